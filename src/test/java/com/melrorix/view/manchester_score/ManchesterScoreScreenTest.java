package com.melrorix.view.manchester_score;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManchesterScoreScreenTest {

    @Test
    public void manchesterScore() throws Exception {
        ManchesterScoreActivity input = open(ManchesterScoreActivity.class, "Manchester Score for Small-Cell Lung Cancer");
        clickAll(input, R.id.man_btn_extensive_stage_disease_yes, R.id.man_btn_Karnofsky_performance_no,
                R.id.man_btn_serum_alkaline_phosphatase_yes, R.id.man_btn_serum_bicarbonate_no,
                R.id.man_btn_serum_lactate_dehydrogenase_no, R.id.man_btn_serum_sodium_concentration_no);
        click(input, R.id.man_btnCalculate);
        Activity result = follow(input);
        String shown = texts(result);
        System.out.println("== " + shown);
        assertTrue(shown, shown.contains("2"));
        assertEquals(ManchesterScoreInfoActivity.class, info(result).getClass());
    }
}
