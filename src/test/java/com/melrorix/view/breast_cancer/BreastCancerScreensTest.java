package com.melrorix.view.breast_cancer;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Breast cancer (PREDICT) as the adjuvant list opens it: inputs, results, info. */
@RunWith(RobolectricTestRunner.class)
public class BreastCancerScreensTest {

    @Test
    public void breastCancer() throws Exception {
        com.melrorix.view.breast_cancer.input.BreastCancerV2Activity input = submitted();
        Activity result = follow(input);
        shows(result, "94% Survive at least 5 years", "Surgery only 92%  at 5 years",
                "If death from breast cancer is excluded, 97% would survive 5 years. 3% would die.",
                "2 extra alive because of hormone therapy", "1 extra alive because of chemotherapy");
        assertEquals(com.melrorix.view.breast_cancer.info.BreastCancerV2InfoActivity.class, info(input).getClass());
    }

    @Test
    public void yearButtonsAndTextsTabReadRight() throws Exception {
        Activity result = follow(submitted());
        clickText(result, "Texts");
        String texts = texts(result);
        assertTrue(texts, texts.matches("(?s).*\\nOf the women who would not survive, \\d+ would die due to other causes\\.\\n.*"));
        // on every page the year buttons not chosen (05 starts chosen) are readable on their fill
        for (String year : new String[] {"10", "15"}) {
            for (int page = 0; find(result.getWindow().getDecorView(), year, page) != null; page++) {
                com.google.android.material.button.MaterialButton button =
                        (com.google.android.material.button.MaterialButton) find(result.getWindow().getDecorView(), year, page);
                int fill = button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
                assertTrue(year + " #" + page, fill != button.getCurrentTextColor());
            }
        }
    }

