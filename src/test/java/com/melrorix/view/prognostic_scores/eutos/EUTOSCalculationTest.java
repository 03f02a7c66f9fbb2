package com.melrorix.view.prognostic_scores.eutos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import kotlin.Triple;

import org.junit.Test;

public class EUTOSCalculationTest {

    private final EUTOSCalculation calculation = new EUTOSCalculation(new ContextWrapper(null));

    @Test
    public void scoreAndRiskFollowTheEutosFormula() {
        Triple<Double, Double, String> low = calculation.calculateScore(5, 2);
        assertEquals(34.0, low.getFirst(), 1e-9);
        assertEquals(14.68, low.getSecond(), 0.01);
        assertEquals("low risk", low.getThird());
        // 87 is still low risk; above it is high
        assertEquals("low risk", calculation.calculateScore(0, 87.0 / 7).getThird());
        assertEquals("high risk", calculation.calculateScore(10, 7).getThird());
    }

    @Test
    public void inputsOutsideTheirRangesAreRefused() {
        assertTrue(calculation.checkForValidSpleenSize("50"));
        assertFalse(calculation.checkForValidSpleenSize("50.5"));
        assertFalse(calculation.checkForValidBloodBasophils("-1"));
        assertFalse(calculation.checkForValidInputs("", "3"));
        assertTrue(calculation.checkForValidInputs("4", "3"));
    }
}
