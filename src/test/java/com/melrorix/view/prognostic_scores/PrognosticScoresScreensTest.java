package com.melrorix.view.prognostic_scores;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.view.SeminomaActivity;
import com.melrorix.view.prognostic_scores.assure.ASSUREInfoActivity;
import com.melrorix.view.prognostic_scores.assure.ASSUREInputActivity;
import com.melrorix.view.prognostic_scores.cll_ipi.CLLIPIActivity;
import com.melrorix.view.prognostic_scores.cll_ipi.CLLIPIInfoActivity;
import com.melrorix.view.prognostic_scores.cmml.CMMLPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.cmml.CMMLPrognosticScoreInfoActivity;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgActivity;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgInfoActivity;
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInfoActivity;
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInputActivity;
import com.melrorix.view.prognostic_scores.cts5.CTS5InfoActivity;
import com.melrorix.view.prognostic_scores.cts5.CTS5InputActivity;
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticInfoActivity;
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.flipi.FLIPIActivity;
import com.melrorix.view.prognostic_scores.flipi.FLIPIInfoActivity;
import com.melrorix.view.prognostic_scores.flipi.flipi2.FLIPI2Activity;
import com.melrorix.view.prognostic_scores.flipi.flipi2.FLIPI2InfoActivity;
import com.melrorix.view.prognostic_scores.fong.FongActivity;
import com.melrorix.view.prognostic_scores.german_hl.GermanHodgkinInfoActivity;
import com.melrorix.view.prognostic_scores.german_hl.GermanHodgkinLymphomaActivity;
import com.melrorix.view.prognostic_scores.hodgkin_lymphoma.IPIAdvancedHodgkinLymphomaActivity;
import com.melrorix.view.prognostic_scores.hodgkin_lymphoma.IPIAdvancedHodgkinLymphomaInfoActivity;
import com.melrorix.view.prognostic_scores.imdc.IMDCPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.imdc.IMDCPrognosticScoreInfoActivity;
import com.melrorix.view.prognostic_scores.ipss_r.IPSSRActivity;
import com.melrorix.view.prognostic_scores.ipss_r.IPSSRInfoActivity;
import com.melrorix.view.prognostic_scores.lips3.LIPS3InfoActivity;
import com.melrorix.view.prognostic_scores.lips3.LIPS3InputActivity;
import com.melrorix.view.prognostic_scores.mds.MDSActivity;
import com.melrorix.view.prognostic_scores.mds.MDSInfoActivity;
import com.melrorix.view.prognostic_scores.mgus.MGUSActivity;
import com.melrorix.view.prognostic_scores.mgus.info.MGUSInfoActivity;
import com.melrorix.view.prognostic_scores.r_iss.RISSActivity;
import com.melrorix.view.prognostic_scores.r_iss.RISSInfoActivity;
import com.melrorix.view.prognostic_scores.revised_ipi.RevisedIPIActivity;
import com.melrorix.view.prognostic_scores.revised_ipi.RevisedIPIInfoActivity;
import com.melrorix.view.prognostic_scores.risk_bone_marrow.RiskBoneMarrowActivity;
import com.melrorix.view.prognostic_scores.risk_bone_marrow.RiskBoneMarrowInfoActivity;
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationActivity;
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationInfoActivity;
import com.melrorix.view.prognostic_scores.sins.SinsInfoActivity;
import com.melrorix.view.prognostic_scores.sins.SinsInputActivity;
import com.melrorix.view.prognostic_scores.ssign.SSIGNInfoActivity;
import com.melrorix.view.prognostic_scores.ssign.SSIGNInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each prognostic score: answers in, calculate, the score and group the user sees, the info screen. */
@RunWith(RobolectricTestRunner.class)
public class PrognosticScoresScreensTest {

