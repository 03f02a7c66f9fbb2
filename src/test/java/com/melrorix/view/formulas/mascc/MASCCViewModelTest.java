package com.melrorix.view.formulas.mascc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.model.TitleOptionsInput;

import org.junit.Test;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;

/** MASCC: the sum of the chosen weights, a solid tumour with no fungal history counted once, low risk from 21. */
public class MASCCViewModelTest {

    private static ArrayList<TitleOptionsInput> answers(int... picks) throws Exception {
        try (Reader in = new FileReader("src/main/assets/MASCC/mascc_input.json")) {
            ArrayList<TitleOptionsInput> items = new Gson().fromJson(in, new TypeToken<ArrayList<TitleOptionsInput>>() {}.getType());
            for (int q = 0; q < picks.length; q++) {
                if (picks[q] >= 0) {
                    items.get(q).getOptions().get(picks[q]).setSelected(true);
                }
            }
            return items;
        }
    }

    @Test
    public void solidTumourWithoutFungalHistoryCountsOnce() throws Exception {
        MASCCViewModel vm = new MASCCViewModel();
        // all best answers: 5+5+4+4+4+3+3+2 = 30, less the 4 counted twice
        assertEquals(26, vm.calculateScore(answers(0, 0, 0, 0, 0, 0, 0, 0)));
        // no solid tumour: no deduction
        assertEquals(26, vm.calculateScore(answers(0, 0, 0, 1, 0, 0, 0, 0)));
        // solid tumour with a fungal history: no deduction either
        assertEquals(26, vm.calculateScore(answers(0, 0, 0, 0, 1, 0, 0, 0)));
        assertEquals(0, vm.calculateScore(answers(0, 0, 0, 0, 0, 0, 0, -1)));
        assertFalse(vm.inputsValidVM(answers(0, 0, 0, 0, 0, 0, 0, -1)));
    }

    @Test
    public void lowRiskFromTwentyOne() {
        MASCCViewModel vm = new MASCCViewModel();
        assertTrue(vm.calculateRisk(20));
        assertFalse(vm.calculateRisk(21));
    }
}
