/*
 * Signs a user in with email and password through Parse, then runs a chain of background requests
 * that copy the account's profile, job code, cancer specialties, country, HCP validation and
 * hospital into local storage, and finally opens PushNotificationActivity and finishes this
 * activity. login() checks the fields and the lock state held by LoginViewModel, then calls
 * ParseUser.logInInBackground. On success, User.fetchJobCode hands off to fetchCancerSpecialists,
 * which calls proceedWithCountryCheck, which either navigates at once or queries Country and
 * continues in onCountryLoaded. Failed sign-ins are recorded through the view model so that later
 * attempts can be refused while locked. initViews (called from onCreateView) and onViewCreated set
 * the fields that login() reads.
 */
package com.melrorix.view.login;

import static com.torvivel.framework.core.AppConstant.m_appContext;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melrorix.common.ToastUtils;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Crypto;
import com.melrorix.core.FragmentController;
import com.melrorix.core.ObservableDataHolder;
import com.melrorix.core.PrefManager;
import com.melrorix.core.R;
import com.melrorix.core.analytics.AppsFlyerAnalyticsRepository;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.models.login.LoginState;
import com.melrorix.view.PushNotificationActivity;
import com.melrorix.view.home.OAHomeVM;
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository;
import com.melrorix.viewmodels.UsersDataVM;
import com.melrorix.vo.CancerSpecialist;
import com.melrorix.vo.User;
import com.melrorix.workmanager.UpdateCMSData;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.validation.CustomValidator;

import dagger.hilt.android.AndroidEntryPoint;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

