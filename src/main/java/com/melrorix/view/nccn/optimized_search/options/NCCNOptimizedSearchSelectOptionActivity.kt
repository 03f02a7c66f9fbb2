/*
 * Shows the answer options for one search input item sent in by the calling screen, lets the user
 * choose among them, and returns the edited item as the activity result. onCreate subscribes to
 * the view model's option list before it reads the extras, so whatever list the view model emits
 * reaches bindOptions. bindOptions stores that list in displayItems and builds the adapter around
 * a listener that writes answers back into those rows. Selection type 2 works as multi-select: the
 * Done button and Back both gather the non-empty answers into the item. Any other type returns as
 * soon as one option is tapped.
 */
package com.melrorix.view.nccn.optimized_search.options

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BR
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNccnoptimizedSearchSelectOptionBinding
import com.melrorix.customcontrol.MultiSwitch
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputItem
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputRVItem
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchSelectedAnswer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NCCNOptimizedSearchSelectOptionActivity : Hilt_NCCNOptimizedSearchSelectOptionActivity<ActivityNccnoptimizedSearchSelectOptionBinding, NCCNOptimizedSearchOptionsVM>() {
    private lateinit var binding: ActivityNccnoptimizedSearchSelectOptionBinding
    private val optionsVm: NCCNOptimizedSearchOptionsVM by viewModels()
    /**
     * Stays null when the intent has no "data" extra; setup then skips the title and button setup,
     * and returnResult sends null back under "data".
     */
    var inputItem: NCCNOptimizedSearchInputItem? =null
    private var displayItems: List<NCCNOptimizedSearchInputRVItem> = mutableListOf()
    /**
     * Keeps -1 unless the caller passes "position", and is echoed back unchanged so the caller can
     * tell which item was edited.
     */
    var position :Int = -1

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nccnoptimized_search_select_option
    }

    override fun getViewModel(): NCCNOptimizedSearchOptionsVM {
        return optionsVm
    }

    private fun onDoneClick(activity: NCCNOptimizedSearchSelectOptionActivity, view: View) {
        activity.submitSelections()
    }

    override fun onBackPressed() {

        // Multi-select saves on Back; for other types finish runs without setResult, so the caller
        // gets the default cancelled result.
        if(inputItem!= null && inputItem?.selectionType == 2 )
            submitSelections()
        else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = false
        // The observer is registered before readIntentExtras calls displayInputOptions, so the
        // emitted list is delivered to bindOptions.
        observeVM()
        readIntentExtras()
        setup()

    }

    fun setup() {
        setToolBarAJCC()
        inputItem?.let {
            setToolBarLeftTitleAJCC(it.title ?:"","")
            if (it.selectionType == 2){
                binding.btnDone.visibility = View.VISIBLE
            }
            else{
                binding.btnDone.visibility = View.GONE
            }
        }

        binding.btnDone.setOnClickListener {
            this.onDoneClick(this,it)
        }

    }

    private fun submitSelections() {
        // For rows with markers A, B and C and answers "", "Yes" and "No", selectedAnswers becomes
        // [(B, Yes), (C, No)] and selected becomes "B  Yes,  C  No", with any double quotes
        // removed.
        val items = displayItems.filter { it.answer.isNotEmpty() }
        inputItem?.selectedAnswers = items.map { it ->
            NCCNOptimizedSearchSelectedAnswer(it.multiOptionContent.marker, it.answer)
        }.toMutableList()

        inputItem?.selected = items.joinToString(",  "){ "${it.multiOptionContent.marker}  ${it.answer}"}
            .replace("\"","")

        returnResult()

    }

    private fun readIntentExtras() {
        intent?.apply {
            if (hasExtra("data")){
                // On API 33 and above the typed overload is used; on both paths the cast throws if
                // the extra holds another type.
                inputItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("data", NCCNOptimizedSearchInputItem::class.java) as NCCNOptimizedSearchInputItem
                } else {
                    (getSerializableExtra("data"))as NCCNOptimizedSearchInputItem
                }

                optionsVm.displayInputOptions(inputItem)
            }
            if (hasExtra("position")){
                position = getIntExtra("position",-1)
            }
        }
    }

    fun observeVM() {
        optionsVm.observeInputOptions().observe(this){
            bindOptions(it)
        }
    }

    private fun bindOptions(displayItems: List<NCCNOptimizedSearchInputRVItem>) {
        binding.nccnOSMultiSelectText.visibility =
            if (inputItem?.selectionType == 2) View.VISIBLE else View.GONE

        // The listener reads this field rather than the parameter, and both refer to the same
        // list, so answers set in the list are the ones submitSelections later filters.
        this.displayItems = displayItems
        val adapter = NCCNOptimizedSearchInputOptionsRVAdapter(displayItems, object :
            NCCNOptimizedSearchInputOptionsRVAdapter.OptionsInteractionListener{
            override fun selectSingleSelectionItem(position: Int) {
                // The row's singleContent becomes both the item's selected text and the row's
                // answer, and the result is returned at once.
                inputItem?.selected = this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].singleContent
                this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer = this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].singleContent
                returnResult()
            }

            // Tapping the already selected option clears the answer
            override fun handleMultiSwitchSelection(optionMultiSwitch: MultiSwitch, position: Int, selectedTxt: String?,ivSelected: AppCompatImageView) {
                val selectedValue = this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer
                val options = this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].multiOptionContent.value

                // A row with only one option works as a toggle: if the answer is empty it takes
                // the tapped text; otherwise it is cleared and the switch is reset with -1. With
                // several options, tapping a different value replaces the answer, so "Yes"
                // followed by "No" leaves "No".
                if (options.size == 1) {
                    if (selectedValue.isEmpty())
                        this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer = selectedTxt ?: ""
                    else {
                        this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer = ""
                        optionMultiSwitch.setCurrentSelection(-1)
                    }
                }
                else{
                    if (selectedValue == (selectedTxt ?: "")) {
                        this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer = ""
                        optionMultiSwitch.setCurrentSelection(-1)
                    }
                    else {
                        this@NCCNOptimizedSearchSelectOptionActivity.displayItems[position].answer = selectedTxt ?: ""
                    }
                }

            }

        })
        binding.rvInputOptions.layoutManager = LinearLayoutManager(this)
        binding.rvInputOptions.setHasFixedSize(false)
        binding.rvInputOptions.adapter = adapter
    }

    private fun returnResult(){
        val returnIntent = Intent()
        // Only this method sets a result; it passes the item even if it is null, together with the
        // position given at launch.
        returnIntent.putExtra("data", inputItem)
        returnIntent.putExtra("position", position)
        setResult(RESULT_OK,returnIntent)
        finish()

    }


}
