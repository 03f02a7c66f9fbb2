package com.melrorix.view.dic;

import static com.melrorix.testing.PdfText.pageText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.workmanager.DICPepidWorker;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;

/**
 * A signed-in user opens the interaction checker, picks two drugs by part of their names and sees
 * their interaction; shares it as a PDF; opens its monograph.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugInteractionCheckerTest {

    /** The drug list as DICAllDrugsActivity's scheduled DICPepidWorker fills it. */
    private static void syncDrugList() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor()
                .submit(new DICPepidWorker(RuntimeEnvironment.getApplication(), params)::doWork).get());
    }

    /** Types part of a name into the search screen and taps the row that shows the drug. */
    private static void pick(Activity edit, String part, String drug) {
        AppFlow.click(edit, R.id.fabAddDrug);
        Intent searchIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity search = AppFlow.start(searchIntent);
        AppFlow.type(search, R.id.searchET, part);
        RecyclerView list = search.findViewById(R.id.rvSelectDrugs);
        layOut(list);
        assertEquals(drug, ((TextView) list.getChildAt(0).findViewById(R.id.tvSelected)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        AppFlow.idle();
        assertTrue(search.isFinishing());
        shadowOf(edit).receiveResult(searchIntent, shadowOf(search).getResultCode(), null);
        AppFlow.idle();
    }

    /** Signs in, opens the checker as the home screen does, picks two drugs and shows their interactions. */
    private static Activity[] showInteractions(boolean checkEmptySelection) throws Exception {
        AppFlow.signIn();
        syncDrugList();
        Activity intro = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), DICAllDrugsActivity.class));
        AppFlow.click(intro, R.id.btnGo2Search);
        Activity edit = AppFlow.next(intro);
        if (checkEmptySelection) {
            // nothing picked yet: the screen's own message
            AppFlow.click(edit, R.id.btn2Designate);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialogText(dialog).contains(edit.getString(R.string.lessthen2drugs)));
            dialog.dismiss();
        }
        pick(edit, "farin", "Warfarin");
        pick(edit, "CAPE", "Capecitabine");
        AppFlow.click(edit, R.id.btn2Designate);
        Activity designate = AppFlow.next(edit);
        AppFlow.click(designate, R.id.btnShowInteractions);
        Activity show = AppFlow.start(shadowOf(designate).getNextStartedActivityForResult().intent);
        AppFlow.waitUntil(() -> AppFlow.texts(show).contains("anticoagulant"), 15000);
        while (shadowOf(designate).getNextStartedActivity() != null) {
            // drops the screens started so far (the interactions screen was taken by its request code)
        }
        return new Activity[] {edit, show};
    }

    @Test
    public void twoDrugsPickedByPartOfTheirNamesShowTheirInteraction() throws Exception {
        Activity[] screens = showInteractions(true);
        String picked = AppFlow.texts(screens[0]);
        assertTrue(picked, picked.contains("Warfarin") && picked.contains("Capecitabine"));
        String texts = AppFlow.texts(screens[1]);
        assertTrue(texts, texts.contains("Capecitabine may increase the anticoagulant effect of warfarin."));
        assertTrue(texts, texts.contains(screens[1].getString(R.string.Legend4_Major)));
    }

    @Test
    public void theScreenBuiltAgainWhenTheDeviceTurnsStillCountsAndChecksBothDrugs() throws Exception {
        Activity show = showInteractions(false)[1];
        // the device is turned: the screen is built again with the same Intent
        Activity again = AppFlow.start(show.getIntent());
        assertEquals("All 2 drugs", ((TextView) again.findViewById(R.id.btnSetPriority)).getText().toString());
        AppFlow.waitUntil(() -> AppFlow.texts(again).contains("anticoagulant"), 15000);
    }

    /** Picks a PDF from the share menu and reads the text of the report it hands to the share sheet. */
    private static String sharedPdf(Activity show, int menuItem) throws Exception {
        AppFlow.click(show, R.id.ivShare);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuItem));
        Activity pdf = AppFlow.next(show);
        Intent[] chooser = new Intent[1];
        AppFlow.waitUntil(() -> (chooser[0] = shadowOf(pdf).getNextStartedActivity()) != null, 15000);

        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        File report = new File(pdf.getCacheDir(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        return pageText(Files.readAllBytes(report.toPath()));
    }

    @Test
    public void sharingTheInteractionsHandsAPdfReportToTheShareSheet() throws Exception {
        String pages = sharedPdf(showInteractions(false)[1], R.id.action_pdf_interactions);
        assertTrue(pages, pages.contains("(- Warfarin)") && pages.contains("(- Capecitabine)"));
        assertTrue(pages, pages.contains("(Capecitabine may increase the anticoagulant effect of warfarin.)"));
    }

    @Test
    public void thePdfReportsAreTitledByWhatTheyHoldAndNameTheSeverityAsTheScreenDoes() throws Exception {
        Activity show = showInteractions(false)[1];
        String interactions = sharedPdf(show, R.id.action_pdf_interactions);
        assertTrue(interactions, interactions.contains("(Drug interactions) Tj"));
        assertTrue(interactions, interactions.contains("\\(Major\\)) Tj"));
        String withMonographs = sharedPdf(show, R.id.action_pdf_monograph);
        assertTrue(withMonographs, withMonographs.contains("(Drug interactions and monographs) Tj"));
    }

    @Test
    public void tappingTheInteractionOpensItsMonograph() throws Exception {
        Activity show = showInteractions(false)[1];
        RecyclerView interactions = show.findViewById(R.id.rvInteractionResultsOther);
        layOut(interactions);
        interactions.getChildAt(0).performClick();

        Activity monograph = AppFlow.next(show);
        assertEquals(DICMonoActivity.class, monograph.getClass());
        AppFlow.waitUntil(() -> { layOut(monograph.getWindow().getDecorView());
            return AppFlow.texts(monograph).contains("Monitor INR frequently and adjust the warfarin dose."); }, 15000);
    }

    @Test
    public void theInfoTellsWhatTheInteractionsAreAndWhereTheyComeFrom() throws Exception {
        Activity show = showInteractions(false)[1];
        shadowOf(show).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(show);
        assertEquals(DICInteractionInfoActivity.class, info.getClass());
        String text = AppFlow.texts(info);
        assertTrue(text, text.contains("severity") && text.contains("PEPID drug interaction knowledge base"));
    }

    /** Lays out a list the way a 1080 x 1920 screen would, so its rows exist. */
    static void layOut(View view) {
        com.melrorix.view.GuideScreens.laidOut(view);
    }

    private static String dialogText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        AppFlow.collectTexts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }
}