// Login screen: validates the credentials and signs the user in with Parse.
@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment implements View.OnClickListener {
    /**
     * Argument key for a prefilled email. newInstance writes it and initViews reads it back.
     */
    public static final String EMAIL_ID = "email_id";
    /**
     * Created in onCreateView and scoped to this fragment. Only onCountryLoaded uses it, to
     * refresh the splash screen.
     */
    public OAHomeVM homeViewModel;
    /**
     * Injected by Hilt. Used once per successful sign-in to log the af_login event.
     */
    @Inject
    public AppsFlyerAnalyticsRepository appsFlyerAnalyticsRepository;
    /**
     * Only its getContext() is used, by recordLoginCount, to reach shared preferences.
     */
    @Inject
    public ProfessionSpecialityRepository professionSpecialityRepository;

    /**
     * Set in onViewCreated. login() reads the lock state through it, records failed attempts and
     * resets the lock data after a success.
     */
    public LoginViewModel loginViewModel;
    /**
     * Copied from the input fields in login() just before the sign-in request. Both values are
     * then captured by the Parse callback.
     */
    public String username;
    public String password;
    /**
     * Bound in initViews. Validation, the keyboard helper and onClick all use these views.
     */
    public EditText usernameField;
    public EditText passwordField;
    public TextView forgotPasswordView;
    /**
     * The hosting activity, captured in initViews. Dialogs shown from async callbacks use it
     * instead of calling getActivity() again.
     */
    public Context activityContext;


    /**
     * Stores the email under EMAIL_ID. initViews puts it into the username field only when it is
     * non-empty, so passing null or "" leaves the field blank.
     */
    public static LoginFragment newInstance(String email) {
        Bundle arguments = new Bundle();
        arguments.putString(EMAIL_ID, email);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * login method
     */
    public void login() {
        // Clears any earlier error state so that isError() below reflects only the checks made in
        // this attempt.
        CustomValidator.resetErrorFlag();
        // validate email and password
        try {
            // A CustomException thrown here is only logged and is not rethrown. Whether login
            // continues depends solely on the isError() check that follows.
            CustomValidator.validateEmail(activityContext, usernameField, getResources().getString(R.string.please_enter_email),
                    getResources().getString(R.string.please_enter_valid_email));
            CustomValidator.validateForEmptyValue(passwordField, getResources().getString(R.string.please_enter_password));
        } catch (CustomException exp) {
            CustomLogHandler.printErrorlog(exp);
        }
        // On a validation error nothing is sent and the lock counters are left unchanged.
        if (CustomValidator.isError()) {
            return;
        }
        // Holds the current login lock state; refreshed after a failed attempt
        AtomicReference<LoginState> stateCAS = new AtomicReference<>(loginViewModel.isLoginLocked());

        // The lock check runs before the credentials are read or the network is touched. When the
        // state is "login_locked", a dialog explains why and the method returns. If the context is
        // null, only the dialog is skipped and the method still returns.
        if(stateCAS.get().getState().equals("login_locked")){
            if(getContext() != null){
                CommonUtills.showDialog(activityContext,
                        loginViewModel.getLoginFailureMessage(getContext(), stateCAS.get()), 0);
            }
            return;
        }
        // The email is trimmed but the password is not, so leading or trailing spaces in a
        // password are sent as typed.
        this.username = usernameField.getText().toString().trim();
        this.password = passwordField.getText().toString();
        CommonUtills.hideKeyboard(passwordField, getActivity());
        // When offline, a dialog is shown and no attempt is made. An offline attempt is not
        // counted as a failure.
        boolean isNetConnect = CommonUtills.isNetConnectedCheck(getActivity());

        if (isNetConnect) {
            // Progress stays visible until one of the later branches dismisses it: a failure here,
            // the no-country branch, a job-code or specialty-query error, or onCountryLoaded.
            User.showProgress(getActivity());
            // log in to Parse, then load the user's data
            ParseUser.logInInBackground(this.username, this.password, (parseUser, e) -> {
                // Success needs both no exception and a non-null user. A null user without an
                // exception falls through to the last branch.
                if (e == null && parseUser != null) {
                    // save password
                    Crypto.saveCred(this.password);
                    // The user id is stored before the country branch. onCountryLoaded later reads
                    // it back with User.getUserId to build the HCP query.
                    User.setUserId(m_appContext, parseUser.getObjectId());
                    // With no country pointer, progress stops and the country fragment is added.
                    // The profile copy, job-code chain and CMS scheduling below are all skipped.
                    // KEY_COUTRY_ID_UPDATE_TEMP is set to true, and initViews checks it together
                    // with KEY_COUTRY_ID_ID_TEMP to decide whether to call User.updateUserCountry.
                    ParseObject countryObject = parseUser.getParseObject("countryId");

                    if (countryObject == null || countryObject.getObjectId() == null || countryObject.getObjectId().isEmpty()) {
                        User.dismissProgress();
                        AppSetting.setBooleanSharedPref(activityContext, "KEY_COUTRY_ID_UPDATE_TEMP", true);
                        FragmentController.addCountryFragment(getActivity());
                    } else {
                        // Each optional text field missing on the account is stored as "". Present
                        // values are converted to strings and trimmed, except "additional", which
                        // is stored untrimmed.
                        String countryObjId = countryObject.getObjectId();
                        User.setCountry(m_appContext, countryObjId);
                        User.setUsername(m_appContext, parseUser.getUsername());
                        if (parseUser.get("profileURL") != null) {
                            User.setPrefUserProfilePic(m_appContext, parseUser.get("profileURL").toString());
                        }
                        User.setEmail(m_appContext, parseUser.getEmail().trim());
                        User.setFirstname(m_appContext, (parseUser.get("firstName") == null ? "" : parseUser.get("firstName").toString().trim()));
                        User.setSecondname(m_appContext, (parseUser.get("secondName") == null ? "" : parseUser.get("secondName").toString().trim()));
                        // mark terms and conditions as accepted
                        AppSetting.setBooleanSharedPref(m_appContext, "KEY_TERMS_CONDITION_FLAG", true);
                        // Parse's getBoolean returns false for a missing key, so an account
                        // without this field is stored with notifications off.
                        User.setNotificationEnable(m_appContext, parseUser.getBoolean("isNotificationEnable"));
                        User.setJobDescNProfession(m_appContext, (parseUser.get("additional") == null ? "" : parseUser.get("additional").toString()));

                        // A missing userType is stored as "". Any value is stored as is, and only
                        // "eons" also sets the eons flag to 1. Other values leave that flag
                        // untouched.
                        if (parseUser.get("userType") == null) {
                            User.setUserType(m_appContext, "");
                        } else {
                            User.setUserType(m_appContext, parseUser.get("userType").toString());
                            if (parseUser.get("userType").toString().equals("eons")) {
                                User.setEonsUser(m_appContext, 1);
                            }
                        }

                        User.setPrefUserFilterSpeciality(m_appContext, (parseUser.get("userSelectedSpeciality") != null ? parseUser.get("userSelectedSpeciality").toString().trim() : ""));
                        //GET JOB CODE
                        User.fetchJobCode(m_appContext, parseUser.getUsername().trim(), (parseObject, jcError) -> {

                            // Builds the job description from jobOne, a space, then jobTwo. For
                            // example, "Nurse" and "Oncology" give "Nurse Oncology", jobOne alone
                            // gives "Nurse " with a trailing space, and neither gives "". The
                            // value is passed down the chain and finally sent to Intercom as
                            // "Profession".
                            if (jcError == null && parseObject != null) {
                                StringBuilder jobDesc = new StringBuilder();
                                if (parseObject.get("jobOne") != null) {
                                    jobDesc.append(parseObject.get("jobOne").toString()).append(" ");
                                }
                                if (parseObject.get("jobTwo") != null) {
                                    jobDesc.append(parseObject.get("jobTwo").toString());
                                }
                                fetchCancerSpecialists(parseUser, jobDesc.toString());
                            } else {
                                // A job-code failure ends the chain here with a dialog and no
                                // navigation. The isAdded() check matters because getResources()
                                // throws once the fragment is detached.
                                User.dismissProgress();
                                if (isAdded()) {
                                    CommonUtills.showDialog(activityContext, getResources().getString(R.string.something_went_wrong), 0);
                                }
                            }
                        });
                        // The GDPR query is started here on its own. The job-code chain neither
                        // waits for it nor reads its result.
                        checkGdprPolicyAccepted(parseUser);
                        User.clearUserTempData(m_appContext);

                        // reset the session warning flag
                        PrefManager.getInstance().setIntPref("session_warn", 0);
                        // Resets the stored last CMS sync value before the periodic worker is
                        // scheduled below.
                        AppSetting.setStringSharedPref(m_appContext, "CMS_LAST_SYNC_DATE", "1970-01-01 00:00:00");

                        // Reset local cache for login locked
                        loginViewModel.resetLoginLockData();
                        // Set CMS work manager
                        setCMSV2WorkManager();
                    }
                    // Reached on every successful sign-in, including the no-country branch. The
                    // event is sent with an empty value map. The local variable shadows the field
                    // of the same name.
                    AppsFlyerAnalyticsRepository appsFlyerAnalyticsRepository = LoginFragment.this.appsFlyerAnalyticsRepository;
                    String eventName = "af_login";
                    HashMap<String, Object> eventValue = new HashMap<>();
                    appsFlyerAnalyticsRepository.logAppsFlyerEvent(eventName, eventValue);
                } else if (e != null) {
                    // the fragment may be detached by the time the callback runs
                    if (!isAdded()) return;
                    User.dismissProgress();
                    // connection failed
                    if (e.getCode() == ParseException.CONNECTION_FAILED) {
                        CommonUtills.showDialog(activityContext, getString(R.string.no_internet_connection), 0);
                    } else {
                        // record the failure and refresh the lock state
                        loginViewModel.updateLoginFailedData();
                        // The lambda cannot reassign a captured local, so the new state is stored
                        // in the AtomicReference instead. The dialog then reflects the lock state
                        // after this failure has been recorded.
                        stateCAS.set(loginViewModel.isLoginLocked());
                        CommonUtills.showDialog(activityContext,
                                loginViewModel.getLoginFailureMessage(getContext(), stateCAS.get()), 0);
                    }
                } else {
                    // the fragment may be detached by the time the callback runs
                    if (!isAdded()) return;
                    // stop progress and show message
                    User.dismissProgress();
                    // Reached when Parse returns neither a user nor an exception.
                    CommonUtills.showDialog(activityContext, getResources().getString(R.string.something_went_wrong), 0);
                }
            });
        } else {
            // Same message as the connection-failure branch, but shown before any request is made.
            CommonUtills.showDialog(activityContext, getString(R.string.no_internet_connection), 0);
        }

    }

    /**
     * When the fragment is crated
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before homeViewModel is created. Both happen before onViewCreated sets
        // loginViewModel.
        View view = inflater.inflate(R.layout.activity_login_layout, container, false);
        //findViewByIds
        initViews(view);
        //init home viewModel
        homeViewModel = new ViewModelProvider(this).get(OAHomeVM.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // loginViewModel is created only here, so login() depends on the view having been created.
        super.onViewCreated(view, savedInstanceState);
        // init login view model
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    /**
     * Method to record the number of login done by a user.
     */
    public final void recordLoginCount() {
        // Counts logins in the "SharedPreferenceFile" preferences. At 0, the login event is sent
        // once and 1 is stored. Any positive count is incremented, for example 3 becomes 4. A
        // negative stored value matches neither branch and is left as is. The whole method does
        // nothing when the repository has no context. The log lines print the value read before
        // the increment.
        if (professionSpecialityRepository.getContext() != null) {
            SharedPreferences sharedprefs = professionSpecialityRepository.getContext().getSharedPreferences("SharedPreferenceFile", Context.MODE_PRIVATE);
            int savedLoginCount = sharedprefs.getInt("login_count", 0);
            if (savedLoginCount == 0) {
                Log.i("checkFirstLogin", "savedLoginCount_first" + savedLoginCount);
                BaseActionBarActivity.sendEvent(m_appContext, m_appContext.getString(R.string.event_category_login), m_appContext.getString(R.string.event_action_login), "");
                Log.i("checkFirstLogin", "event fired");
                sharedprefs.edit().putInt("login_count", savedLoginCount + 1).apply();
                Log.i("checkFirstLogin", "savedLoginCount_update after first run" + savedLoginCount);
            } else if (savedLoginCount > 0) {
                sharedprefs.edit().putInt("login_count", savedLoginCount + 1).apply();
                Log.i("checkFirstLogin", "savedLoginCount_update every other time" + savedLoginCount);
            }
        }
    }

    /**
     * Methiod to intialize the CMSV2 update service
     *
     */
    public void setCMSV2WorkManager(){
        // The worker runs only while the device is online and the battery is not low.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true) // runs only when the battery is not low
                .build();

        // Repeats once a day, under the constraints above.
        PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(UpdateCMSData.class, 1, TimeUnit.DAYS)
                .setConstraints(constraints);
        // The Duration overload of setBackoffCriteria uses java.time, which needs API 26. On older
        // versions the request keeps WorkManager's default backoff.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            workRequestBuilder.setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    Duration.ofMinutes(5));
        }

        PeriodicWorkRequest workRequest = workRequestBuilder.build();

        // KEEP leaves an existing "cms_sync_task" as it is, so logging in again neither replaces
        // nor restarts the schedule. The application context is used, so the fragment need not be attached.
        WorkManager.getInstance(m_appContext).enqueueUniquePeriodicWork(
                "cms_sync_task",
                ExistingPeriodicWorkPolicy.KEEP,  // keeps existing task
                workRequest
        );
    }

    /**
     * Method to handle the clicks
     */
    @Override
    public void onClick(View view) {
        // Only the forgot-password view is handled. Validation errors left on both fields are
        // cleared before that screen is added.
        if (view.getId() == R.id.si_tv_forgot_password) {
            usernameField.setError(null);
            passwordField.setError(null);
            FragmentController.addForgotPasswordFragment(getActivity());
        }
    }

    /**
     * Shows the soft keyboard on the username field after a short delay
     */
    public void showKeybarod() {
        // Handler() with no argument binds to the looper of the calling thread, which here is the
        // main thread from initViews. The 300 ms delay lets the view settle before the keyboard is
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // By the time the delay ends, the activity may be gone or finishing, or the
                // fragment may be hidden. In any of these cases the keyboard is not shown.
                if (getActivity() != null && !getActivity().isFinishing() && getUserVisibleHint()) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(usernameField,
                            InputMethodManager.SHOW_IMPLICIT);
                }

            }
        }, 300);
    }


    /**
     * Re-reads the country pointer from the user. Without one, the stored country is cleared and
     * the method logs the count, starts the next activity, finishes this one and registers with
     * Intercom with no country name. With one, the id is stored and then read back as the filter
     * of a Country query, and the work continues in onCountryLoaded.
     */
    public final void proceedWithCountryCheck(ParseUser pUser, String userJobDescription) {
        ParseObject cObj = pUser.getParseObject("countryId");
        if (cObj == null || TextUtils.isEmpty(cObj.getObjectId())) {
            User.setCountry(m_appContext, null);
            recordLoginCount();
            // The next activity is started before this one is finished. The Intercom call that
            // follows uses only pUser and the job text, not this screen's views.
            startActivity(new Intent(requireContext(), PushNotificationActivity.class));
            // Close current activity
            requireActivity().finish();
            loginIntercomUser(pUser, null, userJobDescription);
        } else {
            User.setCountry(m_appContext, cObj.getObjectId());
            ParseQuery<ParseObject> query = ParseQuery.getQuery("Country");
            query.whereEqualTo("objectId", User.getCountry(m_appContext));

            query.findInBackground((countryObjectList, e) -> {
               onCountryLoaded(pUser,userJobDescription,countryObjectList,e);
            });
        }
    }

    /**
     * Progress is dismissed first, whatever the outcome. On a query error or an empty result,
     * nothing else happens and the user stays on this screen. Otherwise only the first matching
     * country is used.
     */
    private void onCountryLoaded(ParseUser mUser, String mUserJobDescription, List<ParseObject> countryObjectList, ParseException e) {
        User.dismissProgress();
        if (e == null) {
            if (countryObjectList.size() > 0) {

                // A missing isRestricated key reads as false, so the country is stored as not
                // restricted.
                if (!countryObjectList.get(0).getBoolean("isRestricated")) {
                    User.setCountryRestricted(m_appContext, false);
                } else {
                    User.setCountryRestricted(m_appContext, true);
                }
                User.setCountryPrefix(m_appContext, countryObjectList.get(0).get("prefix"));
                // store the country name
                String countryName = countryObjectList.get(0).get("countryName").toString();
                // This name is also passed to loginIntercomUser at the end and sent as the
                // "country" attribute.
                User.setCountryName(m_appContext, countryName);
                // The stored logo file is deleted whether or not the country has a logoURL.
                if (countryObjectList.get(0).get("logoURL") != null) {
                    CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(activityContext)); // delete logo from card
                } else {
                    //delete last country logo if not available
                    CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(activityContext)); // delete logo from card
                }

                // Asks the home view model to refresh the splash screen from the remote source for
                // the newly stored country.
                homeViewModel.getSplashScreenFromRemote();

                // The hospital-selection setting changes only when the country has the key. If the
                // key is absent, the earlier stored value stays.
                if (countryObjectList.get(0).get("isHospitalSelectionAllowed") != null) {
                    User.isHospitalSelectionAllowed(m_appContext, (countryObjectList.get(0).getBoolean("isHospitalSelectionAllowed")));
                }

                // Missing keys read as false with Parse's getBoolean, so both features are stored
                // as off.
                User.setHCPSupported(m_appContext, (countryObjectList.get(0).getBoolean("isHCPSupportedV2")));
                User.setShowEnhancedContent(m_appContext, (countryObjectList.get(0).getBoolean("showEnhancedContent")));

                // Looks up a reviewed HCP validation record for the stored user id and copies the
                // first match. On an error or no match, the defaults are stored instead: "", "",
                // -1 for the registration data, 0 for verified, and false for reviewed and the
                // alert. This runs in the background and can finish after the activity has been
                // finished.
                ParseQuery<ParseObject> hcpQuery = new ParseQuery<ParseObject>("HCP_Validation");
                hcpQuery.whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(m_appContext)));
                hcpQuery.whereEqualTo("HCPValidationStatus_Reviewed", true);
                hcpQuery.findInBackground((list, er) -> {
                    if (er == null && list.size() > 0) {
                        //Set HCP data to local
                        User.setHCPData(m_appContext, list.get(0).getString("HCP_Registration_Id"), list.get(0).getString("province"), list.get(0).getInt("isIndustryAssociated"));
                        User.setHCPVerified(m_appContext, list.get(0).getInt("HCPValidationStatus"));
                        User.setHCPStatusReviewed(m_appContext, list.get(0).getBoolean("HCPValidationStatus_Reviewed"));
                        User.setHCPValidationAlert(m_appContext, true);
                    } else {
                        User.setHCPValidationAlert(m_appContext, false);
                        User.setHCPData(m_appContext, "", "", -1);   //Send default if data is not available
                        User.setHCPVerified(m_appContext, 0);
                        User.setHCPStatusReviewed(m_appContext, false);
                    }
                });

                // hospital data
                if (mUser.getParseObject("HospitalID") == null) {
                    // With no hospital pointer, both the hospital id and the name are cleared.
                    User.setHospitalId(m_appContext, null);
                    User.setHospitalName(m_appContext, null);
                } else {
                    // The hospital name is fetched in the background. A match with a name stores
                    // the name and both temp keys. A match without a name stores only the id temp
                    // key. An error or no match stores "-" for the name and both temp keys.
                    User.setHospitalId(m_appContext, mUser.getParseObject("HospitalID").getObjectId());
                    //Fetch  hospital Name
                    ParseQuery<ParseObject> hospitalQuery = new ParseQuery<ParseObject>("Hospitals");
                    hospitalQuery.whereEqualTo("objectId", User.getHospitalId(m_appContext));
                    hospitalQuery.findInBackground(new FindCallback<ParseObject>() {
                        public void done(List<ParseObject> hospitalObjectList, ParseException e) {
                            // Progress was already dismissed at the start of onCountryLoaded, so
                            // this dismisses it again.
                            User.dismissProgress();
                            if (e == null && hospitalObjectList.size() > 0) {
                                if (hospitalObjectList.get(0).get("HospitalName") != null) {
                                    User.setHospitalName(m_appContext, hospitalObjectList.get(0).get("HospitalName").toString());
                                    AppSetting.setStringSharedPref(m_appContext, "KEY_HOSPITAL_NAME_TEMP", hospitalObjectList.get(0).get("HospitalName").toString());
                                }
                                AppSetting.setStringSharedPref(m_appContext, "KEY_HOSPITAL_ID_TEMP", User.getHospitalId(m_appContext));

                            } else {
                                User.setHospitalName(m_appContext, "-");
                                AppSetting.setStringSharedPref(m_appContext, "KEY_HOSPITAL_ID_TEMP", "-");
                                AppSetting.setStringSharedPref(m_appContext, "KEY_HOSPITAL_NAME_TEMP", "-");
                            }
                        }
                    });
                }

                // Counting, navigation and Intercom registration do not wait for the HCP or
                // hospital queries, so their results may be stored after the next activity has
                // started.
                recordLoginCount();
                // Start the activity
                startActivity(new Intent(requireContext(), PushNotificationActivity.class));
                // Close current activity
                if(getActivity() != null) {
                    getActivity().finish();
                }
                loginIntercomUser(mUser, countryName, mUserJobDescription);
            }
        }
    }

    /**
     * Called from the updateUserCountry callback in initViews. Only success shows a toast; a
     * failure is silent.
     */
    private void onCountryUpdateResult(ParseException e) {
        if (e == null) {
            ToastUtils.INSTANCE.showToast(activityContext, "Please try logging in again");
        }
    }

    /**
     * Method to intialize the view of the fragment
     */
    public final void initViews(View view) {
        // Runs from onCreateView, so activityContext is set before any click or login can happen.
        activityContext = getActivity();
        usernameField = (EditText) view.findViewById(R.id.si_et_username);
        passwordField = (EditText) view.findViewById(R.id.si_et_password);
        forgotPasswordView = (TextView) view.findViewById(R.id.si_tv_forgot_password);
        forgotPasswordView.setOnClickListener(this);

        // only below API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // On API 23 and above these icons are not set from code.
            usernameField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_themed_outline_mail, 0);
            passwordField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_themed_outline_lock, 0);
        }

        // set keybaroad on username
        usernameField.requestFocus();
        // Works whether the fragment was built with or without arguments.
        String emailFromArguments = getArguments() == null ? null : getArguments().getString(EMAIL_ID);
        if (!TextUtils.isEmpty(emailFromArguments)) {
            usernameField.setText(emailFromArguments);
        }
        // Schedules the delayed keyboard request for the username field, which has just taken
        // focus.
        showKeybarod();

        // Records this screen view and sends the same screen name to Intercom.
        sendScreen(R.string.sn_activity_login);
        BaseActionBarActivity.sendIntercomEvent(requireContext(), R.string.sn_activity_login);

        // A pending country update runs only when both the temp country id is non-empty and the
        // update flag is true; the flag is set by login() when the account has no country. In any
        // other case both keys are reset, so a half-set pair does not linger.
        if (!"".equals(AppSetting.getStringSharedPref(activityContext, "KEY_COUTRY_ID_ID_TEMP", ""))
                && AppSetting.getBooleanSharedPref(activityContext, "KEY_COUTRY_ID_UPDATE_TEMP", false)) {
            //only in temp
            User.updateUserCountry(activityContext, (e) -> {
                onCountryUpdateResult(e);
            });
        } else {
            AppSetting.setStringSharedPref(activityContext, "KEY_COUTRY_ID_ID_TEMP", "");
            AppSetting.setBooleanSharedPref(activityContext, "KEY_COUTRY_ID_UPDATE_TEMP", false);
        }
    }

    /**
     * Fetch all cancer specialty of logged parseUser
     */
    public final void fetchCancerSpecialists(ParseUser puser, String mUserJobDescription) {
        // Reads every specialty record for the user. The first record's objectId is stored as the
        // user's specialist id. Every record adds its specialistId to the list, and an isPrimary
        // record sets the primary id; if several are primary, the last one wins. Names are then
        // resolved through the activity-scoped UsersDataVM holder for the current country. Cached
        // data is used at once; otherwise the method waits for a non-null emission. With no
        // records, the id is cleared and the chain continues directly.
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("UserCancerSpecialist");
        query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", puser.getObjectId()));
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> specialityList, ParseException e) {
                // the fragment may be detached by the time the callback runs
                if (!isAdded()) return;
                // On a query error the progress closes and a message shows; the user stays here.
                if (e == null) {
                    if (specialityList.size() > 0) {
                        User.setParseUserCancerSpecialistId(m_appContext, specialityList.get(0).getObjectId());
                        ArrayList<String> specialistIds = new ArrayList<>();

                        for (int j = 0; j < specialityList.size(); j++) {
                            if (specialityList.get(j).getBoolean("isPrimary")) {
                                User.setCancerSpecialistPrimaryItemObjectId(m_appContext, specialityList.get(j).getParseObject("specialistId").getObjectId());
                            }
                            specialistIds.add(specialityList.get(j).getParseObject("specialistId").getObjectId());
                        }
                        ObservableDataHolder<List<CancerSpecialist>> cancerSpecialistsHolder = ((new ViewModelProvider(LoginFragment.this.requireActivity()))
                                .get(UsersDataVM.class)).getCancerSpecialistsHolder(User.getAvailableCountryId(getContext()));
                        if(cancerSpecialistsHolder.hasData()){
                            User.setCancerSpecialityListFromObjctId(m_appContext, cancerSpecialistsHolder.getData(), specialistIds);
                            User.setCancerSpecialityListObjctId(m_appContext, specialistIds);

                            proceedWithCountryCheck(puser,mUserJobDescription);
                        }else {
                            cancerSpecialistsHolder.getEmitter().observe(LoginFragment.this, specialityParseObjects -> {
                                if (specialityParseObjects != null) {
                                    // The observer is removed before continuing, so a later
                                    // emission does not run the country check and navigation a
                                    // second time.
                                    cancerSpecialistsHolder.getEmitter().removeObservers(LoginFragment.this);
                                    User.setCancerSpecialityListFromObjctId(m_appContext, specialityParseObjects, specialistIds);
                                    User.setCancerSpecialityListObjctId(m_appContext, specialistIds);
                                    proceedWithCountryCheck(puser, mUserJobDescription);
                                }
                            });
                        }
                    } else {
                        User.setParseUserCancerSpecialistId(m_appContext, null);
                        proceedWithCountryCheck(puser, mUserJobDescription);
                    }
                } else {
                    // On a query error the chain stops here, leaving the user on this screen.
                    User.dismissProgress();
                    CommonUtills.showDialog(activityContext, getResources().getString(R.string.something_went_wrong), 0);
                }
            }
        });
    }
    /**
     * The Intercom user id is the objectId followed by the username; for example, "abc123" and
     * "jane" give "abc123jane". Attributes are sent only after the identified login succeeds.
     * "country" is left out when the name is null or empty, which is the case on the no-country
     * path. Stored specialties get keys numbered from 1, so two entries become cancer_speciality1
     * and cancer_speciality2.
     */
    public final void loginIntercomUser(ParseUser pUser,String mCountryName, String mUserJobDescription) {

        String userId = pUser.getObjectId() + pUser.getUsername();
        Map<String, Object> attrs = new HashMap<>();

        Intercom.client().loginIdentifiedUser(
                // Set a unique user identifier
                new Registration().withUserId(userId),
                new IntercomStatusCallback() {
                    @Override
                    public void onSuccess() {
                        attrs.put("username", pUser.getUsername());
                        if (!TextUtils.isEmpty(mCountryName)) {
                            attrs.put("country", mCountryName);
                        }
                        attrs.put("Profession", mUserJobDescription);
                        attrs.put("first name", pUser.get("firstName") == null ? "" : pUser.get("firstName").toString().trim());
                        attrs.put("second name", pUser.get("secondName") == null ? "" : pUser.get("secondName").toString().trim());
                        attrs.put("user_type", (pUser.get("userType") != null ? pUser.get("userType") : ""));
                        List<String> spList = User.getCancerSpecialityList(m_appContext);
                        if (spList != null && !spList.isEmpty()) {
                            for (int i = 0; i < spList.size(); i++) {
                                attrs.put("cancer_speciality" + (i + 1), spList.get(i));
                            }
                        }
                        attrs.put("Is_Accept_GDPR_App", true);
                        UserAttributes userAttributes
                                = new UserAttributes.Builder()
                                .withEmail(pUser.getEmail().trim())
                                .withName(pUser.getUsername())
                                .withUserId(userId)
                                .withCustomAttributes(attrs)
                                .build();

                        /**
                         * To add user specific attributes at the same time the user is logged in.
                         */

                        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailure(@NonNull IntercomError error) {
                                // An update failure is logged with its time, message and code
                                // under an event name that differs from the login-failure event
                                // below.
                                Bundle interactionException = new Bundle();
                                interactionException.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                                interactionException.putString("intercom_exception_message", error.getErrorMessage());
                                interactionException.putString("intercom_exception_code", String.valueOf(error.getErrorCode()));
                                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(activityContext, "intercom_error_msg_loginUser", interactionException);

                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull IntercomError error) {
                        // A failed identified login means no attributes are sent. Only the error
                        // details are logged.
                        Bundle interactionException = new Bundle();
                        interactionException.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                        interactionException.putString("intercom_exception_message", error.getErrorMessage());
                        interactionException.putString("intercom_exception_code", String.valueOf(error.getErrorCode()));
                        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(activityContext, "intercom_error_msg_loginIntercom", interactionException);

                    }
                });
    }

    /**
     * Check the accepted GDPR policy
     */
    public final void checkGdprPolicyAccepted(ParseUser pUser) {
        // The GDPR alert flag is true when at least one acceptance record exists for the user. An
        // error leaves the list null, which stores false.
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("GDPR_Policy_Accept");
        query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", pUser.getObjectId()));
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objectList, ParseException e) {
                User.setPrefIsGdprPolicyAlert(m_appContext, objectList != null && objectList.size() > 0);
            }
        });
    }
}
