package com.melrorix.view.prognostic_scores.cps_eg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.TitleAndQnInputItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CpsEgCalculationTest {

    private final CpsEgCalculation calculation = new CpsEgCalculation(RuntimeEnvironment.getApplication(), new Gson());

    private static ArrayList<TitleAndQnInputItem> answers(int... picks) {
        return com.melrorix.view.prognostic_scores.ScoreAnswers.questions("CPS_EG/cps_eg_input.json", picks);
    }

    @Test
    public void scoreIsTheSumOfTheFourAnswers() {
        // IIIC 2, IIIC 2, ER negative 1, grade 3 1
        assertEquals(6, calculation.calculateResult(answers(5, 6, 1, 1)).getScore());
        // IIB 1, I 0, ER positive 0, grade 3 no 0
        assertEquals(1, calculation.calculateResult(answers(2, 1, 0, 0)).getScore());
        assertEquals(0, calculation.calculateResult(answers(0, 0, 0, 0)).getScore());
    }

    @Test
    public void allFourQuestionsMustBeAnswered() {
        assertTrue(calculation.checkForValidInputs(answers(0, 0, 0, 0)));
        assertFalse(calculation.checkForValidInputs(answers(0, 0, -1, 0)));
        assertFalse(calculation.checkForValidInputs(new ArrayList<>()));
    }
}
