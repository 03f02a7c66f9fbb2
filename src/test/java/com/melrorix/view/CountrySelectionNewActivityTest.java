package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.login.hcp_validation.HCPFragment;
import com.melrorix.view.settings.SettingsScreensTest;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
