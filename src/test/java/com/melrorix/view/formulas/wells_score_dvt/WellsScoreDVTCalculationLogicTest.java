package com.melrorix.view.formulas.wells_score_dvt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class WellsScoreDVTCalculationLogicTest {

    /** Nine criteria of weight 1 and "alternative diagnosis as likely" of weight -2, as in
     *  Wells_Score_DVT.json; yes counts the first criteria answered yes, the rest are no. */
    private static WellsScoreDVTCalculationLogic scored(int yes, boolean alternative, boolean allAnswered) {
        ArrayList<WellsScoreDVTInput> inputs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WellsScoreDVTInput input = new WellsScoreDVTInput();
            input.setScore(i == 9 ? -2 : 1);
            input.setSelected(i == 9 ? (alternative ? 1 : 0) : (i < yes ? 1 : 0));
            inputs.add(input);
        }
        if (!allAnswered) inputs.get(4).setSelected(-1);
        WellsScoreDVTCalculationLogic logic = new WellsScoreDVTCalculationLogic();
        logic.setInputData(inputs);
        logic.getInputState();
        return logic;
    }

    @Test
    public void scoreSumsTheYesAnswersAndGradesAtOneAndThree() {
        WellsScoreDVTCalculationLogic unlikely = scored(1, true, true);
        assertEquals(-1, unlikely.getCalculatedScore());   // 1 - 2
        assertEquals(1, unlikely.getCalculatedGrade());
        WellsScoreDVTCalculationLogic zero = scored(0, false, true);
        assertEquals(0, zero.getCalculatedScore());
        assertEquals(1, zero.getCalculatedGrade());
        WellsScoreDVTCalculationLogic one = scored(1, false, true);
        assertEquals(1, one.getCalculatedScore());
        assertEquals(2, one.getCalculatedGrade());
        WellsScoreDVTCalculationLogic two = scored(2, false, true);
        assertEquals(2, two.getCalculatedScore());
        assertEquals(2, two.getCalculatedGrade());
        WellsScoreDVTCalculationLogic three = scored(3, false, true);
        assertEquals(3, three.getCalculatedScore());
        assertEquals(3, three.getCalculatedGrade());
    }

    @Test
    public void anUnansweredCriterionGivesNoScore() {
        WellsScoreDVTCalculationLogic logic = scored(3, false, false);
        assertEquals(0, logic.getInputState());
        assertEquals(-3, logic.getCalculatedScore());
        assertEquals(-3, logic.getCalculatedGrade());
    }
}
