package com.melrorix.view.formulas.wells_score_pe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class WellsPECalculationLogicTest {

    // the weights of Wells_Score_PE.json
    private static final double[] WEIGHTS = {3.0, 3.0, 1.5, 1.5, 1.5, 1.0, 1.0};

    /** answers: 1 yes, 0 no, -1 unanswered, one per criterion. */
    private static WellsPECalculationLogic scored(int... answers) {
        ArrayList<WellsScorePEInput> inputs = new ArrayList<>();
        for (int i = 0; i < WEIGHTS.length; i++) {
            WellsScorePEInput input = new WellsScorePEInput();
            input.setScore(WEIGHTS[i]);
            input.setSelected(answers[i]);
            inputs.add(input);
        }
        WellsPECalculationLogic logic = new WellsPECalculationLogic();
        logic.setData(inputs);
        logic.getInputState();
        logic.getCalculatedScore();
        return logic;
    }

    @Test
    public void scoreBandsAreLowModerateAndAboveSixHigh() {
        WellsPECalculationLogic low = scored(0, 0, 1, 0, 0, 0, 0);
        assertEquals(1.5, low.getScore(), 0);
        assertEquals(1, low.getCalculatedGrade());
        assertEquals(2, scored(0, 0, 1, 0, 0, 1, 0).getCalculatedGrade());   // 2.5
        WellsPECalculationLogic six = scored(1, 1, 0, 0, 0, 0, 0);
        assertEquals(6.0, six.getScore(), 0);
        assertEquals(2, six.getCalculatedGrade());
        assertEquals(3, scored(1, 1, 0, 0, 0, 1, 0).getCalculatedGrade());  // 7.0
    }

    @Test
    public void anUnansweredCriterionGivesNoScore() {
        WellsPECalculationLogic logic = scored(1, 1, 1, 1, 1, 1, -1);
        assertEquals(0, logic.getInputState());
        assertEquals(-1.0, logic.getScore(), 0);
        assertEquals(-1, logic.getCalculatedGrade());
    }
}