    @Test
    public void tableTabShowsSecondGenerationChemotherapyRow() throws Exception {
        Activity result = follow(submitted());
        // the chemotherapy row follows hormone therapy, and its survival is the row above plus its benefit
        String table = shows(result, "+ Chemotherapy");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                "Surgery only\\n-\\n(\\d+)%?\\n\\+ Hormone therapy\\n(\\d+)%?\\n(\\d+)%?\\n\\+ Chemotherapy\\n(\\d+)%?\\n(\\d+)%?\\n").matcher(table);
        assertTrue(table, m.find());
        assertEquals(Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), 1);
    }

    @Test
    public void sharedPdfHoldsTheTableTabRows() throws Exception {
        com.melrorix.testing.AppFlow.signIn();
        String pdf = sharedPdf(follow(submitted()));
        // the results table's cells run treatment, additional benefit, overall survival
        assertTrue(pdf, pdf.contains("\nSurgery only\n-\n92%\n+ Hormone therapy\n2%\n93%\n+ Chemotherapy\n1%\n94%\n"));
    }

    @Test
    public void secondSharedPdfHoldsTheInputsHeader() throws Exception {
        com.melrorix.testing.AppFlow.signIn();
        com.melrorix.view.breast_cancer.result.BreastCancerV2ResultActivity result = follow(submitted());
        sharedPdf(result);
        // the share chooser returns: the screen pauses and resumes, then the user shares again
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(result);
        instrumentation.callActivityOnResume(result);
        String pdf = sharedPdf(result);
        assertTrue(pdf, pdf.contains("\nInput\nValue\nHormone therapy:\n"));
    }

    @Test
    public void chosenAgeAndNodesReadOnTheirSpinners() {
        com.melrorix.view.breast_cancer.input.BreastCancerV2Activity input = open(com.melrorix.view.breast_cancer.input.BreastCancerV2Activity.class, "Breast cancer");
        answer(input, () -> pick(input, R.id.abc_spAge, "59"));
        answer(input, () -> pick(input, R.id.bcp_sp_positive_node, "4"));
        for (int id : new int[] {R.id.abc_spAge, R.id.bcp_sp_positive_node}) {
            Spinner spinner = input.findViewById(id);
            int fill = ((android.graphics.drawable.ColorDrawable) spinner.getBackground()).getColor();
            double contrast = androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) spinner.getSelectedView()).getCurrentTextColor(), fill);
            assertTrue(spinner.getSelectedItem() + " on its spinner: " + contrast, contrast >= 4.5);
        }
    }

    @Test
    public void alreadyReceivedHormoneTherapyTextsReadAsSentences() throws Exception {
        com.melrorix.view.breast_cancer.input.BreastCancerV2Activity input = open(com.melrorix.view.breast_cancer.input.BreastCancerV2Activity.class, "Breast cancer");
        answer(input, () -> pick(input, R.id.abc_spAge, "59"));
        answer(input, () -> clickIn(input, R.id.bcp_post_menopausal_switch, "Yes"));
        answer(input, () -> clickIn(input, R.id.bcp_er_status_switch, "Positive"));
        answer(input, () -> clickIn(input, R.id.bcp_her2_status_switch, "Negative"));
        answer(input, () -> clickIn(input, R.id.bcp_ki_67_status_switch, "Negative"));
        answer(input, () -> type(input, R.id.et_tumour_size, "24.5"));
        answer(input, () -> clickIn(input, R.id.bcp_tumour_grade_switch, "2"));
        answer(input, () -> clickIn(input, R.id.bcp_detected_by_switch, "Screening"));
        answer(input, () -> pick(input, R.id.bcp_sp_positive_node, "4"));
        answer(input, () -> clickIn(input, R.id.bcp_hormone_therapy_switch, "10 years"));
        answer(input, () -> clickIn(input, R.id.bcp_already_received_ht_switch, "Yes"));
        answer(input, () -> clickIn(input, R.id.bcp_chemotherapy_switch, "None"));
        answer(input, () -> clickIn(input, R.id.bcp_bisphosphonates_switch, "No"));
        click(input, R.id.bcp_btn_show_results);
        Activity result = follow(input);
        clickText(result, "Texts");
        // further hormone therapy gives nothing here: the years join the no-benefit sentence as they join the others
        shows(result, "Further hormone therapy gives no extra benefit at 10 years after surgery.",
                "84 out of 100 women are alive at 10 years with the treatment already received, 5 years after the first 5 years already survived.");
    }

    @Test
    public void sharingAgainWithoutLeavingHoldsTheInputsHeader() throws Exception {
        com.melrorix.testing.AppFlow.signIn();
        com.melrorix.view.breast_cancer.result.BreastCancerV2ResultActivity result = follow(submitted());
        sharedPdf(result);
        // the chooser is dismissed without the screen pausing, and the user shares again
        String pdf = sharedPdf(result);
        assertTrue(pdf, pdf.contains("\nInput\nValue\nHormone therapy:\n"));
    }

    /** Taps share, waits for the chooser, and returns the lines the written PDF draws, in turn. */
    private static String sharedPdf(com.melrorix.view.breast_cancer.result.BreastCancerV2ResultActivity result) throws Exception {
        click(result, R.id.ivShare);
        android.content.Intent[] started = new android.content.Intent[1];
        waitUntil(() -> (started[0] = org.robolectric.Shadows.shadowOf(result).getNextStartedActivity()) != null
                && android.content.Intent.ACTION_CHOOSER.equals(started[0].getAction()), 15000);
        java.util.regex.Matcher line = java.util.regex.Pattern.compile("\\((.*?)\\) Tj")
                .matcher(com.melrorix.testing.PdfText.pageText(new java.io.File(result.pdfFilePath)));
        StringBuilder pdf = new StringBuilder();
        while (line.find()) {
            pdf.append(line.group(1)).append('\n');
        }
        return pdf.toString();
    }

    /** The input screen with every answer given and Show results tapped. */
    private static com.melrorix.view.breast_cancer.input.BreastCancerV2Activity submitted() {
        com.melrorix.view.breast_cancer.input.BreastCancerV2Activity input = open(com.melrorix.view.breast_cancer.input.BreastCancerV2Activity.class, "Breast cancer");
        answer(input, () -> pick(input, R.id.abc_spAge, "60"));
        answer(input, () -> clickIn(input, R.id.bcp_post_menopausal_switch, "Yes"));
        answer(input, () -> clickIn(input, R.id.bcp_er_status_switch, "Positive"));
        answer(input, () -> clickIn(input, R.id.bcp_her2_status_switch, "Negative"));
        answer(input, () -> clickIn(input, R.id.bcp_ki_67_status_switch, "Negative"));
        // a size outside 0-500 mm shows the code's own limit message
        type(input, R.id.et_tumour_size, "600");
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.bcp_size_limit)));
        answer(input, () -> type(input, R.id.et_tumour_size, "25"));
        answer(input, () -> clickIn(input, R.id.bcp_tumour_grade_switch, "2"));
        answer(input, () -> clickIn(input, R.id.bcp_detected_by_switch, "Screening"));
        answer(input, () -> pick(input, R.id.bcp_sp_positive_node, "1"));
        answer(input, () -> clickIn(input, R.id.bcp_micro_metastastases_switch, "No"));
        answer(input, () -> clickIn(input, R.id.bcp_hormone_therapy_switch, "5 years"));
        answer(input, () -> clickIn(input, R.id.bcp_chemotherapy_switch, "2nd Gen"));
        clickIn(input, R.id.bcp_trastuzumab_switch, "No");
        answer(input, () -> clickIn(input, R.id.bcp_bisphosphonates_switch, "No"));
        click(input, R.id.bcp_btn_show_results);
        return input;
    }

    /**
     * Gives one answer and waits for the check that follows it: answers are stored off the main thread,
     * and one (ER status) clears another (hormone therapy), so a user's answers land one after another.
     */
    private static void answer(Activity input, Runnable give) {
        androidx.lifecycle.MutableLiveData<Boolean> checked = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) input)
                .get(com.melrorix.view.breast_cancer.input.BreastCancerV2VM.class).observeShowResultsBtn();
        int[] checks = {0};
        androidx.lifecycle.Observer<Boolean> count = enabled -> checks[0]++;
        checked.observeForever(count);
        int before = checks[0];
        give.run();
        com.melrorix.testing.AppFlow.waitUntil(() -> checks[0] > before, 5000);
        checked.removeObserver(count);
    }
}
