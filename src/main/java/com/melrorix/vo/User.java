package com.melrorix.vo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.PrefManager;
import com.melrorix.core.R;
import com.melrorix.core.utils.ExtensionsKt;
import com.melrorix.core.utils.FileUtils;
import com.melrorix.model.hcp_validation.HCPData;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.parse.SignUpCallback;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.view.ActivityHelper;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

/**
 * This class is used to cache the User
 *
 */

public class User implements Serializable {

    private static final String TAG = User.class.getSimpleName();

    private static final String PREF_FIRSTNAME = "PREF_FIRSTNAME";
    private static final String PREF_SECONDNAME = "PREF_SECONDNAME";

    private static final String PREF_USERNAME = "PREF_USERNAME";

    private static final String PREF_USER_PROFILE_PIC = "PREF_USER_PROFILE_PIC";
    public static final String PREF_USER_JOBDESC_PROFESSION = "PREF_USER_JOBDESC_PROFESSION";
    private static final String PREF_PASSWORD = "PREF_PASSWORD";
    private static final String PREF_PROFESSION = "PREF_PROFESSION";

    private static final String PREF_ALERT_ONE_DAY_DATE = "PREF_ALERT_ONE_DAY_DATE";
    private static final String PREF_ALERT_FIVE_DAY_DATE = "PREF_ALERT_FIVE_DAY_DATE";

    public static final String DATE_FORMAT = "MMM dd, yyyy, HH:mm";
    public static final SimpleDateFormat DATE_FORMATER = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

    public static final String PREF_DRUG_INFO_SYNC = "DrugInfoSyncDetails";

    private static final String PREF_PARSE_USER_CANCER_SPECIALIST_ID = "PREF_PARSE_USER_CANCER_SPECIALIST_ID";

    private static final String PREF_EXPIRE_DATE = "PREF_EXPIRE_DATE";
    private static final String PREF_SIGNUP_DATE = "PREF_SIGNUP_DATE";

    private static final String PREF_ACCESSCODE_VALUE = "PREF_ACCESSCODE_VALUE";
    private static final String PREF_SET_PRIMARY_ITEM = "PREF_SET_PRIMARY_ITEM";
    private static final String PREF_SET_PRIMARY_OBJECT_ITEM = "PREF_SET_PRIMARY_OBJECT_ITEM";

    private static final String PREF_EXPIRE_OBJECT_ID = "PREF_EXPIRE_OBJECT_ID";

    private static final String PREF_TERMS_CONDITION_MANUFACTURES = "PREF_TERMS_CONDITION_MANUFACTURES";
    public static final String PREF_OTHER_SPECIALITIES = "other_specialities";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private static final String PREF_EONS_USER = "PREF_EONS_USER";

    private static final String PREF_COUNTRY = "PREF_COUNTRY";
    private static final String PREF_CANCER_SPECIALITY = "PREF_CANCER_SPECIALITY";

    private static final String PREF_COUNTRY_NAME = "PREF_COUNTRY_NAME";

    private static final String PREF_EMAIL = "PREF_EMAIL";
    private static final String PREF_USERTYPE = "PREF_USERTYPE";
    private static final String PREF_HOSPITAL_NAME = "PREF_HOSPITAL_NAME";
    private static final String PREF_HOSPITAL_ID = "PREF_HOSPITAL_ID";
    private static final String PREF_USER_SPECIALITY_FITLER = "PREF_USER_SPECIALITY_FITLER";
    private static final String PREF_ALL_USER_SPECIALITY_SELECTED = "PREF_ALL_USER_SPECIALITY_SELECTED";

    private static final String PREF_OWNER_ID = "PREF_OWNER_ID";
    private static final String PREF_USER_ID = "PREF_USER_ID";

    private static final String PREF_FETCHED_LOGO_IMAGE = "PREF_FETCHED_LOGO_IMAGE";


    private static final String PREF_FETCHED_SPLASH_TIME_OUT = "PREF_FETCHED_SPLASH_TIME_OUT";
    private static final String PREF_FETCHED_LOGO_BG_COLOR = "PREF_FETCHED_LOGO_BG_COLOR";

    private static final String PREF_COUNTRY_PREFIX = "PREF_COUNTRY_PREFIX";
    private static final String PREF_IS_UPDATED = "PREF_IS_UPDATED9.10.1";
    private static final String PREF_HOSPITAL_IS_ALLOWED = "PREF_HOSPITAL_IS_ALLOWED";
    private static final String PREF_IS_VIDEO_ALLOWED = "PREF_IS_VIDEO_ALLOWED";
    private static final String PREF_CUSTOMER_UPDATED = "PREF_CUSTOMER_UPDATED";

    private static final String PREF_COUNTRY_RESTRICTED = "PREF_COUNTRY_RESTRICTED";
    private static final String PREF_STANDARDUSER_ACCESSCODE = "PREF_STANDARDUSER_ACCESSCODE";
    private static final String PREF_IS_SPC_RESTRICTED = "PREF_IS_SPC_RESTRICTED";

    private static final String PREF_IS_CUSTOM_SPC_RESTRICTED = "PREF_IS_CUSTOM_SPC_RESTRICTED";
    private static final String PREF_IS_TOXICITY_RESTRICTED = "PREF_IS_TOXICITY_RESTRICTED";
    private static final String PREF_IS_NOTIFICATION_ENABLE = "PREF_IS_NOTIFICATION_ENABLE";
    private static final String PREF_HCP_REGISTRATION_ID = "PREF_HCP_REGISTRATION_ID";
    private static final String PREF_HCP_PROVINCE = "PREF_HCP_PROVINCE";
    private static final String PREF_HCP_IS_INDUSTRY_ASSOCIATED = "IS_INDUSTRY_ASSOCIATED";

    private static final String PREF_IS_SHOW_ENHANCED_CONTENT = "PREF_IS_SHOW_ENHANCED_CONTENT";
    private static final String PREF_IS_HCP_VALIDATION_ALERT = "PREF_IS_HCP_VALIDATION_ALERT";

    private static final String PREF_IS_HCP_VERIFIED = "PREF_IS_HCP_VERIFIED";
    private static final String PREF_IS_HCP_VALIDATION_STATUS_REVIEWED = "PREF_IS_HCP_VALIDATION_STATUS_REVIEWED";

    private static final String PREF_IS_GDPR_POLICY_ALERT = "PREF_IS_GDPR_POLICY_ALERT";

    private static final String PREF_IS_HCP_SUPPORTED = "PREF_IS_HCP_SUPPORTED";

