package com.melrorix.view.nccn.optimized_search;

import static com.melrorix.view.GuideScreens.dialogTexts;
import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.sheet;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.nccn.input.NCCNInputActivity;
import com.melrorix.view.nccn.optimized_search.input.NCCNOptimizedSearchInputActivity;
import com.melrorix.view.saa.SAAToolTest;
import com.melrorix.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The NCCN optimized search of a disease (nccn-search-inputs, nccn-advanced-search-result). */
@RunWith(RobolectricTestRunner.class)
public class NCCNOptimizedSearchTest {

    /**
     * As a user gets there: the app starts (its configuration holds the NCCN addresses), NCCN is
     * opened from home, the disease is chosen (its templates load in the background), Continue.
     */
    private static NCCNOptimizedSearchInputActivity openSearch(String disease) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppFlow.waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null, 10000);
        NCCNInputActivity nccn = com.melrorix.view.GuideScreens.openNCCN();
        com.melrorix.view.GuideScreens.pickInSheet(nccn, R.id.clCancerType, "DiseaseListSelectionFragment", disease);
        tap(nccn, "Continue");
        NCCNOptimizedSearchInputActivity search = (NCCNOptimizedSearchInputActivity) AppFlow.next(nccn);
        waitForText(search.getWindow().getDecorView(), "Select Indication");
        return search;
    }

    /** Taps the input, picks the option on the options screen and hands the answer back. */
    private static void answer(NCCNOptimizedSearchInputActivity search, String input, String option) {
        while (shadowOf(search).getNextStartedActivityForResult() != null) {
            // earlier starts, already followed
        }
        tap(search, input);
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        Activity options = AppFlow.start(request.intent);
        tap(options, option);
        assertTrue(options.isFinishing());
        shadowOf(search).receiveResult(request.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        pause(300);
    }

    @Test
    public void userNarrowsBreastCancerTemplatesByIndicationAndIntent() {
        NCCNOptimizedSearchInputActivity search = openSearch("Breast Cancer");
        answer(search, "Select Indication", "Metastatic");
        answer(search, "Select Intent", "Palliative");
        assertTrue(texts(search), texts(search).contains("Metastatic"));

        tap(search, "Continue");
        pause(500);
        View templates = sheet(search, "NCCNTemplateListBSF");
        waitForText(templates, "Trastuzumab + pertuzumab + docetaxel - Course 1");
        assertFalse(texts(templates), texts(templates).contains("Trastuzumab (adjuvant)"));
        // above the found templates, what the grouping means, not a "no templates" message
        assertTrue(texts(templates).contains("Templates are grouped by how closely they match your selections."));
        assertFalse(texts(templates).contains("No templates match the filter."));
    }

    @Test
    public void biomarkersWaitForMetastatic_skipListsEveryTemplate_noDiseaseNoSearch() {
        NCCNOptimizedSearchInputActivity search = openSearch("Breast Cancer");
        // before Metastatic the biomarkers row is disabled: a tap says why and opens no options
        while (shadowOf(search).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        tap(search, "Select Biomarkers");
        assertTrue(dialogTexts(), dialogTexts().contains("Biomarkers apply to metastatic disease"));
        assertTrue(shadowOf(search).getNextStartedActivityForResult() == null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        answer(search, "Select Indication", "Metastatic");
        waitForText(search.getWindow().getDecorView(), "Select Biomarkers");

        tap(search, "Skip");
        pause(500);
        View templates = sheet(search, "NCCNTemplateListBSF");
        waitForText(templates, "Trastuzumab (adjuvant)");
        assertTrue(texts(templates).contains("Trastuzumab + pertuzumab + docetaxel - Course 1"));

        // opened without a disease: the screen's own message
        Robolectric.buildActivity(NCCNOptimizedSearchInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NCCNOptimizedSearchInputActivity.class)).setup();
        AppFlow.idle();
        assertTrue(dialogTexts(), dialogTexts().contains("This disease does not have advanced search"));
    }

    @Test
    public void lungBiomarkersWithPDL1Open() {
        NCCNOptimizedSearchInputActivity search = openSearch("Non-Small Cell Lung Cancer");
        answer(search, "Select Indication", "Metastatic");
        waitForText(search.getWindow().getDecorView(), "Select Biomarkers");
        tap(search, "Select Biomarkers");
        // parcelled, as a phone hands the input over
        Activity options = AppFlow.start(SAAToolTest.parceled(shadowOf(search).getNextStartedActivityForResult().intent));
        waitForText(options.getWindow().getDecorView(), "PD-L1");
    }
}
