package com.melrorix.view.geriatric_dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PatientUnfitCalculationTest {

    private static String unfit(int cci, int ecog) {
        return new PatientUnfitCalculation(cci, ecog).patientUnfit;
    }

    @Test
    public void unfitFromCharlson9OrEcog3() {
        assertEquals(PatientUnfitCalculation.TRUE, unfit(9, 0));
        assertEquals(PatientUnfitCalculation.TRUE, unfit(0, 3));
        assertEquals(PatientUnfitCalculation.FALSE, unfit(8, 2));
    }

    @Test
    public void aMissingScoreLeavesItUndefinedUnlessTheOtherAlreadyMakesUnfit() {
        assertEquals(PatientUnfitCalculation.UNDEFINED, unfit(-1, 2));
        assertEquals(PatientUnfitCalculation.UNDEFINED, unfit(8, -1));
        assertEquals(PatientUnfitCalculation.TRUE, unfit(9, -1));
    }
}
