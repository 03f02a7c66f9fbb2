package com.melrorix.view.formulas;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.customcontrol.SegmentedGroupFormula;
import com.melrorix.view.formulas.bed_eqd2.BedEqd2InfoActivity;
import com.melrorix.view.formulas.bed_eqd2.BedEqd2InputActivity;
import com.melrorix.view.formulas.child_pugh.ChildPughInfoActivity;
import com.melrorix.view.formulas.child_pugh.ChildPughScoreActivity;
import com.melrorix.view.formulas.corrected_calcium.CorrectedCalciumActivity;
import com.melrorix.view.formulas.corrected_calcium.CorrectedCalciumInfoActivity;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcActivity;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcInfoActivity;
import com.melrorix.view.formulas.karnofsky.KarnofskyPerformanceScoreActivity;
import com.melrorix.view.formulas.karnofsky.KarnofskyPerformanceScoreInfoActivity;
import com.melrorix.view.formulas.khorana.KhoranaActivity;
import com.melrorix.view.formulas.khorana.KhoranaInfoActivity;
import com.melrorix.view.formulas.mascc.MASCCRiskIndexActivity;
import com.melrorix.view.formulas.mascc.MASCCRiskInfoActivity;
import com.melrorix.view.formulas.nccn_distress.BaseNCCNDistressActivity;
import com.melrorix.view.formulas.nccn_distress.NCCNDistressInfoFragment;
import com.melrorix.view.formulas.opiate_analgesic.OpioidAnalgesicConverterActivity;
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsActivity;
import com.melrorix.view.formulas.steroid_equivalence.SteroidEquivalenceConverterActivity;
import com.melrorix.view.formulas.upper_limb.UpperLimbVeinsActivity;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTActivity;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTInfoActivity;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEActivity;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEInfoActivity;
import com.melrorix.view.formulas.bmi.BodyMassIndexActivity;
import com.melrorix.view.formulas.bmi.BodyMassIndexInfoActivity;
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaActivity;
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaInfoActivity;
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalcCalvertInfoActivity;
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalculatorCalvertActivity;
import com.melrorix.view.formulas.carboplatin.wright.CarboplatinDoseCalcWrightInfoActivity;
import com.melrorix.view.formulas.carboplatin.wright.CarboplatinDoseCalculatorWrightActivity;
import com.melrorix.view.formulas.gfr_cockroft.GFRCockcroftGaultEquationActivity;
import com.melrorix.view.formulas.gfr_cockroft.GfrCockroftInfoActivity;
import com.melrorix.view.formulas.gfr_wright.WrightEquationActivity;
import com.melrorix.view.formulas.gfr_wright.WrightEquationInfoActivityGFR;
import com.melrorix.view.formulas.glasgow_coma.GlasgowComaScaleActivity;
import com.melrorix.view.formulas.glasgow_coma.GlasgowInfoActivity;
import com.melrorix.view.formulas.ibw_abw.IdealBWActivity;
import com.melrorix.view.formulas.ibw_abw.IdealBWInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each formula tool: values in, calculate, the result the user sees, the info screen. */
@RunWith(RobolectricTestRunner.class)
public class FormulasScreensTest {

    @Test
    public void bodyMassIndex() throws Exception {
        BodyMassIndexActivity input = open(BodyMassIndexActivity.class, "Body Mass Index");
        type(input, R.id.bmi_etWeight, "70");
        type(input, R.id.bmi_etHeight, "175");
        click(input, R.id.bmi_btnCalculate);
        Activity result = follow(input);
        shows(result, "22.86", "Normal weight");
        assertEquals(BodyMassIndexInfoActivity.class, info(result).getClass());
    }

    @Test
    public void bodySurfaceArea() throws Exception {
        Activity result = bsaResult("70", "175");
        shows(result, "1.85 m²");
        assertEquals(BodySurfaceAreaInfoActivity.class, info(result).getClass());
    }

    @Test
    public void bodySurfaceAreaWarningsNameTheLimitsTheyCheck() throws Exception {
        shows(bsaResult("95", "180"), "2.15 m²", "The body surface area is above 2.1 m².");
        shows(bsaResult("45", "150"), "1.37 m²", "The body surface area is below 1.5 m².");
    }