    /**
     * Returns the tag name
     *
     * @return a String object.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Gets the Hospital Restriction Status
     * This method is used to get Hospital is Allowed or not.
     *
     * @param context a Context object
     * @return boolean flag either true or false
     */
    public static Boolean getIsHospitalSelectionAllowed(final Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_HOSPITAL_IS_ALLOWED, false);
    }

    /**
     * Sets the Hospital Restriction Status
     * This method is used to store whether hospital selection is allowed or not.
     *
     * @param context   a Context object
     * @param isAllowed a boolean value
     */
    public static void isHospitalSelectionAllowed(final Context context, final boolean isAllowed) {
        AppSetting.setBooleanSharedPref(context, PREF_HOSPITAL_IS_ALLOWED, isAllowed);
    }

    /**
     * Registers AppsFlyer Status update
     * This method is used to update the registered User of AppsFlyer.
     *
     * @param context a Context object
     * @param value   a boolean value of true or false
     */
    public static void updateAppsFlyerConversionFlag(final Context context, final boolean value) {
        AppSetting.setBooleanSharedPref(context, "appsflyer_conversion_data_flag", value);
    }

    /**
     * Gets the AppsFlyer completed conversion status
     * This method is used to check AppsFlyer conversion completed or not.
     *
     * @param context a Context object
     * @return boolean
     */
    public static boolean getIsAppsFlyerConversionCompleted(final Context context) {
        return AppSetting.getBooleanSharedPref(context, "appsflyer_conversion_data_flag", false);
    }

    /**
     * Registers a new standard user
     * This method is used to sign up a user from the temporary sign up values.
     *
     * @param context    a Context object
     * @param additional a String value that holds job description and profession
     * @param handler    a SignUpCallback object
     */
    public static void signUp(final Context context, String additional, final SignUpCallback handler) {

        ParseUser user = new ParseUser();
        user.setUsername(AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "").trim());
        user.setPassword(passwordTemp.trim());
        user.setEmail(AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "").trim());
        user.setPassword(passwordTemp.trim());
        user.put("additional", additional);
        user.put("countryId", ParseObject.createWithoutData("Country", AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "")));
        user.put("firstName", AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", "").trim());
        user.put("secondName", AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", "").trim());
        user.put("userType", "standard");
        user.put("isNotificationEnable", true);
        user.put("HospitalID", ParseObject.createWithoutData("Hospitals", AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "").trim()));

        user.signUpInBackground(handler);
    }

    /**
     * Process and Update the Updated User
     * This method is used to update user, if exists.
     *
     * @param context a Context object
     * @param url     a String object that holds url details
     * @param handler a SaveCallback object
     */
    public static void updateUser(final Context context, String url, final SaveCallback handler) {

        final ParseUser user = ParseUser.getCurrentUser();

        if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", ""))) {
            user.put("firstName", AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", ""));
            user.put("secondName", AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", ""));
        }

        String additional = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "") + " " + AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "");

        if (!TextUtils.isEmpty(additional.trim())) {
            user.put("additional", additional);
        }

        if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", ""))) {
            user.put("countryId", ParseObject.createWithoutData("Country", AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "")));

        }

        user.put("isNotificationEnable", AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", false));
        user.put("HospitalID", ParseObject.createWithoutData("Hospitals", AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", "").trim()));

        if (!TextUtils.isEmpty(url)) {
            user.put("profileURL", url);
            setPrefUserProfilePic(context, url);
        }

        if (!TextUtils.isEmpty(additional.trim())) {
            setJobDescNProfession(context, additional);
        }
        if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", ""))) {
            setCountryName(context, AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", ""));
        }
        if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", ""))) {
            setFirstname(context, AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", ""));
            setSecondname(context, AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", ""));
        }
        setNotificationEnable(context, AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", false));
        setHospitalId(context, AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", ""));
        setHospitalName(context, AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", ""));

        setJobCode(context, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                user.saveInBackground(handler);
            }
        });
    }

    /**
     * Updates user
     * This method is used to update the user and save in background
     *
     * @param context a Context object
     * @param handler a SaveCallback object
     */
    public static void updateUserCountry(final Context context, final SaveCallback handler) {

        ParseUser user = ParseUser.getCurrentUser();

        user.put("countryId", ParseObject.createWithoutData("Country", AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "")));
        user.saveInBackground(handler);
    }

    /**
     * Fetches job code of user
     * This method is used to fetch the job code of a user from parse server table and cache the job values.
     *
     * @param context  a Context object
     * @param username a String value that represents user name
     * @param callback a GetCallback object, called when a job code was found
     */
    public static void fetchJobCode(final Context context, String username, final GetCallback<ParseObject> callback) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery("jobCode");
        query.whereEqualTo("userName", username);
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject jobCodeObj, ParseException e) {
                if (e == null && jobCodeObj != null) {
                    String jobCode = String.valueOf(jobCodeObj.get("jobCode"));

                    if (jobCodeObj.get("jobOne") != null) {
                        setJobOne(context, jobCodeObj.get("jobOne").toString());
                    }
                    if (jobCodeObj.get("jobTwo") != null) {
                        setJobTwo(context, jobCodeObj.get("jobTwo").toString());
                    }

                    BaseActionBarActivity.sendEvent(context, context.getString(R.string.ga_category_login),
                            context.getString(R.string.ga_action_jobid), jobCode);
                    BaseActionBarActivity.sendIntercomEvent(context, R.string.ga_category_login);

                    if (callback != null) {
                        callback.done(jobCodeObj, e);
                    }
                }
            }
        });
    }

    /**
     * Registers job code for respective user
     * This method is used to create a new job code entry in parse server table.
     *
     * @param context      a Context object
     * @param jobOne       a String value that represents job description
     * @param jobTwo       a String value that represents profession
     * @param jobCode      an int value of the job code
     * @param username     a String value that represents user name
     * @param saveCallback a SaveCallback object
     */
    public static void setJobCode(final Context context, String jobOne, String jobTwo, int jobCode, String username, final SaveCallback saveCallback) {

        ParseObject jobCodeObj = new ParseObject("jobCode");
        jobCodeObj.put("jobOne", jobOne);
        jobCodeObj.put("jobTwo", jobTwo);
        jobCodeObj.put("jobCode", jobCode);
        jobCodeObj.put("userName", username);

        CustomLogHandler.printDebuglog(TAG, "jobCode " + jobCodeObj.toString());
        setJobOne(context, jobOne);
        setJobTwo(context, jobTwo);

        jobCodeObj.saveInBackground(saveCallback);
    }

    /**
     * Registers job code for respective user
     * This method is used to create (or) set the job code in parse server table.
     *
     * @param context      a Context object
     * @param saveCallback a SaveCallback object
     */
    public static void setJobCode(final Context context, final SaveCallback saveCallback) {

        final String username = User.getUsername(context);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("jobCode");
        query.whereEqualTo("userName", String.valueOf(username));
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {


                    final String jobOne = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "");
                    final String jobTwo = AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "");

                    final int jobCode = computeJobCode(
                            AppSetting.getIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", 0),
                            AppSetting.getIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", 0)
                    );

                    ParseObject jobCodeObj;
                    if (objects.size() > 0) {
                        jobCodeObj = objects.get(0);
                    } else {
                        jobCodeObj = new ParseObject("jobCode");
                    }

                    jobCodeObj.put("jobOne", jobOne);
                    jobCodeObj.put("jobTwo", jobTwo);
                    jobCodeObj.put("jobCode", jobCode);
                    jobCodeObj.put("userName", username);

                    CustomLogHandler.printDebuglog(TAG, "jobCode " + jobCodeObj.toString());
                    User.setJobOne(context, jobOne);
                    User.setJobTwo(context, jobTwo);

                    jobCodeObj.saveInBackground(saveCallback);

                } else {
                    // A failed look-up reaches the caller too, so its wait ends.
                    saveCallback.done(e);
                }
            }

        });

    }

    /**
     * Computes the job code
     * This method is used to do computation job codes and returns
     *
     * @param jobDescriptionPos job description position
     * @param professionPos profession position
     * @return an integer value
     */
    public static int computeJobCode(final int jobDescriptionPos, final int professionPos) {


        return jobCodeForPositions(jobDescriptionPos, professionPos);
    }

    /**
     * Preparing
     * This method maps the job description position and profession position to a job code.
     *
     * @param jobDescriptionPos job description position
     * @param professionPos profession position
     * @return an integer value
     */
    private static int jobCodeForPositions(final int jobDescriptionPos, final int professionPos) {

        if (professionPos == 0) {
            if (jobDescriptionPos == 0) {
                return 0;
            } else if (jobDescriptionPos == 1) {
                return 1;
            } else if (jobDescriptionPos == 2) {
                return 2;
            } else if (jobDescriptionPos == 3) {
                return 3;
            } else if (jobDescriptionPos == 4) {
                return 4;
            } else if (jobDescriptionPos == 5) {
                return 5;
            }
        } else if (professionPos == 1) {
            return 6;
        } else if (professionPos == 2) {
            return 7;
        } else if (professionPos == 3) {
            return 8;
        }
        return 0;
    }

    /**
     * Gets first job value
     * This method is used to return the cached job description of user
     *
     * @param context a Context object
     * @return a String value
     */
    public static String getJobOne(Context context) {
        return AppSetting.getStringSharedPref(context, "KEY_JOB_ONE", "");
    }

    /**
     * Sets first job value
     * This method is used to cache the job description of user
     *
     * @param context a Context object
     * @param jobOne  a String value
     */
    public static void setJobOne(Context context, String jobOne) {
        AppSetting.setStringSharedPref(context, "KEY_JOB_ONE", jobOne);
    }

    /**
     * Gets second job value
     * This method is used to return the cached profession of user
     *
     * @param context a Context object
     * @return a String value
     */
    public static String getJobTwo(Context context) {
        return AppSetting.getStringSharedPref(context, "KEY_JOB_TWO", "");
    }

    /**
     * Sets second job value
     * This method is used to cache the profession of user
     *
     * @param context a Context object
     * @param jobTwo  a String value
     */
    public static void setJobTwo(Context context, String jobTwo) {
        AppSetting.setStringSharedPref(context, "KEY_JOB_TWO", jobTwo);
    }

    /**
     * Checks Country Restriction
     * This method is used to check whether country has restricted with any speciality.
     *
     * @param context a Context object
     * @return a boolean value
     */
    public static boolean isCountryRestricted(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_COUNTRY_RESTRICTED, false);
    }

    /**
     * This method is used to setter of Country Restriction
     * This method is used to set restriction to particular country.
     *
     * @param context           a Context object
     * @param isCountryRestrict a boolean value
     */
    public static void setCountryRestricted(Context context, boolean isCountryRestrict) {
        AppSetting.setBooleanSharedPref(context, PREF_COUNTRY_RESTRICTED, isCountryRestrict);
    }

    /**
     * Gets whether Standard User Access Code is Restricted or not
     * This method is used to check if standard user access code is restricted to particular speciality.
     *
     * @param context a Context object
     * @return a boolean value
     */
    public static boolean hasStandardUserEnteredaccesscode(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_STANDARDUSER_ACCESSCODE, false);
    }

    /**
     * Sets whether Standard User Access Code is Restricted or not
     * This method is used to check if standard user access code is restricted to particular speciality.
     *
     * @param context an Application context
     * @param flag    a boolean value
     */
    public static void setStandardUserEnteredaccesscode(Context context, boolean flag) {
        AppSetting.setBooleanSharedPref(context, PREF_STANDARDUSER_ACCESSCODE, flag);
    }

    /**
     * Gets SPC Restriction Status
     * This method is used to get the SPC Restriction.
     *
     * @param context an Application context
     * @return a boolean value
     */
    public static boolean isSPCRestricted(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_IS_SPC_RESTRICTED, false);
    }

    /**
     * Sets SPC Restriction Status
     * This method is used to setter the SPC Restriction.
     *
     * @param context   an Application context
     * @param isSPCRestrict a boolean value
     */
    public static void setSPCRestricted(Context context, boolean isSPCRestrict) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_SPC_RESTRICTED, isSPCRestrict);
    }

    /**
     * Sets Custom SPC Support Status
     * This method is used to store whether custom spc is supported or not.
     *
     * @param context an Application context
     * @param isSPCRestrict a boolean value
     */
    public static void setCustomSPCSupported(Context context, boolean isSPCRestrict) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_CUSTOM_SPC_RESTRICTED, isSPCRestrict);
    }

    /**
     * Gets whether Customer is updated or not
     * This method is used whether user has updated as customer or not.
     *
     * @param context an Application context object
     * @return a boolean value
     */
    public static boolean isCustomerUpdated(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_CUSTOMER_UPDATED, false);
    }

    /**
     * Sets Customer has Updated or not
     * This method is used to know whether user had updated as customer or not.
     *
     * @param context an Application context object
     * @param isCustomerUpdated a boolean value
     */

    public static void setCustomerUpdated(Context context, boolean isCustomerUpdated) {
        AppSetting.setBooleanSharedPref(context, PREF_CUSTOMER_UPDATED, isCustomerUpdated);
    }

    /**
     * Sets URL for Logo from Cloud
     * This method is used to set logo url that fetched from server.
     *
     * @param context an Application context object
     * @param url     a String value that has URL
     */
    public static void setFetchedRemoteImageUrl(Context context, String url) {
        AppSetting.setStringSharedPref(context, PREF_FETCHED_LOGO_IMAGE, url);
    }

    /**
     * Gets URL for Logo from Cloud
     * This method is used to get logo url that fetched from server.
     *
     * @param context an Application context object
     * @return a String value that represents logo url
     */
    public static String getFetchedLogoImageUrl(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_FETCHED_LOGO_IMAGE, null);

    }

    /**
     * Gets whether User is Video Allowed for Playing Videos or not
     * This method is used to know whether user can able to play the videos or not.
     *
     * @param context an Application context object
     * @return a boolean value
     */
    public static boolean isVideoAllowed(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_IS_VIDEO_ALLOWED, false);
    }

    /**
     * Sets User is allowed to Play Video or not
     * This method is used to setter the video play availability for the user.
     *
     * @param context an Application context object
     * @param isVideoAllowed a boolean value
     */
    public static void setVideoAllowed(Context context, boolean isVideoAllowed) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_VIDEO_ALLOWED, isVideoAllowed);
    }

    /**
     * Removes primary item from specialities
     * This method is used to remove User selected cancer speciality item from Cancer Speciality list.
     *
     * @param cancerSpec a string arraylist object
     * @param context a Context object
     * @return the given list without the primary item
     */
    public static ArrayList<String> removePrimaryItem(ArrayList<String> cancerSpec, Context context) {

        ArrayList<String> requiredCancerSp = cancerSpec;

        String speciality = getCancerSpecialistPrimaryItem(context);

        requiredCancerSp.remove(speciality);
        return requiredCancerSp;
    }

    /**
     * Sets terms of Condition status
     * This method is used to set whether terms of policies accepted or not
     *
     * @param context a Context object
     * @param isTermsAccept a boolean value
     */
    public static void setTermsConditionStatus(Context context, boolean isTermsAccept) {
        AppSetting.setBooleanSharedPref(context, PREF_TERMS_CONDITION_MANUFACTURES, isTermsAccept);
    }

    /**
     * Returns Terms of Condition
     * This method is used to check whether terms of policies accepted or not
     *
     * @param context an Application context object
     * @return a boolean value
     */
    public static boolean isAcceptTermsCondition(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_TERMS_CONDITION_MANUFACTURES, false);
    }

    /**
     * Checks whether spc available for immunotherapy or not
     * This method is used to check whether list of cancer specialist contains immunotherapy or not.
     *
     * @param context an Application context object
     * @return a boolean value
     */

    public static boolean checkCancerSpailityListFotImnuno(Context context) {
        ArrayList<String> specListLocal = getCancerSpecialityList(context);

        if (specListLocal != null && specListLocal.size() > 0) {
            if (specListLocal.contains("Immunotherapy")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets sign up date of user
     * This method is used to set registered sign up date
     *
     * @param context an Application context object
     * @param date a Long value of the sign up time
     */
    public static void setSignUpDate(Context context, Long date) {
        AppSetting.setLongSharedPref(context, PREF_SIGNUP_DATE, date);
    }

    /**
     * Returns User signed up date
     * This method is used to return registered user signed up date.
     *
     * @param context an Application context object
     * @return a Long value of the sign up time
     */
    public static Long getSignUpDate(Context context) {
        return AppSetting.getLongSharedPref(context, PREF_SIGNUP_DATE, 0L);
    }


    /**
     * Returns ID of Cancer Specialist
     * This method is used to return the cancer specialist ID of the parse user
     * @param context a Context object
     * @return a string that has ID
     */
    public static String getParseUserCancerSpecialistId(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_PARSE_USER_CANCER_SPECIALIST_ID, "");
    }

    /**
     * Sets Cancer Specialist Parse User ID
     * @param context a Context object
     * @param specialistId a string value that has ID of user
     */

    public static void setParseUserCancerSpecialistId(Context context, String specialistId) {
        AppSetting.setStringSharedPref(context, PREF_PARSE_USER_CANCER_SPECIALIST_ID, specialistId);
    }

    /**
     * The password typed at sign-up, held in memory only until the account is made; unlike the
     * other temp values it is never written to shared prefs.
     */
    private static String passwordTemp = "";

    public static String getPasswordTemp() {
        return passwordTemp;
    }

    public static void setPasswordTemp(String value) {
        passwordTemp = value;
    }

    /**
     * Clears Temp Values
     * This method is used to reset the temporary sign up and profile values in shared prefs.
     *
     * @param context a Context object
     */
    public static void clearUserTempData(final Context context) {
        AppSetting.setStringSharedPref(context, "KEY_EMAIL_TEMP", "");
        // Blanks a password that an earlier version kept in prefs.
        AppSetting.setStringSharedPref(context, "KEY_PASSWORD_TEMP", "");
        passwordTemp = "";
        AppSetting.setStringSharedPref(context, "KEY_FIRSTNAME_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_SURNAME_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_COUTRY_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", "");
        AppSetting.setStringSharedPref(context, PREF_SET_PRIMARY_ITEM + "_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "");
        AppSetting.setStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "");
        AppSetting.setIntSharedPref(context, "KEY_USER_JOB_DESCR_POSITION_TEMP", -1);
        AppSetting.setIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", -1);
        AppSetting.setBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", true);
        AppSetting.setStringSharedPref(context, PREF_HCP_REGISTRATION_ID+ "_TEMP", "");
        AppSetting.setStringSharedPref(context, PREF_HCP_PROVINCE+ "_TEMP", "");
        AppSetting.setIntSharedPref(context, "PREF_HCP_IS_INDUSTRY_ASSOCIATED_TEMP", -1);
        PrefManager.getInstance().setIntPref("signup_page_count", 0);
    }

    // Builds a 20 character id from the first 20 characters of the alphabet
    private static String rndId() {

        final int size = 20;
        char[] idChars = new char[size];

        Random random = new Random();
        for (int i = 0; i < size; i++) {

            int index = random.nextInt("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXZY0123456789".length());
            if (index >= 20) {
                index = 0;
            }
            idChars[i] = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXZY0123456789".charAt(index);
        }

        return new String(idChars);
    }

    /**
     * Returns Access code
     * This method is used to return access code entered by user from shared prefs.
     *
     * @param context an Application context object
     * @return a String that holds access code
     */
    public static String getAccessCode(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_ACCESSCODE_VALUE, null);
    }

    /**
     * Caches the Expiry Extension Object ID
     * This method is used to cache the expiry extension object ID for the particular user.
     *
     * @param context an Application context object
     * @param objectId a String that holds object id
     */
    public static void setExtensionObjectId(Context context, String objectId) {
        AppSetting.setStringSharedPref(context, PREF_EXPIRE_OBJECT_ID, objectId);
    }


    /**
     * Upload Expire Date
     * This method is used to update expire date to shared prefs.
     *
     * @param context an Application context object
     * @param date a long value of the expire time
     */
    public static void setExpireDate(Context context, long date) {
        AppSetting.setLongSharedPref(context, PREF_EXPIRE_DATE, date);
    }

    /**
     * Returns Expiry Date
     * This method is used to return expire date from shared prefs.
     *
     * @param context an Application context object
     * @return a long value of the expire time
     */
    public static long getExpireDate(Context context) {
        return AppSetting.getLongSharedPref(context, PREF_EXPIRE_DATE, 0L);

    }

    /**
     * Sets ID of user
     * This method is used to set ID of user
     *
     * @param context an Application context object
     * @param userId a String that holds ID of user
     */
    public static void setUserId(final Context context, String userId) {
        AppSetting.setStringSharedPref(context, PREF_USER_ID, userId);

    }

    /**
     * Returns User ID
     * This method is used to return ID of user
     *
     * @param context an Application context object
     * @return a String value that represents user ID
     */
    public static String getUserId(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_USER_ID, null);

    }

    /**
     * Sets Hospital ID
     * This method is used to set value to Hospital ID
     *
     * @param context an Application context object
     * @param hospitalId a String value that holds hospital ID
     */
    public static void setHospitalId(final Context context, String hospitalId) {
        AppSetting.setStringSharedPref(context, PREF_HOSPITAL_ID, hospitalId);

    }

    /**
     * Returns Hospital ID
     * This method is used to return hospital ID of hospital
     *
     * @param context an Application context object
     * @return a string that holds hospital ID
     */
    public static String getHospitalId(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_HOSPITAL_ID, null);

    }

    /**
     * Sets Owner ID
     * This method is used to update user owner ID to shared prefs.
     *
     * @param context an Application context object
     * @param ownerId a String that holds Owner ID
     */
    private static void setOwnerId(Context context, String ownerId) {
        AppSetting.setStringSharedPref(context, PREF_OWNER_ID, ownerId);

    }

    /**
     * Sets Cancer Specialist Primary Value
     * This method is used to set the primary cancer speciality of user
     *
     * @param context an Application context object
     * @param value a String value that specifies the title of the primary speciality.
     */
    public static void setCancerSpecialistPrimaryItem(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_SET_PRIMARY_ITEM, value);

    }

    /**
     * Gets specialist Primary Item
     * This method is used to return the primary cancer speciality, replacing Haematology with Leukemia
     *
     * @param context an Application context object
     * @return a String which has the title
     */
    public static String getCancerSpecialistPrimaryItem(Context context) {

        if (AppSetting.getStringSharedPref(context, PREF_SET_PRIMARY_ITEM, null) != null) {
            if (AppSetting.getStringSharedPref(context, PREF_SET_PRIMARY_ITEM, null).equalsIgnoreCase("Haematology")) {
                AppSetting.setStringSharedPref(context, PREF_SET_PRIMARY_ITEM, "Leukemia");
            }
        }

        return AppSetting.getStringSharedPref(context, PREF_SET_PRIMARY_ITEM, null);
    }

    /**
     * Gets Specialist Primary Item Object
     * This method is used to return the object primary item of cancer specialist.
     *
     * @param context an Application context object
     * @return a String value holds Object ID
     */
    public static String getCancerSpecialistPrimaryItemObjectId(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_SET_PRIMARY_OBJECT_ITEM, null);
    }

    /**
     * Sets Cancer Specialist Primary Item ObejctID
     * This method is used to set the object ID of the primary item of cancer specialist.
     *
     * @param context an Application context object
     * @param value a String value that represents object ID
     */
    public static void setCancerSpecialistPrimaryItemObjectId(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_SET_PRIMARY_OBJECT_ITEM, value);

    }

    public static String getAvailableCountryId(Context context) {
        String idFirst = User.getCountry(context);
        if (idFirst != null && !idFirst.isEmpty()) {
            return idFirst;
        }
        return AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "");
    }

    /**
     * Sets Country
     * This method is used to set the country ID of the user.
     *
     * @param context an Application context object
     * @param value a String value that represents Country ID
     */


    public static void setCountry(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_COUNTRY, value);

    }

    /**
     * Returns Country
     * This method is used to return the country ID of user
     *
     * @param context an Application context object
     * @return a String value that represents country ID
     */

    public static String getCountry(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_COUNTRY, null);

    }

    /**
     * Gets Cancer Specialist
     * This method is used to return cancer speciality of specialist
     *
     * @param context an Application context object
     * @return a String value that has specialist parse object ID
     */
    public static String getCancerSpeciality(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_CANCER_SPECIALITY, null);

    }

    /**
     * Returns Cancer Specialist Items
     * This method is to return cancer specialist items
     *
     * @param context an Application context object
     * @return a string arraylist object
     */
    @Nullable
    public static ArrayList<String> getCancerSpecialityList(Context context) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        Set<String> stringSet = sharedPreferences.getStringSet("CANCER_SPECIALITY_LIST", null);
        if (stringSet != null) {
            ArrayList<String> speciailityList = new ArrayList<String>(stringSet);

            for (int i = 0; i < speciailityList.size(); i++) {
                if (speciailityList.get(i).equals("Haematology")) {
                    speciailityList.set(i, "Leukemia");
                    break;
                }
            }
            return speciailityList;
        }
        return null;
    }

    /**
     * Returns List of Speciality Object IDs
     * This method is used to return the object IDs of the cancer specialities
     *
     * @param context an application context object
     * @return a string List object
     */
    public static ArrayList<String> getCancerSpecialityListObjctId(Context context) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        Set<String> stringSet = sharedPreferences.getStringSet("CANCER_SPECIALITY_OBJECTID_LIST", null);
        if (stringSet != null) {
            return new ArrayList<String>(stringSet);

        }
        return null;
    }

    public static void setNullCancerSpecialist(Context context) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putStringSet("CANCER_SPECIALITY_LIST", null);
        editor.commit();
    }

    public static void setCancerSpecialityListShort(Context context) {
        ArrayList<String> stringSet = getCancerSpecialityList(context);
        String other_specialities = "none";
        if (stringSet != null) {
            if (stringSet.size() != 1) {//decrease for primary speciality value
                stringSet = removePrimaryItem(stringSet, context);
                final String joinedString = ExtensionsKt.truncateCancerSpecialities(stringSet);
                other_specialities = joinedString;
            }
            sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putString(PREF_OTHER_SPECIALITIES, other_specialities);
            editor.commit();
        }
    }

    public static String getCancerSpecialityListShort(Context context) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_OTHER_SPECIALITIES, null);

    }

    public static void setCancerSpecialityList(Context context, List<String> specialityList) {

        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        Set<String> stringSet = new HashSet<String>();
        stringSet.addAll(specialityList);
        editor.putStringSet("CANCER_SPECIALITY_LIST", stringSet);
        editor.commit();
        setCancerSpecialityListShort(context);
    }

    public static void setCancerSpecialityListObjctId(Context context, List<String> specialityList) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        Set<String> stringSet = new HashSet<String>(specialityList);
        editor.putStringSet("CANCER_SPECIALITY_OBJECTID_LIST", stringSet);
        editor.apply();
    }

    public static void setCancerSpecialityListFromObjctId(Context context, List<CancerSpecialist> items, ArrayList<String> specialityList) {
        String appName = context.getResources().getString(R.string.app_name);
        sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        Set<String> stringSet = new HashSet<String>();
        String  primaryId = User.getCancerSpecialistPrimaryItemObjectId(context);
        for (int i = 0; i < specialityList.size(); i++) {
            String key = specialityList.get(i);
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getId().equals(key)) {
                    stringSet.add(items.get(j).getTitle());
                }
                if (items.get(j).getId().equals(primaryId)){
                    User.setCancerSpecialistPrimaryItem(context,items.get(j).getTitle());
                }
            }
        }

        editor.putStringSet("CANCER_SPECIALITY_LIST", stringSet);
        editor.apply();
    }

    /**
     * Sets Alert one Day Date
     * This method is used to set User selected date to remind one day before
     *
     * @param context a Context object
     * @param date    a long value of the date
     */

    public static void setAlertOneDayDate(final Context context, final long date) {
        AppSetting.setLongSharedPref(context, PREF_ALERT_ONE_DAY_DATE, date);
    }

    /**
     * Sets Alert five Day Date
     * This method is used to set User selected date to remind five days before
     *
     * @param context an Application context object
     * @param date a long value of the date
     */

    public static void setAlertFiveDayDate(final Context context, final long date) {
        AppSetting.setLongSharedPref(context, PREF_ALERT_FIVE_DAY_DATE, date);
    }

    /**
     * Sets email of user
     * This method is used to setter user email id
     *
     * @param context an Application context object
     * @param email   a String that holds email of user
     */
    public static void setEmail(Context context, String email) {
        AppSetting.setStringSharedPref(context, PREF_EMAIL, email);
    }

    /**
     * Returns User Email
     * This method is used to return registered user email
     *
     * @param context an Application context object
     * @return a String value that represents user email
     */
    public static String getEmail(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_EMAIL, null);
    }

    /**
     * Sets User name
     * This method is used to set username to shared prefs
     *
     * @param context an Application context object
     * @param username a String value that represents username
     */
    public static void setUsername(final Context context, final String username) {
        AppSetting.setStringSharedPref(context, PREF_USERNAME, username);
    }

    /**
     * Gets Username
     * This method is used to return user name
     *
     * @param context an Application context object
     * @return a String that represents user name
     */
    public static String getUsername(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_USERNAME, null);

    }

    /**
     * Sets USer profile pic
     * this method is used to update user prof pic
     *
     * @param context an application object
     * @param url     a String value that represents user profile picture
     */
    public static void setPrefUserProfilePic(final Context context, final String url) {
        AppSetting.setStringSharedPref(context, PREF_USER_PROFILE_PIC, url);
    }

    /**
     * Gets User Profile Pic
     * This method is used to return the URL of the user profile picture
     *
     * @param context an Application context object
     * @return a String value
     */
    public static String getPrefUserProfilePic(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_USER_PROFILE_PIC, null);

    }

    /**
     * Gets User filter speciality
     * This method is used to return the filtered specialist.
     *
     * @param context a Context object
     * @return a String value
     */

    public static String getPrefUserFilterSpeciality(Context context) {

        String specialityListSelected = AppSetting.getStringSharedPref(context, PREF_USER_SPECIALITY_FITLER, null);
        boolean update = false;
        if (!TextUtils.isEmpty(specialityListSelected)) {
            if (specialityListSelected.contains(",QTLyj5ber3" + ",")) {
                update = true;
                specialityListSelected = specialityListSelected.replace(",QTLyj5ber3" + ",", ",");

            } else if (specialityListSelected.contains(",QTLyj5ber3")) {
                update = true;
                specialityListSelected = specialityListSelected.replace(",QTLyj5ber3", "");

            } else if (specialityListSelected.contains("QTLyj5ber3")) {
                update = true;
                specialityListSelected = specialityListSelected.replace("QTLyj5ber3" + ",", "").replace("QTLyj5ber3", "");

            }
            if (update) {
                updateFilterSpecialist(specialityListSelected);
                setPrefUserFilterSpeciality(context, specialityListSelected);
            }
        }
        return specialityListSelected;
    }

    /**
     * Sets User Selected Speciality
     * This method is used to set specialities selected by user
     *
     * @param context an Application context object
     * @param specialityString a String value that holds user speciality
     */

    public static void setPrefUserFilterSpeciality(Context context, String specialityString) {
        AppSetting.setStringSharedPref(context, PREF_USER_SPECIALITY_FITLER, specialityString);
    }

    /**
     * Update User Speciality
     * This method is used to save the user selected specialities to the current parse user
     *
     * @param specialityList a String value that represents user selected specialities
     */
    public static void updateFilterSpecialist(final String specialityList) {

        final ParseUser user = ParseUser.getCurrentUser();

        user.put("userSelectedSpeciality", specialityList);
        user.saveInBackground();

    }

    /**
     * Gets Userselected specialities
     * This method is used to return user sleected spcialities
     *
     * @param context an Application context object
     * @return a String Object
     */

    public static String getPrefAllUserSpeciality(Context context) {
        String specialityListSelected = AppSetting.getStringSharedPref(context, PREF_ALL_USER_SPECIALITY_SELECTED, null);
        boolean update = false;
        if (specialityListSelected != null && !TextUtils.isEmpty(specialityListSelected)) {
            if (specialityListSelected.contains("," + "QTLyj5ber3" + ",")) {
                update = true;
                specialityListSelected = specialityListSelected.replace("," + "QTLyj5ber3" + ",", ",");

            } else if (specialityListSelected.contains("," + "QTLyj5ber3")) {
                update = true;
                specialityListSelected = specialityListSelected.replace("," + "QTLyj5ber3", "");

            } else if (specialityListSelected.contains("QTLyj5ber3")) {
                update = true;
                specialityListSelected = specialityListSelected.replace("QTLyj5ber3" + ",", "").replace("QTLyj5ber3", "");

            }
            if (update) {
                setPrefAllUserSpeciality(context, specialityListSelected);
            }
        }
        return specialityListSelected;
    }

    /**
     * Sets User Speciality
     * This method is used to set specialities selected by user
     *
     * @param context an Application context object
     * @param specialityList a String Value that holds user selected specialities
     */
    public static void setPrefAllUserSpeciality(Context context, String specialityList) {
        AppSetting.setStringSharedPref(context, PREF_ALL_USER_SPECIALITY_SELECTED, specialityList);
    }



    /**
     * Authenticates user
     * This method is used to return whether user has login or not.
     *
     * @param context a Context object
     * @return a boolean value
     */
    public static boolean isParseUser(Context context) {
        if (!TextUtils.isEmpty(User.getUsername(context))) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether user exist or not
     * This method is used to check whether user exist or not
     *
     * @param context an Application context object
     * @return a boolean value
     */
    public static boolean isUserExist(Context context) {
        if (isParseUser(context) || isEonsUser(context)) {
            return true;
        }
        return false;
    }

    /**
     * Checks Eons user
     * This method is used to check for current user whether user is EONS or Not.
     *
     * @param context on Application object
     * @return a boolean value either true or false
     */
    public static boolean isEonsUser(Context context) {
        return User.getEonsUser(context) == 1;
    }

    /**
     * Checks whether User is Ireland User
     * This method is used to check whether user is ireland or not.
     *
     * @param context a Context object
     * @return a boolean value.
     */
    public static boolean isIrelandUser(Context context) {
        return User.isUserExist(context) && User.getCountry(context) != null &&
                User.getCountry(context).equalsIgnoreCase("zHJbdrWRV3");
    }

    public static boolean isUKUser(Context context) {
        return User.isUserExist(context) && User.getCountry(context) != null &&
                User.getCountry(context).equalsIgnoreCase("mFCPQZJ7Qg");
    }


    public static void setCountryPrefix(final Context context, final Object prefix) {

        if (prefix != null) {
            AppSetting.setStringSharedPref(context, PREF_COUNTRY_PREFIX, prefix.toString().trim());
        } else {
            AppSetting.setStringSharedPref(context, PREF_COUNTRY_PREFIX, "");
        }

    }

    public static String getCountryPrefix(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_COUNTRY_PREFIX, null);

    }

    /**
     * Sets Country name of user
     * This method is used to set the country name of the user
     *
     * @param context an Application context object
     * @param value a String holds country name
     */
    public static void setCountryName(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_COUNTRY_NAME, value);
    }

    /**
     * Gets Country name of user
     * This method is used to return the country name of the user
     *
     * @param context an Application context object
     * @return a String holds country name
     */
    public static String getCountryName(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_COUNTRY_NAME, null);
    }

    /**
     * Returns update exist updation status
     * This method is used to check whether user updated or not
     *
     * @param context an Application context object
     * @return a boolean value true (or) False
     */
    public static boolean getIsUpdated(final Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_IS_UPDATED, false);
    }

    /**
     * Sets USer updation
     * This method is used to set user updation as flag
     *
     * @param context an Application context object
     * @param flag    a boolean value support true and false
     */
    public static void setIsUpdated(final Context context, final boolean flag) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_UPDATED, flag);
    }


    /**
     * Gets first name
     * This method is used to return first name of user
     *
     * @param context an Application context object
     * @return a String value that represents first name of user
     */
    public static String getFirstname(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_FIRSTNAME, null);
    }

    /**
     * Sets first name for user
     * This method is used to set first name for current user
     *
     * @param context an Application context object
     * @param value a String value that represents first name of user
     */
    public static void setFirstname(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_FIRSTNAME, value);
    }

    /**
     * Gets secondname/surname of user
     * This method is used to return secondname/surname of a user
     *
     * @param context an Application context object
     * @return a String value that represents user surname
     */
    public static String getSecondName(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_SECONDNAME, null);
    }

    /**
     * Sets secondname/surname for user
     * This method is used to set secondname/surname of a user
     *
     * @param context an Application context object
     * @param value a String value that represents user surname
     */

    public static void setSecondname(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_SECONDNAME, value);
    }

    /**
     * Gets profession
     * This method is used to return profession of the user
     *
     * @param context an Application context object
     * @return a String value that represents user profession
     */
    public static String getProfession(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_PROFESSION, "");
    }

    /**
     * Gets password
     * This method is used to return password of the user
     *
     * @param context an Application context object
     * @return a String value that represents user password
     */
    public static String getPassword(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_PASSWORD, null);
    }

    /**
     * Sets password
     * This method is used to setter the password of the user
     *
     * @param context an Application context object
     * @param value a String value of password
     */
    public static void setPassword(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_PASSWORD, value);
    }

    /**
     * Returns type of user
     * This method is used to return user type of user
     *
     * @param context a Context object
     * @return a String value
     */
    public static String getUserType(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_USERTYPE, null);
    }

    /**
     * Updates User type
     * This method is used to setter the user type with string value
     *
     * @param context an Application context object
     * @param value   a String value that represents user type
     */
    public static void setUserType(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_USERTYPE, value);
    }

    /**
     * Gets hospital name
     * This method is used to return the hospital name of user
     *
     * @param context a Context object
     * @return a String value
     */
    public static String getHospitalName(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_HOSPITAL_NAME, null);

    }

    /**
     * Updates hospital name
     * This method is used to set hospital name of user who has currently login.
     *
     * @param context a Context object
     * @param value   a String value of hostpital name
     */
    public static void setHospitalName(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_HOSPITAL_NAME, value);
    }

    /**
     * Gets eons user flag
     * This method is used to return the eons user flag
     *
     * @param context a Context object
     * @return a integer value
     */
    public static int getEonsUser(final Context context) {
        return AppSetting.getIntSharedPref(context, PREF_EONS_USER, 0);
    }

    /**
     * Sets Eons User
     * This method is used to set eons user details to shared prefs.
     *
     * @param context  a Context object
     * @param eonsUser a int value that represents eons user details
     */
    public static void setEonsUser(final Context context, final int eonsUser) {
        AppSetting.setIntSharedPref(context, PREF_EONS_USER, eonsUser);
    }

    /**
     * Clears all user details
     * This method is used to clear all user details on logout.
     *
     * @param context a Context object
     */
    public static void clearUser(final Context context) {

        setUsername(context, null);
        setPassword(context, null);
        setCountry(context, null);
        setEmail(context, null);

        setAlertOneDayDate(context, 0);
        setAlertFiveDayDate(context, 0);

        setExpireDate(context, 0);
        setEonsUser(context, 0);

        PrefManager.getInstance().setIntPref("session_warn", 0);
        setPrefUserProfilePic(context, "");
        setStandardUserEnteredaccesscode(context, false);


        setFetchedRemoteImageUrl(context,null);
        setPrefFetchedSplashTimeOut(context,null);
        setPrefFetchedLogoBgColor(context,null);


        setJobDescNProfession(context,"");
        setAccessCode(context,null);

        setUserId(context,null);
        setParseUserCancerSpecialistId(context,"");
        setCancerSpecialistPrimaryItem(context,null);
        setCancerSpecialistPrimaryItemObjectId(context,null);

        updateAppsFlyerConversionFlag(context,false);
        setTermsConditionStatus(context,false);
        setCountry(context,null);
        setCountryRestricted(context,false);
        setStandardUserEnteredaccesscode(context,false);
        AppSetting.setStringSharedPref(context,PREF_CANCER_SPECIALITY,null);
        AppSetting.setStringSharedPref(context,PREF_FIRSTNAME,null);
        AppSetting.setStringSharedPref(context,PREF_SECONDNAME,null);
        AppSetting.setStringSharedPref(context, PREF_DRUG_INFO_SYNC, "");
        AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_VERIFIED, false);
        AppSetting.setStringSharedPref(context, PREF_HCP_REGISTRATION_ID, "");
        AppSetting.setStringSharedPref(context, PREF_OTHER_SPECIALITIES, "");

        try {
            Intercom.client().logout();
        } catch (Exception exception) {
            exception.printStackTrace();

            Bundle bundle = new Bundle();
            bundle.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
            bundle.putString("intercom_exception_message", exception.getMessage());

            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                    context, "intercom_error_msg_clearUser", bundle);
        }



        Intercom.client().loginUnidentifiedUser(new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(@NonNull IntercomError intercomError) {
                Bundle bundle = new Bundle();
                bundle.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));

                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                        context, "intercom_error_msg_unidentified", bundle);
            }
        });
        setUserType(context,null);
        setPrefIsGdprPolicyAlert(context, false);
        setNullCancerSpecialist(context);

        setHCPValidationAlert(context, false);

        setHCPData(context,"",
                "",
                -1);
        setHCPVerified(context, 0);
        setHCPStatusReviewed(context, false);
        setPrefUserFilterSpeciality(context,"");

        FileUtils.clearAllUserCachedFiles(context);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.resetAnalyticsData();
    }

    /**
     * Sets User job description and profession
     * This method is used to store the job description and profession of user.
     *
     * @param context a Context object
     * @param professionJob a String value that holds job description and profession
     */
    public static void setJobDescNProfession(Context context, String professionJob) {

        AppSetting.setStringSharedPref(context, PREF_USER_JOBDESC_PROFESSION, professionJob);

    }

    /**
     * Gets User job Type
     * This method is used to return the job description and profession of user
     *
     * @param context a Application context
     * @return a String object
     */
    public static String getJobDescNProfession(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_USER_JOBDESC_PROFESSION, "");
    }

    /**
     * Updates Access code for user
     * This method is used to persist access code entered by valid user
     *
     * @param value   a String that holds access code from cloud
     * @param context an Application context object
     */
    public static void setAccessCode(Context context, String value) {
        AppSetting.setStringSharedPref(context, PREF_ACCESSCODE_VALUE, value);
    }

    /**
     * Initiates background progress
     * This method is used to activate progress dialog build up actions
     *
     * @param context an Application context
     */
    public static void showProgress(Context context) {
        try {
            ActivityHelper.showProgressDialog(context, context.getString(R.string.please_wait), false);
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * Disables background progress
     * This method is used to disable progress dialog actions
     */
    public static void dismissProgress() {
        try {
            ActivityHelper.dismissProgressDialog();
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }



    /**
     * Returns GDPR Alert
     * This method is used to check whether gdpr status has accepted or not
     *
     * @param context a Context object
     * @return true or false
     */
    public static boolean getPrefIsGdprPolicyAlert(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_IS_GDPR_POLICY_ALERT, false);
    }

    /**
     * Sets GDPR Alert
     * This method is used to set gdpr policy alert
     *
     * @param context a Context object
     * @param bool    a boolean value
     */
    public static void setPrefIsGdprPolicyAlert(Context context, boolean bool) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_GDPR_POLICY_ALERT, bool);
    }

    /**
     * Saves GDPR Policy acceptance
     * This method is used to save the GDPR Policy acceptance of the user to parse server
     *
     * @param userId          a String value that represents ID of user
     * @param saveCallBakcken a Callback object
     */
    public static void setGDPRPolicyAlert(String userId, SaveCallback saveCallBakcken) {
        ParseObject mParseObject = new ParseObject("GDPR_Policy_Accept");
        mParseObject.put("userObject", ParseObject.createWithoutData("_User",
                userId));
        mParseObject.put("isAcceptFromApp", true);

        CustomLogHandler.printDebuglog(TAG, "GDPR Policy Accept");
        mParseObject.saveInBackground(saveCallBakcken);
    }

    /**
     * Returns remote time out
     *
     * @param context a Context object
     * @return a String value of the splash time out
     */
    public static String getPrefFetchedSplashTimeOut(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_FETCHED_SPLASH_TIME_OUT, null);
    }

    public static void setPrefFetchedSplashTimeOut(Context context, String time) {
         AppSetting.setStringSharedPref(context, PREF_FETCHED_SPLASH_TIME_OUT,time);
    }


    /**
     * Returns remote background color
     *
     * @param context a Context object
     * @return a String value of the background color
     */
    public static String getPrefFetchedLogoBgColor(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_FETCHED_LOGO_BG_COLOR, null);
    }

    public static void setPrefFetchedLogoBgColor(Context context, String bgColor) {
        AppSetting.setStringSharedPref(context, PREF_FETCHED_LOGO_BG_COLOR,bgColor);
    }



    /** Returns Drug Info Sync Status
        * This method is used to get the drug info sync status for the country of the user
        *
        * @param context a Context object
        * @return true if drug info is synced for the user's country
        */
       public static boolean getDrugInfoSyncStatus(Context context) {
           boolean isSynced = false;
           String mUserCountryId = User.getCountry(context);
           String syncDetails = AppSetting.getStringSharedPref(context, PREF_DRUG_INFO_SYNC, "");
           if (syncDetails.isEmpty()) {
               return isSynced;
           }
           String[] details = syncDetails.split("::");
           if (details.length > 1) {
               String country = details[0];
               if (mUserCountryId.equals(country)) {
                   isSynced = details[1].equals("true");
               }
           }
           return isSynced;
       }

    /** This method is used to set country with respect to sync status
    *
    * @param context a Context object
    * @param countryId a String value of the country ID
    * @param isSynced a boolean sync status
    */
       public static void updateDrugInfoSyncStatus(Context context,
                                                   String countryId, boolean isSynced) {
           String syncDetails = countryId + "::" + isSynced;
           AppSetting.setStringSharedPref(context, PREF_DRUG_INFO_SYNC, syncDetails);
       }


    /**
     * This method is used to check whether custom spc is supported or not
     *
     * @param mContext Context
     * @return a boolean value
     */
    public static boolean isCustomSPCSupported(Context mContext) {
        return (AppSetting.getBooleanSharedPref(mContext, PREF_IS_CUSTOM_SPC_RESTRICTED, false));
    }

    /** This method is used to check whether toxicity is restricted for the user
     * * @param mContext Context
     * * @return a boolean value
     * */
    public static boolean isToxicityRestricted(Context mContext) {
        return (AppSetting.getBooleanSharedPref(mContext, PREF_IS_TOXICITY_RESTRICTED, false));
    }

    /**
     * This method is used to store whether toxicity is restricted for the user
     *
     * @param mContext Context
     * @param isToxicity a boolean value
     */
    public static void setToxicityRestricted(Context mContext, boolean isToxicity) {
        AppSetting.setBooleanSharedPref(mContext, PREF_IS_TOXICITY_RESTRICTED, isToxicity);
    }

    //return notification flag
    public static boolean getNotificationEnable(Context mContext) {
        return (AppSetting.getBooleanSharedPref(mContext, PREF_IS_NOTIFICATION_ENABLE, true));
    }

    /**
     * This method is used to store whether the notifications are enabled or not
     *
     * @param mContext    Context
     * @param notiFalg isChecked
     */
    public static void setNotificationEnable(Context mContext, boolean notiFalg) {
        AppSetting.setBooleanSharedPref(mContext, PREF_IS_NOTIFICATION_ENABLE, notiFalg);
    }


    // Resets the time of day of the calendar to midnight
    public static void clear(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
    }


    public static String getHCPRegistrationId(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_HCP_REGISTRATION_ID, null);
    }

    public static String getHCPProvince(Context context) {
        return AppSetting.getStringSharedPref(context, PREF_HCP_PROVINCE, "");

    }

    /**
     * This method is used to get whether the user has Industry Involvement or not
     *
     * @param mContext Context
     */
    public static int isIndustryAssociated(Context mContext) {
        return (AppSetting.getIntSharedPref(mContext, PREF_HCP_IS_INDUSTRY_ASSOCIATED, -1));
    }


    public static HCPData getHCPData(Context context) {
        String hcpRegistrationID = AppSetting.getStringSharedPref(context, PREF_HCP_REGISTRATION_ID, "");
        String hcpProvince = AppSetting.getStringSharedPref(context, PREF_HCP_PROVINCE, "");
        int isIndustryAsocType = AppSetting.getIntSharedPref(context, PREF_HCP_IS_INDUSTRY_ASSOCIATED, -1);

        return new HCPData(hcpRegistrationID, hcpProvince, isIndustryAsocType);
    }


    /**
     * This method is used to store the HCP registration ID, province and industry involvement
     *
     * @param mContext Context
     */

    public static void setHCPData(Context mContext, String registrationId, String province, int isIndustryAsocType) {
        AppSetting.setStringSharedPref(mContext, PREF_HCP_REGISTRATION_ID, registrationId);
        AppSetting.setStringSharedPref(mContext, PREF_HCP_PROVINCE, province);
        AppSetting.setIntSharedPref(mContext, PREF_HCP_IS_INDUSTRY_ASSOCIATED, isIndustryAsocType);
    }

    /**
     * This method is used to set Hcp Province
     *
     * @param context Context
     */
    public static void setHCPProvince(Context context, String registrationId) {
        AppSetting.setStringSharedPref(context, PREF_HCP_PROVINCE, registrationId);
    }

    /**
     * This method is used to set whether the user has Industry Involvement or not
     *
     * @param context
     * @param isIndustryAsocType
     */
    public static void setIsIndustryAssociated(Context context, int isIndustryAsocType) {
        AppSetting.setIntSharedPref(context, PREF_HCP_IS_INDUSTRY_ASSOCIATED, isIndustryAsocType);
    }


    /**
     * This method is used to get Is Show Enhanced Content
     *
     * @param mContext Context
     */
    public static boolean getShowEnhancedContent(Context mContext) {
        return (AppSetting.getBooleanSharedPref(mContext, PREF_IS_SHOW_ENHANCED_CONTENT, false));
    }

    /**
     * This method is used to set Is Show Enhanced Content
     *
     * @param mContext Context
     */
    public static void setShowEnhancedContent(Context mContext, boolean siteValue) {
        AppSetting.setBooleanSharedPref(mContext, PREF_IS_SHOW_ENHANCED_CONTENT, siteValue);
    }

    /**
     * This method is used to Check whether to show_hide the hcp validation alert
     *
     * @param context Context
     */
    public static boolean getHCPValidationAlert(Context context) {
        return (AppSetting.getBooleanSharedPref(context, PREF_IS_HCP_VALIDATION_ALERT, false));
    }


    /**
     * This method is used to set whether to show_hide the hcp validation alert
     *
     * @param context Context
     */
    public static void setHCPValidationAlert(Context context, boolean siteValue) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_VALIDATION_ALERT, siteValue);
    }

    /**
     * This method is used to set whether HCP is verified or not
     *
     * @param context Context
     */
    public static void setHCPVerified(Context context, int isVerified) {
        if (isVerified == 1) {
            AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_VERIFIED, true);
        } else {
            AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_VERIFIED, false);
        }
    }

    /**
     * This method is used to check whether HCP is validated or not
     *
     * @param context Context
     */
    public static boolean getHCPVerified(Context context) {
        return (AppSetting.getBooleanSharedPref(context, PREF_IS_HCP_VERIFIED, false));
    }

    /**
     * This method is used to set whether  the status has been reviewed or not
     *
     * @param context Context
     */
    public static void setHCPStatusReviewed(Context context, boolean status_reviewed) {
        AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_VALIDATION_STATUS_REVIEWED, status_reviewed);
    }

    /**
     * This method is used to check whether  the status has been reviewed or not
     *
     * @param context Context
     */
    public static boolean getHCPStatusReviewed(Context context) {
        return (AppSetting.getBooleanSharedPref(context, PREF_IS_HCP_VALIDATION_STATUS_REVIEWED, false));
    }


    /**
     * This method is used to get Show External Clinical Trials
     *
     * @param mContext Context
     */
    public static boolean getShowExternalClinicalTrials(Context mContext) {
        return (AppSetting.getBooleanSharedPref(mContext, "showExternalClinicalTrials", false));
    }

    /**
     * This method is used to set Show External Clinical Trials
     *
     * @param mContext Context
     */
    public static void setShowExternalClinicalTrials(Context mContext, boolean siteValue) {
        AppSetting.setBooleanSharedPref(mContext, "showExternalClinicalTrials", siteValue);
    }


    /**
     * This method is used to check whether HCP validation is supported or not
     *
     * @param context Context
     * @return a boolean value
     */
    public static boolean getHCPSupported(Context context) {
        return AppSetting.getBooleanSharedPref(context, PREF_IS_HCP_SUPPORTED, false);
    }


    /**
     * This method is used to set whether HCP validation is supported or not
     * @param context Context
     */
    public static void setHCPSupported(Context context, boolean isHcpSupported) {
        if (isHcpSupported) {
            AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_SUPPORTED, true);
        } else {
            AppSetting.setBooleanSharedPref(context, PREF_IS_HCP_SUPPORTED, false);
        }

    }

    /**
     * This method is used to check whether the mCRPC tool is restricted for the user
     *
     * @param context Context
     * @return a boolean value
     */
    public static boolean isMCRPCRestricted(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_IS_MCRPC_RESTRICTED", false);
    }

    /**
     * This method is used to get the HCP validation status cached from the HCP_Validation table,
     * -1 when it is not known
     *
     * @param context Context
     */
    public static int getHcpReviewStatusInt(Context context) {
        return AppSetting.getIntSharedPref(context, "hcpValidationStatusValue", -1);
    }

    public static void setHCPValidationStatusInt(Context context, int status) {
        AppSetting.setIntSharedPref(context, "hcpValidationStatusValue", status);
    }

    /**
     * Sign-in sync flags: whether the HCP, hospital and GDPR data were read from the server and
     * whether the user was registered and updated in Intercom
     *
     * @param context Context
     */
    public static boolean getHCPSyncStatus(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_HCP_SYNC_STATUS", false);
    }

    public static void setHCPSyncStatus(Context context, boolean isSynced) {
        AppSetting.setBooleanSharedPref(context, "PREF_HCP_SYNC_STATUS", isSynced);
    }

    public static boolean getHospitalSyncStatus(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_HOSPITAL_SYNC_STATUS", false);
    }

    public static void setHospitalSyncStatus(Context context, boolean isSynced) {
        AppSetting.setBooleanSharedPref(context, "PREF_HOSPITAL_SYNC_STATUS", isSynced);
    }

    public static boolean getGDPRSyncStatus(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_GDPR_SYNC_STATUS", false);
    }

    public static void setGDPRSyncStatus(Context context, boolean isSynced) {
        AppSetting.setBooleanSharedPref(context, "PREF_GDPR_SYNC_STATUS", isSynced);
    }

    public static boolean getIntercomProfileRegStatus(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_INTERCOM_PROFILE_REG_STATUS", false);
    }

    public static void setIntercomProfileRegStatus(Context context, boolean isRegistered) {
        AppSetting.setBooleanSharedPref(context, "PREF_INTERCOM_PROFILE_REG_STATUS", isRegistered);
    }

    public static boolean getIntercomUserUpdateStatus(Context context) {
        return AppSetting.getBooleanSharedPref(context, "PREF_INTERCOM_USER_UPDATE_STATUS", false);
    }

    public static void setIntercomUserDataUpdateStatus(Context context, boolean isUpdated) {
        AppSetting.setBooleanSharedPref(context, "PREF_INTERCOM_USER_UPDATE_STATUS", isUpdated);
    }

    /**
     * Returns the titles of the user's cancer specialities with the primary one first, or null
     * when none are stored
     *
     * @param context Context
     */
    @Nullable
    public static ArrayList<String> getSpecialitiesStartingWithPrimary(Context context) {
        ArrayList<String> specialities = getCancerSpecialityList(context);
        String primary = getCancerSpecialistPrimaryItem(context);
        if (specialities != null && primary != null && specialities.remove(primary)) {
            specialities.add(0, primary);
        }
        return specialities;
    }

    /**
     * Sets the job code of an existing user
     * This method is used to store, in the parse server table, the job code computed from the
     * positions of the user's saved job description and profession.
     *
     * @param context           a Context object
     * @param jobDescriptionPos position of the saved job description
     * @param professionPos     position of the saved profession
     */
    public static void setJobCodeForExistingUsersInParse(final Context context, final int jobDescriptionPos, final int professionPos) {
        final String username = User.getUsername(context);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("jobCode");
        query.whereEqualTo("userName", String.valueOf(username));
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    ParseObject jobCodeObj = objects.size() > 0 ? objects.get(0) : new ParseObject("jobCode");
                    jobCodeObj.put("jobOne", getJobOne(context));
                    jobCodeObj.put("jobTwo", getJobTwo(context));
                    jobCodeObj.put("jobCode", computeJobCode(jobDescriptionPos, professionPos));
                    jobCodeObj.put("userName", username);
                    jobCodeObj.saveInBackground();
                }
            }
        });
    }

}
