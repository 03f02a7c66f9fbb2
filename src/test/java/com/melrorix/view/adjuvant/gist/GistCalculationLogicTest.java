package com.melrorix.view.adjuvant.gist;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GistCalculationLogicTest {

    private final GistCalculationLogic logic = new GistCalculationLogic(RuntimeEnvironment.getApplication());

    // [mitoses <=5 / >5 per 50 HPF][size <=2, 2-5, 5-10, >10 cm][gastric, jejunum/ileum, duodenum, rectum]
    private static final String[][][] TABLE = {
            {{"0%", "0%", "0%", "0%"}, {"1.9%", "4.3%", "8.3%", "8.5%"},
                    {"3.6%", "24%", "34%", "57%"}, {"12%", "52%", "34%", "57%"}},
            {{"0%", "50%", "", "54%"}, {"16%", "73%", "50%", "52%"},
                    {"55%", "85%", "86%", "71%"}, {"86%", "90%", "86%", "71%"}}};

    @Test
    public void riskOfProgressionFollowsTheTable() {
        for (int m = 0; m < 2; m++)
            for (int s = 0; s < 4; s++)
                for (int l = 0; l < 4; l++)
                    assertEquals("m" + m + " s" + s + " l" + l, TABLE[m][s][l], logic.calculateGIST(m, s, l, 0));
    }

    @Test
    public void ruptureOrMissingAnswerGivesNoPercentage() {
        assertEquals("-", logic.calculateGIST(1, 3, 0, 1));
        assertEquals("", logic.calculateGIST(-1, 1, 0, 0));
    }

    @Test
    public void categoryBandsAreLowUnder10AndHighAbove50() {
        assertEquals("Low", logic.getRiskCategory("8.5%"));
        assertEquals("Intermediate", logic.getRiskCategory("12%"));
        assertEquals("Intermediate", logic.getRiskCategory("50%"));
        assertEquals("High", logic.getRiskCategory("52%"));
    }
}
