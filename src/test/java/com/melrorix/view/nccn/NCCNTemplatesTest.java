package com.melrorix.view.nccn;

import static com.melrorix.view.GuideScreens.find;
import static com.melrorix.view.GuideScreens.openNCCN;
import static com.melrorix.view.GuideScreens.pickInSheet;
import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.sheet;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.nccn.input.NCCNInfoActivity;
import com.melrorix.view.nccn.input.NCCNInputActivity;
import com.melrorix.view.nccn.optimized_search.input.NCCNOptimizedSearchInputActivity;
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsActivity;
import com.melrorix.view.nccn.template_details.content_details.GenericContentDetailsActivity;
import com.melrorix.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NCCN templates: diseases and agents from the back end, templates from the NCCN web service (its
 * addresses come with the app's configuration, fetched at start), details from nccn-templateV1.
 */
@RunWith(RobolectricTestRunner.class)
public class NCCNTemplatesTest {

    /** The app starts (the splash fetches the configuration with the NCCN addresses). */
    @Before
    public void appStarted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash routes on (to sign-in) once the configuration has been fetched
        AppFlow.waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null, 10000);
    }

    @Test
    public void userOpensAGuidelineTemplate() {
        NCCNInputActivity nccn = openNCCN();
        pickInSheet(nccn, R.id.clCancerType, "DiseaseListSelectionFragment", "B-Cell Lymphomas");
        assertTrue(texts(nccn).contains("B-Cell Lymphomas"));

        tap(nccn, "Continue");
        View templates = sheet(nccn, "NCCNTemplateListBSF");
        waitForText(templates, "R-CHOP");
        tap(templates, "R-CHOP");

        Activity details = AppFlow.next(nccn);
        assertEquals(NCCNTemplateDetailsActivity.class, details.getClass());
        waitForText(details.getWindow().getDecorView(), "Cycle length");
        String shown = texts(details);
        assertTrue(shown, shown.contains("Regimen"));
        assertTrue(shown, shown.contains("Premedication"));
        assertTrue(shown, shown.contains("Antiemetic per institutional protocol"));

        tap(details, "Regimen");
        Activity content = AppFlow.next(details);
        assertEquals(GenericContentDetailsActivity.class, content.getClass());
        waitForText(content.getWindow().getDecorView(), "Regimen");
        WebView value = content.findViewById(R.id.wvDescription);
        assertTrue(shadowOf(value).getLastLoadData().data.contains("R-CHOP"));
    }

    @Test
    public void aDiseaseFoundBySearchIsTheOneTicked() {
        NCCNInputActivity nccn = openNCCN();
        pickInSheet(nccn, R.id.clCancerType, "DiseaseListSelectionFragment", "Breast Cancer");
        nccn.findViewById(R.id.clCancerType).performClick();
        pause(300);
        View list = sheet(nccn, "DiseaseListSelectionFragment");
        waitForText(list, "Rectal Cancer");
        ((EditText) list.findViewById(R.id.etSearch)).setText("Rectal");
        pause(300);
        tap(list, "Rectal Cancer");
        pause(800);

        nccn.findViewById(R.id.clCancerType).performClick();
        pause(300);
        View again = sheet(nccn, "DiseaseListSelectionFragment");
        waitForText(again, "Breast Cancer");
        assertEquals(View.VISIBLE, tick(again, "Rectal Cancer"));
        assertEquals(View.GONE, tick(again, "Breast Cancer"));
    }

    private static int tick(View sheet, String disease) {
        return ((View) find(sheet, disease).getParent()).findViewById(R.id.db_v2).getVisibility();
    }

    @Test
    public void rectalCancerLeadsToItsTemplates() {
        NCCNInputActivity nccn = openNCCN();
        pickInSheet(nccn, R.id.clCancerType, "DiseaseListSelectionFragment", "Rectal Cancer");
        AppFlow.waitUntil(() -> nccn.findViewById(R.id.btnContinue).isEnabled(), 10000);
        tap(nccn, "Continue");
        View templates = sheet(nccn, "NCCNTemplateListBSF");
        waitForText(templates, "CAPEOX");
        tap(templates, "CAPEOX");
        Activity details = AppFlow.next(nccn);
        waitForText(details.getWindow().getDecorView(), "Cycle length");
        assertTrue(texts(details), texts(details).contains("Capecitabine"));
    }

    @Test
    public void nccnInfo() {
        NCCNInputActivity nccn = openNCCN();
        shadowOf(nccn).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(nccn);
        assertEquals(NCCNInfoActivity.class, info.getClass());
        assertEquals("file:///android_asset/NCCNInfoContent.html",
                shadowOf((WebView) info.findViewById(R.id.nccnInfoWebview)).getLastLoadedUrl());
    }

    @Test
    public void continueFollowsWhatWasChosen() {
        // nothing chosen: Continue is greyed out
        NCCNInputActivity nccn = openNCCN();
        assertFalse(nccn.findViewById(R.id.btnContinue).isEnabled());

        // a disease with the optimized search opens its search screen
        pickInSheet(nccn, R.id.clCancerType, "DiseaseListSelectionFragment", "Breast Cancer");
        tap(nccn, "Continue");
        Intent search = shadowOf(nccn).getNextStartedActivity();
        assertEquals(NCCNOptimizedSearchInputActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Breast Cancer", search.getStringExtra("disease"));
        assertEquals("", search.getStringExtra("agent"));

        // an agent alone lists its templates under their diseases
        NCCNInputActivity byAgent = openNCCN();
        pickInSheet(byAgent, R.id.clAgent, "DiseaseListSelectionFragment", "Trastuzumab");
        tap(byAgent, "Continue");
        View templates = sheet(byAgent, "NCCNTemplateListBSF");
        waitForText(templates, "Breast Cancer");
        String shown = texts(templates);
        assertTrue(shown, shown.contains("Trastuzumab (adjuvant)"));
        assertTrue(shown, find(templates, "R-CHOP") == null);
    }
}
