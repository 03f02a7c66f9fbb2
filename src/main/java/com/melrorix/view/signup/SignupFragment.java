/*
 * Drives a nine-page sign-up wizard inside the host sign-in activity. showPage swaps one child
 * fragment per page index 0–8 into the container. nextItem and previousItem work out the next
 * index, skipping the hospital and HCP pages according to shared-preference flags. Each page
 * leaves its answers in temporary shared preferences, which performSignUp and onSignUpDone read to
 * create the Parse user and its related rows. Completion is two asynchronous steps, account
 * creation and then the job-code save, tracked by step1Done and jobCodeDone; only when both are
 * set does finishSignUp send analytics, open the next screen and clear the temporary data.
 */
package com.melrorix.view.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Crypto;
import com.melrorix.core.PrefManager;
import com.melrorix.core.R;
import com.melrorix.core.analytics.AppsFlyerAnalyticsRepository;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.fragment.BaseFragment;
import com.melrorix.fragment.CancerPrimarySpecialistFragment;
import com.melrorix.fragment.CountryFragment;
import com.melrorix.fragment.HospitalSupportFragment;
import com.melrorix.fragment.JobDescriptionFragment;
import com.melrorix.fragment.UserProfessionFragment;
import com.melrorix.view.PushNotificationActivity;
import com.melrorix.view.SigninActivity;
import com.melrorix.view.country_selection.CustomerApiRepository;
import com.melrorix.view.home.OAHomeVM;
import com.melrorix.view.login.hcp_validation.HCPFragment;
import com.melrorix.view.settings.terms.TermsAndConditionsActivity;
import com.melrorix.view.signup.speciality.CancerSpecialistFragment;
import com.melrorix.vo.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.view.ActivityHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Hilt injects the two repository fields into this fragment through the generated base class, so
 * they are available by the time sign-up callbacks use them.
 */
@AndroidEntryPoint
public class SignupFragment extends Hilt_SignupFragment {

    public static final String TAG = "SignupFragment";
    /**
     * Bundle key under which onSaveInstanceState stores currentPage and from which setupViews
     * restores it.
     */
    public static final String PAGE_NUM = "page_num";
    /**
     * Step codes passed to onStepCompleted; each one sets its own completion flag.
     */
    protected static final int USER_SIGN_UP=1;
    protected static final int USER_JOB_CODE=2;
    public static final String PREF_SIGNUP_PAGE_COUNT="signup_page_count";
    /**
     * Each tag is used both when a page is added in showPage and when it is looked up again with
     * findFragmentByTag, so renaming one on one side breaks the navigation checks.
     */
    public static final String FINAL_FRAG = "FinalSignupFragment";
    public static final String HCP_FRAG = "HCPFragment";
    public static final String COUNTRY_FRAG = "CountryFragment";
    public static final String PROFESSION_FRAG = "ProfessionFragment";
    public static final String SPECIALITY_FRAG = "SpecialityFragment";
    public static final String PRIMARY_SPEC_FRAG = "CancerPrimarySpecialistFragment";
    public static final String CANCER_SPEC_FRAG = "CancerSpecialistFragment";
    public static final String HOSP_FRAG = "HospitalSupportFrament";
    public static final String STEP_1_FRAG = "SignUpStep1Fragment";

    public int jobId;
    public FrameLayout signupContainer;
    /**
     * Set by onStepCompleted once the account has been created; finishSignUp waits for this and
     * jobCodeDone.
     */
    public boolean step1Done;
    public boolean jobCodeDone;
    /**
     * Index of the page on screen, 0 to 8 as numbered in showPage. Only showPage and the restore
     * path in setupViews change it.
     */
    public int currentPage = 0;

    /**
     * Assigned from getActivity in setupViews and used by the asynchronous Parse callbacks, so it
     * stays null until the view has been created.
     */
    public Context context;
    /**
     * Scoped to this fragment through ViewModelProvider(this), and created after setupViews has
     * run.
     */
    public OAHomeVM homeViewModel;
    @Inject
    public CustomerApiRepository customerApiRepository;
    @Inject
    public AppsFlyerAnalyticsRepository appsFlyerAnalyticsRepository;
    /**
     * Total number of pages handed to the activity's dot indicator; it matches cases 0 to 8 in
     * showPage.
     */
    public int dotsCount = 9;


    /**
     * Takes no arguments; the starting page comes from saved state, or from page 0 with the
     * temporary preferences cleared.
     */
    public static SignupFragment newInstance() {
        return new SignupFragment();
    }

    public int getCurrentItem() {
        return currentPage;
    }