    @Test
    public void assure() throws Exception {
        ASSUREInputActivity input = open(ASSUREInputActivity.class, "ASSURE");
        type(input, R.id.assureAgeET, "60");
        type(input, R.id.assureSizeET, "5");
        choose(input, "Histology", "Clear cell", "Tumour grade", "3 - 4", "Pathological T stage", "pT3", "Nodal status", "pN0 / pNx");
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "Disease-free survival (DFS)", "Overall survival (OS)");
        assertEquals(ASSUREInfoActivity.class, info(input).getClass());
    }

    @Test
    public void cllIpi() throws Exception {
        CLLIPIActivity input = open(CLLIPIActivity.class, "CLL-IPI");
        choose(input, "Age > 65 years", "Yes", "Clinical stage", "No", "Serum beta2", "Yes", "IGHV", "No", "TP53", "No");
        // a tap on the age question's No dot itself (not its row) answers No: only that dot stays checked
        View root = input.getWindow().getDecorView();
        layout(root);
        touch(input, find(root, "No").findViewById(R.id.optionRB));
        layout(root);
        assertFalse(((RadioButton) find(root, "Yes").findViewById(R.id.optionRB)).isChecked());
        assertTrue(((RadioButton) find(root, "No").findViewById(R.id.optionRB)).isChecked());
        click(input, R.id.cllipiCalBtn);
        Activity result = follow(input);
        assertEquals("2", ((TextView) result.findViewById(R.id.cllipiScoreBtn)).getText().toString());
        shows(result, "The patient is in the Intermediate risk category.", "5-year overall survival is 79.3%");
        assertEquals(CLLIPIInfoActivity.class, info(result).getClass());
    }

    @Test
    public void cmml() throws Exception {
        CMMLPrognosticScoreActivity input = open(CMMLPrognosticScoreActivity.class, "CMML");
        clickAll(input, R.id.cmml_btn_marrow_blasts_yes, R.id.cmml_btn_haemoglobin_level_no,
                R.id.cmml_btn_platelet_number_yes, R.id.cmml_btn_ldh_upper_limit_no);
        click(input, R.id.cmmll_btnCalculate);
        Activity result = follow(input);
        shows(result, "2", "26 months", "Intermediate risk of progression to AML");
        assertEquals(CMMLPrognosticScoreInfoActivity.class, info(result).getClass());
    }

    @Test
    public void cpsEg() throws Exception {
        CpsEgActivity input = open(CpsEgActivity.class, "CPS+EG");
        choose(input, "Pretreatment clinical stage", "IIB", "Post-treatment pathologic stage", "I",
                "Oestrogen receptor status", "Negative", "Nuclear grade 3", "No");
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "CPS+EG", "2", "5-year disease-specific survival:");
        assertEquals(CpsEgInfoActivity.class, info(input).getClass());
    }

    @Test
    public void crpBellmunt() throws Exception {
        CBellmuntInputActivity input = open(CBellmuntInputActivity.class, "Bellmunt");
        pickSwitch(input, R.id.multiSwitchEcog, 1);
        pickSwitch(input, R.id.multiSwitchHemoglobin, 0);
        pickSwitch(input, R.id.multiSwitchLiver, 1);
        pickSwitch(input, R.id.multiSwitchProtein, 0);
        click(input, R.id.calculateButton);
        Activity result = follow(input);
        shows(result, "2", "Median overall survival:");
        assertEquals(CBellmuntInfoActivity.class, info(input).getClass());
    }

    @Test
    public void cts5() throws Exception {
        CTS5InputActivity input = open(CTS5InputActivity.class, "CTS5");
        type(input, R.id.ageET, "60");
        type(input, R.id.nodesET, "2");
        type(input, R.id.tumourSizeET, "20");
        pickSwitch(input, R.id.multiSwitchTumourGrade, 1);
        click(input, R.id.calculateBtn);
        Activity result = follow(input);
        shows(result, "4.07", "Risk group: High.");
        assertEquals(CTS5InfoActivity.class, info(input).getClass());
    }

    @Test
    public void eutos() throws Exception {
        EUTOSPrognosticScoreActivity input = open(EUTOSPrognosticScoreActivity.class, "EUTOS");
        type(input, R.id.eutos_etBloodBasophils, "2");
        type(input, R.id.eutos_etSpleenSize, "5");
        click(input, R.id.eutos_btnCalulate);
        String dialog = dialogText();
        assertTrue(dialog, dialog.contains("EUTOS score: 34") && dialog.contains("Risk: low risk"));
        assertEquals(EUTOSPrognosticInfoActivity.class, info(input).getClass());
    }

    @Test
    public void flipi() throws Exception {
        FLIPIActivity input = open(FLIPIActivity.class, "FLIPI");
        clickAll(input, R.id.flipi_btn_age_yes, R.id.flipi_btn_ann_yes, R.id.flipi_btn_haemoglobin_level_no,
                R.id.flipi_btn_node_no, R.id.flipi_btn_serum_yes);
        click(input, R.id.flipil_btnCalculate);
        Activity result = follow(input);
        shows(result, "3", "Poor risk", "52%", "36%");
        assertEquals(FLIPIInfoActivity.class, info(result).getClass());
    }

    @Test
    public void flipi2() throws Exception {
        FLIPI2Activity input = open(FLIPI2Activity.class, "FLIPI-2");
        clickAll(input, R.id.flipi_btn_age_yes, R.id.flipi_btn_bone_marrow_involvement_no, R.id.flipi_btn_haemoglobin_level_no,
                R.id.flipi_btn_largest_node_yes, R.id.flipi_btn_serum_microglobulin_no);
        click(input, R.id.flipi2_btnCalculate);
        Activity result = follow(input);
        shows(result, "2", "Intermediate risk");
        assertEquals("69%", ((android.widget.TextView) result.findViewById(R.id.flipi2_tvPFSpercent)).getText().toString());
        assertEquals("96%", ((android.widget.TextView) result.findViewById(R.id.flipi2_tvOSpercent)).getText().toString());
        assertEquals(FLIPI2InfoActivity.class, info(result).getClass());
    }

    @Test
    public void fongWithPdfPreview() throws Exception {
        FongActivity input = open(FongActivity.class, "Fong");
        org.robolectric.Shadows.shadowOf(input).clickMenuItem(R.id.action_info);
        idle();
        assertTrue(input.getSupportFragmentManager().findFragmentById(R.id.fragment_container_fong)
                instanceof com.melrorix.view.prognostic_scores.fong.FongInfoFragment);
        input.getSupportFragmentManager().popBackStackImmediate();
        idle();
        pickSwitch(input, R.id.multiSwitchPositiveNode, 1);
        pickSwitch(input, R.id.multiSwitchDiseaseFreeInterval, 1);
        pickSwitch(input, R.id.multiSwitchNoOfTumorsGtOne, 0);
        pickSwitch(input, R.id.multiSwitchPreOPCEA, 0);
        pickSwitch(input, R.id.multiSwitchLargestHepatic, 0);
        click(input, R.id.calculateButton);
        shows(input, "2", "5-year overall survival: 40%", "Risk: Low");
        assertTrue(input.getSupportFragmentManager().findFragmentById(R.id.fragment_container_fong)
                instanceof com.melrorix.view.prognostic_scores.fong.FongResultFragment);

        // share on the result asks for a patient id, then writes the PDF and previews it
        org.robolectric.Shadows.shadowOf(input).clickMenuItem(input.getDYNAMIC_SHARE_ID());
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.patientIdET)).setText("P-17");
        dialog.findViewById(R.id.tvContinue).performClick();
        waitUntil(() -> input.getSupportFragmentManager().findFragmentById(R.id.fragment_container_fong)
                instanceof com.melrorix.view.prognostic_scores.fong.pdf.FongPdfPreviewFragment
                && ((com.melrorix.view.prognostic_scores.fong.pdf.FongPdfPreviewFragment) input.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_fong)).getPdfFile() != null);
        com.melrorix.view.prognostic_scores.fong.pdf.FongPdfPreviewFragment preview =
                (com.melrorix.view.prognostic_scores.fong.pdf.FongPdfPreviewFragment) input.getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container_fong);
        assertTrue(preview.getPdfFile() + "", preview.getPdfFile() != null && preview.getPdfFile().length() > 0);
    }

    @Test
    public void germanHodgkin() throws Exception {
        GermanHodgkinLymphomaActivity input = open(GermanHodgkinLymphomaActivity.class, "GHSG");
        choose(input, "Stage", "Stage IIB", "Three or more nodal areas", "Yes", "Elevated ESR", "No",
                "Large mediastinal mass", "No", "Extranodal disease", "No");
        click(input, R.id.germanHodgkinCalculateBtn);
        Activity result = follow(input);
        shows(result, "Risk: Early stage, unfavourable  risk group");
        assertEquals(GermanHodgkinInfoActivity.class, info(result).getClass());
    }

    @Test
    public void advancedHodgkinIpi() throws Exception {
        IPIAdvancedHodgkinLymphomaActivity input = open(IPIAdvancedHodgkinLymphomaActivity.class, "IPS");
        clickAll(input, R.id.ahl_btn_male_yes, R.id.ahl_btn_years_of_age_yes, R.id.ahl_btn_albumin_no,
                R.id.ahl_btn_haemoglobin_level_no, R.id.ahl_btn_lymphocyte_no, R.id.ahl_btn_stage_iv_disease_yes,
                R.id.ahl_btn_white_blood_cell_count_no);
        click(input, R.id.ahl_btnCalculate);
        Activity result = follow(input);
        shows(result, "3", "60%", "78%");
        assertEquals(IPIAdvancedHodgkinLymphomaInfoActivity.class, info(result).getClass());
    }

    @Test
    public void imdc() throws Exception {
        IMDCPrognosticScoreActivity input = open(IMDCPrognosticScoreActivity.class, "IMDC");
        clickAll(input, R.id.imdc_btn_diagnosis_time_yes, R.id.imdc_btn_kps_80_no, R.id.imdc_btn_haemoglobin_yes,
                R.id.imdc_btn_calcium_no, R.id.imdc_btn_netrophil_no, R.id.imdc_btn_platelet_no);
        click(input, R.id.imdc_btnCalculate);
        Activity result = follow(input);
        shows(result, "2", "Intermediate prognosis", "22.5 months", "47%");
        assertEquals(IMDCPrognosticScoreInfoActivity.class, info(result).getClass());
    }

    @Test
    public void ipssR() throws Exception {
        IPSSRActivity input = open(IPSSRActivity.class, "IPSS-R");
        choose(input, "Cytogenetic risk", "Good", "Bone marrow blasts", "5% - 10%", "Haemoglobin", "8 - < 10",
                "Platelets", ">= 100", "Absolute neutrophil count", ">= 0.8");
        click(input, R.id.ipssrDoneBtn);
        Activity result = follow(input);
        shows(result, "4", "Intermediate", "Median survival : 3.0 years");
        assertEquals(IPSSRInfoActivity.class, info(result).getClass());
    }

    @Test
    public void lips3() throws Exception {
        LIPS3InputActivity input = open(LIPS3InputActivity.class, "LIPS-3");
        choose(input, "ECOG performance status", "Yes", "Baseline steroids", "No", "Neutrophil-to-lymphocyte", "Yes");
        click(input, R.id.lips3DoneBtn);
        Activity result = follow(input);
        shows(result, "2", "Intermediate", "One or two risk factors: 1-year overall survival 53.8%");
        // no risk factor: the favourable group and its survival from the published series
        LIPS3InputActivity none = open(LIPS3InputActivity.class, "LIPS-3");
        choose(none, "ECOG performance status", "No", "Baseline steroids", "No", "Neutrophil-to-lymphocyte", "No");
        click(none, R.id.lips3DoneBtn);
        shows(follow(none), "Favourable", "No risk factors: 1-year overall survival 78.2%");
        assertEquals(LIPS3InfoActivity.class, info(result).getClass());
    }

    @Test
    public void mds() throws Exception {
        MDSActivity input = open(MDSActivity.class, "MDS");
        choose(input, "Serum erythropoietin", "100 - 500", "Red blood cell transfusion", "< 2");
        click(input, R.id.mdsResultBtn);
        Activity result = follow(input);
        shows(result, "3", "Response group: High", "Probability of response: 74 %");
        assertEquals(MDSInfoActivity.class, info(result).getClass());
    }

    @Test
    public void mgus() throws Exception {
        MGUSActivity input = open(MGUSActivity.class, "MGUS");
        choose(input, "Serum M-protein", ">= 1.5 g/dL", "Type of M-protein", "IgG", "Serum free light chain ratio", "> 1.65");
        click(input, R.id.mgusResultBtn);
        Activity result = follow(input);
        shows(result, "Risk group: High-intermediate", "Absolute risk of progression at 20 years: 37%");
        assertEquals(MGUSInfoActivity.class, info(result).getClass());
    }

    @Test
    public void rIss() throws Exception {
        RISSActivity input = open(RISSActivity.class, "R-ISS");
        choose(input, "Serum beta2-microglobulin", "3.5 - < 5.5 mg/L", "Serum albumin", ">= 3.5 g/dL",
                "Chromosomal abnormalities", "Standard risk", "Serum LDH", "Normal");
        click(input, R.id.rissCalculateBtn);
        Activity result = follow(input);
        shows(result, "The patient is in stage II", "5-year overall survival: 62%");
        assertEquals(RISSInfoActivity.class, info(result).getClass());
    }

    @Test
    public void revisedIpi() throws Exception {
        RevisedIPIActivity input = open(RevisedIPIActivity.class, "R-IPI");
        clickAll(input, R.id.ripi_btn_gt_60_years_yes, R.id.ripi_btn_Stage_III_IV_yes, R.id.ripi_btn_ripi_LDH_no,
                R.id.ripi_btn_ECOG_no, R.id.ripi_btn_ripi_more_no);
        click(input, R.id.ripi_btnCalculate);
        Activity result = follow(input);
        shows(result, "2", "Good prognosis", "79%", "80%");
        assertEquals(RevisedIPIInfoActivity.class, info(result).getClass());
    }

    @Test
    public void riskBoneMarrow() throws Exception {
        RiskBoneMarrowActivity input = open(RiskBoneMarrowActivity.class, "Bone marrow");
        clickAll(input, R.id.rbm_btn_biopsy_yes, R.id.rbm_btn_wbc_count_no, R.id.rbm_btn_bone_age_yes,
                R.id.rbm_btn_haemoglobin_no, R.id.rbm_btn_iliac_or_inguinal_no, R.id.rbm_btn_b_symptoms_no);
        click(input, R.id.rbm_btnCalculate);
        Activity result = follow(input);
        shows(result, "1", "4.2%");
        assertEquals(RiskBoneMarrowInfoActivity.class, info(result).getClass());
    }

    @Test
    public void riskStratification() throws Exception {
        RiskStratificationActivity input = open(RiskStratificationActivity.class, "Risk stratification");
        assertEquals(RiskStratificationInfoActivity.class, info(input).getClass());
        click(input, R.id.rsl_btnSeminoma);
        assertEquals(SeminomaActivity.class, follow(input).getClass());
    }

    @Test
    public void sins() throws Exception {
        SinsInputActivity input = open(SinsInputActivity.class, "SINS");
        choose(input, "Location", "Mobile spine (C3-C6, L2-L4)", "Pain", "Mechanical pain", "Bone lesion", "Lytic",
                "Radiographic spinal alignment", "Normal alignment", "Vertebral body collapse", "< 50% collapse",
                "Posterolateral involvement", "Unilateral");
        click(input, R.id.calculateBtn);
        shows(follow(input), "10", "Indeterminate (possible impending) instability");
        assertEquals(SinsInfoActivity.class, info(input).getClass());
    }

    @Test
    public void ssign() throws Exception {
        SSIGNInputActivity input = open(SSIGNInputActivity.class, "SSIGN");
        choose(input, "Primary tumour", "pT3", "Regional lymph node", "pNx or pN0", "Distant metastases", "M0",
                "Tumour size", ">= 5 cm", "Nuclear grade", "3", "Histologic tumour necrosis", "Present");
        click(input, R.id.calculateBtn);
        shows(follow(input), "7", "5-year metastasis-free survival:");
        assertEquals(SSIGNInfoActivity.class, info(input).getClass());
    }

    @Test
    public void eutosResultAndSpleenLimitReadRight() {
        EUTOSPrognosticScoreActivity input = open(EUTOSPrognosticScoreActivity.class, "EUTOS");
        type(input, R.id.eutos_etBloodBasophils, "2");
        type(input, R.id.eutos_etSpleenSize, "5");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains("Risk: low risk\nChance of failing to reach complete "
                + "cytogenetic response at 18 months: 15%\n\nSee the information screen"));
        type(input, R.id.eutos_etSpleenSize, "51");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains("between 0 and 50 cm"));
    }

    @Test
    public void resultButtonsWaitForValidAnswers() {
        MDSActivity mds = open(MDSActivity.class, "MDS");
        assertEquals(false, mds.findViewById(R.id.mdsResultBtn).isEnabled());
        choose(mds, "Serum erythropoietin", "100 - 500", "Red blood cell transfusion", "< 2");
        assertEquals(true, mds.findViewById(R.id.mdsResultBtn).isEnabled());

        SinsInputActivity sins = open(SinsInputActivity.class, "SINS");
        assertEquals(false, sins.findViewById(R.id.calculateBtn).isEnabled());

        LIPS3InputActivity lips = open(LIPS3InputActivity.class, "LIPS-3");
        assertEquals(false, lips.findViewById(R.id.lips3DoneBtn).isEnabled());
        com.melrorix.view.mft.input.MFToolActivity mf = open(com.melrorix.view.mft.input.MFToolActivity.class, "Myelofibrosis prognostic tools");
        assertEquals(false, mf.findViewById(R.id.calculateBtn).isEnabled());
    }

    @Test
    public void eutosRefusesAnOutOfRangeSpleenOrBasophilCount() {
        EUTOSPrognosticScoreActivity input = open(EUTOSPrognosticScoreActivity.class, "EUTOS");
        type(input, R.id.eutos_etBloodBasophils, "2");
        type(input, R.id.eutos_etSpleenSize, "51");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.msg_eutos_sleepesize_invalid)));
        type(input, R.id.eutos_etBloodBasophils, "61");
        type(input, R.id.eutos_etSpleenSize, "50");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.msg_basophils_invalid)));
        type(input, R.id.eutos_etSpleenSize, "");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.alert_msg_num_val)));
        type(input, R.id.eutos_etSpleenSize, ".");
        click(input, R.id.eutos_btnCalulate);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.alert_msg_num_val)));
    }
}
