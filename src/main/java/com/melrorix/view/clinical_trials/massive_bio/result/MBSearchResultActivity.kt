/*
 * Shows clinical-trial search results and lets the user filter them by phase, then open a trial's
 * details, its locations sheet or the referral screen. onCreate sets up the toolbar and listeners,
 * reads the search request and place strings from the intent, and then subscribes to the view
 * model. Every search response goes back to the view model, which publishes a phase-filtered list
 * that this activity draws into the RecyclerView. The phase selector appears only after a
 * successful response, and each phase change is passed to the view model, which re-filters the
 * list. The place strings and cancer type from the intent go unchanged to every screen opened from
 * here.
 */
package com.melrorix.view.clinical_trials.massive_bio.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melrorix.core.BR
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMassiveBioResultBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.clinical_trials.massive_bio.search.MBClinicalTrialData
import com.melrorix.view.clinical_trials.massive_bio.result.details.MBTrialDetailsActivity
import com.melrorix.view.clinical_trials.massive_bio.result.locations.MBLocationsListBSF
import com.melrorix.view.clinical_trials.massive_bio.result.refer_patient.MBReferAPatientActivity
import com.melrorix.view.cop.api.NetworkResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MBSearchResultActivity :
    Hilt_MBSearchResultActivity<ActivityMassiveBioResultBinding, MBResultVM>() {

    private lateinit var binding: ActivityMassiveBioResultBinding

    /**
     * Parsed from the "request" extra, and only its tumor_type entry is read.
     */
    private var requestJson: JsonObject? = null
    private val mbResultVM: MBResultVM by viewModels()
    /**
     * These fields stay empty when their extras are absent and are forwarded as they are.
     */
    private var country = ""
    private var state = ""
    private var city = ""
    private var cancerType = ""

    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            try {
                val gson = Gson()
                // Gson returns null for the empty fallback string, so requestJson is null and
                // cancerType stays empty. Malformed JSON, or a tumor_type that is not a primitive,
                // throws before country, state and city are read, so those fields stay empty too.
                requestJson = gson.fromJson(
                    intent.getStringExtra("request") ?: "",
                    JsonObject::class.java
                )
                if (requestJson?.has("tumor_type") == true) {
                    cancerType = requestJson?.get("tumor_type")?.asString ?: ""
                }
                country = intent.getStringExtra("country") ?: ""
                state = intent.getStringExtra("state") ?: ""
                city = intent.getStringExtra("city") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun setupUi() {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.cts_clinical_trials_search),
            ""
        )
        // Loading is switched on before observers are attached, so the overlay shows once
        // observeVM subscribes to the loading state.
        mbResultVM.toggleLoading(true)
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishMe()
            }
        })
        // The chosen phase value only triggers re-filtering; the filtered list comes back through
        // observePhaseFilteredList.
        binding.msStages.setOnToggleListener { value ->
            mbResultVM.fetchResultListBasedOnPhase(value)
        }
        binding.btnReferPatient.setOnSingleClickListener {
            navigateToReferAPatientPage()
        }
    }

    private fun navigateToReferAPatientPage() {
        val intent = Intent(this, MBReferAPatientActivity::class.java)
        intent.putExtra("country", country)
        intent.putExtra("state", state)
        intent.putExtra("city", city)
        intent.putExtra("cancerType", cancerType)
        startActivity(intent)
    }

    private fun observeVM() {
        mbResultVM.observePhaseFilteredList().observe(this) {
            showResults(it.second)
        }
        mbResultVM.observeMBApiResult().observe(this) {
            // The selector is reset to index 0, "All", on each successful response, so an earlier
            // phase choice is dropped.
            if (it is NetworkResponse.Success) {
                showPhaseStages()
            }
            // Runs for every response, failures included, not only for Success.
            mbResultVM.handleTrialSearchResponse(it)
        }
        mbResultVM.observeLoading().observe(this) {
            if (it) showLoadingOverlay() else hideLoadingOverlay()
        }

    }

    private fun showPhaseStages() {
        binding.msStages.visibility = View.VISIBLE
        binding.msStages.setData(arrayOf("All", "Phase 1", "Phase 2", "Phase 3"))
        binding.msStages.setCurrentSelection(0)
    }

    private fun showResults(list: List<MBClinicalTrialData?>?) {
        // The message shows only for a non-null empty list; a null list hides it and leaves the
        // current adapter as it is.
        setEmptyState(list?.isEmpty() == true)

        list?.let {
            // A new layout manager and adapter are built for each emitted list, so the scroll
            // position does not carry over between filters.
            binding.rvMBResult.layoutManager = LinearLayoutManager(this)

            val adapter = MBResultListRVAdapter(object : MBResultListRVAdapter.MBResultListItemListener {
                override fun onSelectLocation(trialData: MBClinicalTrialData) {
                    // Save data for locations
                    mbResultVM.setLocationInRepository(trialData.uid, trialData.mbResultLocations)
                    
                    // The sheet gets the trial's uid, with an empty string when it is null, plus
                    // the intent's cancer type and place, so it can load the locations saved just
                    // above.
                    val locationsBSF = MBLocationsListBSF.newInstance(
                        trialData.uid ?: "",
                        cancerType,
                        trialData.nctNumber ?: "",
                        country,
                        state,
                        city
                    )
                    locationsBSF.isCancelable = true
                    locationsBSF.show(supportFragmentManager, "MBLocationsListBSF")
                }

                override fun onSelectTrial(trialData: MBClinicalTrialData) {
                    // Save data for locations
                    mbResultVM.setLocationInRepository(trialData.uid, trialData.mbResultLocations)
                    openTrialDetails(trialData)
                }
            })
            binding.rvMBResult.adapter = adapter
            // Null entries are dropped before submitting, so [a, null, b] becomes [a, b].
            val filteredList = arrayListOf<MBClinicalTrialData>()
            filteredList.apply {
                it.forEach { item ->
                    if (item != null) {
                        add(item)
                    }
                }
            }
            adapter.submitList(filteredList)
        }
    }

    private fun openTrialDetails(trialData: MBClinicalTrialData) {
        val intent = Intent(this@MBSearchResultActivity, MBTrialDetailsActivity::class.java)
        // Only the uid is defaulted to an empty string; the other trial fields go into the intent
        // as they are, null included.
        intent.putExtra("trial_id", trialData.uid ?: "")
        intent.putExtra("nct_text", trialData.nctProtocolText)
        intent.putExtra("nct_number", trialData.nctNumber)
        intent.putExtra("sponsor", trialData.sponsor)
        intent.putExtra("phase_text", trialData.phasesDisplayString)
        intent.putExtra("title", trialData.title)
        intent.putExtra("phase_1", trialData.displayPhase1IV)
        intent.putExtra("phase_2", trialData.displayPhase2IV)
        intent.putExtra("phase_3", trialData.displayPhase3IV)
        intent.putExtra("country", country)
        intent.putExtra("state", state)
        intent.putExtra("city", city)
        intent.putExtra("cancerType", cancerType)
        startActivity(intent)
    }



    private fun setEmptyState(show: Boolean) {
        binding.noResultTV.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun finishMe() {
        finish()
        // Called right after finish so the closing uses the slide animations instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These base-class flags are assigned before super.onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        m_favKeywordForTracking = "MassiveBio_Favourite"
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_massive_bio_result)
        setupUi()
        // Intent data is read after setupUi, but setupUi's listeners read these fields only when
        // clicked, so they see the parsed values.
        getIntentData()
        observeVM()
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, getString(R.string.sn_activity_external_trials_result))
    }

    // data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.mbResultVM

    override fun getLayoutId(): Int = R.layout.activity_massive_bio_result

    /**
     * Returns the same instance created by the viewModels delegate, so the base class and this
     * activity share one view model.
     */
    override fun getViewModel(): MBResultVM = mbResultVM

}
