package com.melrorix.view.prognostic_scores.r_iss;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without chromosomal abnormalities and LDH the code falls back to the ISS stage: the user sees it. */
@RunWith(RobolectricTestRunner.class)
public class RISSIssFallbackTest {

    @Test
    public void withoutCytogeneticsAndLdhTheIssStageShows() throws Exception {
        RISSActivity input = open(RISSActivity.class, "R-ISS");
        choose(input, "Serum beta2-microglobulin", ">= 5.5 mg/L", "Serum albumin", ">= 3.5 g/dL");
        click(input, R.id.rissCalculateBtn);
        Activity result = follow(input);
        String shown = texts(result);
        assertTrue(shown, shown.contains("International Staging System (ISS)")
                && shown.contains("The patient is in stage III") && shown.contains("Median overall survival: 29 months"));
        assertFalse(shown, shown.contains("%1$s") || shown.contains("Revised International Staging System"));
    }
}
