/*
 * Copies a signed-in ParseUser's fields into local preferences through User and AppSetting, and
 * reads those preferences back as a SignInDataSyncStatus. updateUserDataFromParseIntoPrefs stores
 * country, username, email, names, picture, notification and job settings, user type and filter
 * specialty, and always sets the terms flag to true. getSignInSyncStatus then checks which of the
 * stored values are present. The two flag setters each write one boolean under a fixed key.
 */
package com.melrorix.view.new_signup.signin

import android.content.Context
import com.melrorix.vo.User
import com.parse.ParseUser
import com.torvivel.framework.util.AppSetting

class SignInPrefManager(
    private val context : Context
) {
    companion object {
        const val KEY_USER_TYPE = "userType"
        const val KEY_USER_SELECTED_SPECIALTY = "userSelectedSpeciality"
        const val KEY_FIRST_NAME = "firstName"
        const val KEY_SECOND_NAME = "secondName"
        const val KEY_PROFILE_URL = "profileURL"
    }

    fun setDefaultDataToFavError(isError: Boolean) {
        AppSetting.setBooleanSharedPref(context, "KEY_ADD_DEFAULT_DATA_TO_FAV_ERROR", isError)
    }

    fun setPushNotificationFlag(isTrue: Boolean) {
        AppSetting.setBooleanSharedPref(context,"KEY_PUSH_NOTIFICATION_FLAG", isTrue)
    }

    fun getSignInSyncStatus() : SignInDataSyncStatus {
        // Defaults to true when the key was never written, so a fresh install reports the country
        // id sync as failed.
        val countryObjectIdSyncFailed = AppSetting.getBooleanSharedPref(context, "KEY_COUTRY_ID_UPDATE_TEMP", true)
        // Counts as synced only when both job values are non-empty.
        val jdAndProfessionSynced = !(User.getJobOne(context).isEmpty() || User.getJobTwo(context).isEmpty())
        val cancerSpecialistIdSynced = User.getParseUserCancerSpecialistId(context) != ""
        val cancerSpecialistTitleSynced = !User.getCancerSpecialityList(context).isNullOrEmpty()
        val countryDataSynced = !User.getCountryPrefix(context).isNullOrEmpty()
        val hcpValidationDataSynced = User.getHCPSyncStatus(context)
        val hospitalDataSynced = User.getHospitalSyncStatus(context)
        val gdprDataSynced = User.getGDPRSyncStatus(context)
        val intercomProfileRegistered = User.getIntercomProfileRegStatus(context)
        val intercomUserDataUpdated = User.getIntercomUserUpdateStatus(context)

        return SignInDataSyncStatus(countryObjectIdSyncFailed, jdAndProfessionSynced,
                cancerSpecialistIdSynced, cancerSpecialistTitleSynced, countryDataSynced,
                hcpValidationDataSynced, hospitalDataSynced, gdprDataSynced, intercomProfileRegistered,
                intercomUserDataUpdated
        )
    }

    fun updateUserDataFromParseIntoPrefs(
        parseUser : ParseUser, countryId : String,
        mPassword : String
    ) {

        User.setCountry(context, countryId)
        User.setUsername(context, parseUser.username)

        // The picture is written only when the field exists, so a picture stored earlier is kept
        // for a user who has none. Missing names, by contrast, overwrite the stored ones with an
        // empty string.
        if (parseUser.get(KEY_PROFILE_URL) != null)
            User.setPrefUserProfilePic(context, parseUser.get(
                KEY_PROFILE_URL).toString())

        // trim { it <= ' ' } strips spaces and control characters from both ends.
        User.setEmail(context, parseUser.email.trim { it <= ' ' })
        User.setFirstname(
            context,
            if (parseUser.get(KEY_FIRST_NAME) != null) parseUser.get(KEY_FIRST_NAME).toString().trim { it <= ' ' }
            else ""
        )
        User.setSecondname(
            context,
            if (parseUser.get(KEY_SECOND_NAME) != null) parseUser.get(KEY_SECOND_NAME).toString().trim { it <= ' ' }
            else ""
        )
        AppSetting.setBooleanSharedPref(context,"KEY_TERMS_CONDITION_FLAG",
            true
        )
        User.setNotificationEnable(context, parseUser.getBoolean("isNotificationEnable"))
        User.setJobDescNProfession(
            context,
            parseUser["additional"]?.toString() ?: ""
        )

        // A missing type stores an empty string. Any other type is stored as text, and exactly
        // "eons" also sets the Eons flag to 1, which this method never clears for other types.
        if (parseUser[KEY_USER_TYPE] == null)
            User.setUserType(context, "")
        else {
            User.setUserType(context, parseUser[KEY_USER_TYPE].toString())

            // For All Eon's Users
            if (parseUser[KEY_USER_TYPE].toString() == "eons")
                User.setEonsUser(context, 1)
        }
        // Falls back to an empty string when the field is absent.
        User.setPrefUserFilterSpeciality(
            context,
            if (parseUser[KEY_USER_SELECTED_SPECIALTY] != null) parseUser[KEY_USER_SELECTED_SPECIALTY].toString()
                .trim { it <= ' ' } else ""
        )
    }


}
