package com.melrorix.view.formulas.bed_eqd2;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import org.junit.Test;

import kotlin.Pair;

public class BedEqd2CalculationTest {

    private final BedEqd2Calculation calculation = new BedEqd2Calculation(new ContextWrapper(null));

    @Test
    public void bedAndEqd2FollowTheLinearQuadraticModel() {
        // BED = 50 * (1 + 2.5/3) = 50 * 1.8333333333 = 91.666666665; EQD2 = 50 * (2.5+3)/(2+3) = 55
        Pair<Double, Double> scores = calculation.calculateScore(50.0, 2.5, 3.0);
        assertEquals(91.666666665, scores.getFirst(), 1e-9);
        assertEquals(55.0, scores.getSecond(), 1e-9);
        assertEquals(new Pair<>(91.67, 55.0), calculation.roundScores(scores));
        // half up at two places; null stays null
        assertEquals(new Pair<>(0.13, null), calculation.roundScores(new Pair<>(0.125, null)));
    }

    @Test
    public void inputsOutsideTheirRangesAreRefused() {
        assertEquals(true, calculation.validateInput(1.0, 1.0, 1.0, 1.0));
        assertEquals(false, calculation.validateInput(0.99, 1.0, 1.0, 1.0));
        assertEquals(false, calculation.validateInput(50.0, 0.0, 2.5, 3.0));
        assertEquals(false, calculation.validateInput(50.0, 20.0, 0.0, 3.0));
        assertEquals(false, calculation.validateInput(50.0, 20.0, 2.5, 0.0));
        assertEquals(false, calculation.validateInput(null, 20.0, 2.5, 3.0));
    }
}
