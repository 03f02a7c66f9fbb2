package com.melrorix.view.prognostic_scores.crp_bellmunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CBellmuntCalculationTest {

    private final CBellmuntCalculation calculation = new CBellmuntCalculation(RuntimeEnvironment.getApplication(), new Gson());

    private Map<String, Integer> answers(int... values) {
        return com.melrorix.view.prognostic_scores.ScoreAnswers.criteria(calculation.getItemsWithoutSelection(), values);
    }

    @Test
    public void scoresOfThreeOrMoreShareTheLastRow() {
        assertEquals(Integer.valueOf(2), calculation.calculateScore(answers(1, 0, 1, 0)).getFirst());
        assertEquals(2, calculation.calculateScore(answers(1, 0, 1, 0)).getSecond().getScore());
        assertEquals(Integer.valueOf(4), calculation.calculateScore(answers(1, 1, 1, 1)).getFirst());
        assertEquals(3, calculation.calculateScore(answers(1, 1, 1, 1)).getSecond().getScore());
    }

    @Test
    public void everyItemMustBeChosen() {
        assertFalse(calculation.validateInputs(calculation.getItemsWithoutSelection()));
        assertFalse(calculation.validateInputs(answers(1, 0, -1, 0)));
        assertTrue(calculation.validateInputs(answers(0, 0, 0, 0)));
    }
}
