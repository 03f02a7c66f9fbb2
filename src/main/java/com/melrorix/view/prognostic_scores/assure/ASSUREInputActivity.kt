/*
 * Collects an age, a size and answers to a list of questions, validates each through
 * ASSUREInputViewModel, and opens ASSUREResultActivity with the computed scores. onCreate sets the
 * base-class flags and then calls observeViewModel, which registers the LiveData observers,
 * attaches the field listeners and requests the question list. Age and size edits, and loss of
 * focus on those fields, trigger validation. The status observers store a validity flag and may
 * show an alert. Option taps in the adapter recheck the answers, and updateCalculateButton enables
 * Calculate only when age, size and answers are all valid.
 */
package com.melrorix.view.prognostic_scores.assure

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityAssureinputBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.setCommaInputFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects assureRccAnalytics during super.onCreate, so it is only used after that call.
 */
@AndroidEntryPoint
class ASSUREInputActivity() : Hilt_ASSUREInputActivity() {
    val viewModel: ASSUREInputViewModel by viewModels()
    lateinit var binding: ActivityAssureinputBinding
    /**
     * Stays null until the view model first emits the question list, and setupInputAdapter does
     * nothing while it is null.
     */
    private var inputItems: ArrayList<ASSURETitleQnInputItem>? = null
    /**
     * Assigned only in setupInputAdapter, so onCalculateClicked and openResultScreen rely on the
     * question list having arrived first.
     */
    lateinit var assureTitleQnAdapter: ASSURETitleQnAdapter
    private lateinit var ageStr: String
    private lateinit var sizeStr: String
    /**
     * Together with isSizeValid and isInputValid, this is set only by the LiveData observers and
     * read by updateCalculateButton.
     */
    private var isAgeValid: Boolean = false
    private var isSizeValid: Boolean = false
    private var isInputValid: Boolean = false

    @Inject
    lateinit var assureRccAnalytics: ASSUREAnalytics

