package com.melrorix.view.clinical_trials.massive_bio.result.refer_patient

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BR
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMbReferAPatientBinding
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Form for referring a patient to the clinical-trial matching service: the referring clinician's
 * contact details, the facility, a patient identifier and the patient's consent. The trial (NCT
 * number, when opened from a trial) and the searched cancer type and place come from the launching
 * screen. The view model validates the fields, sends the referral and shows the server's answer.
 */
@AndroidEntryPoint
class MBReferAPatientActivity :
    Hilt_MBReferAPatientActivity<ActivityMbReferAPatientBinding, MBReferPatientVM>() {

    private lateinit var binding: ActivityMbReferAPatientBinding
    private val referPatientVM: MBReferPatientVM by viewModels()

    private var nctNumber: String? = null
    private var cancerType = ""
    private var country = ""
    private var state = ""
    private var city = ""

    override fun getBindingVariable(): Int = BR.referPatientVM
    override fun getLayoutId(): Int = R.layout.activity_mb_refer_a_patient
    override fun getViewModel() = referPatientVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mb_refer_a_patient)
        binding.lifecycleOwner = this
        binding.referPatientVM = referPatientVM
        loadIntentExtras()
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.mb_refer_patient_title), "")
        binding.setEnableOrDisableBtn(true)
        binding.btnSendRequest.setOnSingleClickListener { sendRequest() }
        referPatientVM.observeValidationErrors().observe(this) { showValidationErrors(it) }
        referPatientVM.sendScreenEntryEvent(cancerType, nctNumber, country, state, city)
    }

    private fun loadIntentExtras() {
        // Missing extras become empty strings; the NCT number stays null when the screen was
        // opened from the results list rather than from one trial.
        nctNumber = intent.getStringExtra("nct_number")
        cancerType = intent.getStringExtra("cancerType") ?: ""
        country = intent.getStringExtra("country") ?: ""
        state = intent.getStringExtra("state") ?: ""
        city = intent.getStringExtra("city") ?: ""
    }

    private fun sendRequest() {
        referPatientVM.sendRequest(
            email = binding.etEmail.text?.toString()?.trim() ?: "",
            firstName = binding.etFirstName.text?.toString()?.trim() ?: "",
            lastName = binding.etLastName.text?.toString()?.trim() ?: "",
            phone = binding.etPhone.text?.toString()?.trim() ?: "",
            facilityName = binding.etFacilityName.text?.toString()?.trim() ?: "",
            patientIdentifier = binding.etPatientIdentifier.text?.toString()?.trim() ?: "",
            consentAgreed = binding.cbConsent.isChecked,
            nctNumber = nctNumber,
            country = country,
            state = state,
            city = city,
            cancerType = cancerType
        )
    }

    /**
     * Marks every failing field named in the list and clears the others; an empty list clears
     * all the marks.
     */
    private fun showValidationErrors(errors: List<String>) {
        val required = getString(R.string.mb_refer_required_field)
        binding.tfEmail.error =
            if ("email" in errors) getString(R.string.please_enter_valid_email) else null
        binding.tfFirstName.error = if ("firstName" in errors) required else null
        binding.tfLastName.error = if ("lastName" in errors) required else null
        binding.tfPhone.error = if ("phone" in errors) required else null
        binding.tfFacilityName.error = if ("facilityName" in errors) required else null
        binding.tfPatientIdentifier.error = if ("patientIdentifier" in errors) required else null
        binding.cbConsent.error =
            if ("consent" in errors) getString(R.string.mb_refer_consent_required) else null
    }
}
