package com.melrorix.view.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.FragmentController;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.PersonalizationActivity;
import com.melrorix.view.PushNotificationActivity;
import com.melrorix.view.SigninActivity;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.sponsored_splash.DisplayLogoImageActivity;
import com.melrorix.vo.User;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.core.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A new user signs up on SigninActivity's sign-up pager (country, name and credentials,
 * profession, job description, cancer specialities, primary speciality, hospital, clinician
 * validation, terms) against the local Parse server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupFlowTest {

    public static final String PASSWORD = "Secret12!";

    public static String newEmail() {
        return "new" + System.nanoTime() + "@example.com";
    }

    /** Opens sign-up from the welcome screen and fills country and the name/credentials page. */
    static SigninActivity toProfessionPage(String email) {
        return toProfessionPage(email, "Ireland");
    }

    static SigninActivity toProfessionPage(String email, String country) {
        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        AppFlow.click(a, R.id.si_btnSignup);
        clickRow(a, R.id.countryRV, country);
        AppFlow.type(a, R.id.sul_etFirstname, "Nora");
        AppFlow.type(a, R.id.sul_etSurname, "Newman");
        AppFlow.type(a, R.id.sul_etEmail, email);
        AppFlow.type(a, R.id.sul_etPassword, PASSWORD);
        AppFlow.type(a, R.id.sul_etCnfrmPassword, PASSWORD);
        AppFlow.click(a, R.id.rightClickContainer);
        return a;
    }

    /**
     * From the profession page as a Medical Oncologist, Consultant, with these cancer specialities (the
     * last one primary), to the hospital page.
     */
    static SigninActivity toHospitalPage(String email, String country, String... specialities) {
        SigninActivity a = toProfessionPage(email, country);
        clickRow(a, R.id.profession_recyclerView, "Medical Oncologist");
        clickRow(a, R.id.profession_recyclerView, "Consultant");
        for (String speciality : specialities) {
            clickRow(a, R.id.profession_recyclerView, speciality);
        }
        AppFlow.click(a, R.id.rightClickContainer);
        clickRow(a, R.id.profession_recyclerView, specialities[specialities.length - 1]);
        AppFlow.click(a, R.id.rightClickContainer);
        return a;
    }

    /**
     * Signs up a new account through every page, as a user would, and returns the sign-in
     * screen once it has started the push prompt (taken off the started list, not built).
     */
    public static SigninActivity signUp(String email) {
        return signUp(email, "Breast Cancer", "Lung Cancer");
    }

    /** As signUp, with these cancer specialities; the last one is the primary speciality. */
    public static SigninActivity signUp(String email, String... specialities) {
        SigninActivity a = toHospitalPage(email, "Ireland", specialities);
        clickRow(a, R.id.hospital_recyclerView, "Cork Regional Cancer Centre");
        // clinician validation: skipped (it is filled in later, from settings)
        AppFlow.click(a, R.id.rightClickContainer);
        AppFlow.click(a, R.id.iv_privacy_policy);
        AppFlow.click(a, R.id.iv_signup_terms);
        AppFlow.click(a, R.id.rightClickContainer);
        Intent[] next = new Intent[1];
        AppFlow.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                || AppFlow.messageShown(), 20000);
        assertEquals("sign-up ended with: " + AppFlow.dialogText(), PushNotificationActivity.class.getName(),
                next[0] == null ? null : next[0].getComponent().getClassName());
        return a;
    }

    @Test
    public void newUserSignsUpThroughEveryStepAndLandsOnHome() {
        String email = newEmail();
        SigninActivity a = toProfessionPage(email);
        assertEquals(2, page(a));
        assertTrue(AppFlow.texts(a).contains("Please select your profession."));
        clickRow(a, R.id.profession_recyclerView, "Medical Oncologist");
        assertTrue(AppFlow.texts(a).contains("Please select your job description."));
        clickRow(a, R.id.profession_recyclerView, "Consultant");
        assertTrue(AppFlow.texts(a).contains("Select your cancer specialities"));
        clickRow(a, R.id.profession_recyclerView, "Breast Cancer");
        clickRow(a, R.id.profession_recyclerView, "Lung Cancer");
        AppFlow.click(a, R.id.rightClickContainer);
        assertTrue(AppFlow.texts(a).contains("Choose your primary speciality."));
        clickRow(a, R.id.profession_recyclerView, "Lung Cancer");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(6, page(a));
        clickRow(a, R.id.hospital_recyclerView, "Cork Regional Cancer Centre");
        assertEquals(7, page(a));
        // the page's message comes from the server
        AppFlow.waitUntil(() -> AppFlow.texts(a).contains("professional registration number"), 10000);
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(8, page(a));
        String summary = AppFlow.texts(a);
        for (String shown : new String[]{"Nora Newman", "Consultant", "Medical Oncologist", "Ireland", email,
                "Breast Cancer, Lung Cancer", "Cork Regional Cancer Centre"}) {
            assertTrue(shown + " in\n" + summary, summary.contains(shown));
        }
        AppFlow.click(a, R.id.iv_privacy_policy);
        AppFlow.click(a, R.id.iv_signup_terms);
        AppFlow.click(a, R.id.rightClickContainer);

        Activity push = AppFlow.next(a);
        assertEquals(PushNotificationActivity.class, push.getClass());
        assertEquals(email, User.getEmail(push));
        assertEquals("Ireland", User.getCountryName(push));
        endsOnHome(push);
    }

    /** From the push prompt that sign-up ends on, through personalization, to home (Ireland). */
    static void endsOnHome(Activity push) {
        shadowOf(push.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppFlow.click(push, R.id.aplBtnOk);
        Activity personalization = AppFlow.next(push);
        assertEquals(PersonalizationActivity.class, personalization.getClass());
        AppFlow.click(personalization, R.id.aplBtnOk);
        // Ireland has a sponsored splash on the server: its logo shows for its 2 s, then home
        Activity logo = AppFlow.next(personalization);
        assertEquals(DisplayLogoImageActivity.class, logo.getClass());
        Intent[] home = new Intent[1];
        AppFlow.waitUntil(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (home[0] = shadowOf(logo).getNextStartedActivity()) != null;
        }, 15000);
        // home itself (OAHomeActivity) is tested in view/home (HomeScreenTest)
        assertEquals(OAHomeActivity.class.getName(), home[0].getComponent().getClassName());
    }

    @Test
    public void signUpPagesRefuseMissingOrWrongInput() {
        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        AppFlow.click(a, R.id.si_btnSignup);
        clickRow(a, R.id.countryRV, "Ireland");
        // names page: each field is checked in turn, with the code's own message on the field
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.please_enter_firstname), error(a, R.id.sul_etFirstname));
        AppFlow.type(a, R.id.sul_etFirstname, "Nora");
        AppFlow.type(a, R.id.sul_etSurname, "Newman");
        AppFlow.type(a, R.id.sul_etEmail, "nora.example.com");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.please_enter_valid_email), error(a, R.id.sul_etEmail));
        AppFlow.type(a, R.id.sul_etEmail, newEmail());
        AppFlow.type(a, R.id.sul_etPassword, "secret12");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.password_rule), error(a, R.id.sul_etPassword));
        AppFlow.type(a, R.id.sul_etPassword, PASSWORD);
        AppFlow.type(a, R.id.sul_etCnfrmPassword, "Secret12?");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.entered_passwords_dont_match), error(a, R.id.sul_etCnfrmPassword));
        assertEquals(1, page(a));
        AppFlow.type(a, R.id.sul_etCnfrmPassword, PASSWORD);
        AppFlow.click(a, R.id.rightClickContainer);
        clickRow(a, R.id.profession_recyclerView, "Medical Oncologist");
        clickRow(a, R.id.profession_recyclerView, "Consultant");
        // no cancer speciality chosen
        AppFlow.click(a, R.id.rightClickContainer);
        assertTrue(AppFlow.dialogText().contains(a.getString(R.string.select_cancer_speciality)));
        assertEquals(4, page(a));
    }

    @Test
    public void thePasswordOfTheCredentialsPageIsNotWrittenToThePreferences() {
        SigninActivity a = toProfessionPage(newEmail());
        assertEquals(2, page(a));
        assertFalse(AppConstant.m_sharedPreference.getAll().containsValue(PASSWORD));
    }

    @Test
    public void aPasswordWhoseOnlySymbolIsABracketIsTaken() {
        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        AppFlow.click(a, R.id.si_btnSignup);
        clickRow(a, R.id.countryRV, "Ireland");
        AppFlow.type(a, R.id.sul_etFirstname, "Nora");
        AppFlow.type(a, R.id.sul_etSurname, "Newman");
        AppFlow.type(a, R.id.sul_etEmail, newEmail());
        AppFlow.type(a, R.id.sul_etPassword, "Secretab[");
        AppFlow.type(a, R.id.sul_etCnfrmPassword, "Secretab[");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(2, page(a));
    }

    @Test
    public void finalPageAsksForPrivacyAndTermsAndAnEmailInUseIsRefused() {
        SigninActivity a = toHospitalPage("demo@example.com", "Ireland", "Breast Cancer");
        clickRow(a, R.id.hospital_recyclerView, "Cork Regional Cancer Centre");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(8, page(a));
        AppFlow.click(a, R.id.rightClickContainer);
        assertTrue(AppFlow.dialogText().contains(a.getString(R.string.str_accpet_privacy_policy_conditions)));
        AppFlow.click(a, R.id.iv_privacy_policy);
        AppFlow.click(a, R.id.rightClickContainer);
        assertTrue(AppFlow.dialogText().contains(a.getString(R.string.str_accpet_terms_conditions)));
        AppFlow.click(a, R.id.iv_signup_terms);
        AppFlow.click(a, R.id.rightClickContainer);
        // the server refuses the taken e-mail (Parse code 202); the app names it in its message
        AppFlow.waitUntil(() -> AppFlow.dialogText().contains("demo@example.com"), 15000);
        assertTrue(AppFlow.dialogText().contains(a.getString(R.string.an_email_with_reset_instruction_has_been_sent_to)));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(false, User.isUserExist(a));
    }

    @Test
    public void registrationNumberAndProvinceAreDoneAndSentForReviewAndSignUpEndsOnHome() throws Exception {
        SigninActivity a = toHospitalPage(newEmail(), "Ireland", "Breast Cancer");
        clickRow(a, R.id.hospital_recyclerView, "Cork Regional Cancer Centre");
        assertEquals(7, page(a));
        AppFlow.type(a, R.id.hcpEtRegistrationId, "IMC 555/9");
        // the field keeps letters, digits, '-' and '_' only
        assertEquals("IMC5559", ((TextView) a.findViewById(R.id.hcpEtRegistrationId)).getText().toString());
        // Ireland asks for the province, not the industry question
        AppFlow.waitUntil(() -> a.findViewById(R.id.hcp_select_province_btn).isShown(), 15000);
        AppFlow.click(a, R.id.hcp_select_province_btn);
        chooseProvince("Cork");
        assertEquals("Done", ((TextView) a.findViewById(R.id.tvPanelRightTitle)).getText().toString());
        tapOn(a.findViewById(R.id.tvPanelRightTitle));
        assertEquals(8, page(a));
        assertTrue(AppFlow.texts(a).contains("IMC5559"));
        AppFlow.click(a, R.id.iv_privacy_policy);
        AppFlow.click(a, R.id.iv_signup_terms);
        AppFlow.click(a, R.id.rightClickContainer);
        endsOnHome(AppFlow.next(a));

        ParseObject request = ParseQuery.getQuery("HCP_Validation")
                .whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(a))).getFirst();
        assertEquals("IMC5559", request.getString("HCP_Registration_Id"));
        assertEquals("Cork", request.getString("province"));
        assertFalse(request.getBoolean("HCPValidationStatus_Reviewed"));
        assertFalse(User.getHCPVerified(a));
    }

    @Test
    public void usClinicianValidationSkipIsBrightOnceTheStatesArrive() {
        SigninActivity a = toHospitalPage(newEmail(), "United States", "Breast Cancer");
        clickRow(a, R.id.hospital_recyclerView, "Bayview Medical Center");
        assertEquals(7, page(a));
        // the NPI question (the US asks for it) and the states both arrive from the server
        AppFlow.waitUntil(() -> a.findViewById(R.id.optionHaveRB).isShown()
                && a.findViewById(R.id.hcp_select_province_btn).isShown(), 15000);
        TextView right = a.findViewById(R.id.tvPanelRightTitle);
        assertEquals("Skip", right.getText().toString());
        assertEquals(a.getColor(R.color.white), right.getCurrentTextColor());
    }

    @Test
    public void aTapOnAHospitalsNameChoosesIt() {
        SigninActivity a = toHospitalPage(newEmail(), "Ireland", "Breast Cancer");
        assertEquals(6, page(a));
        AppFlow.waitForText(a, "Cork Regional Cancer Centre");
        tapOn(AppFlow.find(a.getWindow().getDecorView(), "Cork Regional Cancer Centre"));
        assertEquals(7, page(a));
        AppFlow.click(a, R.id.rightClickContainer);
        assertTrue(AppFlow.texts(a).contains("Cork Regional Cancer Centre"));
    }

    /** In the open province picker, taps the province of that name and OK. */
    public static void chooseProvince(String province) {
        Dialog provinces = ShadowDialog.getLatestDialog();
        RecyclerView list = provinces.findViewById(R.id.provincesList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (province.contentEquals(((TextView) row.findViewById(R.id.tvCancerSpecialist)).getText())) {
                row.performClick();
            }
        }
        provinces.findViewById(R.id.tvProvincesOk).performClick();
    }

    /** A finger's tap on the middle of the view, dispatched to its window as the screen does. */
    static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.idle();
    }

    static int page(SigninActivity a) {
        AppFlow.idle();
        return ((SignupFragment) FragmentController.getCurrentFragment(a)).getCurrentItem();
    }

    static String error(Activity a, int id) {
        CharSequence error = ((TextView) a.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Clicks the row showing text in the RecyclerView with that id, once the list shows it. */
    public static void clickRow(Activity a, int listId, String text) {
        View[] row = new View[1];
        AppFlow.waitUntil(() -> {
            RecyclerView list = a.findViewById(listId);
            if (list == null || list.getAdapter() == null) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 15000, () -> "no row \"" + text + "\" on\n" + AppFlow.texts(a));
        clickable(row[0]).performClick();
        AppFlow.idle();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row itself if it listens for clicks, else its first descendant that does. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }
}
