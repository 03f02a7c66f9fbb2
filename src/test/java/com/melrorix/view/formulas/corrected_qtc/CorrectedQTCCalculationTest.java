package com.melrorix.view.formulas.corrected_qtc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CorrectedQTCCalculationTest {

    @Test
    public void bazettAndFridericiaCorrectForTheHeartRate() {
        CorrectedQTCCalculation calculation = new CorrectedQTCCalculation();
        // 75 bpm: RR = 0.8 s
        assertEquals(400 / Math.sqrt(0.8),
                calculation.calculateQTcInterval("bazett", 75, 400, true, true).getQtcInterval(), 1e-9);
        assertEquals(400 / Math.cbrt(0.8),
                calculation.calculateQTcInterval("fridericia", 75, 400, true, true).getQtcInterval(), 1e-9);
        assertEquals(0.0, calculation.calculateQTcInterval("other", 75, 400, true, true).getQtcInterval(), 0);
    }
}