    @Test
    public void bodySurfaceAreaDropsADosageTheUserCleared() throws Exception {
        BodySurfaceAreaActivity input = open(BodySurfaceAreaActivity.class, "Body Surface Area");
        type(input, R.id.bsa_etWeight, "70");
        type(input, R.id.bsa_etHeight, "175");
        type(input, R.id.bsa_etDosage, "100");
        click(input, R.id.bsal_rbtnduboise);
        click(input, R.id.bsa_btnCalculate);
        follow(input);
        type(input, R.id.bsa_etDosage, "");
        click(input, R.id.bsa_btnCalculate);
        assertTrue(!shows(follow(input), "1.85 m²").contains("100.0"));
    }

    private static Activity bsaResult(String kg, String cm) throws Exception {
        BodySurfaceAreaActivity input = open(BodySurfaceAreaActivity.class, "Body Surface Area");
        type(input, R.id.bsa_etWeight, kg);
        type(input, R.id.bsa_etHeight, cm);
        click(input, R.id.bsal_rbtnduboise);
        click(input, R.id.bsa_btnCalculate);
        return follow(input);
    }

    @Test
    public void formulaSegmentsReadOnTheirBackgrounds() throws Exception {
        CarboplatinDoseCalculatorCalvertActivity calvert = open(CarboplatinDoseCalculatorCalvertActivity.class, "Carboplatin");
        SegmentedGroupFormula gender = new SegmentedGroupFormula(calvert, Robolectric.buildAttributeSet().build());
        RadioButton male = new RadioButton(calvert);
        gender.addView(male);
        gender.addView(new RadioButton(calvert));
        gender.updateBackground();
        ColorStateList text = male.getTextColors();
        assertEquals(calvert.getColor(R.color.radio_text_selected_colorFormula),
                text.getColorForState(new int[] { android.R.attr.state_enabled, android.R.attr.state_checked }, 0));
        assertEquals(calvert.getColor(R.color.radio_text_unselected_colorFormula),
                text.getColorForState(new int[] { android.R.attr.state_enabled }, 0));
    }

    @Test
    public void carboplatinCalvert() throws Exception {
        CarboplatinDoseCalculatorCalvertActivity input = open(CarboplatinDoseCalculatorCalvertActivity.class, "Carboplatin");
        type(input, R.id.cdcl_etAge, "60");
        type(input, R.id.cdcl_etWeight, "70");
        type(input, R.id.cdcl_etSerumCreatinine, "100");
        type(input, R.id.cdcl_etAUC, "5");
        click(input, R.id.cdcl_rbtnMale);
        click(input, R.id.cdcl_btnCalculate);
        Activity result = follow(input);
        shows(result, "469 mg", "69 mL/min");
        assertEquals(CarboplatinDoseCalcCalvertInfoActivity.class, info(result).getClass());
    }

    @Test
    public void carboplatinWright() throws Exception {
        CarboplatinDoseCalculatorWrightActivity input = open(CarboplatinDoseCalculatorWrightActivity.class, "Carboplatin Wright");
        type(input, R.id.cdw_etAge, "60");
        type(input, R.id.cdw_etWeight, "70");
        type(input, R.id.cdw_etHeight, "175");
        type(input, R.id.cdw_etSerumCreatinine, "100");
        type(input, R.id.cdw_etAUC, "5");
        click(input, R.id.cdw_rbKg);
        click(input, R.id.cdw_rbCm);
        click(input, R.id.cdw_rbtnMale);
        click(input, R.id.cdw_btnCalculate);
        Activity result = follow(input);
        shows(result, "518 mg", "79 mL/min");
        assertEquals(CarboplatinDoseCalcWrightInfoActivity.class, info(result).getClass());
    }

