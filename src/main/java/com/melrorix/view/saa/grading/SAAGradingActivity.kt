/*
 * Lets the user pick one option per grading item in a list, then hands the selections and a
 * computed grade back to the calling screen. The caller's extras give the input list and the
 * grading list, and the grading list is shared by reference with the view model and the adapter.
 * Each switch toggle goes from the adapter to onItemToggled, which asks the view model to record
 * the choice, redraws the list and re-evaluates the save button. Pressing save shows the grade in
 * a dialog whose OK returns the result, and back returns the same result without the dialog.
 */
package com.melrorix.view.saa.grading

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySaaGradingBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.saa.SAAInputModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SAAGradingActivity : Hilt_SAAGradingActivity() {

    private val viewModel: SAAGradingVM by viewModels()
    private lateinit var binding: ActivitySaaGradingBinding
    private lateinit var gradingListAdapter: SAAGradingAdapter
    private lateinit var saaInputsList: ArrayList<SAAInputModel>
    /**
     * Holds the grading items that are returned to the caller; onItemToggled replaces it with
     * whatever list the view model returns.
     */
    lateinit var saaGradingCompleteJSONList: ArrayList<SAAGradingModel>

    companion object {
        const val SAA_BUNDLE = "saaBundle"
        const val SAA_ADD_GRADING = "saaGradingInput"
        const val CALCULATED_GRADE = "calculatedGrade"
        const val SAA_INPUTS = "saaInputs"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        m_isInfoRequired = false
        isJavaInfoRequired = false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saa_grading)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.prognostic_scores),
            getString(R.string.saa_tool)
        )
        readIntentData()
    }

    private fun onItemToggled(pos: Int, switchPos: Int) {
        // The field is replaced by the view model's returned list, and saveAndFinish sends back
        // this field, while the adapter keeps reading the list it was constructed with.
        saaGradingCompleteJSONList = viewModel.markNewSelection(pos, switchPos)
        // Rebinds every row, so each switch shows its item's selected index again and gets a fresh
        // listener.
        gradingListAdapter.notifyDataSetChanged()
        updateSaveButtonState()
    }

    private fun readIntentData() {
        val bundle = intent.extras
        // Both extras must be present as ArrayLists, because the casts are to non-null types and
        // throw if the bundle or an entry is missing.
        saaInputsList = bundle?.getSerializable(SAA_INPUTS) as ArrayList<SAAInputModel>
        saaGradingCompleteJSONList = bundle?.getSerializable(
            SAA_ADD_GRADING
        ) as ArrayList<SAAGradingModel>
        // The recycler view is set up first so the view model already holds the grading list
        // before the save button state is checked from it.
        setupRecyclerView()
        updateSaveButtonState()
        binding.saaSaveGradingBtn.setOnClickListener { showGradeDialog(it) }
    }

    private fun showGradeDialog(view: View) {
        // Setup dialog
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Grade of hypersensitivity reaction")
        // The grade is computed here for display and again in saveAndFinish, so both calls read
        // the same current selections.
        alertDialogBuilder.setMessage("Grade calculated is " + viewModel.calculateGrade())
        alertDialogBuilder.setPositiveButton("OK") { _, _ ->
            saveAndFinish()
        }
        alertDialogBuilder.show()
    }

    private fun saveAndFinish() {
        val bundle = Bundle()
        // The result reuses the input keys, so the caller reads the returned lists the same way it
        // wrote them, plus the grade under CALCULATED_GRADE.
        bundle.putSerializable(SAA_INPUTS, saaInputsList)
        bundle.putSerializable(SAA_ADD_GRADING, saaGradingCompleteJSONList)
        bundle.putInt(CALCULATED_GRADE, viewModel.calculateGrade())
        val intent = Intent();
        intent.putExtras(bundle);
        // The result is always RESULT_OK, whether the user confirmed through the dialog or pressed
        // back.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Helper function to setup recycler view
    private fun setupRecyclerView() {
        // The view model gets the same list instance the adapter displays, so both work on one set
        // of items.
        viewModel.gradingList = saaGradingCompleteJSONList
        gradingListAdapter = SAAGradingAdapter(
            this@SAAGradingActivity,
            saaGradingCompleteJSONList, object : SAAGradingAdapter.OnToggledListener {
                override fun onToggled(pos: Int, switchPos: Int) {
                    onItemToggled(pos, switchPos)
                }
            })
        binding.inputSAAItemsRV.layoutManager = LinearLayoutManager(this@SAAGradingActivity)
        binding.inputSAAItemsRV.adapter = gradingListAdapter
    }

    private fun updateSaveButtonState() {
        // The button is both disabled and recolored, so the color alone shows whether a grade can
        // be saved.
        if (viewModel.enableSetGradingButton()) {
            binding.saaSaveGradingBtn.isEnabled = true
            binding.saaSaveGradingBtn.setBackgroundColor(
                CommonUtills.getColorFromAttribute(this, R.attr.secondary_color)
            )
        } else {
            binding.saaSaveGradingBtn.isEnabled = false
            binding.saaSaveGradingBtn.setBackgroundColor(
                CommonUtills.getColorFromAttribute(
                    this,
                    R.attr.themed_light_search_background
                )
            )
        }
    }

    override fun onBackPressed() {
        // Back does not cancel: it returns the current selections and grade as a successful
        // result.
        saveAndFinish()
    }
}
