/*
 * Collects a clinician's registration ID, an optional province and, in some cases, an
 * industry-association answer. In signup mode it stores them as temporary data and moves to the
 * next signup screen; otherwise it saves them and reports the outcome in a dialog. The mode is
 * read from the arguments in onViewCreated. It decides whether data comes from the activity-scoped
 * SharedSignupViewModel or from ClinicianValidationSharedVM and this fragment's own view model.
 * Every input change calls validateInputs, and the validation state the view model sends back
 * enables or disables submit. The saved data and the province list can arrive in either order, so
 * savedStateName holds the saved province until the list exists.
 */
package com.melrorix.view.new_signup.clinician_validation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.common.BaseMVVMActivity
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentClinicianValidationBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.utils.stringToEditable
import com.melrorix.model.hcp_validation.HCPValidationMessage
import com.melrorix.view.login.hcp_validation.ProvinceListDialog
import com.melrorix.view.login.hcp_validation.ProvincesData
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment
import com.melrorix.vo.User
import com.torvivel.framework.validation.CustomValidator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianValidationFragment:
    Hilt_ClinicianValidationFragment<FragmentClinicianValidationBinding>() {

    /**
     * Defaults to signup mode and is replaced from the arguments in onViewCreated; it picks the
     * observed data sources, the retry target and whether submit stores temporary data or saves.
     */
    private var isFromSignup: Boolean = true
    private var shouldShowLeftArrow: Boolean = false

    // screen that opened this fragment, -1 when not given
    private var sourceScreen: Int = -1

    private val clinicianViewModel: ClinicianValidationVM by viewModels()

    /**
     * Resolves the activity-scoped instance on each call; only the non-signup paths use it.
     */
    private fun sharedViewModel(): ClinicianValidationSharedVM = activityViewModels<ClinicianValidationSharedVM>().value

    /**
     * Mirrors the last non-null value from an isNpiMandatory observer; it is passed to validation
     * and hides the skip button when true.
     */
    private var npiMandatory = false

    private var npiListAdapter: NpiListAdapter? = null
    /**
     * Kept as one list object, filled in place by setProvinces and handed to ProvinceListDialog;
     * when empty, the province field is hidden and a null state name is submitted.
     */
    private val provinces = ArrayList<ProvincesData>()
    /**
     * An empty string means no province is chosen; it is set from the dialog or from a match on
     * the saved state name.
     */
    private var selectedProvinceId = ""
    private var selectedStateName = ""
    /**
     * State name from the saved HCP data; setProvinces re-applies it when the list arrives after
     * the saved data.
     */
    private var savedStateName = ""


    companion object {
        const val FROM_TRIAL_PERIOD_ALERT = 90
        const val FROM_OTV_CONTINUE = 91

        /**
         * Codes stored for the industry radio group; NA is used when neither the Yes nor the No
         * button is checked.
         */
        const val NPI_RB_INDUSTRY_ASSOCIATED_YES = 1
        const val NPI_RB_INDUSTRY_ASSOCIATED_NO = 0
        const val NPI_RB_INDUSTRY_ASSOCIATED_NA = -1

        /**
         * The argument keys here must match the ones read in onViewCreated.
         */
        @JvmStatic
        fun newInstance(isSignup: Boolean, shouldShowLeftArrow: Boolean, from: Int) =
            ClinicianValidationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromSignup", isSignup)
                    putBoolean("shouldShowLeftArrow", shouldShowLeftArrow)
                    putInt("from", from)
                }
            }
    }

    private val signupViewModel by activityViewModels<SharedSignupViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClinicianValidationBinding {
        return FragmentClinicianValidationBinding.inflate(inflater, container, false)
    }

    /**
     * The dialog reports an empty id when nothing was picked; in that case the previous choice is
     * shown again, or a toast appears if there was none. Validation runs afterwards in every case.
     */
    private fun onProvinceSelected(id: String){
        if(id == ""){
            if(selectedProvinceId != ""){
                selectProvinceById(selectedProvinceId)
            } else {
                Toast.makeText(requireContext(), "no province", Toast.LENGTH_SHORT).show()
            }
        } else {
            selectedProvinceId = id
            selectProvinceById(id)
        }

        validateInputs()
    }

    private fun onSelectProvinceClicked(v: View){
        showProvinceListDialog()
        binding.hcpEtRegistrationId.clearFocus()
    }

    private fun onIndustryAssociatedChanged(group: RadioGroup?, checkedId: Int){
        validateInputs()
    }

    private fun onSubmitClicked(){
        // The trim predicate strips every leading and trailing character whose code is at or below
        // a space, control characters included.
        val registrationId = binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' }

        val selection = getIndustryAssociatedSelection()

        // In signup mode the data is only stored and the user moves on. Otherwise the save result
        // comes back through observeParseDataSaveStatus to handleParseDataSaveStatus.
        if(isFromSignup){
            // A state name is sent only when provinces exist, so countries without a province list
            // submit null.
            if(hasProvinces()) {
                clinicianViewModel.updateTempHCPData(registrationId, selectedStateName, selection)
            } else {
                clinicianViewModel.updateTempHCPData(registrationId, null, selection)
            }

            navigateToNextScreen()
        } else {
            if(hasProvinces()) {
                clinicianViewModel.saveHCPData(registrationId, selectedStateName, selection)
            } else {
                clinicianViewModel.saveHCPData(registrationId, null, selection)
            }

            // Any other source screen, including the default -1, sends no submit event.
            when(sourceScreen){
                FROM_OTV_CONTINUE, FROM_TRIAL_PERIOD_ALERT -> clinicianViewModel.sendClinicianValidationSubmitEvent(registrationId)
            }
        }
    }

    private fun onSkipClicked(){
        val params = Bundle()
        params.putString("hcp_validation", "skip")

        // The analytics events are sent only when an email is stored for the user; the clearing
        // and navigation below always happen.
        val emailStr = User.getEmail(requireContext())
        if(!emailStr.isNullOrEmpty()) {
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                context,
                getString(R.string.sn_activity_hcpscreen),
                params
            )
            BaseActionBarActivity.sendEvent(
                activity,
                getString(R.string.sn_activity_hcpscreen),
                getString(R.string.skip),
                getString(R.string.sn_activity_hcp_label_screen)
            )
        }

        // Clearing the field fires the text watcher, which runs one more validation before the
        // temporary data is cleared.
        binding.hcpEtRegistrationId.setText("")
        clinicianViewModel.clearTempData()
        navigateToNextScreen()
    }

    private fun onRetryClicked(){
        // Each mode retries through the view model it observes; the outcome returns through
        // handleNpiPrefetchState.
        if(isFromSignup) {
            signupViewModel.prefetchNpiDataIfNecessary()
        } else {
            sharedViewModel().fetchNpiData()
        }
    }

    private fun hasProvinces(): Boolean = provinces.size > 0

    /**
     * All observers are tied to viewLifecycleOwner. Because the sources depend on isFromSignup,
     * this must run after the arguments are read.
     */
    private fun observeViewModels() {
        clinicianViewModel.observeInputValidation.observe(viewLifecycleOwner){
                uiState ->
            handleInputValidation(uiState)
        }

        clinicianViewModel.observeSavedHCPData().observe(viewLifecycleOwner){
            applySavedHcpData(it)
        }

        clinicianViewModel.observeParseDataSaveStatus().observe(viewLifecycleOwner, ::handleParseDataSaveStatus)

        if(isFromSignup){
            signupViewModel.hcpValidationMsg.observe(viewLifecycleOwner, ::showValidationMessage)

            signupViewModel.prefetchedProvinces.observe(viewLifecycleOwner){
                it?.let { setProvinces(it) }
            }

            clinicianViewModel.isNpiMandatory.observe(viewLifecycleOwner, ::updateSkipVisibility)

            signupViewModel.prefetchedNpiData.observe(viewLifecycleOwner){
                handleNpiPrefetchState(it)
            }
        } else {
                sharedViewModel().hcpValidationMsg.observe(viewLifecycleOwner, ::showValidationMessage)
                clinicianViewModel.observeProvinceListLD().observe(viewLifecycleOwner){
                    it?.let { setProvinces(it) }
                }
                sharedViewModel().isNpiMandatory.observe(viewLifecycleOwner, ::updateSkipVisibility)

                sharedViewModel().npiData.observe(viewLifecycleOwner){
                    handleNpiPrefetchState(it)
                }

        }
    }

    /**
     * Only the two registration-ID states put an error message on the field; the other invalid
     * states just disable submit.
     */
    private fun handleInputValidation(uiState: ClinicianValidationViewState){
        CustomValidator.resetErrorFlag()

        when(uiState) {
            ClinicianValidationViewState.AllInputsValid -> setSubmitEnabled(true)
            else -> {
                setSubmitEnabled(false)
                when (uiState) {
                    ClinicianValidationViewState.CanSkip -> { }
                    ClinicianValidationViewState.EmptyIndustryAssociated -> { }
                    ClinicianValidationViewState.EmptyProvince -> { }
                    is ClinicianValidationViewState.EmptyRegId -> {
                        CustomValidator.validateForEmptyValue(binding.hcpEtRegistrationId, uiState.error)
                    }
                    is ClinicianValidationViewState.InvalidRegId -> {
                        CustomValidator.validateForEmptyValue(binding.hcpEtRegistrationId, resources.getString(R.string.invalid_hcp_registration_id))
                    }
                    ClinicianValidationViewState.AllInputsValid -> {}
                }
            }
        }
    }

    private fun handleParseDataSaveStatus(pair: Pair<Boolean, Any>){
        // The same host activity is used for the failure dialog below.
        val hostActivity: BaseMVVMActivity<*, *> = if(activity is BaseSignUpActivity) { activity as BaseSignUpActivity } else { activity as ClinicianValidationActivity }

        // The success alert appears only when the host is ClinicianValidationActivity; pressing OK
        // sets RESULT_OK and finishes that activity.
        if (pair.first) {
            if (activity is ClinicianValidationActivity) {
                (activity as ClinicianValidationActivity).showAlert(
                    getString(R.string.app_name),
                    getString(R.string.hcp_request_sent_successfully),
                    getString(R.string.ok),
                    { dialog, _ ->
                        dialog.dismiss()
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    },
                    null,
                    null
                )
            }
        } else {
            // The second value of the pair is appended directly to the generic error text.
            CommonUtills.showDialog(
                hostActivity,
                (resources.getString(R.string.something_went_wrong) + pair.second),
                0,
                resources.getString(R.string.app_name),
                resources.getString(R.string.ok)
            )

        }
    }

    private fun showProvinceListDialog(){
        // The dialog receives the fragment's own province list. The state name from the callback
        // is ignored, and the name is looked up again by id.
        ProvinceListDialog(requireContext(), provinces, object : ProvinceListDialog.OnApplyListener{
            override fun onApply(id: String, stateName: String) {
                onProvinceSelected(id)
            }
        }).show()
    }

    /**
     * Scans the whole list. The button shows "name (code)", for example stateName "Ontario" and
     * stateCode "ON" give "Ontario (ON)", while only the bare name is stored for submission. An id
     * that matches nothing leaves both unchanged.
     */
    private fun selectProvinceById(id: String){
        provinces.forEach {
            if(it.id == id){
                val selectedStateName = it.stateName + " (" + it.stateCode + ")"
                binding.hcpSelectProvinceBtn.setText(stringToEditable(selectedStateName))

                this.selectedStateName = it.stateName
            }
        }
    }

    /**
     * Unlike selectProvinceById, this also marks the item as selected and sets selectedProvinceId,
     * so validation counts a province as chosen.
     */
    private fun selectProvinceByName(stName: String){
        provinces.forEach {
            if(it.stateName == stName){
                val selectedStateName = it.stateName + " (" + it.stateCode + ")"
                binding.hcpSelectProvinceBtn.setText(stringToEditable(selectedStateName))
                it.isSelected = true
                selectedProvinceId = it.id
                this.selectedStateName = it.stateName
            }
        }
    }



    private fun initViews(){
        // Submit stays disabled until a validation state of AllInputsValid arrives. The province
        // field starts hidden because the list is still empty.
        setSubmitEnabled(false)

        updateProvinceVisibility()
        updateIndustryAssociatedVisibility()

        binding.hcpEtRegistrationId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let{
                    //Allowed RegID: [a-zA-Z0-9-_]
                    if(it.isNotEmpty()) {
                        // If any character falls outside the allowed set, the disallowed
                        // characters are stripped: "AB 12#3" becomes "AB123". The text is then
                        // replaced and the cursor moved to the end. The replacement fires this
                        // watcher again, and that second pass matches, so the loop stops.
                        val pattern = Regex("[a-zA-Z0-9-_]+")
                        if (!pattern.matches(it)) {
                            val cleanStr = it.replace(Regex("[^a-zA-Z0-9-_]"), "")
                            binding.hcpEtRegistrationId.setText(cleanStr)
                            binding.hcpEtRegistrationId.setSelection(cleanStr.length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including programmatic ones from the NPI list, saved data
                // and skip.
                validateInputs()
            }
        })

        binding.hcpSelectProvinceBtn.setOnClickListener {
            onSelectProvinceClicked(it)
        }

        binding.industryAssociatedRG.setOnCheckedChangeListener{
            group, checkedId ->
            onIndustryAssociatedChanged(group, checkedId)
        }

        binding.btnSubmitClinicianValidation.setOnSingleClickListener {
            onSubmitClicked()
        }

        binding.btnSkipClinicianValidation.setOnSingleClickListener {
            onSkipClicked()
        }

        binding.btnRetry.setOnSingleClickListener {
            onRetryClicked()
        }
    }

    private fun updateIndustryAssociatedVisibility(){
        // The industry-association section is shown only when the view model reports the country
        // as Canada for the current mode.
        if(clinicianViewModel.isCountryCanada(isFromSignup)){
            binding.labelIndustryAssociatedLL.visibility = View.VISIBLE
        } else {
            binding.labelIndustryAssociatedLL.visibility = View.GONE
        }
    }

    private fun updateProvinceVisibility(){
        if(hasProvinces()) { binding.hcpProvinceTIL.visibility = View.VISIBLE }
        else { binding.hcpProvinceTIL.visibility = View.GONE }
    }

    /**
     * Button colours come from theme attributes, so enabled and disabled looks follow the active
     * theme.
     */
    private fun setSubmitEnabled(isEnabled: Boolean){
        if(isEnabled){
            binding.btnSubmitClinicianValidation.isEnabled = true
            binding.btnSubmitClinicianValidation.setBackgroundColor(CommonUtills.getColorFromAttribute(context, R.attr.mainButtonColor))
        } else {
            binding.btnSubmitClinicianValidation.isEnabled = false
            binding.btnSubmitClinicianValidation.setBackgroundColor(CommonUtills.getColorFromAttribute(context, R.attr.disabledBtnColor))
        }
    }

    /**
     * Sends a snapshot of every input; the result comes back through observeInputValidation to
     * handleInputValidation. checkedRadioButtonId is -1 when nothing is checked.
     */
    private fun validateInputs() {
        val registrationId = binding.hcpEtRegistrationId.text.toString().trim { it <= ' ' }
        val selectedIndustry = binding.industryAssociatedRG.checkedRadioButtonId
        clinicianViewModel.validateInputs(
            registrationId,
            selectedIndustry,
            selectedProvinceId,
            npiMandatory,
            isFromSignup,
            provinces
        )
    }

    /**
     * Maps the checked button to a stored code; no checked button gives
     * NPI_RB_INDUSTRY_ASSOCIATED_NA (-1).
     */
    fun getIndustryAssociatedSelection(): Int {
        val checkedId = binding.industryAssociatedRG.checkedRadioButtonId
        return when (checkedId) {
            binding.industryAssociatedYesRG.id -> NPI_RB_INDUSTRY_ASSOCIATED_YES
            binding.industryAssociatedNoRG.id -> NPI_RB_INDUSTRY_ASSOCIATED_NO
            else -> NPI_RB_INDUSTRY_ASSOCIATED_NA
        }
    }

    fun updateSkipVisibility(it: Boolean?) {
        // A null value is ignored, so the previous mandatory flag and skip visibility stay in
        // place.
        it?.let {
            npiMandatory = it
            if (it) {
                binding.btnSkipClinicianValidation.visibility = View.GONE
            } else {
                binding.btnSkipClinicianValidation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Also runs from onSkipClicked in either mode; it always goes through signupViewModel.
     */
    fun navigateToNextScreen() {
        if (signupViewModel.isHospitalSupported()) {
            signupViewModel.showNewFragment(HospitalSelectionFragment.newInstance(false))
        } else {
            signupViewModel.showNewFragment(TermsAndPrivacyFragment.newInstance())
        }
    }

    fun handleNpiPrefetchState(npiDataVS: BaseSignupPrefetchViewState<*>?) {
        when (npiDataVS) {
            is BaseSignupPrefetchViewState.Failed -> {
                binding.npiLoadingLayout.visibility = View.VISIBLE
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
            is BaseSignupPrefetchViewState.FirstTimeLoadFailed -> {
                // A first failed load retries at once through the view model of the active mode,
                // and shows no failure UI.
                onRetryClicked()
            }
            is BaseSignupPrefetchViewState.Loading -> {
                binding.npiLoadingLayout.visibility = View.VISIBLE
                showLoadingUi()
            }
            is BaseSignupPrefetchViewState.Success<*> -> {
                hideLoadingRetryStuff()
                // Only the first element's type is checked before the unchecked cast. An empty
                // list or another data type falls through and hides both the list and the loading
                // layout.
                val npiList = (npiDataVS.data as? List<*>)?.takeIf { l ->
                    l.isNotEmpty() && l.first() is NpiListData
                } as? List<NpiListData>

                if (!npiList.isNullOrEmpty()) {
                    showNpiList(npiList)
                } else {
                    binding.npiListLLayout.visibility = View.GONE
                    binding.npiLoadingLayout.visibility = View.GONE
                }
            }
            is BaseSignupPrefetchViewState.NoInternet -> {
                // Shows the host's no-internet dialog for either host type, then the same failure
                // and retry UI as Failed.
                if (activity is BaseSignUpActivity) {
                    (activity as BaseSignUpActivity).showNoInternetDialog()
                } else if (activity is ClinicianValidationActivity) {
                    (activity as ClinicianValidationActivity).showNoInternetDialog()
                }
                binding.npiLoadingLayout.visibility = View.VISIBLE
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
            else -> {}
        }
    }

    fun applySavedHcpData(it: NpiPrefsData) {
        // A null or empty registration ID leaves the field as it is; otherwise the text is filled,
        // which triggers validation, and the keyboard is hidden.
        it.registrationId.takeIf { !it.isNullOrEmpty() }?.let { regId ->
            binding.hcpEtRegistrationId.setText(regId)
            CommonUtills.hideKeyboard(binding.hcpEtRegistrationId, activity)
        }
        // The name is remembered even if provinces have not arrived yet, so setProvinces can
        // select it later.
        it.stateName?.let { stateName ->
            savedStateName = stateName
            if (savedStateName != "") {
                selectProvinceByName(savedStateName)
            }
        }
        it.industryAssociatedRBSelection?.let { IARBSelection ->
            when (IARBSelection.toInt()) {
                NPI_RB_INDUSTRY_ASSOCIATED_YES -> {
                    binding.industryAssociatedYesRG.isChecked = true
                }
                NPI_RB_INDUSTRY_ASSOCIATED_NO -> {
                    binding.industryAssociatedNoRG.isChecked = true
                }
            }
        }
    }

    /**
     * The layout manager and adapter are recreated on each call. Tapping an item fills the field,
     * puts the cursor at the end and clears any error; that edit revalidates.
     */
    fun showNpiList(npiUserList: List<NpiListData>) {
        binding.displayGroup.visibility = View.VISIBLE
        binding.npiListLLayout.visibility = View.VISIBLE
        binding.npiListRV.layoutManager = LinearLayoutManager(context)
        npiListAdapter = NpiListAdapter(npiUserList, object: NpiListAdapter.OnRecyclerItemClickListener{
            override fun onItemClick(npiData: NpiListData) {
                binding.hcpEtRegistrationId.setText(npiData.npiNumber)
                binding.hcpEtRegistrationId.setSelection(npiData.npiNumber.length)
                binding.hcpEtRegistrationId.error = null
            }
        })
        binding.npiListRV.adapter = npiListAdapter
    }

    /**
     * Replaces the contents in place so the same list object is kept. The field is then shown or
     * hidden, and any saved province name is applied to the new entries.
     */
    fun setProvinces(it: List<ProvincesData>) {
        provinces.clear()
        provinces.addAll(it)
        updateProvinceVisibility()

        if(savedStateName != ""){
            selectProvinceByName(savedStateName)
        }
    }

    /**
     * The content layout stays hidden and the loading layout visible until a non-null message
     * arrives; a null value changes nothing.
     */
    fun showValidationMessage(validationMsg: HCPValidationMessage?) {
        validationMsg?.let {
            binding.hcpValidationMsg = it
            binding.contentLayout.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the defaults stay: signup mode, no left arrow, source -1.
        if(arguments != null){
            isFromSignup = arguments?.getBoolean("isFromSignup") ?: true
            shouldShowLeftArrow = arguments?.getBoolean("shouldShowLeftArrow") ?: false
            sourceScreen = arguments?.getInt("from", -1) ?: -1
        }

        // Views are wired before observers, so values delivered at once by the view models find
        // the listeners and state already in place.
        initViews()
        observeViewModels()

        // Signup mode updates the signup progress, checks whether NPI is mandatory and sends a
        // screen event. The other mode fetches validation messages and NPI data for the user's
        // stored country.
        if(isFromSignup) {
            signupViewModel.updateSignupProgressBasedOnScreen(this)
            clinicianViewModel.checkForNPIMandatory()
            clinicianViewModel.sendHCPSignupScreenEvent()
        } else {
            val country = User.getCountry(context)
            sharedViewModel().fetchValidationMessages(country!!)
            sharedViewModel().fetchNpiData()
        }

        // Both modes load the saved HCP data and the province list; either may arrive first, and
        // savedStateName handles the province in both orders.
        clinicianViewModel.populateHCPData(isFromSignup)
        clinicianViewModel.fetchProvinceList()
    }
}
