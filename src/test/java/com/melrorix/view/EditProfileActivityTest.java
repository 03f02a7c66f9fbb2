package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.settings.SettingsScreensTest;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseSession;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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

    /** Settings, "Edit profile". */
    private static Activity openProfile(Activity settings) {
        AppFlow.click(settings, R.id.fs_llEditProfile);
        return AppFlow.next(settings);
    }

    /** The toolbar's save icon; waits until the profile is saved and the screen closes. */
    private static void save(Activity profile) {
        AppFlow.click(profile, R.id.ivInfo);
        AppFlow.waitUntil(profile::isFinishing, 15000);
    }

    @Test
    public void newJobAndProfessionAreKeptThroughSignOutAndIn() {
        AppFlow.startFirebase();   // sign-out uses it
        String email = SignupFlowTest.newEmail();
        SignupFlowTest.signUp(email);
        Activity settings = SettingsScreensTest.openSettings();
        Activity profile = openProfile(settings);
        clickRow(profile, "Job description");
        SignupFlowTest.clickRow(profile, R.id.profession_recyclerView, "Registrar");
        AppFlow.click(profile, R.id.rightClickContainer);
        clickRow(profile, "Profession");
        SignupFlowTest.clickRow(profile, R.id.profession_recyclerView, "Haematologist");
        AppFlow.click(profile, R.id.rightClickContainer);
        save(profile);

        AppFlow.click(settings, R.id.fs_llSignOut);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.next(settings);
        AppFlow.signIn(email, SignupFlowTest.PASSWORD);
        String shown = AppFlow.texts(openProfile(SettingsScreensTest.openSettings()));
        assertTrue(shown, shown.contains("Registrar") && shown.contains("Haematologist"));
        assertTrue(shown, !shown.contains("Consultant") && !shown.contains("Medical Oncologist"));
    }

    @Test
    public void aRefusedSaveEndsTheWaitWithAMessage() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity profile = openProfile(SettingsScreensTest.openSettings());
        // the session ends on the server (signed out elsewhere), so it refuses the save
        bolts.Task<ParseSession> session = ParseSession.getCurrentSessionInBackground();
        session.waitForCompletion();
        session.getResult().delete();
        AppFlow.click(profile, R.id.ivInfo);   // the toolbar's save icon
        AppFlow.waitUntil(AppFlow::messageShown, 15000);
        assertTrue(AppFlow.dialogText(), AppFlow.dialogText().contains(profile.getString(R.string.something_went_wrong)));
    }

    @Test
    public void aNameEditIsKeptWhenTheScreenIsTurned() {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llEditProfile);
        org.robolectric.android.controller.ActivityController<EditProfileActivity> profile =
                org.robolectric.Robolectric.buildActivity(EditProfileActivity.class, AppFlow.nextIntent(settings)).setup();
        AppFlow.idle();
        clickRow(profile.get(), "Name");
        AppFlow.type(profile.get(), R.id.sul_etFirstname, "Norah");
        AppFlow.click(profile.get(), R.id.rightClickContainer);
        profile.recreate();   // the device is turned before the edit is saved
        AppFlow.idle();
        String shown = AppFlow.texts(profile.get());
        assertTrue(shown, shown.contains("Norah Newman") && !shown.contains("Nora Newman"));
    }

    @Test
    public void haematologyIsKeptWhenTheProfileIsSaved() throws Exception {
        List<ParseObject> before = signUpWithHaematology();
        Activity profile = openProfile(SettingsScreensTest.openSettings());
        clickRow(profile, "Name");
        AppFlow.type(profile, R.id.sul_etFirstname, "Norah");
        AppFlow.click(profile, R.id.rightClickContainer);
        save(profile);
        assertHaematologyKept(before);
    }

    @Test
    public void haematologyIsKeptWhenTheSpecialitiesAreOpenedAndSaved() throws Exception {
        List<ParseObject> before = signUpWithHaematology();
        Activity profile = openProfile(SettingsScreensTest.openSettings());
        clickRow(profile, "Cancer specialities");
        AppFlow.click(profile, R.id.rightClickContainer);   // on to the primary speciality
        AppFlow.click(profile, R.id.rightClickContainer);   // Done
        save(profile);
        assertHaematologyKept(before);
    }

    /** Signs up with Breast Cancer and Haematology (primary); returns their rows once saved. */
    private static List<ParseObject> signUpWithHaematology() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail(), "Breast Cancer", "Haematology");
        AppFlow.waitUntil(() -> count(specialityRows()) == 2, 15000);
        return specialityRows().find();
    }

    private static ParseQuery<ParseObject> specialityRows() {
        return ParseQuery.getQuery("UserCancerSpecialist").whereEqualTo("userObject", ParseUser.getCurrentUser());
    }

    /** The save replaced the rows before with Breast Cancer and Haematology, Haematology primary. */
    private static void assertHaematologyKept(List<ParseObject> before) throws Exception {
        // the old rows are deleted in the background
        AppFlow.waitUntil(() -> count(ParseQuery.getQuery("UserCancerSpecialist").whereContainedIn("objectId",
                List.of(before.get(0).getObjectId(), before.get(1).getObjectId()))) == 0, 15000);
        List<String> kept = new ArrayList<>();
        String primary = null;
        for (ParseObject row : specialityRows().find()) {
            kept.add(row.getParseObject("specialistId").getObjectId());
            if (row.getBoolean("isPrimary")) {
                primary = row.getParseObject("specialistId").getObjectId();
            }
        }
        assertTrue(kept.toString(), kept.contains("specHaem") && kept.contains("specBreast") && kept.size() == 2);
        assertEquals("specHaem", primary);
    }

    private static int count(ParseQuery<ParseObject> query) {
        try {
            return query.count();
        } catch (com.parse.ParseException e) {
            throw new AssertionError(e);
        }
    }
}
