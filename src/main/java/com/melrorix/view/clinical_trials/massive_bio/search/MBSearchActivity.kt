/*
 * Collects a cancer type and a country, state and city, then starts a search and opens the results
 * screen. The cancer type comes back from ClinicalTrialsListActivity through the older
 * request-code path in onActivityResult. Each location level comes back from
 * MBResultFilterSelectionActivity through locationLauncher. Both paths push their choices into
 * MBSearchVM, whose LiveData streams drive the labels, the search button's enabled state and the
 * move to the results screen. onCreate inflates the binding first, then attaches the observers and
 * click handlers, and only then calls fetchMBLocations.
 */
package com.melrorix.view.clinical_trials.massive_bio.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMbSearchBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.clinical_trials.CTSInputSearchItem
import com.melrorix.view.clinical_trials.massive_bio.result.MBSearchResultActivity
import com.melrorix.view.clinical_trials.massive_bio.result.filter.selection.MBResultFilterSelectionActivity
import com.melrorix.view.clinical_trials.options_list.ClinicalTrialsListActivity
import com.melrorix.view.cop.BindingAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MBSearchActivity : Hilt_MBSearchActivity() {

    val viewModel: MBSearchVM by viewModels()
    lateinit var binding: ActivityMbSearchBinding

    /**
     * The cancer type selection lives in these three fields rather than in the view model, so it
     * is sent again with every location result.
     */
    var cancerTypeName = ""
    var selectedId = ""
    var cancerTypes = arrayOf<String>()

    /**
     * This is registered as a property initializer, which runs before the activity starts;
     * registerForActivityResult has to be called before that point.
     */
    val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLocationResult(result)
        }

    private fun handleLocationResult(result: ActivityResult?) {
        // A null result or any result other than RESULT_OK leaves the selection unchanged. Missing
        // extras fall back to -1 and an empty name.
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data

            val type = data?.getIntExtra("type", -1) ?: -1
            val selectedId = data?.getIntExtra("selected_id", -1) ?: -1
            val selectedName = data?.getStringExtra("selected_name") ?: ""

            viewModel.setSelectedLocationIdAndName(type, selectedId, selectedName)
            // this.selectedId is the activity's cancer-type id string, not the local Int location
            // id declared above. The current cancer type is sent again after every location pick.
            viewModel.updateCancerType(this.selectedId, cancerTypeName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // These flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        m_favKeywordForTracking = "MassiveBio_Favourite"
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mb_search)
        binding.defaultSelection = ""
        // This applies the empty default selection at once instead of waiting for the next frame.
        binding.executePendingBindings()
        observeVM()
        setupUi()
        viewModel.fetchMBLocations()

        BaseActionBarActivity.sendIntercomEvent(getString(R.string.event_external_trial_home))
        BaseActionBarActivity.updateCurrentScreenInIntercom(
            this,
            getString(R.string.sn_activity_external_trials_home)
        )
    }

    /**
     * This clears only the cancer-type half of the form. The location choices are cleared by
     * viewModel.resetSelectedItems, which setupClearAll calls just before this.
     */
    fun resetSelection() {
        binding.selectedCancerTypeTV.text = getString(R.string.cts_select_cancer_type)
        with(BindingAdapter) { binding.selectedCancerTypeTV.changeTVColorBasedOnEnabledMB(false) }
        cancerTypeName = ""
        cancerTypes = arrayOf()
        selectedId = ""
    }

    fun setupClearAll() {
        // The app bar's tvDetails view is reused as the "Clear all" action.
        val tvClearAll = binding.appbar.findViewById<TextView>(R.id.tvDetails)
        tvClearAll.textSize = 18f
        tvClearAll.visibility = View.VISIBLE
        tvClearAll.text = getString(R.string.label_clear_all)
        tvClearAll.setOnSingleClickListener {
            viewModel.resetSelectedItems()
            resetSelection()
        }
    }

    fun setupUi() {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.cts_clinical_trials_search), "")
        setupClearAll()
        binding.clCancerType.setOnSingleClickListener {
            // The current id, name and array are passed so the list can show the existing choice.
            // The reply arrives in onActivityResult under ClinicalTrialsListActivity.REQUEST_CODE.
            ClinicalTrialsListActivity.start(this, CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE_NCCN, selectedId, cancerTypeName, cancerTypes, true)
        }

        binding.clCountry.setOnSingleClickListener {
            val intent = Intent(this, MBResultFilterSelectionActivity::class.java)
            // Type 1 is country, 2 is state and 3 is city, as the names sent to the results screen
            // in observeVM confirm.
            intent.putExtra("type", 1)

            //Check selection present?
            val selectedId = viewModel.getSelectedLocationId(1)
            val selectedName = viewModel.getSelectedLocationName(1)

            // An earlier choice is forwarded only when both its id and its name are set. For
            // example, id 5 with an empty name sends no preselection.
            if(selectedId != -1 && selectedName.isNotEmpty()) {
                intent.putExtra("selectedId", selectedId)
                intent.putExtra("selectedName", selectedName)
            }

            locationLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_out_right_1,R.anim.slide_in_left)
        }

        binding.clState.setOnSingleClickListener {
            val intent = Intent(this, MBResultFilterSelectionActivity::class.java)
            intent.putExtra("type", 2)

            //Check selection present?
            val selectedId = viewModel.getSelectedLocationId(2)
            val selectedName = viewModel.getSelectedLocationName(2)

            if(selectedId != -1 && selectedName.isNotEmpty()) {
                intent.putExtra("selectedId", selectedId)
                intent.putExtra("selectedName", selectedName)
            }

            val selectedCountryId = viewModel.getSelectedLocationId(1)
            // The state picker opens only after a country has been chosen, because its list is
            // scoped by countryId.
            if(selectedCountryId != -1) {
                intent.putExtra("countryId", selectedCountryId.toInt())
                locationLauncher.launch(intent)
            }
            overridePendingTransition(R.anim.slide_out_right_1,R.anim.slide_in_left)
        }

        binding.clCity.setOnSingleClickListener {
            val intent = Intent(this, MBResultFilterSelectionActivity::class.java)
            intent.putExtra("type", 3)
            //Check selection present?
            val selectedId = viewModel.getSelectedLocationId(3)
            val selectedName = viewModel.getSelectedLocationName(3)

            if(selectedId != -1 && selectedName.isNotEmpty()) {
                intent.putExtra("selectedId", selectedId)
                intent.putExtra("selectedName", selectedName)
            }
            val selectedCountryId = viewModel.getSelectedLocationId(1)
            val selectedStateId = viewModel.getSelectedLocationId(2)
            // The city picker needs both a country and a state. With a country but no state (-1),
            // no picker is launched.
            if(selectedCountryId != -1 && selectedStateId != -1) {
                intent.putExtra("countryId", selectedCountryId.toInt())
                intent.putExtra("stateId", selectedStateId.toInt())
                locationLauncher.launch(intent)
            }
            overridePendingTransition(R.anim.slide_out_right_1,R.anim.slide_in_left)
        }

        // Back closes the screen with the reverse slide, so its animation mirrors the forward
        // transitions used above.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
            }
        })

        binding.btnSearch.setOnSingleClickListener {
            // The search result does not come back here. observeReady fires when the view model
            // has a request ready.
            viewModel.performMBSearch()
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeVM() {
        viewModel.observeSearchInput().observe(this) {
            // The emitted value sets whether the search button is enabled. The pending bindings
            // are flushed so the button updates immediately.
            binding.setEnableOrDisableBtn(it)
            binding.executePendingBindings()
        }

        viewModel.observeReady().observe(this) {
            val intent = Intent(this, MBSearchResultActivity::class.java).apply {
                // The ready payload is serialized to JSON with Gson. The three location names
                // travel next to it as plain strings for display.
                putExtra("request", Gson().toJson(it))
                putExtra("country", viewModel.getSelectedLocationName(1))
                putExtra("state", viewModel.getSelectedLocationName(2))
                putExtra("city", viewModel.getSelectedLocationName(3))

            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
        }

        viewModel.observeCountryName().observe(this) {
            // An empty name shows the "Select Country" placeholder in the disabled color. Any
            // other value is shown enabled.
            val pair: Pair<String, Boolean> = if (it.isEmpty()) {
                Pair("Select Country", false)
            } else {
                Pair(it, true)
            }

            binding.selectedCountryTV.text = pair.first
            with(BindingAdapter) { binding.selectedCountryTV.changeTVColorBasedOnEnabledMB(pair.second) }
        }

        // first holds the state name and second sets whether the State label looks enabled. For
        // example, ("", true) shows "Select State" in the disabled color while the label itself
        // looks enabled.
        viewModel.observeStateData().observe(this) {
            val pair = if(it.first.isEmpty()) {
                Pair("Select State", false)
            } else {
                Pair(it.first, true)
            }

            binding.selectedStateTV.text = pair.first
            with(BindingAdapter) { binding.selectedStateTV.changeTVColorBasedOnEnabledMB(pair.second) }
            with(BindingAdapter) { binding.stateLabel.changeTVColorBasedOnEnabledMB(it.second) }
        }

        // This uses the same pair layout as the state data, applied to the city name and the City
        // label.
        viewModel.observeCityData().observe(this) {
            val pair = if(it.first.isEmpty()) {
                Pair("Select City", false)
            } else {
                Pair(it.first, true)
            }

            binding.selectedCityTV.text = pair.first
            with(BindingAdapter) { binding.selectedCityTV.changeTVColorBasedOnEnabledMB(pair.second) }
            with(BindingAdapter) { binding.cityLabel.changeTVColorBasedOnEnabledMB(it.second) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only cancer-type replies with RESULT_OK are handled here. Any other request code or a
        // cancelled reply goes to super.
        if (requestCode == ClinicalTrialsListActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing cts_input_type defaults to the cancer-type constant, so such a reply
                // is still treated as a cancer-type choice.
                val inputType = data.getIntExtra("cts_input_type", CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE_NCCN)
                if (inputType == CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE_NCCN) {
                    selectedId = data.getStringExtra("selected_id").orEmpty()
                    cancerTypeName = data.getStringExtra("selected_name").orEmpty()
                    // A missing array becomes empty, so cancerTypes is never null when it is
                    // passed back to the list screen.
                    cancerTypes = data.getStringArrayExtra("selected_cancer_type") ?: emptyArray()
                    binding.selectedCancerTypeTV.text = cancerTypeName
                    with(BindingAdapter) { binding.selectedCancerTypeTV.changeTVColorBasedOnEnabledMB(true) }
                    viewModel.updateCancerType(selectedId, cancerTypeName)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