    /**
     * Handles taps on the activity's bottom bar. The right title and right icon validate the
     * current page and advance, the left title leaves the wizard, and the left icon steps back one
     * page. Each page branch ends in break, so at most one page's logic runs per tap.
     */
    public void onBottomClick(View view) {
        switch (view.getId()) {
            case R.id.tvPanelRightTitle:

                // On the last page, the sign-up request is sent only when FinalSignUpFragment
                // accepts its fields; otherwise the user stays on the page.
                if (currentPage == 8) {
                    FinalSignUpFragment finalSignUpFragment = (FinalSignUpFragment) getChildFragmentManager().findFragmentByTag(FINAL_FRAG);
                    if (finalSignUpFragment.verifyFields()) {
                        performSignUp();
                    }

                    break;
                }

                // On the HCP page, the button label decides the action. If the label does not
                // contain "done" (case-insensitive), the entries are stored as temporary data;
                // otherwise fieldValidation(false) runs. In both cases the wizard then advances.
                if (currentPage == 7) {
                    HCPFragment hcpFragment = (HCPFragment) getChildFragmentManager().findFragmentByTag(HCP_FRAG);
                    TextView txtView = (TextView) view;
                    String txtRightBtn = txtView.getText().toString().trim();

                    if (!txtRightBtn.toLowerCase().contains("done")) {
                        hcpFragment.setTempData();
                    } else {
                        hcpFragment.fieldValidation(false);
                    }

                    nextItem();
                    break;
                }

                // Stores the hospital choice and records KEY_HOSPITAL_SKIPPED as true before
                // moving on; nextItem then routes past the HCP page when the country does not
                // support it.
                if (currentPage == 6) {
                    HospitalSupportFragment hospitalSupportFragment = (HospitalSupportFragment) getChildFragmentManager().findFragmentByTag(HOSP_FRAG);
                    hospitalSupportFragment.setTempData();
                    AppSetting.setBooleanSharedPref(getActivity(),"KEY_HOSPITAL_SKIPPED",true);
                    nextItem();
                    break;
                }

                // The primary-speciality page advances only when PREF_SET_PRIMARY_ITEM_TEMP is
                // non-empty; otherwise a dialog asks for a choice and the page stays.
                if (currentPage == 5) {
                    if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(getActivity(), "PREF_SET_PRIMARY_ITEM_TEMP", ""))) {
                        nextItem();
                    } else {
                        String sMessage = this.getString(R.string.select_primary_speciality);
                        CommonUtills.showDialog(context, getString(R.string.app_name), sMessage, 0);
                        break;
                    }
                    break;
                }

