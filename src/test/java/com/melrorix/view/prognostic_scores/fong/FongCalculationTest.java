package com.melrorix.view.prognostic_scores.fong;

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
public class FongCalculationTest {

    private final FongCalculation calculation = new FongCalculation(RuntimeEnvironment.getApplication(), new Gson());

    private Map<String, Integer> answers(int... values) {
        return com.melrorix.view.prognostic_scores.ScoreAnswers.criteria(calculation.getItemsWithoutSelection(), values);
    }

    @Test
    public void scoreCountsEachCriterionMetAndFindsItsRow() {
        assertEquals(Integer.valueOf(0), calculation.calculateScore(answers(0, 0, 0, 0, 0)).getThird());
        assertEquals(Integer.valueOf(2), calculation.calculateScore(answers(1, 1, 0, 0, 0)).getThird());
        assertEquals("Yes", calculation.calculateScore(answers(1, 1, 0, 0, 0)).getSecond().getString("node_positive_primary"));
        assertEquals("No", calculation.calculateScore(answers(1, 1, 0, 0, 0)).getSecond().getString("largest_tumor_gt_5"));
        assertEquals(Integer.valueOf(5), calculation.calculateScore(answers(1, 1, 1, 1, 1)).getThird());
        assertEquals(5, calculation.calculateScore(answers(1, 1, 1, 1, 1)).getSecond().getInt("score"));
    }

    @Test
    public void everyCriterionMustBeAnswered() {
        assertFalse(calculation.validateInputs(calculation.getItemsWithoutSelection()));
        assertFalse(calculation.validateInputs(answers(1, 1, -1, 0, 0)));
        assertTrue(calculation.validateInputs(answers(0, 0, 0, 0, 0)));
    }
}
