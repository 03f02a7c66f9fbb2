package com.melrorix.view.abc;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advanced breast cancer tool as BaseLightWeightActivity.openABC opens it. */
@RunWith(RobolectricTestRunner.class)
public class ABCScreensTest {

    @Test
    public void secondLineResultShowsTrialsAndGuidelines() throws Exception {
        Intent intent = toolIntent(ABCInputsActivity.class, "ABC tool", ABCInputsActivity.class.getSimpleName());
        intent.putExtra("subModule", "");
        ABCInputsActivity input = start(ABCInputsActivity.class, intent);
        clickText(input, "Second line");
        // the first line's de novo question is not asked for the second line
        assertTrue(texts(input), !texts(input).contains("De novo metastatic disease"));
        click(input, R.id.abc_btn_age_65_less);
        click(input, R.id.abc_btn_ecog_0);
        click(input, R.id.abc_btn_lung_liver_yes);
        click(input, R.id.abc_btn_bone_no);
        click(input, R.id.abc_btn_endocrine_1);
        click(input, R.id.abc_btn_chemotherapy_no);
        click(input, R.id.abc_btn_pik3ca_no);
        click(input, R.id.abc_btn_premenopausal_no);
        clickText(input, "View results");
        Activity result = follow(input);
        assertEquals(ABCResultActivity.class, result.getClass());
        waitUntil(() -> texts(result).contains("Second-line metastatic"), 10000);
        shows(result, "Guidelines", "Trials", "ESMO Metastatic Breast Cancer Living Guideline");
        // second line without a PIK3CA mutation: the fulvestrant trials, PALOMA-3 first, and no SOLAR-1
        clickText(result, "Trials");
        shows(result, "PALOMA-3", "Favours Palbociclib + fulvestrant", "24.6%", "MONARCH 2");
        assertTrue(texts(result), !texts(result).contains("SOLAR-1"));
        assertEquals(ABCInfoActivity.class, info(input).getClass());
    }

    @Test
    public void firstLineShowsTheNoteThenTheResult() throws Exception {
        ABCInputsActivity input = open(ABCInputsActivity.class, "ABC tool");
        clickText(input, "First line");
        click(input, R.id.abc_btn_age_65_greater_equal);
        click(input, R.id.abc_btn_ecog_1);
        click(input, R.id.abc_btn_lung_liver_no);
        click(input, R.id.abc_btn_bone_yes);
        click(input, R.id.abc_btn_de_novo_yes);
        click(input, R.id.abc_btn_chemotherapy_no);
        click(input, R.id.abc_btn_premenopausal_no);
        clickText(input, "View results");
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.abc_alert_msg)));
        android.app.Dialog note = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.melrorix.view.DiseaseScreens.find(note.getWindow().getDecorView(), input.getString(R.string.ok), 0).performClick();
        Activity result = follow(input);
        assertEquals(ABCResultActivity.class, result.getClass());
        waitUntil(() -> texts(result).contains("First-line metastatic"), 10000);
        clickText(result, "Trials");
        shows(result, "PALOMA-2", "Favours Palbociclib + letrozole", "42.1%", "MONALEESA-2");
    }
}
