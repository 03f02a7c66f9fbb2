package com.melrorix.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.SigninActivity;
import com.melrorix.vo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The sign-in screen (welcome, "Sign in", LoginFragment) against the local Parse server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private static SigninActivity openSignIn() {
        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        AppFlow.click(a, R.id.si_btnSignIn);
        return a;
    }

    /** Types the credentials, taps "Log in" and returns the text of the message dialog it shows. */
    private static String logIn(SigninActivity a, String email, String password) {
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.type(a, R.id.si_et_username, email);
        AppFlow.type(a, R.id.si_et_password, password);
        AppFlow.click(a, R.id.rightClickContainer);
        AppFlow.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && !(d instanceof ProgressDialog) && d != null && d.isShowing();
        }, 15000);
        String text = AppFlow.dialogText();
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    private static CharSequence error(SigninActivity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() {
        SigninActivity a = openSignIn();
        String message = logIn(a, AppFlow.DEMO_EMAIL, "Wrong1234!");
        assertEquals("Incorrect email or password. 4 attempts left.", message.split("\n")[1].trim());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(User.isUserExist(a));
    }

    @Test
    public void fieldsAreCheckedAndFiveFailuresLockSignInEvenWithTheRightPassword() {
        SigninActivity a = openSignIn();
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.please_enter_email), String.valueOf(error(a, R.id.si_et_username)));
        assertEquals(a.getString(R.string.please_enter_password), String.valueOf(error(a, R.id.si_et_password)));
        AppFlow.type(a, R.id.si_et_username, "demo.example.com");
        AppFlow.type(a, R.id.si_et_password, "x");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.please_enter_valid_email), String.valueOf(error(a, R.id.si_et_username)));

        for (int left = 4; left >= 1; left--) {
            assertEquals(String.format(a.getString(R.string.login_failure_with_count), left),
                    logIn(a, AppFlow.DEMO_EMAIL, "Wrong1234!").split("\n")[1].trim());
        }
        String locked = String.format(a.getString(R.string.login_locked_with_remaining_minutes), 30);
        assertEquals(locked, logIn(a, AppFlow.DEMO_EMAIL, "Wrong1234!").split("\n")[1].trim());
        // locked: not even the right password is sent
        assertEquals(locked, logIn(a, AppFlow.DEMO_EMAIL, AppFlow.DEMO_PASSWORD).split("\n")[1].trim());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(User.isUserExist(a));
    }

    @Test
    public void forgottenPasswordAsksForAValidEmailAndSendsTheReset() {
        SigninActivity a = openSignIn();
        AppFlow.click(a, R.id.si_tv_forgot_password);
        AppFlow.type(a, R.id.fp_etEmail, "demo@example");
        AppFlow.click(a, R.id.rightClickContainer);
        assertEquals(a.getString(R.string.please_enter_valid_email), String.valueOf(error(a, R.id.fp_etEmail)));
        AppFlow.type(a, R.id.fp_etEmail, AppFlow.DEMO_EMAIL);
        AppFlow.click(a, R.id.rightClickContainer);
        AppFlow.waitUntil(AppFlow::messageShown, 15000);
        assertEquals(a.getString(R.string.an_email_with_reset_instruction_has_been_sent_to) + AppFlow.DEMO_EMAIL,
                AppFlow.dialogText().split("\n")[1].trim());
    }

    @Test
    public void okAfterTheResetMailReturnsToTheSignInBar() {
        SigninActivity a = openSignIn();
        AppFlow.click(a, R.id.si_tv_forgot_password);
        AppFlow.type(a, R.id.fp_etEmail, AppFlow.DEMO_EMAIL);
        AppFlow.click(a, R.id.rightClickContainer);
        AppFlow.waitUntil(AppFlow::messageShown, 15000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(a.getString(R.string.ga_category_login), a.rightTitle.getText().toString());
        assertEquals(View.VISIBLE, a.leftTitle.getVisibility());
        assertEquals(View.GONE, a.leftIcon.getVisibility());
    }
}
