package com.melrorix.view.breast_cancer.input;

import static org.junit.Assert.assertEquals;

import com.melrorix.view.breast_cancer.input.BreastCancerV2SupportEnums.HormoneTherapy;
import com.melrorix.vo.breast_cancer_v2.BCPResultVo;

import org.junit.Test;

/**
 * Survival with treatment row r is 100 * So(t) * exp(-exp(pi + c_r) * Hb(t)), where
 * So(t) = exp(-exp(mi) * Ho(t)), Ho(t) = exp(1.079863 ln t - 6.052919 + 0.3255321 sqrt t),
 * mi = 0.0698252 * ((age/10)^2 - 34.23391957), and Hb the ER-specific breast cancer baseline.
 */
public class BreastCancerV2CalculationLogicTest {

    private final BreastCancerV2CalculationLogic logic = new BreastCancerV2CalculationLogic();

    // ER+, age 50, 20 mm, 2 nodes, grade 2, symptomatic, HER2+, Ki67+, all four treatments (3rd gen).
    // pi = 34.53642*0.01125507 - 34.20342*0.01336542 + 0.7530729*(-0.06420397)
    //      + 0.7060723*0.18359409 + 0.746655*2 + 0.2413 + 0.14904 = 1.896497
    // mi = 0.0698252 * (25 - 34.23392) = -0.644760; So(5) = 0.985579, Hb(5) = 0.0196701
    private BCPResultVo erPositive(HormoneTherapy years) {
        return logic.calculate(50, 20, 2, 1, 1, 1, 2, 0, 1, 3, 1, 1, years);
    }

    @Test
    public void erPositiveSurvivalAndTreatmentBenefits() {
        double[] y05 = erPositive(HormoneTherapy.HORMONE_THERAPY_5_YEARS).getY05();
        // surgery only: 100 * 0.985579 * exp(-exp(1.896497) * 0.0196701)
        assertEquals(86.452195, y05[0], 1e-5);
        // hormone therapy: 100 * So(5) * (exp(-exp(pi - 0.3857) Hb) - exp(-exp(pi) Hb))
        assertEquals(3.702919, y05[1], 1e-5);
        // the benefits add up to survival with all four: c = -0.3857 - 0.446 - 0.3567 - 0.198
        assertEquals(95.381466, y05[0] + y05[1] + y05[2] + y05[3] + y05[4], 1e-5);
        // other causes: 100 * (1 - So(5))
        assertEquals(1.442130, y05[5], 1e-5);
        assertEquals(67.874344, erPositive(HormoneTherapy.HORMONE_THERAPY_5_YEARS).getY10()[0], 1e-5);
    }

    @Test
    public void radiotherapyLeavesOtherCauseMortalityAsItIs() {
        logic.setRadio(1);
        logic.setREnabled(1);
        // other causes: 100 * (1 - So(5)), as without radiotherapy
        assertEquals(1.442130, erPositive(HormoneTherapy.HORMONE_THERAPY_5_YEARS).getY05()[5], 1e-5);
    }

    @Test
    public void tenYearsOfHormoneTherapyLowerTheHazardFromYear11() {
        // 5 years: Hb(15) * exp(pi - 0.3857); 10 years: Hb(10) * exp(pi - 0.3857)
        // + (Hb(15) - Hb(10)) * exp(pi - 0.3857 - 0.26)
        assertEquals(10.381225, erPositive(HormoneTherapy.HORMONE_THERAPY_5_YEARS).getY15()[1], 1e-5);
        assertEquals(12.553648, erPositive(HormoneTherapy.HORMONE_THERAPY_10_YEARS).getY15()[1], 1e-5);
    }

    @Test
    public void erNegativeUsesItsOwnModelWithoutHormoneOrHer2NegativeTrastuzumabEffect() {
        // ER-, HER2-, age 50, 20 mm, 2 nodes, grade 3 (-> 1), screen-detected:
        // pi = 0.0089827*(50 - 56.32549) + 2.093446*(-0.06183203) + 0.6260541*(-0.11705656)
        //      + 1.129091 - 0.0762 = 0.793345; Hb(10) = exp(0.4707332/100 - 1.156036 - 0.351355) = 0.222532
        BCPResultVo vo = logic.calculate(50, 20, 2, 0, 0, 1, 3, 1, 1, 0, 1, 0,
                HormoneTherapy.HORMONE_THERAPY_5_YEARS);
        assertEquals(58.655944, vo.getY10()[0], 1e-5);
        assertEquals(0.0, vo.getY10()[1], 1e-12);
        assertEquals(0.0, vo.getY10()[3], 1e-12);
    }

    @Test
    public void gradeIsBinarizedOnlyWhenErNegative() {
        assertEquals(2.0, logic.binarizeGrade(1, 2.0), 0);
        assertEquals(1.0, logic.binarizeGrade(0, 2.0), 0);
        assertEquals(0.0, logic.binarizeGrade(0, 1.0), 0);
    }
}
