/*
 * Checks the clinician validation form and returns a ClinicianValidationViewState for the first
 * rule that fails. The registration ID is checked first, then the Canada-only industry and
 * province checks. A form outside Canada with a non-blank ID always returns AllInputsValid.
 */
package com.melrorix.view.new_signup.clinician_validation

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.melrorix.core.R
import com.melrorix.view.login.hcp_validation.ProvincesData
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler

class ClinicianValidationInputValidationLogic @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun validateInputs(
        hcpRegistrationId: String,
        industryAssociatedId: Int,
        selectedProvince: String,
        isNpiMandatory: Boolean,
        isCountryUSA: Boolean,
        isCountryCanada: Boolean,
        provinces: ArrayList<ProvincesData>
    ): ClinicianValidationViewState {
        try {
            // 1. HCP Registration ID Validation
            if (hcpRegistrationId.trim { it <= ' ' }.isEmpty()) {
                return if (isNpiMandatory) {
                    ClinicianValidationViewState.EmptyRegId(
                        context.getString(R.string.please_enter_hcp_registration_id)
                    )
                } else {
                    ClinicianValidationViewState.CanSkip
                }
            }
        } catch (e: CustomException) {
            CustomLogHandler.printErrorlog(e)
        }

        // 2. Canada Specific Validations
        if (isCountryCanada) {
            // -1 marks that no industry association is selected.
            if (industryAssociatedId == -1) {
                return ClinicianValidationViewState.EmptyIndustryAssociated
            }

            // A province is required only when there are provinces to choose from, so an empty
            // list with an empty selection passes.
            if (provinces.isNotEmpty() && selectedProvince.isEmpty()) {
                return ClinicianValidationViewState.EmptyProvince
            }
        }

        return ClinicianValidationViewState.AllInputsValid
    }
}
