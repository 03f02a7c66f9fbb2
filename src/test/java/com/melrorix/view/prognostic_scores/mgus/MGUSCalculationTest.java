package com.melrorix.view.prognostic_scores.mgus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrorix.view.prognostic_scores.mgus.MGUSCalculation.MGUSGroup;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MGUSCalculationTest {

    private final MGUSCalculation calculation = new MGUSCalculation();

    /** Questions as in mgus_input.json: M-protein (<1.5, >=1.5), type (IgG, IgA/IgM),
     *  FLC ratio (<0.26, 0.26-1.65, >1.65); index -1 leaves a question unanswered. */
    private static ArrayList<MGUSInput> answers(int protein, int type, int flc) {
        ArrayList<MGUSInput> inputs = new ArrayList<>();
        int[] sizes = {2, 2, 3};
        int[] picks = {protein, type, flc};
        for (int q = 0; q < 3; q++) {
            List<MGUSInput.OptionItem> options = new ArrayList<>();
            for (int o = 0; o < sizes[q]; o++) {
                MGUSInput.OptionItem item = new MGUSInput.OptionItem();
                item.setSelected(o == picks[q]);
                options.add(item);
            }
            inputs.add(new MGUSInput("q" + q, options));
        }
        return inputs;
    }

    @Test
    public void groupCountsTheAbnormalRiskFactors() {
        // FLC ratio index 1 is the normal range; 0 and 2 are both abnormal
        assertEquals(MGUSGroup.LOW, calculation.calculateMGUS(answers(0, 0, 1)));
        assertEquals(MGUSGroup.LOW_INTERMEDIATE, calculation.calculateMGUS(answers(0, 0, 0)));
        assertEquals(MGUSGroup.LOW_INTERMEDIATE, calculation.calculateMGUS(answers(0, 0, 2)));
        assertEquals(MGUSGroup.LOW_INTERMEDIATE, calculation.calculateMGUS(answers(1, 0, 1)));
        assertEquals(MGUSGroup.LOW_INTERMEDIATE, calculation.calculateMGUS(answers(0, 1, 1)));
        assertEquals(MGUSGroup.HIGH_INTERMEDIATE, calculation.calculateMGUS(answers(1, 0, 2)));
        assertEquals(MGUSGroup.HIGH_INTERMEDIATE, calculation.calculateMGUS(answers(1, 1, 1)));
        assertEquals(MGUSGroup.HIGH, calculation.calculateMGUS(answers(1, 1, 0)));
    }

    @Test
    public void anUnansweredQuestionGivesNoGroup() {
        assertEquals(MGUSGroup.INVALID_GROUP, calculation.calculateMGUS(answers(1, -1, 1)));
        assertFalse(calculation.checkForValidInputs(answers(0, 0, -1)));
        assertTrue(calculation.checkForValidInputs(answers(0, 0, 1)));
    }
}
