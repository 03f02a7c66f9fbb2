/*
 * Holds a snapshot of a partly completed signup and maps it back to the screen where the user
 * should resume. getLastShownFragment checks the steps in signup order and returns the fragment
 * for the first one still empty. resolveNextFragment decides what follows the specialty list, and
 * hasFilledProfileData covers the profile step. Whether clinician validation and hospital
 * selection apply comes from the caller's flags, not from the stored fields.
 */
package com.melrorix.view.new_signup

import androidx.fragment.app.Fragment
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment
import com.melrorix.view.new_signup.landing.LandingFragment
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyListFragment
import com.melrorix.view.new_signup.profession.ProfessionListFragment
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment

data class SavedSignupData(
    val countryID: String,
    val countryName: String,
    val hospitalAllowed: Boolean,
    val isHCPSupported: Boolean,
    val firstName: String,
    val surName: String,
    val email: String,
    val password: String,
    val profession: String,
    val jobDescription: String,
    val treatingCancers: List<String>,
    val mostTreatingCancer: String,
    val isNpiMandatoryForJobDescription: Boolean,
    val hospitalId: String,
    val hospitalName: String,
    val hcpId: String,
) {

    fun getLastShownFragment(
        hcpSupported: Boolean,
        hospitalSupported: Boolean,
    ): Fragment {
        // Order matters: each branch assumes every earlier step is filled, so reordering would
        // resume the user past an unfinished step.
        return when {
            countryID.isEmpty() -> {
                LandingFragment.newInstance(emailID = "")
            }

            !hasFilledProfileData() -> {
                CreateProfileFragment.newInstance(isCreateProfile = true)
            }

            profession.isEmpty() -> {
                ProfessionListFragment.newInstance(shouldSwitchThemeOnSelection = true)
            }

            jobDescription.isEmpty() -> {
                JobDescriptionListFragment.newInstance()
            }

            treatingCancers.isEmpty() -> {
                SpecialtyListFragment.newInstance()
            }

            // With no primary cancer stored, the next step depends on how many cancers were
            // chosen; see resolveNextFragment.
            mostTreatingCancer.isEmpty() -> {
                resolveNextFragment(hcpSupported, hospitalSupported)
            }

            // With neither validation step enabled, the user goes straight to terms once
            // specialties are done.
            !hcpSupported && !hospitalSupported -> {
                TermsAndPrivacyFragment.newInstance()
            }

            hcpSupported && hcpId.isEmpty() -> {
                ClinicianValidationFragment.newInstance(true, false, -1)
            }

            hospitalSupported && hospitalId.isEmpty() -> {
                HospitalSelectionFragment.newInstance(false)
            }

            else -> {
                TermsAndPrivacyFragment.newInstance()
            }
        }
    }

    fun resolveNextFragment(
        hcpSupported: Boolean,
        hospitalSupported: Boolean,
    ): Fragment {
        // A single selected cancer skips the primary-specialty choice. For example, with ["A"],
        // hcpSupported true and an empty hcpId, this returns clinician validation. With ["A","B"],
        // it returns the primary-specialty list.
        if (treatingCancers.size == 1) {
            return when {
                hcpSupported && hcpId.isEmpty() -> {
                    ClinicianValidationFragment.newInstance(true, false, -1)
                }

                hospitalSupported && hospitalId.isEmpty() -> {
                    HospitalSelectionFragment.newInstance(false)
                }

                else -> {
                    TermsAndPrivacyFragment.newInstance()
                }
            }
        }

        return PrimarySpecialtyListFragment.newInstance()
    }

    /**
     * Check if all the data entered in CreateProfileFragment is filled.
     */
    fun hasFilledProfileData(): Boolean {
        // All four fields must be non-empty; a blank or whitespace value still counts as filled.
        return firstName.isNotEmpty() &&
                surName.isNotEmpty() &&
                email.isNotEmpty() &&
                password.isNotEmpty()
    }
}
