package com.melrorix.view.colon_cancer;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Colon cancer as the adjuvant list opens it: its input checks, the row lookup, info. */
@RunWith(RobolectricTestRunner.class)
public class ColonCancerScreensTest {

    @Test
    public void colonCancerChecksItsInputsAndLooksTheRowUp() throws Exception {
        ColonCancerCalculationActivity input = open(ColonCancerCalculationActivity.class, "Colon cancer");
        click(input, R.id.accc_rdbtnMale);
        click(input, R.id.accc_rdbtnNode3);
        click(input, R.id.accc_rdbtnT3);
        click(input, R.id.accc_rdbtnN2);
        click(input, R.id.accc_rdbtnG1);
        click(input, R.id.accc_btnSubmit);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.accc_val_age)));
        pick(input, R.id.accc_spAge, "60");
        click(input, R.id.accc_btnSubmit);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.accc_val_option)));
        Spinner option = input.findViewById(R.id.accc_spOption);
        option.setSelection(2);
        // 1-3 nodes examined cannot hold N2
        click(input, R.id.accc_btnSubmit);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.warn_nodes)));
        click(input, R.id.accc_rdbtnN1);
        click(input, R.id.accc_btnSubmit);
        // the colondatatool row of a 60-year-old man, 1-3 nodes examined, T3 N1, low grade, 5-FU
        shows(follow(input), "After 5 years 34.5% survive", "15.7% live due to adjuvant treatment.");
        assertEquals(com.melrorix.view.colon_cancer.ColonCancerInfoActivity.class, info(input).getClass());
    }

    @Test
    public void twoInputsShowTwoRowsOfTheColonTable() throws Exception {
        ColonCancerCalculationActivity input = open(ColonCancerCalculationActivity.class, "Colon cancer");
        click(input, R.id.accc_rdbtnMale);
        clickText(input, "> 10");
        click(input, R.id.accc_rdbtnT3);
        click(input, R.id.accc_rdbtnN1);
        pick(input, R.id.accc_spAge, "60");
        ((Spinner) input.findViewById(R.id.accc_spOption)).setSelection(3);
        click(input, R.id.accc_btnSubmit);
        shows(follow(input), "After 5 years 59.3% survive, 40.7% die",
                "After 5 years 74.1% survive, 25.9% die of cancer and other causes. 14.8% live due to adjuvant treatment.");
        clickText(input, "Female");
        click(input, R.id.accc_rdbtnT4);
        click(input, R.id.accc_rdbtnN2);
        clickText(input, "G2");
        pick(input, R.id.accc_spAge, "75");
        ((Spinner) input.findViewById(R.id.accc_spOption)).setSelection(2);
        click(input, R.id.accc_btnSubmit);
        shows(follow(input), "After 5 years 22.8% survive, 77.2% die",
                "After 5 years 37.1% survive, 62.9% die of cancer and other causes. 14.3% live due to adjuvant treatment.");
    }

    @Test
    public void noAdjuvantChemoWithT2N0ShowsItsRow() throws Exception {
        ColonCancerCalculationActivity input = open(ColonCancerCalculationActivity.class, "Colon cancer");
        click(input, R.id.accc_rdbtnT2);
        pick(input, R.id.accc_spAge, "60");
        ((Spinner) input.findViewById(R.id.accc_spOption)).setSelection(1);
        click(input, R.id.accc_btnSubmit);
        // the row of a 60-year-old man, 1-3 nodes examined, T2 N0, low grade, no risk reduction
        shows(follow(input), "After 5 years 79.1% survive, 20.9% die");
    }

    @Test
    public void n0WithOxaliplatinWarnsOfNoAddedBenefit() throws Exception {
        ColonCancerCalculationActivity input = open(ColonCancerCalculationActivity.class, "Colon cancer");
        click(input, R.id.accc_rdbtnT3);
        pick(input, R.id.accc_spAge, "60");
        ((Spinner) input.findViewById(R.id.accc_spOption)).setSelection(3);
        click(input, R.id.accc_btnSubmit);
        // N0 with 5-FU/oxaliplatin takes the same risk reduction as 5-FU alone
        follow(input);
        assertTrue(dialogText(), dialogText().contains("node-negative (N0)") && dialogText().contains("same as with 5-FU alone"));
    }
}
