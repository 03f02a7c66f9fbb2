package com.melrorix.view.settings.delete_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.SigninActivity;
import com.melrorix.view.settings.notification.NotificationSettingsActivity;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A new user asks for the account to be deleted (settings, notifications, "Delete account"). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void userConfirmsWithTheOwnEmailThenTheRequestIsStoredAndTheUserSignedOut() throws Exception {
        AppFlow.startFirebase();
        String email = SignupFlowTest.newEmail();
        SignupFlowTest.signUp(email);
        String userId = User.getUserId(RuntimeEnvironment.getApplication());
        Activity notifications = Robolectric.buildActivity(NotificationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class)).setup().get();
        AppFlow.click(notifications, R.id.labelDeleteAccount);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity delete = AppFlow.next(notifications);
        AppFlow.click(delete, R.id.tvReason1);
        AppFlow.click(delete, R.id.btnDeleteAccount);
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) delete).getSupportFragmentManager()
                .findFragmentByTag("DeleteAccountConfirmFragment");
        TextView emailField = confirm.getDialog().findViewById(R.id.etEmail);

        emailField.setText("someone@example.com");
        tap(confirm.getDialog().findViewById(R.id.tvConfirm));
        assertTrue(AppFlow.dialogText().contains(delete.getString(R.string.email_no_match)));
        assertEquals("", emailField.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        emailField.setText(email);
        tap(confirm.getDialog().findViewById(R.id.tvConfirm));
        Activity signin = AppFlow.next(delete);
        assertEquals(SigninActivity.class, signin.getClass());
        assertFalse(User.isUserExist(signin));
        ParseObject request = ParseQuery.getQuery("AccountDeleteRequest").whereEqualTo("userId", userId).getFirst();
        assertEquals(delete.getString(R.string.delete_account_reason_1), request.getString("reason"));
    }

    /** Lets the single-click guard's second pass, then taps the view. */
    private static void tap(android.view.View view) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        AppFlow.idle();
    }
}
