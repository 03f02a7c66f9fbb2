/*
 * A fragment that collects a healthcare professional's registration ID, a province or state when
 * the view model supplies a list, and a yes/no industry-association answer, then hands them to
 * HCPViewModel. The answers go either as temporary data or through saveHCPDataToParse.
 * onViewCreated attaches the LiveData observers first, then sets up the views and starts loads.
 * The view model answers with provinces, screen messages, saved answers, the save result and
 * whether the NPI choice is mandatory. The fragment holds the province list and the selected id
 * and name, plus a pending saved state name. That pending name lets a saved province be applied
 * even when the list arrives after the saved data. When hosted by SigninActivity,
 * updateNavigationTitle keeps the host's right-hand Done/Next/Skip title in step with the form
 * after each change.
 */
package com.melrorix.view.login.hcp_validation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentHcpBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.hcp_validation.HCPData
import com.melrorix.view.CountrySelectionNewActivity
import com.melrorix.view.SigninActivity
import com.melrorix.vo.User
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.validation.CustomValidator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_HCPFragment base class, which is why the fragment extends it rather than
 * Fragment directly.
 */
@AndroidEntryPoint
class HCPFragment : Hilt_HCPFragment() {

    /**
     * When true, setTempData finishes by sending a back press to the host activity.
     */
    private var isFromCountry = false
    /**
     * Passed unchanged to every updateRightTitle call.
     */
    private var shouldShowLeftArrow = false
    /**
     * When true, initViews clears the temporary data instead of repopulating the form.
     */
    private var isCountryChanged = false

    lateinit var binding: FragmentHcpBinding

    private val viewModel: HCPViewModel by viewModels()

