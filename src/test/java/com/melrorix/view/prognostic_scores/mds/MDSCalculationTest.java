package com.melrorix.view.prognostic_scores.mds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public class MDSCalculationTest {

    private final MDSCalculation calculation = new MDSCalculation();

    /** The two questions of mds_input.json; epo and rbc are the selected option indices (-1: none). */
    private static ArrayList<MDSInput> answers(int epo, int rbc) {
        ArrayList<MDSInput> inputs = new ArrayList<>();
        inputs.add(new MDSInput("EPO", Arrays.asList(
                new MDSInput.Options("< 100", "2", epo == 0),
                new MDSInput.Options("100 - 500", "1", epo == 1),
                new MDSInput.Options("> 500", "-3", epo == 2))));
        inputs.add(new MDSInput("RBC", Arrays.asList(
                new MDSInput.Options("< 2", "2", rbc == 0),
                new MDSInput.Options(">= 2", "-2", rbc == 1))));
        return inputs;
    }

    @Test
    public void scoreAddsTheSelectedWeights() {
        assertEquals(4, calculation.calculateScore(answers(0, 0)));   // 2 + 2
        assertEquals(-1, calculation.calculateScore(answers(1, 1)));  // 1 - 2
        assertEquals(-5, calculation.calculateScore(answers(2, 1)));  // -3 - 2
        assertEquals(new Pair<>("100 - 500", ">= 2"), calculation.getSelectedInputs(answers(1, 1)));
    }

    @Test
    public void bandsSplitAbovePlusOneAndBelowMinusOne() {
        assertEquals(new Pair<>("High", "74 %"), calculation.getScoreDetails(2));
        assertEquals(new Pair<>("Intermediate", "23 %"), calculation.getScoreDetails(1));
        assertEquals(new Pair<>("Intermediate", "23 %"), calculation.getScoreDetails(-1));
        assertEquals(new Pair<>("Poor", "7 %"), calculation.getScoreDetails(-2));
    }

    @Test
    public void everyQuestionMustBeAnswered() {
        assertTrue(calculation.isValidInputs(answers(2, 0)));
        assertFalse(calculation.isValidInputs(answers(-1, 0)));
    }
}
