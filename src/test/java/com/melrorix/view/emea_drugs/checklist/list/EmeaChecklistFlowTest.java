package com.melrorix.view.emea_drugs.checklist.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4InnerOption;
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option;
import com.melrorix.model.drug_info.checklist.EmeaChecklist;
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistInputAdapter;
import com.melrorix.view.emea_drugs.checklist.input.type_4.EmeaChecklistType4Adapter;
import com.google.gson.Gson;
import com.melrorix.view.emea_drugs.checklist.input.type_4.EmeaChecklistType4OptionsAdapter;

import com.melrorix.testing.AppFlow;
import com.melrorix.testing.PdfText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A checklist link opens the checklist (from the checklist files host); a section shows its
 * questions; an answered question shows in the summary and, beside its answer, in the export.
 */
@RunWith(RobolectricTestRunner.class)
public class EmeaChecklistFlowTest {

    private static String shown(Activity activity) {
        return com.melrorix.view.GuideScreens.texts(activity);
    }

    @Test
    public void aChecklistLinkShowsItsQuestionsAndTheSummaryShowsTheAnswer() {
        answerTheFirstQuestionAndViewTheSummary();
    }

    @Test
    public void turningTheDeviceKeepsTheOpenSection() {
        AppFlow.signIn();
        org.robolectric.android.controller.ActivityController<BaseEmeaChecklistActivity> checklist = Robolectric.buildActivity(
                BaseEmeaChecklistActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseEmeaChecklistActivity.class)
                        .putExtra("openHCPfromDeeplink", true)
                        .putExtra("checklistDeepLinkParams", new String[] {"checklist", "sample_checklist"})).setup();
        AppFlow.waitUntil(() -> shown(checklist.get()).contains("Patient selection"), 15000);
        ((RecyclerView) checklist.get().findViewById(R.id.rvChecklist)).getChildAt(0).findViewById(R.id.tvChecklistTitle).performClick();
        AppFlow.waitUntil(() -> shown(checklist.get()).contains("Confirmed diagnosis"), 10000);

