package com.melrorix.view.clinical_trials_list;

import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sponsored clinical trials list (back end clinical-trials), behind its welcome page. */
@RunWith(RobolectricTestRunner.class)
public class SponsoredTrialsListTest {

    private static BaseClinicalTrialsListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseClinicalTrialsListActivity.class)
                .putExtra("title", "Clinical trials");
        BaseClinicalTrialsListActivity list = Robolectric.buildActivity(BaseClinicalTrialsListActivity.class, intent).setup().get();
        AppFlow.idle();
        return list;
    }

    @Test
    public void welcomeShowsTheMessageThatTheConfigSends() {
        AppFlow.signIn();
        // the splash fetches config-url, whose active features hold the welcome text
        Robolectric.buildActivity(com.melrorix.view.splash.SplashActivity.class).setup();
        java.io.File features = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "active_features.json");
        AppFlow.waitUntil(features::exists, 10000);
        String shown = texts(open());
        assertTrue(shown, shown.contains("Sponsored clinical trials") && shown.contains("open for recruitment"));
    }

    @Test
    public void signedInUserBeginsAndSeesTheTrials() {
        AppFlow.signIn();
        BaseClinicalTrialsListActivity list = open();
        tap(list, "Begin");
        waitForText(list.getWindow().getDecorView(), "Adjuvant HER2-directed therapy after neoadjuvant treatment");
        String shown = texts(list);
        assertTrue(shown, shown.contains("NCT09000001"));
        assertFalse(shown, shown.contains("Begin"));

        // a trial opens its page in the browser
        tap(list, "NCT09000001");
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/trial-NCT09000001.html",
                page.getDataString());

        // the welcome page is shown once: the next visit goes straight to the list
        BaseClinicalTrialsListActivity again = open();
        waitForText(again.getWindow().getDecorView(), "Adjuvant HER2-directed therapy after neoadjuvant treatment");
    }
}
