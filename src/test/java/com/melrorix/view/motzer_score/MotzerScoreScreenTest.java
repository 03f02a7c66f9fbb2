package com.melrorix.view.motzer_score;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotzerScoreScreenTest {

    @Test
    public void motzerMskccScore() throws Exception {
        MotzerScoreMSKCCActivity input = open(MotzerScoreMSKCCActivity.class, "MSKCC risk score for metastatic renal cell carcinoma");
        clickAll(input, R.id.mskcc_btn_karnofsky_yes, R.id.mskcc_btn_haemoglobin_no, R.id.mskcc_btn_high_lactate_no,
                R.id.mskcc_btn_serum_calcium_no, R.id.mskcc_btn_time_from_no);
        click(input, R.id.mskcc_btnCalculate);
        Activity result = follow(input);
        String shown = texts(result);
        System.out.println("== " + shown);
        assertTrue(shown, shown.contains("1"));
        assertEquals(MotzerScoreMSKCCInfoActivity.class, info(result).getClass());
    }
}
