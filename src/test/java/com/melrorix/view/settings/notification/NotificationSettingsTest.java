package com.melrorix.view.settings.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.signup.SignupFlowTest;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new user turns all notifications off in the notification settings and finds it kept. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    private static Activity open() {
        Activity a = Robolectric.buildActivity(NotificationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class)).setup().get();
        AppFlow.waitUntil(() -> {
            AppFlow.idle();
            return a.findViewById(R.id.swAll).isEnabled();
        }, 15000);
        return a;
    }

    @Test
    public void userTurnsAllNotificationsOffAndItIsKept() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity a = open();
        assertTrue(((CompoundButton) a.findViewById(R.id.swAll)).isChecked());
        AppFlow.click(a, R.id.swAll);
        AppFlow.waitUntil(() -> {
            try {
                return !ParseUser.getCurrentUser().fetch().getBoolean("isNotificationEnable");
            } catch (Exception e) {
                return false;
            }
        }, 15000);
        Activity again = open();
        assertFalse(((CompoundButton) again.findViewById(R.id.swAll)).isChecked());
    }
}
