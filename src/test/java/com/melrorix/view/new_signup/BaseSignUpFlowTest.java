package com.melrorix.view.new_signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment;
import com.melrorix.view.new_signup.country_select.CountryListFragment;
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment;
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment;
import com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment;
import com.melrorix.view.new_signup.landing.LandingFragment;
import com.melrorix.view.new_signup.profession.ProfessionListFragment;
import com.melrorix.view.new_signup.signin.SignInFragment;
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment;
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment;
import com.melrorix.view.push_notification.PushNotificationActivity;
import com.melrorix.vo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The newer sign-up activity (BaseSignUpActivity, opened with its own newInstance Intent) against
 * the local Parse server: the landing page, signing in, and signing up through every step.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSignUpFlowTest {

    public static Fragment current(BaseSignUpActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.base_root_layout);
    }

    public static BaseSignUpActivity open() {
        AppFlow.startFirebase();
        Intent intent = BaseSignUpActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null);
        BaseSignUpActivity a = Robolectric.buildActivity(BaseSignUpActivity.class, intent).setup().get();
        waitFor(a, LandingFragment.class);
        return a;
    }

    public static void waitFor(BaseSignUpActivity a, Class<? extends Fragment> screen) {
        AppFlow.waitUntil(() -> screen.isInstance(current(a)), 15000,
                () -> "expected " + screen.getSimpleName() + ", shown " + current(a) + "\n" + AppFlow.texts(a)
                        + "dialog: " + AppFlow.dialogText());
    }

    public static Intent nextStarted(BaseSignUpActivity a) {
        Intent[] next = new Intent[1];
        AppFlow.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 20000,
                () -> "nothing started; dialog: " + AppFlow.dialogText() + " screen:\n" + AppFlow.texts(a));
        return next[0];
    }

    /** Taps the row at pos of the list once it is shown (after the 1 s single-click pause). */
    static void clickRow(BaseSignUpActivity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(pos) != null, 10000);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        AppFlow.idle();
    }

    @Test
    public void landingThenSignInWithTheDemoUserOpensThePushPrompt() {
        BaseSignUpActivity a = open();
        AppFlow.click(a, R.id.btnSignIn);
        waitFor(a, SignInFragment.class);
        AppFlow.type(a, R.id.etUserNameNew, AppFlow.DEMO_EMAIL);
        AppFlow.type(a, R.id.etPasswordNew, AppFlow.DEMO_PASSWORD);
        AppFlow.click(a, R.id.btnSignIn);
        assertEquals(PushNotificationActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(User.isUserExist(a));
        assertEquals(AppFlow.DEMO_EMAIL, User.getEmail(a));
    }

    @Test
    public void withoutASimTheCountryListStillShowsAndLeadsOn() {
        BaseSignUpActivity a = open();
        AppFlow.click(a, R.id.btnSignup);
        waitFor(a, CountryListFragment.class);
        clickRow(a, R.id.rvCountries, 0);
        waitFor(a, CreateProfileFragment.class);
    }

    @Test
    public void signUpWithANewEmailThroughEveryStepCreatesTheUserAndOpensThePushPrompt() {
        // a phone with a SIM: the country list orders (and shows) itself by the network country
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("us");
        BaseSignUpActivity a = open();
        AppFlow.click(a, R.id.btnSignup);
        waitFor(a, CountryListFragment.class);
        clickRow(a, R.id.rvCountries, 0);

        waitFor(a, CreateProfileFragment.class);
        CreateProfileFragment profile = (CreateProfileFragment) current(a);
        AppFlow.waitUntil(() -> profile.getProfileViewModel().getSavedSignupData().getValue() != null, 10000);
        String email = "new" + System.currentTimeMillis() + "@example.com";
        AppFlow.type(a, R.id.etFirstname, "Ann");
        AppFlow.type(a, R.id.etSurname, "Lee");
        AppFlow.type(a, R.id.etEmail, email);
        AppFlow.type(a, R.id.etPassword, "Abcd1234!");
        AppFlow.type(a, R.id.etCnfrmPassword, "Abcd1234!");
        AppFlow.click(a, R.id.btnContinue);

        waitFor(a, ProfessionListFragment.class);
        clickRow(a, R.id.professionRecyclerView, 0);            // Medical Oncologist
        waitFor(a, JobDescriptionListFragment.class);
        clickRow(a, R.id.professionRecyclerView, 0);            // Consultant
        waitFor(a, SpecialtyListFragment.class);
        clickRow(a, R.id.profession_recyclerView, 1);           // Medical Oncology
        AppFlow.click(a, R.id.btnContinueSpeciality);
        // the clinician validation screen the app offers here; the user skips it (stays unvalidated)
        waitFor(a, ClinicianValidationFragment.class);
        AppFlow.click(a, R.id.btnSkipClinicianValidation);
        waitFor(a, HospitalSelectionFragment.class);
        clickRow(a, R.id.hospitalRecyclerView, 0);
        waitFor(a, TermsAndPrivacyFragment.class);
        AppFlow.click(a, R.id.privacyPolicyRB);
        AppFlow.click(a, R.id.termsRB);
        AppFlow.click(a, R.id.btnContinue);

        assertEquals(PushNotificationActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(User.isUserExist(a));
        assertEquals(email, User.getEmail(a));
    }
}
