package com.melrorix.view.mcrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrorix.view.mcrpc.result.MCRPCCalculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mCRPC form's rules: when Continue is allowed and which answer combination picks the pages. */
@RunWith(RobolectricTestRunner.class)
public class MCRPCCalculationTest {

    private static MCRPCInput q(int id, boolean mandatory, int selected) {
        return new MCRPCInput(id, "q" + id, mandatory, selected, "");
    }

    @Test
    public void continueNeedsEveryMandatoryAnswerOnly() {
        MCRPCCalculation calc = new MCRPCCalculation(new MCRPCRepository(RuntimeEnvironment.getApplication()));
        assertFalse(calc.validateInputs(new ArrayList<>()));
        assertFalse(calc.validateInputs(Arrays.asList(q(0, true, 1), q(1, true, -1), q(2, false, -1))));
        assertTrue(calc.validateInputs(Arrays.asList(q(0, true, 1), q(1, true, 0), q(2, false, -1))));
    }

    @Test
    public void mandatoryAnswersReadAsBinaryGiveTheCombination() {
        MCRPCCalculation calc = new MCRPCCalculation(new MCRPCRepository(RuntimeEnvironment.getApplication()));
        List<MCRPCInput> answers = Arrays.asList(q(0, true, 1), q(1, true, 0), q(2, false, 1), q(3, false, 1));
        assertEquals(2, calc.getCombination(answers));
        assertEquals(3, calc.getCombination(Arrays.asList(q(0, true, 1), q(1, true, 1))));
        assertEquals(0, calc.getCombination(Arrays.asList(q(0, true, -1), q(1, true, 0))));
    }
}
