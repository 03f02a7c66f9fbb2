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
        com.melrorix.view.breast_cancer.input.BreastCancerV2Activity input = open(com.melrorix.view.breast_cancer.input.BreastCancerV2Activity.class, "Breast cancer");
        pick(input, R.id.abc_spAge, "60");
        clickIn(input, R.id.bcp_post_menopausal_switch, "Yes");
        clickIn(input, R.id.bcp_er_status_switch, "Positive");
        clickIn(input, R.id.bcp_her2_status_switch, "Negative");
        clickIn(input, R.id.bcp_ki_67_status_switch, "Negative");
        // a size outside 0-500 mm shows the code's own limit message
        type(input, R.id.et_tumour_size, "600");
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.bcp_size_limit)));
        type(input, R.id.et_tumour_size, "25");
        clickIn(input, R.id.bcp_tumour_grade_switch, "2");
        clickIn(input, R.id.bcp_detected_by_switch, "Screening");
        pick(input, R.id.bcp_sp_positive_node, "1");
        clickIn(input, R.id.bcp_micro_metastastases_switch, "No");
        clickIn(input, R.id.bcp_hormone_therapy_switch, "5 years");
        clickIn(input, R.id.bcp_chemotherapy_switch, "Second generation");
        clickIn(input, R.id.bcp_trastuzumab_switch, "No");
        clickIn(input, R.id.bcp_bisphosphonates_switch, "No");
        click(input, R.id.bcp_btn_show_results);
        Activity result = follow(input);
        shows(result, "94% Survive at least 5 years", "Surgery only 92%  at 5 years",
                "2 extra alive because of hormone therapy", "1 extra alive because of chemotherapy");
        assertEquals(com.melrorix.view.breast_cancer.info.BreastCancerV2InfoActivity.class, info(input).getClass());
    }
}
