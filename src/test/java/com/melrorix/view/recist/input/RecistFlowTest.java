package com.melrorix.view.recist.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.model.recist.InputSet;
import com.melrorix.model.recist.RowVoNonLymph;
import com.melrorix.model.recist.RowVoNonTarget;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.recist.info.RecistInfoActivity;
import com.melrorix.view.recist.pdf.RecistPdfViewerActivity;
import com.melrorix.view.recist.result.RecistResultActivity;
import com.melrorix.view.recist.result.RecistResultVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** RECIST 1.1: baseline and cycle readings entered on the input screen, the result, its PDF report and info. */
@RunWith(RobolectricTestRunner.class)
public class RecistFlowTest {

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        AppFlow.idle();
    }

    static String screen(Activity a) {
        layout(a.getWindow().getDecorView());
        return AppFlow.texts(a);
    }

    static String latestDialog() {
        StringBuilder b = new StringBuilder();
        AppFlow.collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), b);
        return b.toString();
    }

    static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecistActivity.class)
                .putExtra("ScreenName", "RECIST").putExtra("ActiivityName", RecistActivity.class.getCanonicalName());
        return AppFlow.start(intent);
    }

    /** The input page of the pager: the baseline page or the (single) cycle page. */
    static RecistInputContainer page(Activity a, boolean baseline) {
        ViewGroup vp = a.findViewById(R.id.inputVP);
        String base = a.getString(R.string.rec_baseline_date);
        for (int i = 0; i < vp.getChildCount(); i++) {
            View c = vp.getChildAt(i);
            if (c instanceof RecistInputContainer
                    && base.contentEquals(((TextView) c.findViewById(R.id.dateLabelTV)).getText()) == baseline) {
                return (RecistInputContainer) c;
            }
        }
        throw new AssertionError("no page");
    }

    static void pickDate(RecistInputContainer page, int y, int m, int d) {
        page.findViewById(R.id.dateBtnDummy).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    /** Adds a non-lymph row, picks "Liver" in the site sheet (no detail), types the reading. */
    static void addLiverLesion(RecistInputContainer page, int reading) {
        page.findViewById(R.id.nonLymphAddBtn).performClick();
        AppFlow.idle();
        ViewGroup rows = page.findViewById(R.id.nonLymphLayout);
        View row = rows.getChildAt(rows.getChildCount() - 1);
        row.findViewById(R.id.rec_site_label_tv).performClick();
        AppFlow.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        layout(sheet.getWindow().getDecorView());
        ViewGroup list = sheet.findViewById(R.id.list);
        list.getChildAt(0).findViewById(R.id.text).performClick();   // Liver
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();  // "No" detail
        AppFlow.idle();
        typeReading(page, rows.getChildCount() - 1, reading);
    }

    static void typeReading(RecistInputContainer page, int row, int reading) {
        ViewGroup rows = page.findViewById(R.id.nonLymphLayout);
        EditText edit = rows.getChildAt(row).findViewById(R.id.rec_reading_label_tv);
        edit.requestFocus();
        edit.setText(String.valueOf(reading));
        page.clearFocus();
        AppFlow.idle();
    }

    /** Baseline on 10 Jan 2025 with a liver lesion of baselineMm, one cycle on 10 Mar 2025 reading cycleMm. */
    static Activity enterBaselineAndCycle(int baselineMm, int cycleMm) {
        Activity a = open();
        RecistInputContainer base = page(a, true);
        pickDate(base, 2025, 0, 10);
        addLiverLesion(base, baselineMm);
        AppFlow.click(a, R.id.addBtn);
        RecistInputContainer cycle = page(a, false);
        pickDate(cycle, 2025, 2, 10);
        typeReading(cycle, 0, cycleMm);
        AppFlow.click(a, R.id.calculateBtn);
        return a;
    }

    @Test
    public void liverLesionShrinkingFrom50To20IsPartialResponse() throws Exception {
        Activity input = enterBaselineAndCycle(50, 20);
        // the new-lesion question is asked at the cycles only
        StringBuilder base = new StringBuilder(), cycle = new StringBuilder();
        AppFlow.collectTexts(page(input, true), base);
        AppFlow.collectTexts(page(input, false), cycle);
        assertTrue(base.toString(), !base.toString().contains("New lesion"));
        assertTrue(cycle.toString(), cycle.toString().contains("New lesion: No") && cycle.toString().contains("New lesion: Yes"));
        Activity result = AppFlow.next(input);
        assertEquals(RecistResultActivity.class, result.getClass());
        String texts = screen(result);
        assertTrue(texts, texts.contains("Partial Response"));
        assertTrue(texts, texts.contains("-60.0 %"));
        assertTrue(texts, texts.contains("Liver"));

        // the result's share button writes the PDF report and offers it to the share sheet
        AppFlow.click(result, R.id.menuBtn);
        Activity pdf = AppFlow.next(result);
        assertEquals(RecistPdfViewerActivity.class, pdf.getClass());
        AppFlow.waitUntil(() -> pdf.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE, 10000, AppFlow::dialogText);
        String report = com.melrorix.testing.PdfText.pageText(new File(pdf.getCacheDir(), RecistPdfViewerActivity.PDF_FILE_NAME));
        assertTrue(report, report.contains("(Best overall response: Partial Response)"));
        assertTrue(report, report.contains("(Change from baseline: -60.0 %)") && report.contains("(Liver: 20 mm)"));
        AppFlow.click(pdf, R.id.ivShare);
        Intent share = shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertEquals(RecistPdfViewerActivity.PDF_FILE_NAME,
                ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void inputScreenShowsItsOwnMessagesForMissingDateAndTooSmallBaseline() {
        Activity a = open();
        AppFlow.click(a, R.id.addBtn);
        assertTrue(latestDialog().contains(a.getString(R.string.please_enter_date)));

        RecistInputContainer base = page(a, true);
        pickDate(base, 2025, 0, 10);
        AppFlow.click(a, R.id.addBtn);
        assertTrue(latestDialog().contains(a.getString(R.string.rec_pls_enter_values_for_calculation)));

        addLiverLesion(base, 5);
        AppFlow.click(a, R.id.addBtn);
        assertTrue(latestDialog().contains(a.getString(R.string.rec_target_lesion_baseline_nonlymph_min_warning)));
    }

    @Test
    public void aReadingTooLongForAnIntIsNotStored() {
        RecistInputContainer base = page(open(), true);
        for (int id : new int[]{R.id.nonLymphLayout, R.id.lymphLayout}) {
            ViewGroup rows = base.findViewById(id);
            ((EditText) rows.getChildAt(0).findViewById(R.id.rec_reading_label_tv)).setText("12345678901");
        }
        AppFlow.idle();
        assertEquals(-1, base.getData().getNonLymph().get(0).getReading());
        assertEquals(-1, base.getData().getLymph().get(0).getReading());
    }

    static InputSet set(int day, boolean baseline, List<RowVoNonLymph> nonLymph, List<RowVoNonTarget> nonTarget) {
        return new InputSet(new Date(125, 0, day), nonLymph, new ArrayList<>(), nonTarget, false, baseline);
    }

    static List<RowVoNonLymph> liver(int mm) {
        return new ArrayList<>(Collections.singletonList(new RowVoNonLymph("Liver", mm)));
    }

    static String best(InputSet... sets) {
        return new RecistResultVM(new ArrayList<>(Arrays.asList(sets))).getBestOverallResponse();
    }

    @Test
    public void responseCategoriesFollowTheTargetSums() {
        List<RowVoNonTarget> none = new ArrayList<>();
        // +20 % and +10 mm over baseline: progression
        assertEquals("Progressive Disease", best(set(1, true, liver(50), none), set(20, false, liver(60), none)));
        // -10 %: stable
        assertEquals("Stable Disease", best(set(1, true, liver(50), none), set(20, false, liver(45), none)));
        // lesion gone: complete response
        assertEquals("Complete Response", best(set(1, true, liver(50), none), set(20, false, liver(0), none)));
        // after a nadir of 20, 25 is +5 mm and +25 %: progression, though still below baseline
        InputSet[] nadir = {set(1, true, liver(50), none), set(10, false, liver(20), none), set(20, false, liver(25), none)};
        List<com.melrorix.model.recist.RecistSummaryVO> rows = new RecistResultVM(new ArrayList<>(Arrays.asList(nadir))).getSummaryList();
        assertEquals("Progressive Disease", rows.get(2).getTpr());
        // non-target lesions only: all absent at the cycle is a complete response
        List<RowVoNonTarget> present = new ArrayList<>(Collections.singletonList(new RowVoNonTarget("Bone", "Present")));
        List<RowVoNonTarget> absent = new ArrayList<>(Collections.singletonList(new RowVoNonTarget("Bone", "Absent")));
        assertEquals("Complete Response", best(set(1, true, new ArrayList<>(), present), set(20, false, new ArrayList<>(), absent)));
    }

    @Test
    public void infoIconOpensRecistInfo() {
        Activity a = open();
        shadowOf(a).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(a);
        assertEquals(RecistInfoActivity.class, info.getClass());
        String texts = screen(info);
        assertTrue(texts, texts.contains("RECIST 1.1"));
    }
}
