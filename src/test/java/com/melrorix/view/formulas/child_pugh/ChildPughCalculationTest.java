package com.melrorix.view.formulas.child_pugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ChildPughCalculationTest {

    /** Five questions with options scoring 1, 2, 3 (as in Child_Pugh.json); picks are the
     *  selected scores, 0 leaves a question unanswered. */
    private static ChildPughCalculation scored(int... picks) {
        ChildPughInput[] items = new Gson().fromJson("[" + String.join(",", java.util.Collections.nCopies(
                picks.length, "{\"options\":[{\"score\":1},{\"score\":2},{\"score\":3}]}")) + "]",
                ChildPughInput[].class);
        for (int i = 0; i < picks.length; i++) {
            if (picks[i] > 0) items[i].getOptions().get(picks[i] - 1).setSelected(true);
        }
        ChildPughCalculation calculation = new ChildPughCalculation();
        calculation.setData(new ArrayList<>(Arrays.asList(items)));
        calculation.inputsValid();
        calculation.getCalculatedScore();
        return calculation;
    }

    @Test
    public void classesAreAFrom5BFrom7CFrom10() {
        assertEquals(5, scored(1, 1, 1, 1, 1).getScore());
        assertEquals(1, scored(1, 1, 1, 1, 2).getCalculatedGrade());   // 6
        assertEquals(2, scored(1, 1, 1, 2, 2).getCalculatedGrade());   // 7
        assertEquals(2, scored(1, 2, 2, 2, 2).getCalculatedGrade());   // 9
        assertEquals(3, scored(2, 2, 2, 2, 2).getCalculatedGrade());   // 10
        assertEquals(15, scored(3, 3, 3, 3, 3).getScore());
        assertEquals(3, scored(3, 3, 3, 3, 3).getCalculatedGrade());
        // fewer answers than the five questions: 4 is outside 5..15
        assertEquals(-1, scored(1, 1, 1, 1).getCalculatedGrade());
    }

    @Test
    public void anUnansweredQuestionGivesNoScore() {
        ChildPughCalculation calculation = scored(1, 1, 0, 1, 1);
        assertFalse(calculation.getValid());
        assertEquals(-1, calculation.getScore());
        assertEquals(-1, calculation.getCalculatedGrade());
    }
}