                // getCheckedItems runs before KEY_CANCER_SPECIALITY_TEMP is read. An empty value
                // shows a dialog and keeps the user on the page. If the tag does not hold a
                // CancerSpecialistFragment, the tap does nothing.
                if (currentPage == 4) {

                    if (getChildFragmentManager().findFragmentByTag(CANCER_SPEC_FRAG) instanceof CancerSpecialistFragment) {
                        CancerSpecialistFragment cancerSpecialistFragment = (CancerSpecialistFragment) getChildFragmentManager().findFragmentByTag(CANCER_SPEC_FRAG);
                        cancerSpecialistFragment.getCheckedItems();
                        if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(getActivity(), "KEY_CANCER_SPECIALITY_TEMP", ""))) {
                            nextItem();
                        } else {
                            String message = this.getString(R.string.select_cancer_speciality);
                            CommonUtills.showDialog(context, getString(R.string.app_name), message, 0);
                            break;
                        }
                        break;
                    }
                    break;

                }

                // The password and email check runs only after the name check passes, and the page
                // advances only when both pass. On pages 0, 2 and 3 this button reaches the final
                // break without changing the page.
                if (currentPage == 1 ) {
                    if ((getChildFragmentManager().findFragmentByTag(STEP_1_FRAG)) instanceof SignUpStep1Fragment) {
                        SignUpStep1Fragment signUpStep1Fragment  = (SignUpStep1Fragment) getChildFragmentManager().findFragmentByTag(STEP_1_FRAG);
                        boolean isVerified = signUpStep1Fragment.verifyFieldNames();
                        if (isVerified) {
                            if (isVerified = signUpStep1Fragment.verifyFieldPasswordEmail()) {
                                nextItem();
                            }
                        }
                    }
                }

                break;
            // On page 0 the temporary preferences are reset before leaving, so a later sign-up
            // starts from empty choices. The keyboard is hidden, then the back press is passed to
            // the activity.
            case R.id.tvPanelLeftTitle:
                if (getActivity() != null) {
                    if (currentPage == 0) {
                        clearTempPrefs();
                    }
                    CommonUtills.hideKeyboard(signupContainer, getActivity());
                    getActivity().onBackPressed();
                }
                break;
            // Same checks as the right title, but in a different order. The cancer-speciality
            // check runs on any page whose tag lookup finds that fragment, ahead of the checks for
            // pages 5, 7 and 8. Page 7 always stores temporary data here, whatever the label says,
            // and page 6 has no branch.
            case R.id.ivPanelRightIcon:
                if (currentPage == 1 ) {
                    if ((getChildFragmentManager().findFragmentByTag(STEP_1_FRAG)) instanceof SignUpStep1Fragment) {
                        SignUpStep1Fragment signUpStep1Fragment  = (SignUpStep1Fragment) getChildFragmentManager().findFragmentByTag(STEP_1_FRAG);
                        boolean isVerified = signUpStep1Fragment.verifyFieldNames();
                        if (isVerified) {
                            if (isVerified = signUpStep1Fragment.verifyFieldPasswordEmail())
                                nextItem();
                        }
                    }
                    break;
                }

                if (getChildFragmentManager().findFragmentByTag(CANCER_SPEC_FRAG) instanceof CancerSpecialistFragment) {
                    CancerSpecialistFragment cancerSpecialistFragment = (CancerSpecialistFragment) getChildFragmentManager().findFragmentByTag(CANCER_SPEC_FRAG);
                    cancerSpecialistFragment.getCheckedItems();
                    if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(getActivity(), "KEY_CANCER_SPECIALITY_TEMP", ""))) {
                        nextItem();
                    } else {
                        String message = this.getString(R.string.select_cancer_speciality);
                        CommonUtills.showDialog(context, getString(R.string.app_name), message, 0);
                        break;
                    }
                    break;
                }

                if (currentPage == 5) {
                    if (!TextUtils.isEmpty(AppSetting.getStringSharedPref(getActivity(), "PREF_SET_PRIMARY_ITEM_TEMP", ""))) {
                        nextItem();
                    } else {
                        String sMessage = this.getString(R.string.select_primary_speciality);
                        CommonUtills.showDialog(context, getString(R.string.app_name), sMessage, 0);
                        break;
                    }
                    break;
                }

                if (currentPage == 7) {
                    HCPFragment hcpFragment = (HCPFragment) getChildFragmentManager().findFragmentByTag(HCP_FRAG);
                    hcpFragment.setTempData();
                    nextItem();
                    break;
                }

                if (currentPage == 8) {
                    FinalSignUpFragment finalSignUpFragment = (FinalSignUpFragment) getChildFragmentManager().findFragmentByTag(FINAL_FRAG);
                    if (finalSignUpFragment.verifyFields()) {
                        performSignUp();
                    }

                    break;
                }

                break;
            case R.id.ivPanelLeftIcon:
                previousItem();
                break;
            default:
                break;
        }

    }




    /**
     * setupViews runs before homeViewModel is created, so nothing reached from setupViews or
     * showPage during creation can use the view model.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_signup, container, false);
        setupViews(view, savedInstanceState);
        homeViewModel = new ViewModelProvider(this).get(OAHomeVM.class);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Keeps the page index across recreation; setupViews only honours a non-zero value, so page 0
     * restores as a fresh start.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PAGE_NUM, currentPage);
    }

    /**
     * Maps the two list positions to a job code from 0 to 8. For profession 0 the code equals the
     * job position for positions 0 to 5. Professions 1, 2 and 3 give 6, 7 and 8 whatever the job
     * position. Anything else, including the -1 set by clearTempPrefs, gives 0. Examples: (3,0)
     * gives 3, (2,2) gives 7, (-1,-1) gives 0.
     */
    public final int getJobCodeFromPositions(int jobPosition, int professionPosition) {

        if(professionPosition == 0){
            if(jobPosition == 0) {
                return 0;
            }else if(jobPosition == 1){
                return 1;
            }else if(jobPosition == 2){
                return 2;
            }else if(jobPosition == 3){
                return 3;
            }else if(jobPosition == 4){
                return 4;
            }else if(jobPosition == 5){
                return 5;
            }
        }else if (professionPosition == 1){
            return 6;
        }else if (professionPosition == 2){
            return 7;
        }else if (professionPosition == 3){
            return 8;
        }
        return 0;
    }
    /**
     * Does nothing when the fragment is detached. It shows a non-cancelable progress dialog and
     * joins job description and profession with one space: "A" and "B" become "A B". The sign-up
     * result then goes to onSignUpDone.
     */
    public final void performSignUp() {
        try {
            if (getActivity() != null && isAdded()) {
                ActivityHelper.showProgressDialog(context, getString(R.string.please_wait), false);
                String jobOne = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "");
                String profession = AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP", "");
                final String jobDescNProfession = jobOne + " " + profession;
                User.signUp(context, jobDescNProfession, (e) -> onSignUpDone(jobDescNProfession,e));
            }
        } catch (CustomException e) {
            // A CustomException is only printed here, and no error dialog is shown.
            e.printStackTrace();
        }
    }
    /**
     * Sends the registration event with an empty label, then records the registration screen name.
     */
    public final void sendRegistrationEvent(){
        BaseActionBarActivity.sendEvent(context,context.getString(R.string.event_category_registrations),
                context.getString(R.string.event_action_registrations),
                "");
        sendScreen(R.string.sn_registration);
    }
    /**
     * On success, copies the temporary answers into the permanent User settings. It then queues
     * speciality and policy-acceptance rows for a background save and queries the chosen country;
     * the job-code step starts later from onCountryQueryDone. On failure it shows the error.
     */
    private void onSignUpDone(String jobDescNProfession, ParseException e) {
        // Appends the exception to the log text, so a successful call logs the word null.
        CustomLogHandler.printDebuglog(TAG, context.getResources().getString(R.string.signup_done) + e);

        if (e == null) {
            // Stores the password kept from the sign-up form through Crypto.saveCred.
            final String pwd = User.getPasswordTemp();
            Crypto.saveCred(pwd);
            String email = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "").trim();
            // At this point ParseUser.getCurrentUser is the account just created; its objectId is
            // also used for every pointer built below.
            User.setUserId(context, ParseUser.getCurrentUser().getObjectId());
            User.setUsername(context, email);
            User.setEmail(context, email);
            User.setJobDescNProfession(context, jobDescNProfession);
            User.setCountryName(context, AppSetting.getStringSharedPref(context, "KEY_COUTRY_TEMP", ""));
            User.setHospitalName(context, AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_NAME_TEMP", ""));
            User.setHospitalId(context, AppSetting.getStringSharedPref(context, "KEY_HOSPITAL_ID_TEMP", ""));
            User.setFirstname(context, AppSetting.getStringSharedPref(context, "KEY_FIRSTNAME_TEMP", ""));
            User.setSecondname(context, AppSetting.getStringSharedPref(context, "KEY_SURNAME_TEMP", ""));
            User.setUserType(context, "standard");
            User.setNotificationEnable(context,true);


            List<ParseObject> parseObjectList=new ArrayList<>();
            customerApiRepository.callCustomerApi();

            // The terms flag starts as false here and is set to true in finishSignUp once both
            // steps are done.
            AppSetting.setBooleanSharedPref(this.context, "KEY_TERMS_CONDITION_FLAG", false);
            String specialitiesnames = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_TEMP", "");
            // Names and ids are comma-split and paired by index. Both preferences must list the
            // same specialities in the same order; fewer names than ids makes the index lookup
            // below throw ArrayIndexOutOfBoundsException.
            String[] specitiesListArray = specialitiesnames.split(",");
            String specialityIds = AppSetting.getStringSharedPref(context, "KEY_CANCER_SPECIALITY_ID_TEMP", "");
            String[] speciityIdListArray = specialityIds.split(",");
            User.setCancerSpecialityListObjctId(AppConstant.m_appContext, Arrays.asList(speciityIdListArray));
            User.setCancerSpecialityList(context, Arrays.asList(specitiesListArray));


            String primaryItem= AppSetting.getStringSharedPref(context,"PREF_SET_PRIMARY_ITEM_TEMP", "");
            // One UserCancerSpecialist row is built per id. setParseUserCancerSpecialistId is
            // called on each pass, so the last id in the list is the one that remains stored.
            for(int i=0;i<speciityIdListArray.length;i++){
                String specialitySpeciality = speciityIdListArray[i];

                User.setParseUserCancerSpecialistId(context,specialitySpeciality);
                ParseObject parseUserCancerSpecialist = new ParseObject("UserCancerSpecialist");

                ParseObject userPointer = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().getObjectId());
                ParseObject cancerSpecialistTypesPointer = ParseObject.createWithoutData("CancerSpecialistTypes", specialitySpeciality);

                // The primary speciality is matched by name. With names "A,B", ids "x,y" and
                // primary "A", the row for x gets isPrimary true and y gets false. If two entries
                // share the primary name, both rows are marked primary and the stored primary item
                // is the later one.
                if(specitiesListArray[i].equals(primaryItem)) {
                    User.setCancerSpecialistPrimaryItemObjectId(context, specialitySpeciality);
                    User.setCancerSpecialistPrimaryItem(context,specitiesListArray[i]);
                    parseUserCancerSpecialist.put("isPrimary", true);
                }else{
                    parseUserCancerSpecialist.put("isPrimary", false);
                }

                parseUserCancerSpecialist.put("userObject", userPointer);
                parseUserCancerSpecialist.put("specialistId", cancerSpecialistTypesPointer);
                parseObjectList.add(parseUserCancerSpecialist);
            }

            // The policy-acceptance row, pointing at the new user, goes into the same batch as the
            // speciality rows.
            ParseObject gdprPolicyAccept = new ParseObject("GDPR_Policy_Accept");

            ParseObject userPointerGdpr = ParseObject.createWithoutData("_User",
                    ParseUser.getCurrentUser().getObjectId());

            gdprPolicyAccept.put("userObject", userPointerGdpr);
            gdprPolicyAccept.put("isAcceptFromApp", true);
            parseObjectList.add(gdprPolicyAccept);
            User.setPrefIsGdprPolicyAlert(context, true);


                // Saves the whole batch in the background with no callback, so save failures are
                // not seen by this flow.
                ParseObject.saveAllInBackground(parseObjectList);
                ParseObject.saveAllInBackground(parseObjectList);


            // The country id is written to User first and read back for the query;
            // onCountryQueryDone receives the result.
            String strCountry = AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_TEMP", "");
            User.setCountry(this.context, strCountry);
            ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("Country");
            query.whereEqualTo("objectId", User.getCountry(this.context));
            query.findInBackground((list, e1) -> onCountryQueryDone(list, e1));

            } else {
            showSignupError(e);
        }
    }

    /**
     * When the query succeeds with at least one row, copies the country's restriction and feature
     * flags from the first row into User. onStepCompleted(USER_SIGN_UP) runs afterwards in every
     * case, so a failed or empty query still moves sign-up on, with these flags left unset.
     */
    private void onCountryQueryDone(List<ParseObject> list, ParseException e) {
        if (e == null && list.size() > 0) {
            User.setCountryRestricted(context, list.get(0).getBoolean("isRestricated"));
            User.setSPCRestricted(context, list.get(0).getBoolean("isSPCRestricted"));
            User.setToxicityRestricted(context, list.get(0).getBoolean("isToxiCityRestricatedNew"));
            User.setVideoAllowed(context, list.get(0).getBoolean("isVideoAllowed"));
            if (list.get(0).getBoolean("isHospitalSelectionAllowed")) {
                User.isHospitalSelectionAllowed(context, true);
            } else {
                User.isHospitalSelectionAllowed(context, false);
            }
            // The prefix value is passed to User as the raw object returned by the row, without
            // conversion.
            User.setCountryPrefix(context, list.get(0).get("prefix"));
            User.setCountryName(context, list.get(0).get("countryName").toString());
            if (list.get(0).get("logoURL") != null) {
                CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context));
            } else {
                CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context));
            }
            // The HCP support flag set here is read back a few lines down to decide whether an
            // HCP_Validation row is created.
            User.setHCPSupported(context, list.get(0).getBoolean("isHCPSupportedV2"));
            User.setHCPValidationAlert(context,true);
            User.setShowEnhancedContent(context, list.get(0).getBoolean("showEnhancedContent"));
            String registrationIdHCP = AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP","");
            String provinceHCP = AppSetting.getStringSharedPref(context, "PREF_HCP_PROVINCE_TEMP","");
            // -1 is the fallback when the HCP page never stored an industry-association answer,
            // and that value is sent as it is.
            int isIndustryAssociatedHCP = AppSetting.getIntSharedPref(context, "PREF_HCP_IS_INDUSTRY_ASSOCIATED_TEMP",-1);
            // The validation row is created only when the country supports HCP and a registration
            // id was entered. Province is added only when non-empty. The row is saved in the
            // background with an empty callback, and the same values are copied into User.
            if(User.getHCPSupported(context) && !TextUtils.isEmpty(registrationIdHCP)) {
                ParseObject hcpValidation = new ParseObject("HCP_Validation");
                ParseObject userPointer = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().getObjectId());
                hcpValidation.put("HCP_Registration_Id", registrationIdHCP);
                hcpValidation.put("userObject", userPointer);
                if(!TextUtils.isEmpty(provinceHCP)){
                    hcpValidation.put("province", provinceHCP);
                }
                hcpValidation.put("isIndustryAssociated", isIndustryAssociatedHCP);
                User.setHCPData(context,registrationIdHCP,provinceHCP,isIndustryAssociatedHCP);
                hcpValidation.saveInBackground(e1 -> {
                });
            }
            // Reloads the splash content from the server now that the user's country is known.
            homeViewModel.getSplashScreenFromRemote();
        }
        onStepCompleted(USER_SIGN_UP);
    }

    /**
     * Chooses the step from whichever page fragment the tag lookups find, checked in this order.
     * The hospital page goes to HCP (6 to 7) when KEY_COUTRY_HCP_TEMP is set, otherwise to the
     * final page (6 to 8). The primary-speciality page goes to hospital when KEY_HOSPITAL_ALLOWED
     * is set, else HCP (5 to 7), else final (5 to 8). All other pages advance by one; the pages
     * checked here save their entries first with setTempData.
     */
    public void nextItem() {
        if (getChildFragmentManager().findFragmentByTag(PROFESSION_FRAG) instanceof JobDescriptionFragment) {
            JobDescriptionFragment jobDicsFragment = (JobDescriptionFragment) getChildFragmentManager().findFragmentByTag(PROFESSION_FRAG);
            jobDicsFragment.setTempData();
            showPage(currentPage + 1, true);

        } else if (getChildFragmentManager().findFragmentByTag(HOSP_FRAG) instanceof HospitalSupportFragment) {
            HospitalSupportFragment hospital = (HospitalSupportFragment) getChildFragmentManager().findFragmentByTag(HOSP_FRAG);
            hospital.setTempData();
            if (AppSetting.getBooleanSharedPref(getActivity(), "KEY_COUTRY_HCP_TEMP", false)) {
                showPage(currentPage + 1, true);
            } else {
                showPage(currentPage + 2, true);
            }

        } else if (getChildFragmentManager().findFragmentByTag(SPECIALITY_FRAG) instanceof UserProfessionFragment) {
            UserProfessionFragment userPorfessionFragment = (UserProfessionFragment) getChildFragmentManager().findFragmentByTag(SPECIALITY_FRAG);
            userPorfessionFragment.setTempData();
            showPage(currentPage + 1, true);
        } else if (getChildFragmentManager().findFragmentByTag(COUNTRY_FRAG) instanceof CountryFragment) {
            CountryFragment countryFragment = (CountryFragment) getChildFragmentManager().findFragmentByTag(COUNTRY_FRAG);
            countryFragment.setTempData();
            showPage(currentPage + 1, true);
        } else if (getChildFragmentManager().findFragmentByTag(PRIMARY_SPEC_FRAG) instanceof CancerPrimarySpecialistFragment) {
            boolean isHCPSupported = AppSetting.getBooleanSharedPref(getActivity(), "KEY_COUTRY_HCP_TEMP", false);
            boolean isHospitalSupported = AppSetting.getBooleanSharedPref(getActivity(), "KEY_HOSPITAL_ALLOWED", false);

            if(isHospitalSupported){
                showPage(currentPage + 1, true);
            }else{
                if (isHCPSupported) {
                    showPage(currentPage + 2, true);
                } else {
                    showPage(currentPage + 3, true);
                }
            }

        } else {
            showPage(currentPage + 1, true);
        }

    }
    /**
     * Mirrors the skips in nextItem. From the final page: HCP supported goes to 7; otherwise
     * hospital allowed goes to 6, else 5. From the HCP page: hospital allowed goes to 6, else 5.
     * Other pages step back one; on page 0 showPage(-1) matches no case and nothing changes.
     */
    public void previousItem() {

        boolean isHCPSupported = AppSetting.getBooleanSharedPref(getActivity(), "KEY_COUTRY_HCP_TEMP", false);
        boolean isHospitalSupported = AppSetting.getBooleanSharedPref(getActivity(), "KEY_HOSPITAL_ALLOWED", false);

        if ((getChildFragmentManager().findFragmentByTag(FINAL_FRAG)) instanceof FinalSignUpFragment) {
            if(isHCPSupported) {
                showPage(currentPage-1, false);
            }else{

                if(isHospitalSupported){
                    showPage(currentPage-2, false);
                }else{
                    showPage(currentPage-3, false);
                }

            }
        }
        else if((getChildFragmentManager().findFragmentByTag(HCP_FRAG)) instanceof HCPFragment){
            if(isHospitalSupported){
                showPage(currentPage-1, false);
            }else{
                showPage(currentPage-2, false);
            }
        } else {

            showPage(currentPage-1, false);

        }
        // These checks use currentPage as updated by showPage. A notifyData call is made only when
        // the tag lookup finds a fragment of the expected type.
        if (currentPage == 3) {
            if (getChildFragmentManager().findFragmentByTag(SPECIALITY_FRAG) instanceof UserProfessionFragment) {
                UserProfessionFragment userProfessionFragment = (UserProfessionFragment) getChildFragmentManager().findFragmentByTag(SPECIALITY_FRAG);
                userProfessionFragment.notifyData();
            }
        } else if (currentPage == 4 && getChildFragmentManager().findFragmentByTag(PROFESSION_FRAG) instanceof JobDescriptionFragment) {
            JobDescriptionFragment jobDescriptionFragment = (JobDescriptionFragment) getChildFragmentManager().findFragmentByTag(PROFESSION_FRAG);
            jobDescriptionFragment.notifyData();
        }
    }


    /**
     * Called after each asynchronous step and does nothing until both flags are set, so whichever
     * step finishes second completes sign-up. It sends analytics, closes the progress dialog, sets
     * the terms flag, resets session_warn to 0 and opens the next screen. The temporary sign-up
     * data is cleared last, after the analytics have been sent.
     */
    public final void finishSignUp() {
        if (step1Done && jobCodeDone) {
            customerApiRepository.callCustomerApi();
            BaseActionBarActivity.sendEvent(this.context, context.getString(R.string.ga_category_signup), context.getString(R.string.ga_action_jobid), String.valueOf(jobId));
            BaseActionBarActivity.registerParseUserInIntercom(this.context);
            BaseActionBarActivity.sendIntercomEvent(getContext(),R.string.sn_activity_signup);
            // The success event name is chosen by the user's country group, and both branches send
            // an empty parameter bundle.
            if(User.isIrelandUser(this.context) || (User.isUKUser(this.context))){
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this.context, context.getString(R.string.event_home_screen_successful_signup_irish), new Bundle());
            }else {
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this.context, context.getString(R.string.event_home_screen_successful_signup_non_irish), new Bundle());
            }

            // Reads the permanent User values already copied in onSignUpDone, not the temporary
            // ones, so it must run before User settings change again.
            logRegistrationDetails();
            try {
                ActivityHelper.dismissProgressDialog();

            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }
            AppSetting.setBooleanSharedPref(this.context, "KEY_TERMS_CONDITION_FLAG", true);
            PrefManager.getInstance().setIntPref("session_warn", 0);

            sendRegistrationEvent();
            appsFlyerAnalyticsRepository.logAppsFlyerEvent("af_complete_registration", new HashMap<>());

            if (AppSetting.getBooleanSharedPref(this.context, "KEY_TERMS_CONDITION_FLAG", false)) {
                context.startActivity(PushNotificationActivity.newInstance(context, false));
            } else {
                Intent intentActivity = new Intent(this.context, TermsAndConditionsActivity.class);
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intentActivity);

            }
            User.clearUserTempData(context);
        }
    }

    /**
     * Resets both list positions to -1 and the country and hospital ids to empty strings. With no
     * new choices on pages 2 and 3, getJobCodeFromPositions then returns 0.
     */
    public final void clearTempPrefs() {
        AppSetting.setIntSharedPref(getActivity(), "KEY_USER_JOB_DESCR_POSITION_TEMP", -1);
        AppSetting.setIntSharedPref(getActivity(), "KEY_USER_PROFESSION_POSITION_TEMP", -1);
        AppSetting.setStringSharedPref(getActivity(), "KEY_COUTRY_ID_TEMP", "");
        AppSetting.setStringSharedPref(getActivity(), "KEY_HOSPITAL_ID_TEMP", "");
        AppSetting.setStringSharedPref(getContext(), "KEY_COUTRY_ID_ID_TEMP","");
    }

    /**
     * Builds the job code from the stored list positions and saves it with the email and job
     * texts. A success reports USER_JOB_CODE to onStepCompleted; a failure goes to
     * showSignupError. If a position preference is absent, it is read as 0.
     */
    public final void saveJobCode() {

        String useremail = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "");
        String jobOne = AppSetting.getStringSharedPref(context, "KEY_USER_JOB_DESCR_TEMP", "");
        String profession = AppSetting.getStringSharedPref(context, "KEY_USER_PROFESSION_TEMP","");

        int jobDescrposition = AppSetting.getIntSharedPref(context,"KEY_USER_JOB_DESCR_POSITION_TEMP", 0);
        int professionposition = AppSetting.getIntSharedPref(context, "KEY_USER_PROFESSION_POSITION_TEMP", 0);

        int jobCode = getJobCodeFromPositions(jobDescrposition,professionposition);

        User.setJobCode(context, jobOne, profession, jobCode, useremail, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                CustomLogHandler.printDebuglog(TAG, context.getResources().getString(R.string.jobcode_done) + e);
                if (e == null) {
                    onStepCompleted(USER_JOB_CODE);
                } else {
                    showSignupError(e);
                }
            }
        });

    }


    /**
     * Sets context first, because showPage and later callbacks rely on it. A non-zero currentPage
     * on the existing instance is shown again. Otherwise a non-zero saved page is restored;
     * failing both, page 0 opens and the temporary preferences are cleared. The restore paths cast
     * the host to SigninActivity to update the dots, so any other host throws ClassCastException
     * there.
     */
    public final void setupViews(View view, Bundle savedInstanceState) {
        context = getActivity();
        signupContainer  = view.findViewById(R.id.signupContent);
        if (currentPage != 0) {
            showPage(currentPage, true);
            ((SigninActivity) getActivity()).setDotsView(dotsCount, currentPage);
        } else {
            if (savedInstanceState != null && savedInstanceState.getInt(PAGE_NUM) != 0) {
                currentPage = savedInstanceState.getInt(PAGE_NUM);
                showPage(currentPage, true);
                ((SigninActivity) getActivity()).setDotsView(dotsCount, currentPage);

            } else {
                showPage(0, true);
                clearTempPrefs();
            }
        }
        sendScreen(R.string.sn_activity_signup);
    }

    /**
     * Speciality names are added under 1-based keys: a list [A, B] gives cancer_speciality1=A and
     * cancer_speciality2=B. The hospital name is included only when the country allows hospital
     * selection.
     */
    public final void logRegistrationDetails() {

        Bundle params = new Bundle();
        params.putString("country", User.getCountryName(getContext()));
        params.putString("job_description", User.getJobOne(getContext()));
        if(User.getIsHospitalSelectionAllowed(context)){
            params.putString("Hospital_Name", User.getHospitalName(context));
        }
        ArrayList<String> cancerSpecialityList = User.getCancerSpecialityList(context);

        if (cancerSpecialityList != null && !cancerSpecialityList.isEmpty()) {
            for (int index = 0; index < cancerSpecialityList.size(); index++) {
                params.putString("cancer_speciality"+(index+1), cancerSpecialityList.get(index));
            }
        }

        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, context.getString(
                R.string.event_registration), params);

    }

    /**
     * Creates a new fragment instance on every call, so a page keeps its state between visits only
     * through the temporary preferences. An index outside 0 to 8 returns before anything changes,
     * and the keyboard is hidden from page 2 onwards.
     */
    public final void showPage(int iPosition, boolean animateForward) {
        BaseFragment f = null;
        String tag="";

        if(iPosition >=2 && getActivity() != null) {
            CommonUtills.hideKeyboard(signupContainer, getActivity());
        }
        switch (iPosition) {
            case 0:
                f = CountryFragment.newInstance();
                tag = COUNTRY_FRAG;
                break;
                case 1:
                f = SignUpStep1Fragment.newInstance(true);
                    tag = STEP_1_FRAG;
                    break;
                case 2:
                f = UserProfessionFragment.newInstance(true);
                tag = SPECIALITY_FRAG;
                break;
            case 3:
                f = JobDescriptionFragment.newInstance();
                tag = PROFESSION_FRAG;
                break;
            case 4:
                f = CancerSpecialistFragment.newInstance();
                tag = CANCER_SPEC_FRAG;
                break;
            case 5:
                f = CancerPrimarySpecialistFragment.newInstance();
                tag = PRIMARY_SPEC_FRAG;
                break;
            case 6:
                f = HospitalSupportFragment.newInstance(false);
                tag = HOSP_FRAG;
                break;
            case 7:
                f = HCPFragment.newInstance(false, true, false);
                tag = HCP_FRAG;
                break;
            case 8:
                f = FinalSignUpFragment.newInstance();
                tag = FINAL_FRAG;
                break;

        }
        if (f == null) {
            return;
        }
        // The page is reported for tracking before the transaction is queued.
        CommonUtills.signUpTracking(f,getActivity());
        replaceStepFragment(f,tag, animateForward);

        // currentPage changes only after the replace is queued, which the back-step checks in
        // previousItem rely on.
        currentPage = iPosition;
        // The bottom bar is updated only when the host is a SigninActivity.
        if(getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof SigninActivity) {
                ((SigninActivity) activity).updateBottomViewForSignUp(iPosition);

            }
        }

    }


    /**
     * Forward navigation slides the new page in from one side and back navigation from the other,
     * using the same pair for pop animations. The transaction is not added to the back stack, so
     * the system back button leaves the wizard rather than stepping back a page. commit only
     * schedules the replacement.
     */
    public final void replaceStepFragment(Fragment fragment, String fragmentTag, boolean animateForward) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (animateForward)
            ft.setCustomAnimations(R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right, R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right);
        else
            ft.setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left, R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left);
        ft.replace(R.id.signupContent, fragment, fragmentTag).commit();
    }



    // Sign-up finishes only after both the account and the job code have been saved
    public final void onStepCompleted(int completeStep) {

        switch (completeStep) {
            // Starts the job-code save and then calls finishSignUp, which returns early unless
            // jobCodeDone is already set.
            case USER_SIGN_UP:
                step1Done = true;
                saveJobCode();
                finishSignUp();
                break;
            // The job-code callback marks its step done; finishSignUp proceeds only if the account
            // step was already recorded.
            case USER_JOB_CODE:
                jobCodeDone = true;
                finishSignUp();
                break;
            default:
                break;
        }
    }



    /**
     * Expects a non-null exception. The progress dialog is closed first so the message is not
     * hidden behind it. A taken username shows the reset-instruction text followed by the entered
     * email, passing type 14 to showDialog. Any other error shows its localized message, where
     * concatenating with an empty string turns a null message into the text null.
     */
    public final void showSignupError(ParseException e) {
        try {
            ActivityHelper.dismissProgressDialog();
        } catch (CustomException err) {
            CustomLogHandler.printErrorlog(err);
        }

        if (e.getCode() == ParseException.USERNAME_TAKEN) {
            String username = AppSetting.getStringSharedPref(context, "KEY_EMAIL_TEMP", "").trim();
            String m = context.getResources().getString(R.string.an_email_with_reset_instruction_has_been_sent_to) + username;
            CommonUtills.showDialog(getActivity(), m, 14);

        } else {
            String m = "" + e.getLocalizedMessage();
            CommonUtills.showDialog(context, m, 0);
        }

    }


}
