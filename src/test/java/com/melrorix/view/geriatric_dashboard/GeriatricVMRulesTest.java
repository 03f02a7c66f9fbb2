package com.melrorix.view.geriatric_dashboard;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.carg.CARGInputItem;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Locale;

/** The cut-offs and caps the geriatric result screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class GeriatricVMRulesTest {

    @Test
    public void cargScoreCountsYesAnswersByWeightAndCapsAt19() {
        ArrayList<CARGInputItem> inputs = new Gson().fromJson(
                CommonUtills.getStringFromAssets(RuntimeEnvironment.getApplication(), "GeriatricDashBoard/carg/CARGInputs.json"),
                new TypeToken<ArrayList<CARGInputItem>>() { }.getType());
        DashboardState state = new DashboardState();
        state.setCargInputs(inputs);
        GeriatricVM vm = new GeriatricVM(state);
        for (CARGInputItem item : inputs) {
            item.setSelected(1);
        }
        assertEquals(0, vm.getCARGScore());
        inputs.get(4).setSelected(0);   // haemoglobin: 3
        inputs.get(8).setSelected(0);   // medications: 1
        assertEquals(4, vm.getCARGScore());
        for (CARGInputItem item : inputs) {
            item.setSelected(0);
        }
        // 23 points of yes answers are shown as the maximum 19
        assertEquals(19, vm.getCARGScore());
    }

    @Test
    public void nriBcScoreOnAPhoneThatWritesDecimalCommas() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ArrayList<NriBcData> rows = new ArrayList<>();
            for (String value : new String[] {"40", "60", "70"}) {   // albumin g/L, weight and usual weight kg
                ArrayList<NriBcData.NRIUnitList> units = new ArrayList<>();
                units.add(new NriBcData.NRIUnitList("", true));
                rows.add(new NriBcData("", "", value, NriBcData.InputValueType.DOUBLE, true, false, true, true, units, ""));
            }
            DashboardState state = new DashboardState();
            state.setNriBcInputItems(rows);
            GeriatricResultItem nri = new GeriatricVM(state).getGeriatricResults(0).stream().filter(r -> r.toolId == 9).findFirst().get();
            assertEquals(96.5, nri.score.doubleValue(), 0);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void descriptionsChangeAtTheirCutOffs() {
        assertEquals("The patient should undergo full geriatric evaluation", GeriatricVM.getG8Desc(14));
        assertEquals("Geriatric evaluation is not indicated", GeriatricVM.getG8Desc(14.5));
        assertEquals("Patient is not in the vulnerable group", GeriatricVM.getVesDesc(2));
        assertEquals("Patient is in the vulnerable group", GeriatricVM.getVesDesc(3));
        assertEquals("The patient requires dementia screening.", GeriatricVM.getMiniCogRisk(2));
        assertEquals("The patient does not require dementia screening.", GeriatricVM.getMiniCogRisk(3));
        assertEquals("Severe", GeriatricVM.getNRI_BC_RiskCategory(83.4));
        assertEquals("Moderate", GeriatricVM.getNRI_BC_RiskCategory(83.5));
        assertEquals("Mild", GeriatricVM.getNRI_BC_RiskCategory(97.5));
        assertEquals("Mild", GeriatricVM.getNRI_BC_RiskCategory(100));
        assertEquals("None", GeriatricVM.getNRI_BC_RiskCategory(100.1));
    }
}