    @Test
    public void carboplatinDosesAreForTheUnitsShown() throws Exception {
        CarboplatinDoseCalculatorWrightActivity wright = open(CarboplatinDoseCalculatorWrightActivity.class, "Carboplatin Wright");
        assertEquals("Calculate", ((android.widget.Button) wright.findViewById(R.id.cdw_btnCalculate)).getText().toString());
        // a user ticks the units of her values only where the screen doesn't show them ticked
        tickUnits(wright, R.id.cdw_rbKg, R.id.cdw_rbCm, R.id.cdw_rbumol);
        click(wright, R.id.cdw_rbtnFemale);
        type(wright, R.id.cdw_etAge, "50");
        type(wright, R.id.cdw_etWeight, "60");
        type(wright, R.id.cdw_etHeight, "165");
        type(wright, R.id.cdw_etSerumCreatinine, "80");
        type(wright, R.id.cdw_etAUC, "6");
        click(wright, R.id.cdw_btnCalculate);
        shows(follow(wright), "630 mg", "80 mL/min");

        CarboplatinDoseCalculatorCalvertActivity calvert = open(CarboplatinDoseCalculatorCalvertActivity.class, "Carboplatin");
        assertEquals("Calculate", ((android.widget.Button) calvert.findViewById(R.id.cdcl_btnCalculate)).getText().toString());
        tickUnits(calvert, R.id.bmi_rbKg, R.id.cdcl_rbmg);
        type(calvert, R.id.cdcl_etAge, "60");
        type(calvert, R.id.cdcl_etWeight, "70");
        type(calvert, R.id.cdcl_etSerumCreatinine, "1.131");   // 100 µmol/L
        type(calvert, R.id.cdcl_etAUC, "5");
        click(calvert, R.id.cdcl_btnCalculate);
        shows(follow(calvert), "469 mg", "69 mL/min");
    }

    private static void tickUnits(Activity screen, int... radios) {
        for (int id : radios) {
            if (!((android.widget.RadioButton) screen.findViewById(id)).isChecked()) {
                click(screen, id);
            }
        }
    }

    @Test
    public void gfrCockcroftGault() throws Exception {
        GFRCockcroftGaultEquationActivity input = open(GFRCockcroftGaultEquationActivity.class, "GFR");
        type(input, R.id.weightET, "70");
        type(input, R.id.ageET, "60");
        type(input, R.id.serumET, "100");
        click(input, R.id.rbtGfrCockroftMale);
        click(input, R.id.calculateCEBtn);
        Activity result = follow(input);
        shows(result, "69 mL/min");
        assertEquals(GfrCockroftInfoActivity.class, info(result).getClass());
    }

    @Test
    public void gfrWright() throws Exception {
        WrightEquationActivity input = open(WrightEquationActivity.class, "Wright");
        type(input, R.id.heightET, "175");
        type(input, R.id.weightET, "70");
        type(input, R.id.ageET, "60");
        type(input, R.id.serumET, "100");
        clickText(input, "Male");
        click(input, R.id.calculateWEBtn);
        Activity result = follow(input);
        shows(result, "79 mL/min", "1.85 m²");
        assertEquals(WrightEquationInfoActivityGFR.class, info(result).getClass());
    }

    @Test
    public void glasgowComaScale() throws Exception {
        GlasgowComaScaleActivity input = open(GlasgowComaScaleActivity.class, "Glasgow");
        layout(input.getWindow().getDecorView());
        clickText(input, "To pain");
        clickText(input, "Confused");
        clickText(input, "Localises pain");
        click(input, R.id.glasgowDoneBtn);
        Activity result = follow(input);
        shows(result, "11");
        assertEquals(GlasgowInfoActivity.class, info(result).getClass());
    }

