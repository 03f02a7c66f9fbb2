package com.melrorix.view.adjuvant;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;
import com.melrorix.view.adjuvant.gist.GISTCalculationActivity;
import com.melrorix.view.adjuvant.melanoma.MelanomaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GIST and adjuvant melanoma as the adjuvant list opens them: inputs, calculate, the result the user sees, info. */
@RunWith(RobolectricTestRunner.class)
public class AdjuvantScreensTest {

    @Test
    public void gist() throws Exception {
        GISTCalculationActivity input = open(GISTCalculationActivity.class, "GIST");
        clickText(input, "No");
        clickText(input, "> 5 per 50 HPF");
        clickText(input, "> 5 cm - <= 10 cm");
        clickText(input, "Gastric");
        click(input, R.id.gcl_btnCalculate);
        Activity result = follow(input);
        shows(result, "55%", "Risk of recurrence - High");
        assertEquals(com.melrorix.view.adjuvant.gist.GistInfoActivity.class, info(input).getClass());
    }

    @Test
    public void melanoma() throws Exception {
        MelanomaActivity input = open(MelanomaActivity.class, "Adjuvant melanoma");
        clickText(input, "BRAF mutated");
        clickText(input, "IIIC");
        clickText(input, "< 65");
        clickText(input, "Male");
        clickText(input, "No");
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "Example trial 1", "Favours Example arm", "0.80-1.25");
        assertEquals(com.melrorix.view.adjuvant.melanoma.MelanomaInfoActivity.class, info(input).getClass());
    }
}
