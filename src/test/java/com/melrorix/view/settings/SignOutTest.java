package com.melrorix.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.SigninActivity;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new user signs out from settings and signs in again with the new account. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void newUserSignsOutAndSignsInAgainWithThatAccount() {
        AppFlow.startFirebase();
        String email = SignupFlowTest.newEmail();
        SigninActivity signup = SignupFlowTest.signUp(email);
        assertTrue(User.isUserExist(signup));

        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llSignOut);
        assertTrue(AppFlow.dialogText().contains(settings.getString(R.string.str_logout_message)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity signin = AppFlow.next(settings);
        assertEquals(SigninActivity.class, signin.getClass());
        assertFalse(User.isUserExist(signin));
        assertEquals(null, ParseUser.getCurrentUser());
        assertTrue(AppFlow.texts(signin).contains("Sign In"));

        AppFlow.signIn(email, SignupFlowTest.PASSWORD);
        assertEquals(email, User.getEmail(signin));
        assertEquals("Nora", User.getFirstname(signin));
        assertEquals("Ireland", User.getCountryName(signin));
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
    }
}
