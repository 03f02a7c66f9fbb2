/*
 * Sits between the signup screens and SignupPrefManager and SignupFlowAnalytics. Screens read and
 * write their selections through it, it maps each screen fragment to a progress percentage, and it
 * forwards screen events to analytics. Progress depends on two prefManager flags, HCP support and
 * hospital selection support, which add up to two optional steps to a base of seven.
 * fetchSignupProgress, getStepCount and toProgressPercent must therefore agree on the same flags.
 * Most save methods catch exceptions and turn them into a fallback result (false, FAILED or null)
 * instead of throwing.
 */
package com.melrorix.view.new_signup

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.view.new_signup.clinician_validation.NpiPrefsData
import com.melrorix.view.new_signup.country_select.CountryDataSaveStatus
import com.melrorix.view.new_signup.country_select.CountryListFragment
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment
import com.melrorix.view.new_signup.hospital_selection.Hospital
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment
import com.melrorix.view.new_signup.landing.LandingFragment
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyListFragment
import com.melrorix.view.new_signup.profession.ProfessionListFragment
import com.melrorix.view.new_signup.specialty.Specialty
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment
import com.melrorix.vo.Country
import com.melrorix.vo.User

class SignupRepository(
    private val context: Context,
    private val prefManager: SignupPrefManager,
    private val analytics: SignupFlowAnalytics,
) {

    // check if speciality is valid or not
    fun checkIfSpecialitiesValid(specialityList: List<Specialty>): Boolean {
        // Only entries from index 1 onward are checked and index 0 never counts, so an empty or
        // one-item list returns false, while any single selected later entry makes it true.
        var isValid = false
        for (i in 1 until specialityList.size) {
            if (specialityList[i].selected) {
                isValid = true
            }
        }
        return isValid
    }

    fun clearSignupData() {
        User.clearUserTempData(context)
    }

    /**
     * Maps the current screen to its step index and converts that to a percentage; the last
     * screen's index always equals getStepCount, so it reaches 100.
     */
    fun fetchSignupProgress(fragment: Fragment): Int {
        val step: Int =
            when (fragment) {
                is LandingFragment -> 0
                is CountryListFragment -> 1
                is CreateProfileFragment -> 2
                is ProfessionListFragment -> 3
                is JobDescriptionListFragment -> 4
                is SpecialtyListFragment -> 5
                is PrimarySpecialtyListFragment -> 6
                is HospitalSelectionFragment -> 7
                is ClinicianValidationFragment -> {
                    // Clinician validation comes after the hospital screen when that screen
                    // exists, so it moves from step 7 to step 8.
                    if (isHospitalSelectionSupported()) 8
                    else 7
                }  // Clinician Validation Fragment

                is TermsAndPrivacyFragment -> {
                    // The index matches getStepCount: with both flags on it is 9 of 9 steps, and
                    // with only hospital selection on it is 8 of 8, so this screen always shows
                    // 100 percent.
                    var index = 7 // Terms and Privacy Fragment
                    if (isHcpSupported()) index = 8
                    if (isHospitalSelectionSupported()) index += 1
                    index
                }

                else -> 0
            }
        return toProgressPercent(step)
    }

    // Get Npi mandatory state
    val npiMandatory: Boolean
        get() = prefManager.npiMandatory

    // get selected job description position
    fun getSelectedJobDescriptionPosition() = prefManager.jobDescriptionPosition

    /**
     * Copies the saved specialties value straight into the primary specialty preference.
     */
    fun getSelectedSpecialityAndSaveAsPrimary() {
        prefManager.updatePrimarySpecialty(prefManager.savedSpecialties)
    }

    fun getSelectedHospitalId() = prefManager.selectedHospitalId

    /**
     * Returns the position of the last hospital whose objectId matches, or -1 when none does, so
     * callers must handle -1 before using it as a list position.
     */
    fun getSelectedHospitalPosition(hospitals: List<Hospital>, selectedHospitalId: String) =
        hospitals.indexOfLast { it.objectId == selectedHospitalId }

    fun getSelectedJobDescription() = prefManager.signupData.jobDescription

    fun getSelectedProfessionPosition() = prefManager.professionPosition

    fun getSignupData() = prefManager.signupData

    /**
     * Seven fixed steps plus one each for HCP support and hospital selection support, giving 7 to
     * 9; the count is never zero, so toProgressPercent cannot divide by zero.
     */
    fun getStepCount(): Int {
        var count = 7
        if (prefManager.isHCPSupported) count++
        if (prefManager.isHospitalSelectionSupported) count++
        return count
    }

    fun getThemeResetFlag() = prefManager.getThemeResetFlag()

    fun getThemeSwitchFlag() = prefManager.getThemeSwitchFlag()

    fun isCountryCanada(): Boolean {
        // Compares against a fixed country object id; the USA check below works the same way.
        return prefManager.savedCountryId == "lh64v0mhLF"
    }

    fun isCountryUSA(): Boolean {
        return prefManager.savedCountryId == "zIc0j5Biyy"
    }

    fun isHcpSupported() = prefManager.isHCPSupported

    fun isHospitalSelectionSupported() = prefManager.isHospitalSelectionSupported

    fun resetPreviousSelectionData() {
        prefManager.resetPreviousSelectionData()
    }

    /**
     * Returns whatever updateHospitalData reports, or false if it throws.
     */
    fun saveHospitalSelectionDataInPrefs(hospital: Hospital): Boolean {
        return try {
            prefManager.updateHospitalData(hospital)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun saveProfessionSelection(profession: String, position: Int) {
        prefManager.updateProfessionData(profession, position)
    }

    // analytical events
    fun sendCountryScreenEvent() {
        analytics.sendCountryScreenEvent()
    }

    fun sendCreateProfileEvent() {
        analytics.sendCreateProfileEvent()
    }

    fun sendFinalScreenEvent() {
        analytics.sendFinalScreenEvent()
    }

    fun sendHCPSignupScreenEvent() {
        // Unlike the other screen events, this one carries the saved country id as a bundle
        // parameter.
        analytics.sendHCPSignupScreenEvent(Bundle().apply {
            putString("country_id", prefManager.savedCountryId)
        })
    }

    fun sendHospitalSelectionScreenEvent() {
        analytics.sendHospitalSelectionScreenEvent()
    }

    fun sendJobDescriptionScreenEvent() {
        analytics.sendJobDescriptionScreenEvent()
    }

    fun sendLandingScreenEvent() {
        analytics.sendLandingScreenEvent()
    }

    fun sendPrimarySpecialityScreenEvent() {
        analytics.sendPrimarySpecialityScreenEvent()
    }

    fun sendProfessionScreenEvent() {
        analytics.sendProfessionScreenEvent()
    }

    fun sendResetPasswordRequestEvent(email: String) {
        analytics.sendResetPasswordRequestEvent(email)
    }

    fun sendResetPasswordScreenEvent() {
        analytics.sendResetPasswordScreenEvent()
    }

    fun sendSpecialityListScreenEvent() {
        analytics.sendSpecialityListScreenEvent()
    }

    fun sendTermsAcceptEvent() {
        analytics.sendTermsAcceptEvent()
    }

    fun signupButtonClickEvent() {
        analytics.sendSignupButtonClickEvent()
    }

    fun toProgressPercent(screenPosition: Int): Int {
        // Divides 100 by the step count before multiplying and truncates the result; with 9 steps,
        // screen 7 gives 11.11 * 7 = 77.77, reported as 77.
        return (100.0f / getStepCount() * screenPosition).toInt()
    }

    fun updateCountrySelected(selectedCountry: Country): CountryDataSaveStatus {
        return try {
            // Selecting the country that is already saved returns SAME without writing, so
            // existing signup data stays. Only a different id is written and reported as NEW, and
            // any exception becomes FAILED.
            val currentCountryId = getSignupData().countryID
            if (selectedCountry.sObjectId == currentCountryId) {
                CountryDataSaveStatus.SAME
            } else {
                prefManager.updateCountryData(selectedCountry)
                CountryDataSaveStatus.NEW
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            CountryDataSaveStatus.FAILED
        }
    }

    fun updateHCPDataInPrefs(npiPrefsData: NpiPrefsData) {
        prefManager.updateHCPPrefsData(npiPrefsData)
    }

    fun updateJobDescriptionDataInPrefs(position: Int, jobDescription: String) {
        prefManager.updateJobDescriptionData(position, jobDescription)
    }

    fun updatePrimarySpecialtyInPrefs(specialties: List<Specialty>): String? {
        return try {
            // Takes the first entry flagged primary and stores its title, or an empty string when
            // there is none or its title is null; the returned value is that title, which is null
            // in both of those cases.
            specialties.find { it.isPrimary }.apply {
                if(this == null) prefManager.updatePrimarySpecialty("")
                else prefManager.updatePrimarySpecialty(this.title ?: "")
            }.run {
                this?.title
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun updateProfessionPositionInPrefs(position: Int) {
        prefManager.updateSelectedProfessionPosition(position)
    }

    fun updateSpecialtyInPrefs(specialtiesFromAdapter: List<Specialty>): String? {
        return try {
            val sbSpecialities = StringBuilder()
            val sbSpecialityIds = StringBuilder()
            val primarySpeciality = prefManager.savedPrimarySpecialities
            var primaryInSpecialities = false

            // Joins the titles and ids of selected entries from index 1 onward, each followed by a
            // comma, and notes whether the saved primary specialty is among them.
            for (i in 1 until specialtiesFromAdapter.size) {
                if (specialtiesFromAdapter[i].selected) {
                    sbSpecialities.append(specialtiesFromAdapter[i].title)
                    sbSpecialities.append(",")

                    sbSpecialityIds.append(specialtiesFromAdapter[i].id)
                    sbSpecialityIds.append(",")

                    if (primarySpeciality == specialtiesFromAdapter[i].title) {
                        primaryInSpecialities = true
                    }
                }
            }

            if (sbSpecialities.isNotEmpty()) {
                // Drops the trailing comma in place, so selected A and B become A,B; because
                // sbSpecialities itself is changed, the value returned at the end is trimmed too.
                prefManager.updateSpecialties(sbSpecialities.deleteCharAt(sbSpecialities.length - 1).toString())
            } else {
                prefManager.updateSpecialties("")
            }

            if (sbSpecialityIds.isNotEmpty()) {
                prefManager.updateSpecialtyIds(sbSpecialityIds.deleteCharAt(sbSpecialityIds.length - 1).toString())
            } else {
                prefManager.updateSpecialtyIds("")
            }

            /*
             * This code will handle one scenario where specialty is selected
             * as primary but later it is removed from specialties list and place it
             * under other
             * */
            if (!primaryInSpecialities) {
                prefManager.updatePrimarySpecialty("")
            }

            sbSpecialities.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun updateThemeResetFlag(resetTheme: Boolean) {
        prefManager.setThemeResetFlag(resetTheme)
    }

    fun updateThemeSwitchFlag(isSwitched: Boolean) {
        prefManager.setThemeSwitchFlag(isSwitched)
    }
}
