package com.melrorix.view.prognostic_scores.sins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.TitleAndQnInputItem;
import com.melrorix.view.prognostic_scores.sins.SinsCalculation.SinsResultColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SinsCalculationTest {

    private final SinsCalculation calculation = new SinsCalculation(RuntimeEnvironment.getApplication(), new Gson());

    /** The six questions of SINS/sins_input.json with the given option index chosen (-1: none). */
    private static ArrayList<TitleAndQnInputItem> answers(int... picks) {
        return com.melrorix.view.prognostic_scores.ScoreAnswers.questions("SINS/sins_input.json", picks);
    }

    @Test
    public void scoreSumsTheChosenWeights() {
        // highest option of every question: 3 + 3 + 2 + 4 + 3 + 3
        assertEquals(18, calculation.calculateScore(answers(0, 0, 0, 0, 0, 0)));
        assertEquals(0, calculation.calculateScore(answers(3, 2, 2, 2, 3, 2)));
        assertTrue(calculation.checkForValidInputs(answers(0, 0, 0, 0, 0, 0)));
        assertFalse(calculation.checkForValidInputs(answers(0, 0, 0, 0, 0, -1)));
    }

    @Test
    public void groupsChangeAtSevenAndThirteen() {
        assertEquals(SinsResultColors.GREEN, calculation.calculatePatientSituation(6).getSecond());
        assertEquals("Stable", calculation.calculatePatientSituation(6).getFirst());
        assertEquals(SinsResultColors.ORANGE, calculation.calculatePatientSituation(7).getSecond());
        assertEquals("Indeterminate (possible impending) instability", calculation.calculatePatientSituation(12).getFirst());
        assertEquals(SinsResultColors.RED, calculation.calculatePatientSituation(13).getSecond());
        assertEquals("Unstable", calculation.calculatePatientSituation(18).getFirst());
        assertNull(calculation.calculatePatientSituation(19).getSecond());
        assertNull(calculation.calculatePatientSituation(19).getFirst());
    }
}
