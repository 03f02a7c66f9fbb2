package com.melrorix.view.lung_cancer;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lung cancer as the adjuvant list opens it: inputs, the T2 N0 alert, the bar, line and table charts. */
@RunWith(RobolectricTestRunner.class)
public class LungCancerScreensTest {

    @Test
    public void lungCancer() throws Exception {
        LungCancerCalculationActivity input = open(LungCancerCalculationActivity.class, "Lung cancer");
        pick(input, R.id.alcc_spAge, "65");
        clickText(input, "Male");
        clickText(input, "T2");
        // T2 N0 gets the code's own alert instead of a result
        clickText(input, "N0");
        click(input, R.id.alcc_btnSubmit);
        waitUntil(() -> dialogText() != null, 5000);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.alcc_val_type_limit)));
        // let the first submit's background work post its last value before the next one
        Thread.sleep(500);
        idle();
        clickText(input, "N1");
        click(input, R.id.alcc_btnSubmit);
        Activity info = follow(input);
        assertEquals(com.melrorix.view.lung_cancer.LungCancerResultInfoActivity.class, info.getClass());
        click(info, R.id.alcri_btnViewResult);
        Activity charts = follow(info);
        // the SEERSDATA row of a 65-year-old man with T2 N1
        shows(charts, "Bar chart", "Line chart", "Table chart", "After 5 years 36.9% survive");
        // the bar and line chart pages drew the looked-up row
        waitUntil(() -> charts(charts.getWindow().getDecorView(), new java.util.ArrayList<>()).size() >= 3, 5000);
        for (com.github.mikephil.charting.charts.Chart<?> chart : charts(charts.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            assertTrue(chart.getClass().getSimpleName() + " has no data", chart.getData() != null && chart.getData().getDataSetCount() > 0);
        }
    }

    @Test
    public void chosenAgeReadsOnTheSpinner() {
        LungCancerCalculationActivity input = open(LungCancerCalculationActivity.class, "Lung cancer");
        pick(input, R.id.alcc_spAge, "65");
        idle();
        Spinner age = input.findViewById(R.id.alcc_spAge);
        int fill = ((android.graphics.drawable.ColorDrawable) age.getBackground()).getColor();
        double contrast = androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) age.getSelectedView()).getCurrentTextColor(), fill);
        assertTrue("65 on the spinner: " + contrast, contrast >= 4.5);
    }

    @Test
    public void noAgeChosenShowsTheAgeAlert() {
        LungCancerCalculationActivity input = open(LungCancerCalculationActivity.class, "Lung cancer");
        clickText(input, "Female");
        clickText(input, "T1");
        clickText(input, "N1");
        waitUntil(() -> dialogText().contains(input.getString(R.string.accc_val_age)), 5000);
        assertEquals(false, input.findViewById(R.id.alcc_btnSubmit).isEnabled());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // the calculation's own age check (the submit handler, run on the io dispatcher) alerts on the main thread
        input.submitInputs();
        waitUntil(() -> String.valueOf(dialogText()).contains(input.getString(R.string.accc_val_age)), 5000);
    }

    @Test
    public void twoInputsShowTwoRowsOfTheSeerTable() throws Exception {
        LungCancerCalculationActivity input = open(LungCancerCalculationActivity.class, "Lung cancer");
        pick(input, R.id.alcc_spAge, "65");
        clickText(input, "Male");
        clickText(input, "T2");
        clickText(input, "N1");
        click(input, R.id.alcc_btnSubmit);
        Activity info = follow(input);
        click(info, R.id.alcri_btnViewResult);
        // without adjuvant chemotherapy, then with it (stage II, LACE hazard ratio 0.83)
        shows(follow(info), "After 5 years 36.9% survive",
                "After 5 years 42.8% survive, 57.2% die of cancer and other causes. 5.9% live due to adjuvant treatment.", "Gender: Male", "Age: 65");
        pick(input, R.id.alcc_spAge, "40");
        clickText(input, "Female");
        clickText(input, "T1");
        clickText(input, "N0");
        click(input, R.id.alcc_btnSubmit);
        info = follow(input);
        click(info, R.id.alcri_btnViewResult);
        shows(follow(info), "After 5 years 70.7% survive", "Gender: Female", "Age: 40", "T stage: T1");
    }

    @Test
    public void theBarPageScrollsToTheChartWithChemotherapy() throws Exception {
        LungCancerCalculationActivity input = open(LungCancerCalculationActivity.class, "Lung cancer");
        pick(input, R.id.alcc_spAge, "65");
        clickText(input, "Male");
        clickText(input, "T2");
        clickText(input, "N1");
        click(input, R.id.alcc_btnSubmit);
        Activity info = follow(input);
        click(info, R.id.alcri_btnViewResult);
        android.view.View with = follow(info).findViewById(R.id.chart_with);
        // the page scrolls the second chart into view, whole, on the screen
        with.requestRectangleOnScreen(new android.graphics.Rect(0, 0, with.getWidth(), with.getHeight()), true);
        idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(with.getGlobalVisibleRect(shown) && shown.height() == with.getHeight() && shown.height() > 0);
    }

    private static java.util.List<com.github.mikephil.charting.charts.Chart<?>> charts(android.view.View v,
            java.util.List<com.github.mikephil.charting.charts.Chart<?>> out) {
        if (v instanceof com.github.mikephil.charting.charts.Chart) {
            out.add((com.github.mikephil.charting.charts.Chart<?>) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                charts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
