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
        // colondatatool ships empty in MelroRix.db: the lookup finds no row and says so
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.accc_val_not_found)));
        assertEquals(com.melrorix.view.colon_cancer.ColonCancerInfoActivity.class, info(input).getClass());
    }
}