        checklist.recreate();   // the device is turned
        AppFlow.waitUntil(() -> shown(checklist.get()).contains("Confirmed diagnosis"), 10000, () -> shown(checklist.get()));
        assertEquals(2, checklist.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theExportedPdfAndCsvPutTheQuestionBesideTheAnswer() throws Exception {
        Activity checklist = answerTheFirstQuestionAndViewTheSummary();
        AppFlow.click(checklist, R.id.btnShare);
        Dialog patient = ShadowDialog.getLatestDialog();
        ((TextView) patient.findViewById(R.id.patientIdET)).setText("P-17");
        patient.findViewById(R.id.tvContinue).performClick();
        AppFlow.idle();
        AppFlow.clickRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 2); // "PDF + CSV"
        Intent[] chooser = new Intent[1];
        AppFlow.waitUntil(() -> (chooser[0] = shadowOf(checklist).getNextStartedActivity()) != null, 15000);

        Uri zip = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(checklist.getCacheDir(), zip.getLastPathSegment())))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                files.put(entry.getName(), in.readAllBytes());
            }
        }
        String csv = new String(files.get("Checklist Summary.csv"), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains("Histological or cytological diagnosis\nConfirmed diagnosis\",\"Yes\","));
        // the PDF's table draws the question's cell, then the answer's cell beside it
        String pdf = drawnText(files.get("Checklist Summary.pdf"));
        assertTrue(pdf, pdf.contains("Confirmed diagnosis\nYes\n"));
    }

    @Test
    public void aReusedSelectorRowShowsOnlyItsOwnItem() {
        Activity checklist = openTheSampleChecklist();
        // a type-4 entry's inner options: one answered "Yes", one with no options and no answer
        java.util.List<EmeaChecklistType4InnerOption> items = java.util.Arrays.asList(
                new EmeaChecklistType4InnerOption(java.util.Arrays.asList("Yes", "No"), "Prior reaction", null, 0, true),
                new EmeaChecklistType4InnerOption(null, "Comment", null, null, true));
        for (boolean summary : new boolean[] {false, true}) {
            String texts = reusedRowTexts(checklist, new EmeaChecklistType4OptionsAdapter(summary, items, updated -> { }));
            assertTrue(summary + ": " + texts, !texts.contains("Prior reaction") && !texts.contains("Yes"));
        }
    }

    @Test
    public void aReusedYesNoRowShowsOnlyItsOwnItem() {
        Activity checklist = openTheSampleChecklist();
        // an answered yes/no entry, then one with no options, in a type-4 cascade and in the checklist itself
        EmeaChecklistType4InnerOption answered = new EmeaChecklistType4InnerOption(java.util.Arrays.asList("Yes", "No"), "Prior reaction", null, 0, true);
        java.util.List<EmeaChecklistType4Option> type4 = java.util.Arrays.asList(
                new EmeaChecklistType4Option(null, "", 1, true, answered), new EmeaChecklistType4Option(null, "", 1, true, null));
        Gson gson = new Gson();
        java.util.List<EmeaChecklist> rows = new java.util.ArrayList<>(java.util.Arrays.asList(
                gson.fromJson("{\"type\":1,\"title\":\"Hypersensitivity\",\"selected\":0,\"options\":{\"title\":\"Prior reaction\",\"options\":[\"Yes\",\"No\"]}}", EmeaChecklist.class),
                gson.fromJson("{\"type\":1}", EmeaChecklist.class)));
        RecyclerView.Adapter<?>[] adapters = {new EmeaChecklistType4Adapter(false, type4, updated -> { }),
                new EmeaChecklistType4Adapter(true, type4, updated -> { }), new EmeaChecklistInputAdapter(rows, updated -> { })};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            String texts = reusedRowTexts(checklist, adapter);
            assertTrue(adapter + ": " + texts, !texts.contains("Prior reaction") && !texts.contains("Yes"));
        }
    }

    private static Activity openTheSampleChecklist() {
        AppFlow.signIn();
        // the Intent BaseLightWeightActivity.openEmeaChecklist builds for "melrorix://checklist/sample_checklist"
        Activity checklist = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BaseEmeaChecklistActivity.class)
                .putExtra("openHCPfromDeeplink", true)
                .putExtra("checklistDeepLinkParams", new String[] {"checklist", "sample_checklist"}));
        AppFlow.waitUntil(() -> shown(checklist).contains("Patient selection"), 15000);
        return checklist;
    }

    /** The texts of an adapter's first row once it showed item 0 and was reused for item 1. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String reusedRowTexts(Activity checklist, RecyclerView.Adapter adapter) {
        RecyclerView.ViewHolder row = adapter.createViewHolder(checklist.findViewById(R.id.rvChecklist), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);   // the row scrolled off and is reused for the next item
        if (row instanceof EmeaChecklistType4OptionsAdapter.Type1ViewHolder) {
            ((EmeaChecklistType4OptionsAdapter.Type1ViewHolder) row).getBinding().executePendingBindings();
        } else if (row instanceof EmeaChecklistType4Adapter.Type1ViewHolder) {
            ((EmeaChecklistType4Adapter.Type1ViewHolder) row).getBinding().executePendingBindings();
        }
        StringBuilder texts = new StringBuilder();
        AppFlow.collectTexts(row.itemView, texts);
        return texts.toString();
    }

    /** The lines a PDF drawn in the app's embedded fonts shows, one per line, read through its ToUnicode maps. */
    private static String drawnText(byte[] pdf) throws Exception {
        String streams = PdfText.pageText(pdf);
        Map<String, String> unicode = new HashMap<>();
        Matcher pair = Pattern.compile("<([0-9A-F]{4})> <([0-9A-F]{4})>").matcher(streams);
        while (pair.find()) {
            unicode.put(pair.group(1), String.valueOf((char) Integer.parseInt(pair.group(2), 16)));
        }
        StringBuilder text = new StringBuilder();
        Matcher line = Pattern.compile("<([0-9A-F]*)> Tj").matcher(streams);
        while (line.find()) {
            for (int i = 0; i < line.group(1).length(); i += 4) {
                text.append(unicode.getOrDefault(line.group(1).substring(i, i + 4), "?"));
            }
            text.append('\n');
        }
        return text.toString();
    }

    private static Activity answerTheFirstQuestionAndViewTheSummary() {
        Activity checklist = openTheSampleChecklist();
        assertTrue(shown(checklist).contains("Before you prescribe"));

        // tapping a section opens its items
        RecyclerView sections = checklist.findViewById(R.id.rvChecklist);
        sections.getChildAt(0).findViewById(R.id.tvChecklistTitle).performClick();
        AppFlow.waitUntil(() -> shown(checklist).contains("Confirmed diagnosis"), 10000);
        String items = shown(checklist);
        assertTrue(items, items.contains("Baseline tests completed"));
        assertTrue(items, items.contains("Yes"));

        // answering a question and coming back makes the summary available
        firstWithText(checklist.getWindow().getDecorView(), "Yes").performClick();
        AppFlow.click(checklist, R.id.btnDone);
        AppFlow.waitUntil(() -> shown(checklist).contains("Summary"), 10000);
        AppFlow.click(checklist, R.id.btnViewSummary);
        AppFlow.waitUntil(() -> shown(checklist).contains("Share") && shown(checklist).contains("Confirmed diagnosis")
                && shown(checklist).contains("Yes"), 10000, () -> shown(checklist));
        return checklist;
    }

    private static View firstWithText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = firstWithText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
