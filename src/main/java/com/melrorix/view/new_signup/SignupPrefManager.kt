/*
 * Keeps the in-progress signup choices in shared preferences through AppSetting, one key per
 * value. These choices are the country, profession, job description, cancer specialties, hospital
 * and HCP registration details. Each update method writes under a fixed key, and the matching
 * getter reads that same key with a default of "", false or -1, so both sides must keep the key
 * spelled identically. Screens call the update methods as the user moves through signup, and
 * signupData later collects every stored value into one SavedSignupData. The two theme flags share
 * this storage but are independent of the signup fields.
 */
package com.melrorix.view.new_signup

import android.content.Context
import com.melrorix.core.utils.toStringList
import com.melrorix.view.new_signup.clinician_validation.NpiPrefsData
import com.melrorix.view.new_signup.hospital_selection.Hospital
import com.melrorix.vo.Country
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting
import java.util.Locale

/**
 * Keeps no fields besides the Context, so every getter re-reads storage through AppSetting on each
 * access instead of caching a value.
 */
class SignupPrefManager(private val context: Context) {

    /**
     * Returns false until setThemeSwitchFlag has stored a value.
     */
    fun getThemeSwitchFlag():Boolean{
        return AppSetting.getBooleanSharedPref(context, "KEY_SWITCH_THEME_FLAG", false)

    }

    fun setThemeSwitchFlag(isSwitched: Boolean){
        AppSetting.setBooleanSharedPref(context, "KEY_SWITCH_THEME_FLAG", isSwitched)
    }
    /**
     * Uses a key separate from the switch flag, so the two theme flags can be set independently.
     */
    fun setThemeResetFlag(resetTheme: Boolean){
        AppSetting.setBooleanSharedPref(context, "KEY_THEME_RESET_FLAG", resetTheme)
    }

    fun getThemeResetFlag():Boolean{
        return AppSetting.getBooleanSharedPref(context, "KEY_THEME_RESET_FLAG", false)

    }

    /**
     * Clears the hospital choice by saving a Hospital built from empty and null fields through
     * updateHospitalData, which also writes KEY_HOSPITAL_SKIPPED as false.
     */
    fun resetPreviousSelectionData() {
        val hospital = Hospital(
            "", null, null, "",
            null, null, null
        )
        updateHospitalData(hospital)
    }

    /**
     * Uses the same key that clearSpecialityData blanks and that savedPrimarySpecialities and
     * signupData read.
     */
    fun updatePrimarySpecialty(primarySpecialty: String) {
        AppSetting.setStringSharedPref(context, "PREF_SET_PRIMARY_ITEM_TEMP", primarySpecialty)
    }

    /**
     * Writes the same key as updateProfessionData but leaves the stored profession position
     * unchanged.
     */
    fun updateProfession(profession: String) {
        AppSetting.setStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", profession)
    }

