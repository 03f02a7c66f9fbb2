/*
 * Shows a list of location filter options and returns the one the user picks. On create it reads
 * the filter type, the country, state and city ids and the current selection from the launching
 * intent, then observes two view-model streams. Each locations result goes back to the view model,
 * together with the filter type and the country and state ids. Each published options list builds
 * a new adapter that marks the current selection. Tapping an option finishes with RESULT_OK, while
 * back finishes without setting a result.
 */
package com.melrorix.view.clinical_trials.massive_bio.result.filter.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BR
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMbresultFilterSelectionBinding
import com.melrorix.view.clinical_trials.options_list.CTSInputSearchAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("DEPRECATION")
class MBResultFilterSelectionActivity :
    Hilt_MBResultFilterSelectionActivity<ActivityMbresultFilterSelectionBinding, MBFilterSelectionVM>() {

    override fun getBindingVariable(): Int = BR.mbFilterSelectionVM

    override fun getLayoutId(): Int = R.layout.activity_mbresult_filter_selection

    private val viewModelDelegate: MBFilterSelectionVM by viewModels()

    override fun getViewModel(): MBFilterSelectionVM = viewModelDelegate

    lateinit var binding: ActivityMbresultFilterSelectionBinding

    var locationsAdapter: CTSInputSearchAdapter? = null

    var filterType = -1

    var countryId = -1
    var stateId = -1
    var cityId = -1

    var selectedId = -1
    var selectedName = ""

    // ---------- SMALL HELPER FUNCTIONS ----------

    private fun readIntentExtras() {
        intent?.let {
            // Every missing int extra becomes -1 and a missing name becomes empty, so the adapter
            // and view model always get non-null values.
            filterType = it.getIntExtra("type", -1)
            countryId = it.getIntExtra("countryId", -1)
            stateId = it.getIntExtra("stateId", -1)
            cityId = it.getIntExtra("cityId", -1)
            selectedId = it.getIntExtra("selectedId", -1)
            selectedName = it.getStringExtra("selectedName") ?: ""
        }
    }

    private fun setupToolbarAndBackHandler() {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.cts_filter), "")

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    // The same slide-out animation is used here and in finishWithResult, so both
                    // exits look the same.
                    overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
                }
            }
        )
    }

    private fun finishWithResult(selectedId: Int) {
        Intent().apply {
            putExtra("type", filterType)
            putExtra("selected_id", selectedId)
            // The name is read from the adapter's selectedName rather than passed in by the click
            // callback, so it reflects the adapter's own state.
            putExtra("selected_name", locationsAdapter?.selectedName)
        }.also { data ->
            setResult(Activity.RESULT_OK, data)
            finish()
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
        }
    }

    // ---------- OBSERVERS ----------

    fun observeVM() {

        viewModelDelegate.observeMBLocationsResult().observe(this) {
            viewModelDelegate.handleMBLocationsResult(it, filterType, countryId, stateId)
        }

        // Each emission replaces the adapter and layout manager, so a new list always starts from
        // the selection passed in the intent. The adapter takes the id as a String, and the
        // clicked id is turned back into an Int.
        viewModelDelegate.observeOptions().observe(this) { it ->
            locationsAdapter = CTSInputSearchAdapter(
                it,
                selectedId.toString(),
                selectedName
            ) { selectedId ->
                finishWithResult(selectedId.toInt())
            }
            binding.rvMBFilterLocations.layoutManager = LinearLayoutManager(this)
            binding.rvMBFilterLocations.adapter = locationsAdapter
        }
    }

    // ---------- LIFECYCLE ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before observeVM, because the options observer writes to
        // binding.rvMBFilterLocations.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mbresult_filter_selection)

        // The extras are read before the observers are registered, so the handlers see the
        // intent's filter values instead of the -1 defaults.
        readIntentExtras()
        observeVM()
        setupToolbarAndBackHandler()
    }
}
