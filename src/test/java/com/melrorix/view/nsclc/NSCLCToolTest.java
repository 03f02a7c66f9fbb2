package com.melrorix.view.nsclc;

import static com.melrorix.testing.AppFlow.tapText;
import static com.melrorix.testing.AppFlow.layOut;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NSCLCToolTest {

    static Activity openTool() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NSCLCToolActivity.class)
                .putExtra("ActiivityName", "NSCLCToolActivity").putExtra("ScreenName", "NSCLC");
        return AppFlow.start(intent);
    }

    /** Opens EGFR first line for a race, goes to the Trials tab and pages through every trial the file gives. */
    static String egfrFirstLineTrials(String race) {
        return trials(race);
    }

    /** Taps the choices on the tool, goes to the Trials tab and pages through every trial the file gives. */
    static String trials(String... choices) {
        Activity tool = openTool();
        for (String choice : choices) {
            tapText(tool, choice);
        }
        tapText(tool, "Calculate");
        Activity result = AppFlow.next(tool);
        tapText(result, "Trials");
        StringBuilder all = new StringBuilder(AppFlow.screen(result));
        for (int i = 0; i < 10; i++) {
            View right = result.findViewById(com.melrorix.core.R.id.newNSCLCBottomLayout)
                    .findViewById(com.melrorix.core.R.id.tvRightTitle);
            if (right.getVisibility() != View.VISIBLE) {
                break;
            }
            AppFlow.tap(right, 1100);
            all.append(AppFlow.screen(result));
        }
        return all.toString();
    }

    @Test
    public void egfrFirstLineTrialsAndHazardRatiosFollowTheRace() {
        String asian = egfrFirstLineTrials("Asian");
        assertTrue(asian, asian.contains("EGFR - First line") && asian.contains("FLAURA") && asian.contains("LUX-Lung 6"));
        assertTrue(asian, !asian.contains("EURTAC"));
        // FLAURA's overall ratio, then only the race the user chose
        assertTrue(asian, asian.contains("PFS, overall\n  0.46\n  0.37-0.57\n  Asian\n  0.55\n  0.42-0.72"));
        String nonAsian = egfrFirstLineTrials("Non-Asian");
        assertTrue(nonAsian, nonAsian.contains("EURTAC") && !nonAsian.contains("LUX-Lung 6"));
        assertTrue(nonAsian, nonAsian.contains("PFS, overall\n  0.46\n  0.37-0.57\n  Non-Asian\n  0.34\n  0.23-0.50"));
    }

    @Test
    public void singleArmTrialsWithAnIntracranialResponseOpen() {
        String ros1First = trials("ROS1", "First line");
        assertTrue(ros1First, ros1First.contains("Drilon et al. Lancet Oncol, 2020") && ros1First.contains("Lim SM. et al. JCO, 2017"));
        String ros1Second = trials("ROS1", "Second line");
        assertTrue(ros1Second, ros1Second.contains("Shaw et al. Lancet Oncol, 2019") && ros1Second.contains("TRIDENT-1"));
        String alkSecond = trials("ALK", "Second line");
        assertTrue(alkSecond, alkSecond.contains("Solomon et al. Lancet Oncol, 2018"));
    }

    @Test
    public void alkThirdLineHasNoTrialsAndRos1OffersTwoLines() {
        Activity tool = openTool();
        tapText(tool, "ROS1");
        layOut(tool);
        assertTrue(!AppFlow.texts(tool).contains("Third line"));
        tapText(tool, "ALK");
        tapText(tool, "Third line");
        tapText(tool, "Calculate");
        Activity result = AppFlow.next(tool);
        layOut(result);
        String texts = AppFlow.texts(result);
        assertTrue(texts, texts.contains("ALK - Third line"));
        assertTrue(texts, texts.contains(result.getString(com.melrorix.core.R.string.str_nsclc_no_trials)));
    }

    @Test
    public void biomarkerGuidelineAndInfoOpenFromTheTool() {
        Activity tool = openTool();
        tool.findViewById(com.melrorix.core.R.id.clBiomakerGuildLine).performClick();
        Activity guideline = AppFlow.next(tool);
        assertTrue(guideline instanceof com.melrorix.view.nsclc.guideLine.NSCLCBiomarkerGuidelineActivity);
        layOut(guideline);
        assertTrue(AppFlow.texts(guideline).contains("Biomarker testing guidelines"));

        org.robolectric.Shadows.shadowOf(tool).clickMenuItem(com.melrorix.core.R.id.action_info);
        Activity info = AppFlow.next(tool);
        assertTrue(info instanceof NSCLCInfoActivity);
        layOut(info);
        assertTrue(AppFlow.texts(info).contains("NCCN Clinical Practice Guidelines in Oncology: Non-Small Cell Lung Cancer"));
        // the guideline link comes from the server's NSCLCTool row
        String link = info.getString(com.melrorix.core.R.string.server_url) + "files/nsclc-therapy-guideline.html";
        TextView guidelineInfo = info.findViewById(com.melrorix.core.R.id.nsclcGuidelineInfoTV);
        AppFlow.waitUntil(() -> guidelineInfo.getText().toString().contains(link), 10000);
        assertTrue(guidelineInfo.getText().toString(), guidelineInfo.getText().toString().equals("For the full guideline, see " + link));
        // the same row shows the therapy-manager entry on the tool
        AppFlow.waitUntil(() -> tool.findViewById(com.melrorix.core.R.id.clTherapyManager).getVisibility() == View.VISIBLE, 10000);
        layOut(tool);
        assertTrue(AppFlow.texts(tool).contains("Therapy management"));
    }
}
