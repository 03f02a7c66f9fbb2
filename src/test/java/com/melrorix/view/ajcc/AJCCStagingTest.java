package com.melrorix.view.ajcc;

import static com.melrorix.view.GuideScreens.find;
import static com.melrorix.view.GuideScreens.laidOut;
import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.shownPage;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.ajcc.disease_details.AJCCListDetailActivity;
import com.melrorix.view.nccn.template_details.content_details.GenericContentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** AJCC staging: the disease lists synced from the back end (ajcc-all-disease), details, search. */
@RunWith(RobolectricTestRunner.class)
public class AJCCStagingTest {

    /** The Intent BaseActionBarActivity.openAJCC builds (the home tile calls openAJCC(9, ""), a melrorix://ajcc8/ link openAJCC(8, "")). */
    private static Intent openAJCC(int version, String deepLinkSubmodule) {
        Bundle extras = new Bundle();
        extras.putString("subModule", deepLinkSubmodule);
        extras.putInt("ajcc_version", version);
        return new Intent(RuntimeEnvironment.getApplication(), AJCCMainActivity.class).putExtras(extras);
    }

    /**
     * Opens AJCC, taps the edition tab (null: the one it opens on) and waits until the synced
     * disease shows: the list reads the database when the page resumes, so the user's return to
     * the screen after the first sync brings it in.
     */
    private static ActivityController<AJCCMainActivity> openSynced(Intent intent, String tab, String disease) {
        ActivityController<AJCCMainActivity> ajcc = Robolectric.buildActivity(AJCCMainActivity.class, intent).setup();
        if (tab != null) {
            tap(ajcc.get(), tab);
            pause(300);
        }
        for (int i = 0; i < 40 && find(laidOut(shownPage(ajcc.get())), disease) == null; i++) {
            pause(250);
            ajcc.pause().resume();
        }
        waitForText(shownPage(ajcc.get()), disease);
        return ajcc;
    }

    @Test
    public void ninthEditionListsOnlyItsOwnDiseases() {
        AJCCMainActivity ajcc = openSynced(openAJCC(8, ""), null, "Breast").get();
        // Breast is staged in the seed's 8th edition only: the 9th edition's page (seen beside the
        // 8th while swiping to it) never lists it, before or after it is chosen
        View ninth = null;
        for (androidx.fragment.app.Fragment page : ajcc.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("ajcc_version") == 9) ninth = page.getView();
        }
        assertNull(texts(ninth), find(laidOut(ninth), "Breast"));
        tap(ajcc, "9th Edition");
        waitForText(shownPage(ajcc), "Lung");
        assertNull(texts(shownPage(ajcc)), find(laidOut(shownPage(ajcc)), "Breast"));