    /**
     * Copies four Country fields into separate keys and returns false if any getter or write
     * throws. In that case, keys written before the failure keep their new values, and the later
     * keys keep their old ones.
     */
    fun updateCountryData(selectedCountry: Country): Boolean {
        return try {
            val countryId = selectedCountry.getsObjectId()
            AppSetting.setStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", countryId)
            val countryName = selectedCountry.getsCountryName()
            AppSetting.setStringSharedPref(context, "KEY_COUTRY_TEMP", countryName)
            val isHCPSupported = selectedCountry.issCountryHCPSupported()
            AppSetting.setBooleanSharedPref(context, "KEY_COUTRY_HCP_TEMP", isHCPSupported)
            val isHospitalSelectionAllowed = selectedCountry.isHospitalSelectionAllowed()
            AppSetting.setBooleanSharedPref(context, "KEY_HOSPITAL_ALLOWED", isHospitalSelectionAllowed)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Stores the specialty names as one string, read back unchanged by savedSpecialties.
     */
    fun updateSpecialties(specialties: String) {
        AppSetting.setStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", specialties)
    }

    /**
     * Stores the ids as one string; signupData splits it into a list with toStringList.
     */
    fun updateSpecialtyIds(cancerSpecIds: String) {
        AppSetting.setStringSharedPref(context, "KEY_CANCER_SPECIALITY_ID_TEMP", cancerSpecIds)
    }

    /**
     * Blanks the specialty names, the ids and the primary specialty together, so none of the three
     * is left over from an earlier choice.
     */
    fun clearSpecialityData() {
        val speciality = ""
        AppSetting.setStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", speciality)
        val specialityId = ""
        AppSetting.setStringSharedPref(context, "KEY_CANCER_SPECIALITY_ID_TEMP", specialityId)
        val primarySpeciality = ""
        AppSetting.setStringSharedPref(context, "PREF_SET_PRIMARY_ITEM_TEMP", primarySpeciality)
    }

    /**
     * Read back by npiMandatory and by signupData.
     */
    fun updateIsNpiMandatoryForJobDescription(isMandatory: Boolean) {
        AppSetting.setBooleanSharedPref(context, "KEY_NPI_MANDATORY_FOR_JOB_DESCRIPTION", isMandatory)
    }

    /**
     * Reads the flag that updateCountryData writes, and returns false before any country has been
     * saved.
     */
    val isHCPSupported: Boolean
        get() = AppSetting.getBooleanSharedPref(context, "KEY_COUTRY_HCP_TEMP", false)

    /**
     * A null radio selection is stored as -1, which is also the default that getHCPPrefsData uses
     * when nothing is stored. A saved null and an unset value therefore read back the same.
     */
    fun updateHCPPrefsData(hcpData: NpiPrefsData) {
        AppSetting.setStringSharedPref(
            context,
            "PREF_HCP_REGISTRATION_ID_TEMP",
            hcpData.registrationId
        )
        AppSetting.setStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP", hcpData.stateName)
        AppSetting.setIntSharedPref(
            context,
            "PREF_NPI_RB_INDUSTRY_ASSOCIATED_SELECTION_TEMP",
            hcpData.industryAssociatedRBSelection ?: -1
        )
    }

    /**
     * Rebuilds NpiPrefsData in constructor order: registration id, state name, radio selection.
     * Missing values come back as "", "" and -1, never as null for the selection.
     */
    fun getHCPPrefsData(): NpiPrefsData {
        return NpiPrefsData(
            AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", ""),
            AppSetting.getStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP", ""),
            AppSetting.getIntSharedPref(context, "PREF_NPI_RB_INDUSTRY_ASSOCIATED_SELECTION_TEMP", -1)
        )
    }

    /**
     * Saves the profession name and its list index as a pair.
     */
    fun updateProfessionData(profession: String, position: Int) {
        AppSetting.setStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", profession)
        AppSetting.setIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", position)
    }

    /**
     * Changes only the index, leaving the stored profession name as it is.
     */
    fun updateSelectedProfessionPosition(position: Int) {
        AppSetting.setIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", position)
    }

    /**
     * Writes the same two keys as the overload below it; calls of ("X", 2) and (2, "X") store
     * identical values.
     */
    fun updateJobDescriptionData(jobDescription: String, position: Int) {
        AppSetting.setIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", position)
        AppSetting.setStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", jobDescription)
    }

    fun updateJobDescriptionData(position: Int, jobDescription: String) {
        AppSetting.setIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", position)
        AppSetting.setStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", jobDescription)
    }

    /**
     * Saving any hospital also clears KEY_HOSPITAL_SKIPPED. The method returns true unless a field
     * read or a write throws.
     */
    fun updateHospitalData(hospital: Hospital): Boolean {
        return try {
            val hospitalId = hospital.objectId
            AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", hospitalId)
            val hospitalValue = hospital.hospitalName
            AppSetting.setStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", hospitalValue)
            AppSetting.setBooleanSharedPref(context, "KEY_HOSPITAL_SKIPPED", false)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The ?: "" turns a null from AppSetting into an empty id.
     */
    val selectedHospitalId: String
        get() = AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "") ?: ""

    val savedHospitalName: String
        get() = AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", "") ?: ""

    val savedCountryId: String
        get() = AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "") ?: ""

    /**
     * Written only by updateCountryData, from the Country's hospital-selection setting.
     */
    val isHospitalSelectionSupported: Boolean
        get() = AppSetting.getBooleanSharedPref(context, "KEY_HOSPITAL_ALLOWED", false)

    /**
     * Reads every signup key again on each access, so the result reflects the latest writes from
     * the update methods.
     */
    val signupData: SavedSignupData
        get() {
            val countryId = AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "")
            val country = AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", "")
            val isHospitalSupported = AppSetting.getBooleanSharedPref(context, "KEY_HOSPITAL_ALLOWED", false)
            val isHCPSupported = AppSetting.getBooleanSharedPref(context, "KEY_COUTRY_HCP_TEMP", false)
            val firstName = AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", "")
            val surname = AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", "")
            val email = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "").lowercase(Locale.ROOT)
            // The password alone is held in memory, not in storage.
            val password = User.getPasswordTemp()
            val profession = AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "")
            val jobDescription = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "")
            // Turns the single stored id string into the list form that SavedSignupData takes.
            val specialityIds = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_ID_TEMP", "").toStringList()
            val primarySpecialty = AppSetting.getStringSharedPref(context, "PREF_SET_PRIMARY_ITEM_TEMP", "")
            val isNPIMandatory = AppSetting.getBooleanSharedPref(context, "KEY_NPI_MANDATORY_FOR_JOB_DESCRIPTION", false)
            // Goes through the null-safe getters, so the hospital id and name are never null here.
            val hospitalId = selectedHospitalId
            val hospitalName = savedHospitalName
            // Of the HCP data, only the registration id is included; the province and the radio
            // selection stay out of SavedSignupData.
            val hcpRegistrationId = AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", "")
            return SavedSignupData(
                countryId, country, isHospitalSupported, isHCPSupported,
                firstName, surname, email, password, profession, jobDescription, specialityIds,
                primarySpecialty, isNPIMandatory, hospitalId, hospitalName, hcpRegistrationId
            )
        }

    /**
     * Uses !! where savedSpecialties uses ?: "", so a null from AppSetting raises a
     * NullPointerException here instead of yielding "".
     */
    val profession: String
        get() = AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "")!!

    val jobDescription: String
        get() = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "")!!

    val savedSpecialties: String
        get() = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", "") ?: ""

    val savedPrimarySpecialities: String
        get() = AppSetting.getStringSharedPref(context, "PREF_SET_PRIMARY_ITEM_TEMP", "") ?: ""

    /**
     * -1 means no profession position has been saved yet.
     */
    val professionPosition: Int
        get() = AppSetting.getIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", -1)

    /**
     * -1 means no job description position has been saved yet.
     */
    val jobDescriptionPosition: Int
        get() = AppSetting.getIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", -1)

    /**
     * Returns false until updateIsNpiMandatoryForJobDescription has stored a value.
     */
    val npiMandatory: Boolean
        get() = AppSetting.getBooleanSharedPref(context, "KEY_NPI_MANDATORY_FOR_JOB_DESCRIPTION", false)
}