    fun setupAgeInput() {
        binding.assureAgeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Passes true on the text-change path and false on the focus-loss path, so the
                // view model can tell live typing from a finished entry.
                viewModel.validateAgeInput(s.toString(), true)
            }
        })

        binding.assureAgeET.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                onAgeFocusChanged(view, hasFocus)
            }
        }
    }

    private fun onAgeFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.validateAgeInput(binding.assureAgeET.text.toString(), false)
    }

    fun setupSizeInput() {
        binding.assureSizeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.validateSizeInput(s.toString(), true)
            }
        })

        // Done calls hideKeyboard, which clears focus, so the focus listener below also validates
        // the size with false.
        binding.assureSizeET.setOnEditorActionListener { textView, actionId, event ->
            // Action performed when the user clicks "Done" in the keyboard
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard() // Hide the keyboard
                true // Consume the event
            } else {
                false // Do not consume the event
            }
        }

        binding.assureSizeET.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                onSizeFocusChanged(view, hasFocus)
            }
        }
    }

    private fun onSizeFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.validateSizeInput(binding.assureSizeET.text.toString(), false)
    }

    private fun observeViewModel() {
        binding.assureSizeET.setCommaInputFilter()
        // Status observers are registered before the text watchers are attached, so no validation
        // result is emitted before there is an observer to receive it.
        viewModel.observeAgeStatus().observe(this, ::onAgeStatusChanged)
        viewModel.observeSizeStatus().observe(this, ::onSizeStatusChanged)
        setupAgeInput()
        setupSizeInput()
        binding.assureInputRV.layoutManager =
            LinearLayoutManager(this@ASSUREInputActivity)
        viewModel.observeASSUREInputs().observe(this, ::onInputItemsChanged)
        viewModel.observeIsValidInput().observe(this, ::onInputValidityChanged)
        // LiveData delivers only to started owners, so during onCreate the flags are still false
        // and the button starts disabled.
        if (isAgeValid && isInputValid) {
            binding.calculateBtn.isEnabled = true
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
        } else {
            binding.calculateBtn.isEnabled = false
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        }
        // Each score emission opens the result screen, so every Calculate press that yields scores
        // opens it once.
        viewModel.combinedScoresLD.observe(this, ::onScoresChanged)
        // The request is made after onInputItemsChanged is registered, so the list it produces
        // reaches the adapter.
        viewModel.fetchInputItems()
        binding.calculateBtn.setOnClickListener(::onCalculateClicked)
    }

    private fun onAgeStatusChanged(alertPair: Pair<Boolean, String>) {
        isAgeValid = alertPair.first
        updateCalculateButton()
        // An empty message updates only the flag and shows no dialog.
        if (alertPair.second != "") {
            showAlert(alertPair.second)
        }
    }

    private fun onSizeStatusChanged(alertPair: Pair<Boolean, String>) {
        isSizeValid = alertPair.first
        updateCalculateButton()
        if (alertPair.second != "") {
            showAlert(alertPair.second)
        }
    }

    private fun checkForTheFavourites() {
        // A missing extra becomes an empty string, so calName and favActivityName are never null
        // when checkFav runs.
        calName = intent.getStringExtra("ScreenName") ?: ""
        favActivityName =
            intent.getStringExtra("ActiivityName") ?: ""
        checkFav()
    }

    private fun onInputItemsChanged(inputs: ArrayList<ASSURETitleQnInputItem>) {
        // Each new list replaces the whole adapter rather than updating the existing one.
        inputItems = inputs
        setupInputAdapter()
    }

    private fun onInputValidityChanged(isValid: Boolean) {
        isInputValid = isValid
        updateCalculateButton()
    }

    private fun onScoresChanged(scores: ASSURECalculation.Scores) {
        // Destructuring is positional, so the four names take Scores' components in their declared
        // order, whatever those components are called.
        val (dfsScore, osScore, dfsRisk, osRisk) = scores
        openResultScreen(dfsScore, osScore, dfsRisk, osRisk)
    }

    private fun onCalculateClicked(view: View) {
        // Reads the fields at click time and sends the adapter's current items, so the score
        // reflects what is on screen.
        ageStr = binding.assureAgeET.text.toString()
        sizeStr = binding.assureSizeET.text.toString()
        viewModel.getScore(assureTitleQnAdapter.inputItems, ageStr, sizeStr)
    }

    fun openResultScreen(
        dfsScore: Double,
        osScore: Double,
        riskDfs: Double,
        riskOs: Double
    ) {
        // The extra keys come from the companion object and form the contract with
        // ASSUREResultActivity, which must read these same keys.
        startActivity(
            Intent(this@ASSUREInputActivity, ASSUREResultActivity::class.java)
                .putExtra(ASSURE_SCORE_DFS, dfsScore)
                .putExtra(ASSURE_SCORE_OS, osScore)
                .putExtra(ASSURE_SCORE_RISK_DFS, riskDfs)
                .putExtra(ASSURE_SCORE_RISK_OS, riskOs)
                .putExtra(ASSURE_INPUT_LIST, assureTitleQnAdapter.inputItems)
        )
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they are in place when the base class's
        // onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = ASSUREInputActivity::class.java.simpleName
        m_favKeywordForTracking = "ASSURE_Favourite"
        super.onCreate(savedInstanceState)
        // binding must exist before observeViewModel, which reads it throughout.
        binding = DataBindingUtil.setContentView<ActivityAssureinputBinding>(
            this, com.melrorix.core.R.layout.activity_assureinput)

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.prognostic_scores),
            getString(R.string.assure_title)
        )
        setToolbarFavIcon()
        checkForTheFavourites()
        observeViewModel()
        assureRccAnalytics.homeFBandGA()
        BaseActionBarActivity.sendIntercomEvent(getString(R.string.event_assure_rcc_intercom))
        BaseActionBarActivity.updateCurrentScreenInIntercom(this,"ASSURE RCC")

    }

    fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Clears focus only on the field that has it, which also fires that field's focus listener
        // and revalidates it with false.
        if (binding.assureAgeET.hasFocus()) {
            binding.assureAgeET.clearFocus()
            imm.hideSoftInputFromWindow(binding.assureAgeET.windowToken, 0)
        }
        if (binding.assureSizeET.hasFocus()) {
            binding.assureSizeET.clearFocus()
            imm.hideSoftInputFromWindow(binding.assureSizeET.windowToken, 0)
        }
    }

    fun setupInputAdapter() {
        // Returns without creating an adapter until a list has arrived.
        val list = inputItems ?: return
        assureTitleQnAdapter = ASSURETitleQnAdapter(
            this, list, false, false,
            object : ASSURETitleQnAdapter.Informer {
                // Redraws only the tapped row, then revalidates the whole list that was handed to
                // the adapter.
                override fun onOptionSelected(pos: Int) {
                    assureTitleQnAdapter.notifyItemChanged(pos)
                    viewModel.checkForValidSelectedInputs(list)
                    // Hiding the keyboard clears focus on any focused age or size field, which
                    // also revalidates that field.
                    hideKeyboard()
                }
            })

        binding.assureInputRV.adapter = assureTitleQnAdapter
    }

    fun showAlert(alertText: String) {
        CommonUtills.showDialog(
            this,
            alertText,
            0,
            getString(R.string.app_name),
            getString(R.string.ok)
        )
    }

    fun updateCalculateButton() {
        // Unlike the initial check in observeViewModel, this also requires a valid size.
        if (isAgeValid && isSizeValid && isInputValid) {
            binding.calculateBtn.isEnabled = true
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
        } else {
            binding.calculateBtn.isEnabled = false
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        }
    }

    override fun onBackPressed() {
        // Back handling goes through the dispatcher before the reverse slide animation is applied.
        super.onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * Intent extra keys shared with the result screen.
     */
    companion object {
        const val ASSURE_SCORE_DFS = "assure_score_dfs"
        const val ASSURE_SCORE_OS = "assure_score_os"
        const val ASSURE_SCORE_RISK_DFS = "assure_score_risk_dfs"
        const val ASSURE_SCORE_RISK_OS = "assure_score_risk_os"
        const val ASSURE_INPUT_LIST = "assure_input_list"
    }
}