    @Test
    public void idealBodyWeight() throws Exception {
        IdealBWActivity input = open(IdealBWActivity.class, "IBW");
        type(input, R.id.abwETHt, "175");
        type(input, R.id.abwETWt, "90");
        clickText(input, "Male");
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "78.28 kg", "70.46 kg");
        assertEquals(IdealBWInfoActivity.class, info(result).getClass());
    }

    @Test
    public void karnofskyPerformanceScore() throws Exception {
        KarnofskyPerformanceScoreActivity input = open(KarnofskyPerformanceScoreActivity.class, "Karnofsky");
        clickText(input, "Normal activity with effort; some signs or symptoms of disease");
        shows(input, "80", "Normal activity with effort; some signs or symptoms of disease");
        assertEquals(KarnofskyPerformanceScoreInfoActivity.class, info(input).getClass());
    }

    @Test
    public void khoranaScore() throws Exception {
        KhoranaActivity input = open(KhoranaActivity.class, "Khorana");
        choose(input, "Site of cancer", "Very high risk (stomach, pancreas)", "Pre-chemotherapy platelet", "Yes",
                "Haemoglobin", "No", "Pre-chemotherapy leukocyte", "No", "Body mass index", "No");
        click(input, R.id.CalBtn);
        Activity result = follow(input);
        shows(result, "3", "The patient is in the High risk category.", "Rate of VTE: 7%");
        assertEquals(KhoranaInfoActivity.class, info(result).getClass());
    }

    @Test
    public void masccRiskIndex() throws Exception {
        MASCCRiskIndexActivity input = open(MASCCRiskIndexActivity.class, "MASCC");
        choose(input, "Burden of illness", "No or mild symptoms", "Hypotension", "No", "Active chronic", "No",
                "Solid tumour", "Yes", "History of fungal", "No", "Dehydration", "No", "Outpatient", "Yes", "Age", "Yes");
        click(input, R.id.masccDoneBtn);
        Activity result = follow(input);
        shows(result, "26", "Low risk of complications");
        assertEquals(MASCCRiskInfoActivity.class, info(result).getClass());
    }

    @Test
    public void nccnDistressThermometer() throws Exception {
        BaseNCCNDistressActivity screen = open(BaseNCCNDistressActivity.class, "Distress");
        shows(screen, "Distress thermometer", "Share");
        tapInfo(screen);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NCCNDistressInfoFragment);
    }

    @Test
    public void opioidAnalgesicConverter() throws Exception {
        OpioidAnalgesicConverterActivity input = open(OpioidAnalgesicConverterActivity.class, "Opioid");
        click(input, R.id.llConvertFrom);
        clickInDialog("Morphine (PO)");
        click(input, R.id.llConvertTo);
        clickInDialog("Oxycodone (PO)");
        type(input, R.id.dosageETHt, "30");
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "Morphine (PO)", "30.0 mg", "Oxycodone (PO)", "15.0 mg");
        info(result);
    }

    @Test
    public void steroidEquivalenceConverter() throws Exception {
        SteroidEquivalenceConverterActivity input = open(SteroidEquivalenceConverterActivity.class, "Steroid");
        click(input, R.id.llConvertFrom);
        clickInDialog("Betamethasone");
        click(input, R.id.llConvertTo);
        clickInDialog("Hydrocortisone");
        type(input, R.id.steroidDosageETHt, "4");
        click(input, R.id.steroidCalculateBtn);
        Activity result = follow(input);
        // the table's betamethasone 0.75 mg = hydrocortisone 20 mg
        shows(result, "Betamethasone", "4.0 mg", "Hydrocortisone", "106.7 mg");
        info(result);
    }

    @Test
    public void smokingPackYears() throws Exception {
        SmokingPackYearsActivity input = open(SmokingPackYearsActivity.class, "Smoking");
        type(input, R.id.sprl_etcigarettesPerYear, "20");
        type(input, R.id.sprl_etnumberOfYearSmoked, "30");
        click(input, R.id.sprl_btnCalulate);
        Activity result = follow(input);
        shows(result, "Pack years: ", "30");
        info(result);
    }

    @Test
    public void upperLimbVeins() throws Exception {
        UpperLimbVeinsActivity screen = open(UpperLimbVeinsActivity.class, "Upper limb");
        shows(screen, "Upper limb veins");
        android.webkit.WebView page = screen.findViewById(R.id.ulv_wvHtmlInfo);
        assertEquals("file:///android_asset/UpperLimbVeinsScreen.html",
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void correctedCalcium() throws Exception {
        CorrectedCalciumActivity input = open(CorrectedCalciumActivity.class, "Corrected calcium");
        type(input, R.id.albuminET, "30");
        type(input, R.id.calciumET, "2.2");
        click(input, R.id.calculateBtnCC);
        Activity result = follow(input);
        shows(result, "2.40 mmol/L");
        assertEquals(CorrectedCalciumInfoActivity.class, info(result).getClass());
    }

    @Test
    public void childPughScore() throws Exception {
        ChildPughScoreActivity input = open(ChildPughScoreActivity.class, "Child-Pugh");
        choose(input, "Total bilirubin", "2 - 3 mg/dL (34.2 - 51.3 µmol/L)", "Serum albumin", "> 3.5 g/dL (> 35 g/L)",
                "INR", "< 1.7", "Ascites", "Slight", "Hepatic encephalopathy", "None");
        click(input, R.id.cpsl_btnCalculate);
        Activity result = follow(input);
        shows(result, "7", "The patient is in Child-Pugh Class B.");
        assertEquals(ChildPughInfoActivity.class, info(result).getClass());
    }

    @Test
    public void correctedQTc() throws Exception {
        CorrectedQTcActivity input = open(CorrectedQTcActivity.class, "QTc");
        type(input, R.id.etQtHeartRatePulse, "60");
        type(input, R.id.etQtInterval, "400");
        click(input, R.id.qtcBtnCalculate);
        Activity result = follow(input);
        shows(result, "400 msec");
        assertEquals(CorrectedQTcInfoActivity.class, info(result).getClass());
    }

    /** On the phone's screen the rows scroll out of sight and back: they keep their answers. */
    private static void scrollAwayAndBack(Activity input, int listId) {
        DisplayMetrics phone = input.getResources().getDisplayMetrics();
        View root = input.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, phone.widthPixels, phone.heightPixels);
        RecyclerView rows = input.findViewById(listId);
        rows.scrollBy(0, 20000);
        rows.scrollBy(0, -20000);
    }

    @Test
    public void wellsScoreDvt() throws Exception {
        WellsScoreDVTActivity input = open(WellsScoreDVTActivity.class, "Wells DVT");
        choose(input, "Active cancer", "Y", "Entire leg swollen", "Y");
        scrollAwayAndBack(input, R.id.wellsScoreDVTRV);
        click(input, R.id.wellsScore_DVT_btnCalculate);
        Activity result = follow(input);
        assertTrue(!shows(result, "2", "Moderate risk DVT", "17%").contains("Child-Pugh"));
        assertEquals(WellsScoreDVTInfoActivity.class, info(result).getClass());
    }

    @Test
    public void wellsScorePe() throws Exception {
        WellsScorePEActivity input = open(WellsScorePEActivity.class, "Wells PE");
        choose(input, "Haemoptysis", "Y", "Malignancy", "Y");
        scrollAwayAndBack(input, R.id.wellsScorePeRV);
        click(input, R.id.wellsScore_PE_btnCalculate);
        Activity result = follow(input);
        // Wells: below 2 low, 2 to 6 moderate, as the info text and the 16% line say
        shows(result, "2", "Moderate probability", "16%");
        assertEquals(WellsScorePEInfoActivity.class, info(result).getClass());
    }

    @Test
    public void bedEqd2() throws Exception {
        BedEqd2InputActivity input = open(BedEqd2InputActivity.class, "BED");
        type(input, R.id.tvTotalDose, "60");
        type(input, R.id.tvFractions, "30");
        type(input, R.id.tvAlphaBetaRatio, "10");
        click(input, R.id.btnCalculate);
        Activity result = follow(input);
        shows(result, "72.0 Gy", "60.0 Gy", "Total dose 60 Gy in 30 fractions");
        assertEquals(BedEqd2InfoActivity.class, info(result).getClass());
    }

    @Test
    public void emptyOrNonNumericFieldsShowTheCodesMessage() {
        BodyMassIndexActivity bmi = open(BodyMassIndexActivity.class, "Body Mass Index");
        type(bmi, R.id.bmi_etWeight, "70");
        click(bmi, R.id.bmi_btnCalculate);
        assertTrue(dialogText(), dialogText().contains(bmi.getString(R.string.alert_msg_num_val)));

        CarboplatinDoseCalculatorWrightActivity wright = open(CarboplatinDoseCalculatorWrightActivity.class, "Wright");
        type(wright, R.id.cdw_etAge, "60");
        type(wright, R.id.cdw_etWeight, ".");
        click(wright, R.id.cdw_btnCalculate);
        assertTrue(dialogText(), dialogText().contains(wright.getString(R.string.alert_msg_num_val)));
    }
}
