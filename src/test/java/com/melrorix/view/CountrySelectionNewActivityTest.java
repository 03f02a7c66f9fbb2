package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.login.hcp_validation.HCPFragment;
import com.melrorix.view.settings.SettingsScreensTest;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseSession;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A new user changes country from settings ("Change country"). */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectionNewActivityTest {

    @Test
    public void userChangesCountryAndIsAskedForTheNewCountrysRegistration() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llChangeCountry);
        CountrySelectionNewActivity change = (CountrySelectionNewActivity) AppFlow.next(settings);
        SignupFlowTest.clickRow(change, R.id.countryRV, "United Kingdom");
        AppFlow.click(change, R.id.tvRightTitle);

        AppFlow.waitUntil(() -> change.fragments.size() == 1 && change.fragments.get(0) instanceof HCPFragment, 15000);
        assertEquals("countryGB", User.getCountry(change));
        assertEquals("United Kingdom", User.getCountryName(change));
        assertEquals("", User.getHospitalName(change));   // a hospital belongs to its country
        ParseUser.getCurrentUser().fetch();
        assertEquals("countryGB", ParseUser.getCurrentUser().getParseObject("countryId").getObjectId());
        // the new country's clinician validation is asked for; the user is not verified by the change
        assertTrue(AppFlow.texts(change).contains("Done"));
        assertEquals(false, User.getHCPVerified(change));
    }

    /** The screen as home opens it for a user whose names (and, unless hasCountry, country) are missing. */
    private static Intent missingData(boolean hasCountry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountrySelectionNewActivity.class);
        intent.putExtra("HAS_COUNTRY", hasCountry);
        intent.putExtra("HAS_CANCER_SPECIALITY", true);
        intent.putExtra("HAS_FIRSTNAME_SECONDNAME", false);
        return intent;
    }

    @Test
    public void aRefusedCountryNameLookupEndsTheWait() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        User.setCountryName(RuntimeEnvironment.getApplication(), null);   // the country's name is not kept yet
        // the session ends on the server (signed out elsewhere), so it refuses the lookup
        bolts.Task<ParseSession> session = ParseSession.getCurrentSessionInBackground();
        session.waitForCompletion();
        session.getResult().delete();
        try {
            Robolectric.buildActivity(CountrySelectionNewActivity.class, missingData(true)).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait instanceof ProgressDialog);
            AppFlow.waitUntil(() -> !wait.isShowing(), 15000, () -> "the wait stays on the screen");
        } finally {
            ParseUser.logOut();   // Parse keeps the signed-in user in memory into the next test
        }
    }

    @Test
    public void aNameTypedBeforeTheScreenIsTurnedIsSaved() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        ActivityController<CountrySelectionNewActivity> controller =
                Robolectric.buildActivity(CountrySelectionNewActivity.class, missingData(false)).setup();
        AppFlow.idle();
        AppFlow.type(controller.get(), R.id.sul_etFirstname, "Norah");
        AppFlow.type(controller.get(), R.id.sul_etSurname, "Newman");
        AppFlow.click(controller.get(), R.id.ivRightIcon);   // next: the country page
        controller.recreate();   // the device is turned
        AppFlow.idle();
        CountrySelectionNewActivity change = controller.get();
        SignupFlowTest.clickRow(change, R.id.countryRV, "United Kingdom");
        AppFlow.click(change, R.id.ivRightIcon);
        AppFlow.click(change, R.id.tvRightTitle);

        AppFlow.waitUntil(() -> change.fragments.size() == 1 && change.fragments.get(0) instanceof HCPFragment, 15000);
        assertEquals("Norah", User.getFirstname(change));
        ParseUser.getCurrentUser().fetch();
        assertEquals("Norah", ParseUser.getCurrentUser().getString("firstName"));
    }
}
