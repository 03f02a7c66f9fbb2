package com.melrorix.view.prognostic_scores.ssign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.TitleAndQnInputItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SSIGNCalculationTest {

    private final SSIGNCalculation calculation = new SSIGNCalculation(RuntimeEnvironment.getApplication(), new Gson());

    private static ArrayList<TitleAndQnInputItem> answers(int... picks) {
        return com.melrorix.view.prognostic_scores.ScoreAnswers.questions("SSIGN/ssign_input.json", picks);
    }

    @Test
    public void scoreBandsAndPt4Warning() {
        // pT4 2, pN1 2, M1 4, >= 5 cm 2, grade 4 3, necrosis 2
        assertEquals(15, calculation.calculateScore(answers(3, 1, 1, 1, 2, 1)));
        assertEquals("0 - 2", calculation.getResultData(2).getScore());
        assertEquals("3 - 4", calculation.getResultData(3).getScore());
        assertEquals("5 - 6", calculation.getResultData(6).getScore());
        assertEquals("7 - 9", calculation.getResultData(9).getScore());
        assertEquals(">= 10", calculation.getResultData(10).getScore());
        ArrayList<TitleAndQnInputItem> pt4 = answers(3, 0, 0, 0, 0, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ssign_pt4_selection_txt),
                calculation.checkForPT4Selection(pt4.get(0)));
        assertEquals("", calculation.checkForPT4Selection(answers(2, 0, 0, 0, 0, 0).get(0)));
    }

    @Test
    public void everyQuestionNeedsAnAnswer() {
        assertTrue(calculation.checkForValidInputs(answers(0, 0, 0, 0, 0, 0)));
        assertFalse(calculation.checkForValidInputs(answers(0, 0, -1, 0, 0, 0)));
    }
}
