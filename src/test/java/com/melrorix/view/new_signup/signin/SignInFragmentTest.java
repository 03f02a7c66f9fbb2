package com.melrorix.view.new_signup.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.new_signup.BaseSignUpActivity;
import com.melrorix.view.new_signup.BaseSignUpFlowTest;
import com.melrorix.view.new_signup.reset_password.ResetPasswordFragment;
import com.melrorix.vo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The newer sign-in screen (landing -> Sign in) against the local Parse server. */
@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {

    private static BaseSignUpActivity openSignIn() {
        BaseSignUpActivity a = BaseSignUpFlowTest.open();
        AppFlow.click(a, R.id.btnSignIn);
        BaseSignUpFlowTest.waitFor(a, SignInFragment.class);
        return a;
    }

    private static CharSequence error(BaseSignUpActivity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    /** Types the credentials, taps "Sign in" and returns the message line of the dialog it shows. */
    private static String signIn(BaseSignUpActivity a, String email, String password) {
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.type(a, R.id.etUserNameNew, email);
        AppFlow.type(a, R.id.etPasswordNew, password);
        AppFlow.click(a, R.id.btnSignIn);
        AppFlow.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != before && !(d instanceof ProgressDialog) && d.isShowing();
        }, 15000);
        String text = AppFlow.dialogText();
        ShadowDialog.getLatestDialog().dismiss();
        return text.split("\n")[1].trim();
    }

    @Test
    public void fieldsAreCheckedAndFiveFailuresLockSignInEvenWithTheRightPassword() {
        BaseSignUpActivity a = openSignIn();
        AppFlow.click(a, R.id.btnSignIn);
        assertEquals(a.getString(R.string.please_enter_email), String.valueOf(error(a, R.id.etUserNameNew)));
        assertEquals(a.getString(R.string.please_enter_password), String.valueOf(error(a, R.id.etPasswordNew)));
        AppFlow.type(a, R.id.etUserNameNew, "demo.example.com");
        AppFlow.type(a, R.id.etPasswordNew, "x");
        AppFlow.click(a, R.id.btnSignIn);
        assertEquals(a.getString(R.string.please_enter_valid_email), String.valueOf(error(a, R.id.etUserNameNew)));

        // SignInAttemptManager: each refusal counts down from 5; the fifth locks sign-in for 30 minutes
        for (int left = 4; left >= 1; left--) {
            assertEquals(String.format(a.getString(R.string.login_failure_with_count), left),
                    signIn(a, AppFlow.DEMO_EMAIL, "Wrong1234!"));
        }
        String locked = String.format(a.getString(R.string.login_locked_with_remaining_minutes), 30);
        assertEquals(locked, signIn(a, AppFlow.DEMO_EMAIL, "Wrong1234!"));
        assertEquals(locked, signIn(a, AppFlow.DEMO_EMAIL, AppFlow.DEMO_PASSWORD));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(User.isUserExist(a));
    }

    @Test
    public void forgottenPasswordAsksForAValidEmailAndSendsTheReset() {
        BaseSignUpActivity a = openSignIn();
        AppFlow.click(a, R.id.tvForgotPassword);
        BaseSignUpFlowTest.waitFor(a, ResetPasswordFragment.class);
        AppFlow.click(a, R.id.btnSubmit);
        assertEquals(a.getString(R.string.please_enter_email), String.valueOf(error(a, R.id.etEmail)));
        AppFlow.type(a, R.id.etEmail, "demo@example");
        AppFlow.click(a, R.id.btnSubmit);
        assertEquals(a.getString(R.string.please_enter_valid_email), String.valueOf(error(a, R.id.etEmail)));
        AppFlow.type(a, R.id.etEmail, AppFlow.DEMO_EMAIL);
        AppFlow.click(a, R.id.btnSubmit);
        AppFlow.waitUntil(AppFlow::messageShown, 15000);
        assertEquals(a.getString(R.string.an_email_with_reset_instruction_has_been_sent_to) + AppFlow.DEMO_EMAIL,
                AppFlow.dialogText().split("\n")[1].trim());
    }
}