        tap(shownPage(ajcc), "Lung");
        Activity details = AppFlow.next(ajcc);
        assertEquals("lung", details.getIntent().getStringExtra("AJCC_DISEASE__NEW_ID"));
        assertEquals("Lung", details.getIntent().getStringExtra("AJCC_DISEASE_NAME"));
        waitForText(details.getWindow().getDecorView(), "Primary tumour (T)");
        assertTrue(texts(details), texts(details).contains("AJCC Version 9"));
    }

    @Test
    public void homeTileOpensOnTheNinthEdition() {
        AJCCMainActivity ajcc = Robolectric.buildActivity(AJCCMainActivity.class, openAJCC(9, "")).setup().get();
        pause(300);
        com.google.android.material.tabs.TabLayout tabs = ajcc.findViewById(R.id.tab_layout);
        assertEquals("9th Edition", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void newUserStagesBreastCancer() {
        AJCCMainActivity ajcc = openSynced(openAJCC(8, ""), null, "Breast").get();

        tap(shownPage(ajcc), "Breast");
        Activity details = AppFlow.next(ajcc);
        assertEquals(AJCCListDetailActivity.class, details.getClass());
        waitForText(details.getWindow().getDecorView(), "Primary tumour (T)");
        String stages = texts(details);
        assertTrue(stages, stages.contains("AJCC Version 8"));
        assertTrue(stages, stages.contains("Regional lymph nodes (N)"));
        assertTrue(stages, stages.contains("Distant metastasis (M)"));
        assertTrue(stages, stages.contains("Anatomic stage groups"));
        assertTrue(stages, stages.contains("Stage II"));

        tap(details, "Primary tumour (T)");
        Activity stage = AppFlow.next(details);
        assertEquals(GenericContentDetailsActivity.class, stage.getClass());
        waitForText(stage.getWindow().getDecorView(), "Primary tumour (T)");
        WebView description = stage.findViewById(R.id.wvDescription);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data
                .contains("T2: tumour more than 20 mm but 50 mm or less"));

        // tapping the stage image in the page zooms it
        Object page = shadowOf(description).getJavascriptInterface("callToADR");
        try {
            page.getClass().getMethod("fetchImageUrl", String.class).invoke(page, ajccImageUrl());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Activity zoom = AppFlow.next(stage);
        assertEquals(AJCCZoomInImageActivity.class, zoom.getClass());
        assertEquals(ajccImageUrl(), zoom.getIntent().getStringExtra("KEY_AJCC_IMAGE_NAME"));
    }

    private static String ajccImageUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/ajcc_breast_t.png";
    }

    @Test
    public void seventhEditionStageOpensItsImageAndNote_andTheEditionInfo() {
        AJCCMainActivity ajcc = Robolectric.buildActivity(AJCCMainActivity.class, openAJCC(9, "")).setup().get();
        tap(ajcc, "7th Edition");
        pause(300);
        View page = shownPage(ajcc);
        waitForText(page, "Breast");
        tap(page, "Breast");
        Activity details = AppFlow.next(ajcc);
        assertEquals("AJCC Version 7", ((TextView) details.findViewById(R.id.toolbarText)).getText().toString());
        waitForText(details.getWindow().getDecorView(), "Staging");

        tap(details, "Staging");
        Activity image = AppFlow.next(details);
        assertEquals(AJCCOldEditionImageActivity.class, image.getClass());
        pause(300);
        String shown = texts(image);
        assertTrue(shown, shown.contains("Staging"));
        assertTrue(shown, shown.toUpperCase().contains(image.getString(R.string.extra_note).toUpperCase()));
        // the description is the site's stage-group picture, the extra note its T, N and M categories
        assertNotNull(((android.widget.ImageView) image.findViewById(R.id.ai_ivAJCCImage)).getDrawable());
        tap(image, image.getString(R.string.extra_note).toUpperCase());
        pause(300);
        shown = texts(image);
        assertTrue(shown, shown.contains("T1 20 mm or less"));

        shadowOf(details).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(details);
        assertEquals(AJCCInfoActivity.class, info.getClass());
        assertEquals("file:///android_asset/InfoScreens/AJCCInfoScreen.html",
                shadowOf((WebView) info.findViewById(R.id.ajccInfoWebView)).getLastLoadedUrl());
    }

    @Test
    public void searchNarrowsTheDiseaseList() {
        AJCCMainActivity ajcc = openSynced(openAJCC(8, ""), null, "Breast").get();
        EditText search = ajcc.findViewById(R.id.ajcc_etSearch);

        search.setText("LU");
        pause(300);
        View page = laidOut(shownPage(ajcc));
        assertNotNull(texts(page), find(page, "Lung"));
        assertNull(texts(page), find(page, "Breast"));

        search.setText("xyz");
        pause(300);
        page = laidOut(shownPage(ajcc));
        assertNull(find(page, "Lung"));
        assertNull(find(page, "Breast"));

        search.setText("");
        pause(300);
        page = laidOut(shownPage(ajcc));
        assertNotNull(find(page, "Lung"));
        assertNotNull(find(page, "Breast"));
    }

    @Test
    public void deepLinkOpensTheNamedDisease_andStageImagesAreKeptOnTheDevice() {
        openSynced(openAJCC(8, ""), null, "Breast");

        // melrorix://ajcc8/Breast: the name is matched without case against the synced diseases
        ActivityController<AJCCMainActivity> linked =
                Robolectric.buildActivity(AJCCMainActivity.class, openAJCC(8, "Breast")).setup();
        pause(500);
        Intent opened = shadowOf(linked.get()).getNextStartedActivity();
        assertNotNull("the deep link opened nothing", opened);
        assertEquals(AJCCListDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("breast", opened.getStringExtra("AJCC_DISEASE__NEW_ID"));
        assertEquals(8, opened.getIntExtra("keyAJCCVersion", 0));

        // a name that no disease has opens nothing and leaves the list
        ActivityController<AJCCMainActivity> unknown =
                Robolectric.buildActivity(AJCCMainActivity.class, openAJCC(8, "Kidney")).setup();
        pause(500);
        assertNull(shadowOf(unknown.get()).getNextStartedActivity());
        waitForText(shownPage(unknown.get()), "Breast");

        // the image worker (started with the screen) stored the stage image the details link to
        File image = new File(CommonUtills.getSDCardPath(unknown.get()), "AJCCImages/ajcc_breast_t.png");
        for (int i = 0; i < 100 && !image.exists(); i++) {
            pause(50);
        }
        assertTrue(image.exists());
    }
}
