/*
 * Shows the details of one clinical trial. It reads its launch extras into fields, builds a
 * partial trial record and asks the view model to fetch the trial details. It then shows each list
 * the view model emits in a RecyclerView. The filter values read at launch (cancer type, NCT
 * number, country, state, city) are passed on unchanged to the refer-patient screen and to the
 * locations sheet, so they must be loaded before either can be opened.
 */
package com.melrorix.view.clinical_trials.massive_bio.result.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BR
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMbTrialDetailsBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.clinical_trials.massive_bio.search.MBClinicalTrialData
import com.melrorix.view.clinical_trials.massive_bio.result.MBResultListRVAdapter
import com.melrorix.view.clinical_trials.massive_bio.result.locations.MBLocationsListBSF
import com.melrorix.view.clinical_trials.massive_bio.result.refer_patient.MBReferAPatientActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MBTrialDetailsActivity : Hilt_MBTrialDetailsActivity<ActivityMbTrialDetailsBinding, MBTrialDetailsVM>() {

    /**
     * Assigned in onCreate before setupUi and observeVM use it; reading it earlier throws.
     */
    private lateinit var binding : ActivityMbTrialDetailsBinding
    private val detailsViewModel: MBTrialDetailsVM by viewModels()
    /**
     * All of these default to an empty string, so a missing extra is passed downstream as ""
     * rather than null.
     */
    private var trialId = ""
    private var toolbarTitle = ""
    private var nctNumber = ""
    private var country = ""
    private var state = ""
    private var city = ""
    private var cancerType = ""

    /**
     * A missing string extra becomes "" and a missing phase flag becomes false. When there is no
     * intent, no fetch or screen-entry event happens and every field stays empty.
     */
    private fun loadIntentExtras() {
        val detailsIntent = intent
        if (detailsIntent != null) {
            cancerType = detailsIntent.getStringExtra("cancerType") ?: ""
            trialId = detailsIntent.getStringExtra("trial_id") ?: ""
            nctNumber = detailsIntent.getStringExtra("nct_number") ?: ""
            country = detailsIntent.getStringExtra("country") ?: ""
            state = detailsIntent.getStringExtra("state") ?: ""
            city = detailsIntent.getStringExtra("city") ?: ""

            // The record is filled only from extras and handed to the fetch call together with
            // trialId.
            val clinicalTrialData = MBClinicalTrialData()
            clinicalTrialData.uid = trialId
            clinicalTrialData.title = detailsIntent.getStringExtra("title") ?: ""
            clinicalTrialData.nctProtocolText = detailsIntent.getStringExtra("nct_text") ?: ""
            clinicalTrialData.phasesDisplayString = detailsIntent.getStringExtra("phase_text") ?: ""
            // The toolbar shows the nct_text extra, not the title. It must be set here because
            // setupUi reads it next.
            toolbarTitle = clinicalTrialData.nctProtocolText ?: ""
            clinicalTrialData.sponsor = detailsIntent.getStringExtra("sponsor") ?: ""
            clinicalTrialData.displayPhase1IV = detailsIntent.getBooleanExtra("phase_1", false)
            clinicalTrialData.displayPhase2IV = detailsIntent.getBooleanExtra("phase_2", false)
            clinicalTrialData.displayPhase3IV = detailsIntent.getBooleanExtra("phase_3", false)

            detailsViewModel.fetchTrialDetailsFromAPI(trialId, clinicalTrialData)

            detailsViewModel.sendScreenEntryEvent(cancerType, country, state, city, nctNumber)
        }
    }

    private fun setupUi() {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(toolbarTitle, "")

        binding.rvTrialDetails.layoutManager = LinearLayoutManager(this)

        // Each tap forwards the same filter values this screen was opened with.
        binding.btnReferPatient.setOnSingleClickListener {
            val intent = Intent(this, MBReferAPatientActivity::class.java)
            intent.putExtra("nct_number", nctNumber)
            intent.putExtra("cancerType", cancerType)
            intent.putExtra("country", country)
            intent.putExtra("state", state)
            intent.putExtra("city", city)
            startActivity(intent)
        }
    }

    private fun observeVM() {
        // Each emission builds a new adapter and replaces the previous one, so the list and its
        // listener are recreated on every update.
        detailsViewModel.observeTrialDetails().observe(this) { trialList ->
            val rvAdapter = MBResultListRVAdapter(object : MBResultListRVAdapter.MBResultListItemListener{
                override fun onSelectTrial(trialData: MBClinicalTrialData) {}

                override fun onSelectLocation(trialData: MBClinicalTrialData) {
                    // The locations are stored under the trial uid before the sheet opens. The
                    // sheet gets that uid, or "" when it is null, plus the same filter values.
                    detailsViewModel.setLocationInRepository(trialData.uid, trialData.mbResultLocations)

                    val bsFragment = MBLocationsListBSF.newInstance(trialData.uid ?: "", cancerType, nctNumber, country, state, city)
                    bsFragment.isCancelable = true
                    bsFragment.show(supportFragmentManager, "MBLocationsListBSF")
                }
            })
            rvAdapter.submitList(trialList)
            binding.rvTrialDetails.adapter = rvAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the next three calls, which all touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mb_trial_details)
        // Must run before setupUi, which reads toolbarTitle and the filter fields that this call
        // fills.
        loadIntentExtras()
        setupUi()
        observeVM()

        // The screen name is reported once the screen is set up.
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, getString(R.string.sn_activity_external_trials_result_detail))
    }

    /**
     * These overrides give the generic base class the binding variable id, the layout and the view
     * model this screen uses.
     */
    override fun getBindingVariable(): Int  = BR.mbDetailsVM
    override fun getLayoutId(): Int = R.layout.activity_mb_trial_details
    override fun getViewModel() = detailsViewModel
}
