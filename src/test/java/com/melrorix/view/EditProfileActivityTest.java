package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.settings.SettingsScreensTest;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user edits the name on the profile screen (settings, "Edit profile") and sees it kept. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /** Clicks the row of the profile screen whose label reads label. */
    private static void clickRow(Activity a, String label) {
        View row = find(a.getWindow().getDecorView(), label);
        ((View) row.getParent()).performClick();
        AppFlow.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void userEditsTheNameAndSeesItKept() throws Exception {
        String email = SignupFlowTest.newEmail();
        SignupFlowTest.signUp(email);
        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llEditProfile);
        Activity profile = AppFlow.next(settings);
        assertEquals(EditProfileActivity.class, profile.getClass());
        String shown = AppFlow.texts(profile);
        for (String value : new String[]{"Nora Newman", "Consultant", "Medical Oncologist", "Ireland",
                "Cork Regional Cancer Centre", "Breast Cancer", "Lung Cancer"}) {
            assertTrue(value + " in\n" + shown, shown.contains(value));
        }

        clickRow(profile, "Name");
        // an empty first name is refused with the code's message
        AppFlow.type(profile, R.id.sul_etFirstname, "");
        AppFlow.click(profile, R.id.rightClickContainer);
        assertEquals(profile.getString(R.string.please_enter_firstname),
                String.valueOf(((TextView) profile.findViewById(R.id.sul_etFirstname)).getError()));
        AppFlow.type(profile, R.id.sul_etFirstname, "Norah");
        AppFlow.click(profile, R.id.rightClickContainer);
        assertTrue(AppFlow.texts(profile).contains("Norah Newman"));
        AppFlow.click(profile, R.id.ivInfo);   // the toolbar's save icon
        AppFlow.waitUntil(profile::isFinishing, 15000);

        assertEquals("Norah", User.getFirstname(profile));
        ParseUser.getCurrentUser().fetch();
        assertEquals("Norah", ParseUser.getCurrentUser().getString("firstName"));
        AppFlow.click(settings, R.id.fs_llEditProfile);
        Activity again = AppFlow.next(settings);
        assertTrue(AppFlow.texts(again).contains("Norah Newman"));
    }
}