    /**
     * Stays false until the NPI observer first fires, so until then fieldValidation requires the
     * ID unconditionally.
     */
    private var isNPIMandatory = false
    /**
     * The same list instance is handed to ProvinceListDialog. Whether it is empty decides if a
     * province is required anywhere in this class.
     */
    private val provinces: ArrayList<ProvincesData> = ArrayList()
    /**
     * An empty string means no province chosen, which isProvinceSelectionValid treats as
     * incomplete when provinces exist.
     */
    private var selectedProvinceId: String = ""
    /**
     * Sent to the view model only when provinces exist; otherwise null is sent.
     */
    private var selectedStateName: String = ""
    /**
     * Saved state name that may arrive before the province list. The province observer re-applies
     * it whenever a list comes in.
     */
    private var pendingStateName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hcp, container, false)
        // Keys match those written by newInstance; a missing key reads as false.
        arguments?.let {
            isFromCountry = it.getBoolean("isFromCountry")
            shouldShowLeftArrow = it.getBoolean("shouldShowLeftArrow")
            isCountryChanged = it.getBoolean("isCountryChanged")
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initViews triggers populateHCPData and fetchProvincesList.
        observeViewModel()
        initViews()
        viewModel.loadHCPPlaceHolderData()
    }

    /**
     * The list is emptied here and refilled only by the province observer.
     */
    private fun loadProvinces() {
        provinces.clear()
        viewModel.fetchProvincesList()
    }

    /**
     * An empty id means the dialog was applied without a choice. The previous selection is
     * re-applied, or a toast is shown when there was none.
     */
    private fun onProvinceSelected(id : String) {
        if (id == "") {
            if (selectedProvinceId != "") {
                selectProvinceById(selectedProvinceId)
            } else {
                Toast.makeText(requireContext(), "no province", Toast.LENGTH_SHORT).show()
            }
            
        } else {
            selectedProvinceId = id
            selectProvinceById(id)
        }
        updateNavigationTitle()
    }

    /**
     * Stores NPI_SELECTION_FIRST for the "have" option and NPI_SELECTION_SECOND for "have not". If
     * neither is checked, nothing is written. The NPI observer reads this back.
     */
    fun setNPIselectionLocally() {

        if (binding.radioGroupHCP.checkedRadioButtonId == binding.optionHaveRB.id) {
            AppSetting.setIntSharedPref(context,
                "PREF_NPI_RADIO_SELECTION_TEMP",
                NPI_SELECTION_FIRST
            )
        } else if (binding.radioGroupHCP.checkedRadioButtonId == binding.optionHaveNotRB.id) {
            AppSetting.setIntSharedPref(context,
                "PREF_NPI_RADIO_SELECTION_TEMP",
                NPI_SELECTION_SECOND
            )
        }
    }

    /**
     * Non-Canada with an ID stores just the ID, with a null state and -1 industry. A missing ID,
     * province or industry answer logs a skip event and clears temp data. Otherwise all three are
     * stored, e.g. Canada with "A1", a chosen province and "Yes" stores ("A1", stateName, 1).
     */
    fun setTempData() {
        if (binding.hcpEtRegistrationId.text.toString().trim().isNotEmpty() && !viewModel.isCountryCanada()) {
            viewModel.updateTempHCPData(
                binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' },
                null,
                -1
            )
        } else if (binding.hcpEtRegistrationId.text.toString().trim().isEmpty() || !isProvinceSelectionValid() || binding.industryAssociatedMultiSwitch.selectedIndex < 0) {
            val bundle = Bundle()
            bundle.putString("hcp_validation", "skip")
            // The analytics events are sent only when a user email is stored.
            if (!User.getEmail(requireContext()).isNullOrEmpty()) {
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                    context,
                    getString(R.string.sn_activity_hcpscreen),
                    bundle
                )
                BaseActionBarActivity.sendEvent(
                    activity, getString(R.string.sn_activity_hcpscreen), getString(R.string.skip),
                    getString(R.string.sn_activity_hcp_label_screen)
                )
            }
            viewModel.clearTempData()
        } else {
            // The context check only guards against running while detached; the value itself is
            // unused.
            context?.let {
                if(hasProvinces()) {
                    viewModel.updateTempHCPData(
                        binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' },
                        selectedStateName,
                        binding.industryAssociatedMultiSwitch.selectedIndex
                    )
                } else {
                    viewModel.updateTempHCPData(
                        binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' },
                        null,
                        binding.industryAssociatedMultiSwitch.selectedIndex
                    )
                }
            }
        }
        // Runs after the store or clear in every branch, so the data is in place before leaving.
        if (isFromCountry) {
            activity?.onBackPressed()
        }
    }

    fun fieldValidation(saveToParse: Boolean) {
        // Clears errors from an earlier call so they cannot block this one.
        CustomValidator.resetErrorFlag()
        try {
            // With the NPI choice mandatory, the ID is required only while the "have" option is
            // checked.
            if (isNPIMandatory) {
                try {
                    if (binding.optionHaveRB.isChecked) {
                        //Mandatory field validation
                        CustomValidator.validateForEmptyValue(
                            binding.hcpEtRegistrationId,
                            resources.getString(R.string.please_enter_hcp_registration_id)
                        )
                    }
                } catch (e: CustomException) {
                    CustomLogHandler.printErrorlog(e)
                }
            } else {
                //Mandatory field validation
                CustomValidator.validateForEmptyValue(
                    binding.hcpEtRegistrationId,
                    resources.getString(R.string.please_enter_hcp_registration_id)
                )
            }

        } catch (e: CustomException) {
            CustomLogHandler.printErrorlog(e)
        }

        // Checked before isError, so this toast appears even when the ID check has also failed.
        if (binding.labelIndustryAssociatedRL.visibility == VISIBLE && binding.industryAssociatedMultiSwitch.selectedIndex < 0) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.msg_hcp_is_industry_associated_validation), Toast.LENGTH_LONG).show()
            return
        }

        // Set by validateForEmptyValue above when the ID field was empty.
        if (CustomValidator.isError()) {
            return
        }

        if (!isProvinceSelectionValid()) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.province_alert_hcp_text), Toast.LENGTH_LONG).show()
            return;
        }

        if (isNPIMandatory) {
            setNPIselectionLocally()
        }

        CommonUtills.hideKeyboard(binding.hcpEtRegistrationId, activity)

        // Trimming with it <= ' ' drops spaces and control characters at both ends.
        val hcpRegistrationId: String = binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' }
        val isIndustryAssociated = binding.industryAssociatedMultiSwitch.selectedIndex

        if (saveToParse) {
            // Choosing "have not" under a mandatory NPI in the settings host just navigates back
            // without saving.
            if (activity is CountrySelectionNewActivity && (binding.optionHaveNotRB.isChecked) && isNPIMandatory) {
                (activity as CountrySelectionNewActivity).onBackPressedDispatcher.onBackPressed()
            } else {
                // The state name is sent only when a province list exists.
                if(hasProvinces()) {
                    viewModel.saveHCPDataToParse(
                        hcpRegistrationId,
                        selectedStateName,
                        isIndustryAssociated
                    )
                } else {
                    viewModel.saveHCPDataToParse(
                        hcpRegistrationId,
                        null,
                        isIndustryAssociated
                    )
                }
            }
        } else {
            if(hasProvinces()) {
                viewModel.updateTempHCPData(
                    hcpRegistrationId,
                    selectedStateName,
                    isIndustryAssociated,
                )
            } else {
                viewModel.updateTempHCPData(
                    hcpRegistrationId,
                    null,
                    isIndustryAssociated,
                )
            }
        }
    }

    private fun updateIndustryAssociatedVisibility() {
        // The industry question is shown only for Canada, and both validation and the title logic
        // key off this visibility.
        binding.labelIndustryAssociatedRL.visibility = if (viewModel.isCountryCanada()) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun updateProvinceButtonVisibility() {
        // The button stays hidden until a non-empty province list arrives.
        binding.hcpSelectProvinceBtn.visibility = if (hasProvinces()) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun initViews() {
        updateProvinceButtonVisibility()

        // Index 0 is "No" and 1 is "Yes". A negative selectedIndex means unanswered, which the
        // validations reject.
        binding.industryAssociatedMultiSwitch.setData(arrayOf("No", "Yes"))

        context?.let {
            if (isCountryChanged) {
                viewModel.clearTempData()
            } else {
                viewModel.populateHCPData()
            }
        }

        if (activity is CountrySelectionNewActivity) {
            binding.infoText.text = getString(R.string.hcp_settings_screen)
        }

        binding.hcpEtRegistrationId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Any character outside letters, digits, '-' and '_' is stripped, e.g. pasting
                    // "AB 12" leaves "AB12".
                    val pattern = Regex("[a-zA-Z0-9-_]+")
                    if (!pattern.matches(s)) {
                        val filteredText = s.replace(Regex("[^a-zA-Z0-9-_]"), "")
                        // setText calls this listener again, but the filtered text now matches, so
                        // it does not loop. The cursor is moved to the end.
                        binding.hcpEtRegistrationId.setText(filteredText)
                        binding.hcpEtRegistrationId.setSelection(filteredText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (activity is SigninActivity) {
                    updateNavigationTitle()
                }
            }
        })

        binding.industryAssociatedMultiSwitch.setOnToggleListener { _toggleState ->
            updateNavigationTitle()
        }

        binding.hcpSelectProvinceBtn.setOnClickListener {
            showProvinceDialog()
        }

        // Runs last, after the province button listener is in place.
        loadProvinces()
    }

    private fun showProvinceDialog() {
        // The stateName from the callback is ignored; onProvinceSelected looks the name up from
        // the id.
        ProvinceListDialog(requireContext(), provinces, object : ProvinceListDialog.OnApplyListener {
            override fun onApply(id: String, stateName: String) {
                onProvinceSelected(id)
            }
        }).show()
    }

    /**
     * True for "have" with a non-empty, untrimmed ID, or whenever "have not" is checked.
     */
    private fun isNpiSelectionValid(): Boolean {
        if (binding.optionHaveRB.isChecked && binding.hcpEtRegistrationId.text.toString() != "") {
            return true
        }
        return binding.optionHaveNotRB.isChecked
    }

    private fun isProvinceSelectionValid(): Boolean {
        // Equivalent to: no provinces exist, or one has been chosen.
        return (hasProvinces() && selectedProvinceId != "") || !hasProvinces()
    }

    private fun hasProvinces(): Boolean {
        return provinces.size > 0
    }

    private fun observeViewModel() {

        viewModel.observeProvinceListLD().observe(viewLifecycleOwner) {
            it?.let {
                provinces.clear()
                provinces.addAll(it)
                updateProvinceButtonVisibility()
                // Covers saved data that arrived before the list, so the saved province still gets
                // selected.
                if (pendingStateName != "") {
                    selectProvinceByStateName(pendingStateName)
                }
                // With provinces to choose from, the number alone no longer completes the form.
                updateNavigationTitle()
            }
        }

        viewModel.observeHCPDataFromParse().observe(viewLifecycleOwner) {
            it?.let {
                // Outside SigninActivity, the settings message replaces the registration message
                // before it is bound. The content then replaces the loading view.
                if (activity !is SigninActivity) {
                    it.registrationMsg = it.settingsMsg
                }
                binding.hcpValidationMsg = it
                binding.contentLayout.visibility = VISIBLE
                binding.loadingLayout.visibility = GONE
            }
        }

        viewModel.observeSavedHCPData().observe(viewLifecycleOwner) {
            populateSavedData(it)
        }

        viewModel.observeParseDataSaveStatus().observe(viewLifecycleOwner) {
            // Any host other than SigninActivity is cast as CountrySelectionNewActivity.
            val activity: BaseThemingActivity = if (activity is SigninActivity) {
                activity as SigninActivity
            } else {
                activity as CountrySelectionNewActivity
            }

            if (it.first) {
                CommonUtills.showDialog(
                    activity,
                    getString(R.string.hcp_request_sent_successfully),
                    100,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.ok)
                )

            } else {
                CommonUtills.showDialog(
                    activity,
                    resources.getString(R.string.something_went_wrong) + it.second,
                    0,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.ok)
                )
            }
        }

        // Uses the country the view model reports at this point; it is not re-evaluated later in
        // this class.
        updateIndustryAssociatedVisibility()

        viewModel.observeIsNPIMandatory().observe(viewLifecycleOwner) {
            isNPIMandatory = it

            if (isNPIMandatory) {
                // Populating the locally saved option
                val option = AppSetting.getIntSharedPref(context, "PREF_NPI_RADIO_SELECTION_TEMP", -1)
                if (option == NPI_SELECTION_SECOND) {
                    binding.optionHaveNotRB.isChecked = true
                } else {
                    binding.optionHaveRB.isChecked = true
                }
            }
            setNpiOptionsVisibility(isNPIMandatory)
            updateNavigationTitle()
        }
        // Requested only after its observer is attached.
        viewModel.checkForNPIMandatory()

        // Picking "have not" empties the ID field. In SigninActivity the choice is also stored at
        // once.
        binding.radioGroupHCP.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.optionHaveNotRB.id) {
                binding.hcpEtRegistrationId.text.clear()
            }

            if (activity is SigninActivity) {
                setNPIselectionLocally()
            }

            updateNavigationTitle()
        }
    }

    private fun setNpiOptionsVisibility(isMandatory: Boolean) {
        if (isMandatory) {
            binding.optionHaveRB.visibility = VISIBLE
            binding.optionHaveNotRB.visibility = VISIBLE
        } else {
            binding.optionHaveRB.visibility = GONE
            binding.optionHaveNotRB.visibility = GONE
        }
    }

    private fun selectProvinceByStateName(stateName: String) {
        // Every exact name match labels the button "name (code)", e.g. stateName X with stateCode
        // Y gives "X (Y)", and records its id and name. No match changes nothing.
        provinces.forEach {
            if (it.stateName == stateName) {
                binding.hcpSelectProvinceBtn.text = "${it.stateName} (${it.stateCode})"
                it.isSelected = true
                selectedProvinceId = it.id
                selectedStateName = it.stateName
            }
        }
    }

    /**
     * Acts only in SigninActivity. Done when ID, province and industry answer (where its question
     * is shown, as fieldValidation requires) are all complete.
     * Next when NPI is mandatory and there are no provinces, with the arrow enabled only for a
     * valid NPI choice. Skip otherwise.
     */
    private fun updateNavigationTitle() {
        if (activity is SigninActivity) {
            val activity = activity as SigninActivity
            // Dimmed only by the NPI case below, so a title set after it (the provinces arrive) is bright.
            activity.toggleRightTitleAndArrow(true)
            // Example: ID "A1", non-Canada, no provinces gives Done. Empty ID with a mandatory
            // NPI, no provinces and "have not" checked gives Next with the arrow enabled.
            if (binding.hcpEtRegistrationId.text.toString().trim().isNotEmpty() &&
                isProvinceSelectionValid() &&
                (binding.labelIndustryAssociatedRL.visibility != VISIBLE || binding.industryAssociatedMultiSwitch.selectedIndex >= 0)
            ) {
                activity.updateRightTitle(
                    getString(com.melrorix.core.R.string.done_title),
                    shouldShowLeftArrow,
                    true
                )
                return
            }

            if (isNPIMandatory && !hasProvinces()) {
                activity.toggleRightTitleAndArrow(isNpiSelectionValid())
                activity.updateRightTitle(
                    getString(com.melrorix.core.R.string.next),
                    shouldShowLeftArrow,
                    true
                )
            } else {
                activity.updateRightTitle(
                    getString(com.melrorix.core.R.string.skip_title),
                    shouldShowLeftArrow,
                    true
                )
            }
        }
    }

    private fun populateSavedData(data: HCPData) {
        binding.hcpEtRegistrationId.setText(data.registrationId)
        // Kept after selection so a later or reloaded province list re-applies it.
        pendingStateName = data.stateName
        if (pendingStateName != "") {
            selectProvinceByStateName(pendingStateName)
        }
        // -1 means no saved answer, leaving the switch unanswered.
        if (data.isIndustryAssociated != -1) {
            binding.industryAssociatedMultiSwitch.setCurrentSelection(data.isIndustryAssociated)
        }
        updateNavigationTitle()
    }

    /**
     * Updates only the label and name. The caller sets selectedProvinceId, and isSelected flags
     * are not touched.
     */
    fun selectProvinceById(id: String)  {
        provinces.forEach {
            if (it.id == id) {
                binding.hcpSelectProvinceBtn.text = "${it.stateName} (${it.stateCode})"
                selectedStateName = it.stateName
            }
        }
    }

    fun updateData(context: Context) {
        // Skips everything when called before onCreateView has created the binding.
        if (::binding.isInitialized) {
            val hcpRegistrationId: String
            if (activity is SigninActivity) {
                binding.infoText.text = getString(R.string.hcp_new_feature_info)
                // SigninActivity reads the temporary preference; other hosts read the ID stored on
                // User.
                hcpRegistrationId = AppSetting.getStringSharedPref(
                    context,
                    "PREF_HCP_REGISTRATION_ID_TEMP",
                    ""
                )
            } else {
                binding.infoText.text = getString(R.string.hcp_settings_screen)
                hcpRegistrationId = User.getHCPRegistrationId(context)
            }

            // An empty stored ID leaves whatever the field already holds.
            if (!TextUtils.isEmpty(hcpRegistrationId)) {
                binding.hcpEtRegistrationId.setText(hcpRegistrationId)
            }
            updateNavigationTitle()
        }
    }

    companion object {

        const val NPI_SELECTION_FIRST = 0
        const val NPI_SELECTION_SECOND = 1
        /**
         * Equals the default used when reading the stored NPI choice, when nothing has been saved.
         */
        const val NPI_SELECTION_NA = -1

        @JvmStatic
        fun newInstance(isFromCountry: Boolean, shouldShowLeftArrow: Boolean, isCountryChanged: Boolean) =
            HCPFragment().apply {
                // Keys must match those read in onCreateView.
                arguments = Bundle().apply {
                    putBoolean("isFromCountry", isFromCountry)
                    putBoolean("shouldShowLeftArrow", shouldShowLeftArrow)
                    putBoolean("isCountryChanged", isCountryChanged)
                }
            }
    }
}
