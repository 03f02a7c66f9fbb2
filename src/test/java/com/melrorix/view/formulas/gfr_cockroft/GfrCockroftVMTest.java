package com.melrorix.view.formulas.gfr_cockroft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Cockcroft-Gault: which field is reported first, the formula per sex, the high-clearance flag. */
public class GfrCockroftVMTest {

    @Test
    public void emptyFieldsAreReportedBeforeNonNumericOnes() {
        GfrCockroftVM vm = new GfrCockroftVM();
        assertEquals(GfrCockroftVM.ERROR_NO_WEIGHT, vm.validate(true, " ", true, "60", "100", true));
        assertEquals(GfrCockroftVM.ERROR_NO_AGE, vm.validate(true, "x", true, "", "100", true));
        assertEquals(GfrCockroftVM.ERROR_NO_SERUM, vm.validate(true, "70", true, "60", "", true));
        assertEquals(GfrCockroftVM.ERROR_INVALID_WT, vm.validate(true, "7.0.1", true, "60", "100", true));
        assertEquals(GfrCockroftVM.ERROR_INVALID_AGE, vm.validate(true, "70", true, "6o", "100", true));
        assertEquals(GfrCockroftVM.ERROR_INVALID_SERUM, vm.validate(true, "70", true, "60", "1..0", true));
        assertFalse(vm.shouldEnableButton("70", "0", "100"));
        assertTrue(vm.shouldEnableButton("70", "60", "100"));
    }

    @Test
    public void clearancePerSexAndTheHighFlagAbove120() {
        GfrCockroftVM vm = new GfrCockroftVM();
        assertEquals(GfrCockroftVM.VALID_INPUTS, vm.validate(true, "70", true, "60", "100", true));
        assertEquals(68.88, vm.score, 0.001);
        assertFalse(vm.highClearance);
        vm.validate(false, "70", true, "60", "100", true);
        assertEquals(58.24, vm.score, 0.001);
        vm.validate(true, "70", true, "20", "60", true);
        assertEquals(172.2, vm.score, 0.001);
        assertTrue(vm.highClearance);
    }
}
