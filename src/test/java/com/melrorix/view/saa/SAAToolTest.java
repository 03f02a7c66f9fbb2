package com.melrorix.view.saa;

import static com.melrorix.testing.AppFlow.tapText;
import static com.melrorix.testing.AppFlow.find;
import static com.melrorix.testing.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.AlertDialog;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.saa.grading.SAAGradingActivity;
import com.melrorix.view.saa.grading.SAAGradingContract;
import com.melrorix.view.saa.grading.SAAGradingModel;
import com.melrorix.view.saa.premedication.SAAPreMedicationActivity;
import com.melrorix.view.saa.result.SAAPdfViewActivity;
import com.melrorix.view.saa.result.SAAResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SAAToolTest {

    static Activity openTool() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SAAInputActivity.class)
                .putExtra("ActiivityName", "SAAInputActivity").putExtra("ScreenName", "SAA tool");
        Activity a = AppFlow.start(intent);
        AppFlow.waitUntil(() -> screen(a).contains("Pegaspargase"), 10000);
        return a;
    }

    /** Taps the option showing text in the question row at position (rows repeat "Yes" and "No"). */
    static void answer(Activity tool, int position, String text) {
        androidx.recyclerview.widget.RecyclerView rows = tool.findViewById(R.id.inputSAAItemsRV);
        screen(tool);
        find(rows.findViewHolderForAdapterPosition(position).itemView, text).performClick();
        AppFlow.idle();
    }

    /** The Intent as the other activity gets it on a device: written to a Parcel and read back (a copy). */
    public static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    static String result(Activity tool) {
        tool.findViewById(R.id.saaResultBtn).performClick();
        Activity result = AppFlow.next(tool);
        assertEquals(SAAResultActivity.class, result.getClass());
        return ((TextView) result.findViewById(R.id.saaResultTV)).getText().toString();
    }

    @Test
    public void activityLevelAndReactionGradeGiveTheirOwnRecommendations() {
        Activity tool = openTool();
        tapText(tool, "Crisantaspase");
        tapText(tool, "No");
        // the path is not finished until the activity level is answered
        assertTrue(!tool.findViewById(R.id.saaResultBtn).isEnabled());
        tapText(tool, "Below 0.1 IU/mL");
        assertTrue(result(tool).startsWith("A nadir SAA below 0.1 IU/mL without a clinical reaction suggests silent inactivation of Crisantaspase."));

        Activity again = openTool();
        tapText(again, "Pegaspargase");
        answer(again, 1, "Yes");   // hypersensitivity reaction
        answer(again, 2, "No");    // no grading tool
        answer(again, 3, "Yes");   // full dose given
        answer(again, 4, "Grade 1–2");
        answer(again, 5, "No");    // no SAA testing
        assertTrue(result(again).startsWith("Mild (grade 1–2) reaction to Pegaspargase, without SAA testing."));
    }

    @Test
    public void aReactionIsGradedWithTheGradingToolAndItsGradeIsApplied() {
        Activity tool = openTool();
        tapText(tool, "Pegaspargase");
        answer(tool, 1, "Yes");    // hypersensitivity reaction leads to the grade row
        answer(tool, 2, "Yes");    // grade with the tool
        screen(tool);
        View calculate = find(tool.getWindow().getDecorView(), "Calculate grade");
        ((View) calculate.getParent()).performClick();   // the panel around the label takes the tap
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(tool).getNextStartedActivityForResult();
        Activity grading = AppFlow.start(parceled(forResult.intent));
        assertEquals(SAAGradingActivity.class, grading.getClass());
        ViewGroup criteria = grading.findViewById(R.id.inputSAAItemsRV);
        screen(grading);
        find(criteria.getChildAt(2), "Yes").performClick();   // bronchospasm, IV intervention: grade 3
        AppFlow.idle();
        grading.findViewById(R.id.saaSaveGradingBtn).performClick();
        AppFlow.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        shadowOf(tool).receiveResult(forResult.intent, shadowOf(grading).getResultCode(), parceled(shadowOf(grading).getResultIntent()));
        AppFlow.idle();
        assertTrue(screen(tool).contains("Calculated Grade is : 3"));

        answer(tool, 3, "Yes");    // full dose given: the grade 3 preselects "Grade 3–4"
        answer(tool, 5, "No");     // no SAA testing
        assertTrue(result(tool).startsWith("Severe (grade 3–4) reaction to Pegaspargase: do not give Pegaspargase again."));
    }

    /** Answers for Pegaspargase and opens the result. */
    static Activity openResult() {
        Activity tool = openTool();
        tapText(tool, "Pegaspargase");
        tapText(tool, "No");
        tapText(tool, "Not measured");
        tool.findViewById(R.id.saaResultBtn).performClick();
        return AppFlow.next(tool);
    }

    /** Answers for Pegaspargase, opens the result and taps share: the result and the PDF screen, its report built. */
    static Activity[] openPdf() {
        Activity result = openResult();
        result.findViewById(R.id.ivShare).performClick();
        Activity pdf = AppFlow.next(result);
        assertEquals(SAAPdfViewActivity.class, pdf.getClass());
        AppFlow.waitUntil(() -> pdf.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE, 10000);
        return new Activity[] {result, pdf};
    }

    @Test
    public void shareOnResultBuildsTheSaaPdf() {
        Activity pdf = openPdf()[1];
        File file = new File(pdf.getCacheDir(), "SAA Assessment.pdf");
        assertTrue(file.length() > 0);
    }

    @Test
    public void theReportOpenedAgainAfterTheCacheIsClearedIsBuiltAnew() {
        Activity[] screens = openPdf();
        File file = new File(screens[1].getCacheDir(), "SAA Assessment.pdf");
        assertTrue(file.delete());   // the app's cache is cleared
        screens[1].finish();
        screens[0].findViewById(R.id.ivShare).performClick();
        Activity again = AppFlow.next(screens[0]);
        AppFlow.waitUntil(() -> again.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE && file.length() > 0, 10000);
    }

    @Test
    public void theSaaPdfIsBuiltWhileTheScreenThreadIsBusy() throws Exception {
        Activity result = openResult();
        result.findViewById(R.id.ivShare).performClick();
        File file = new File(result.getCacheDir(), "SAA Assessment.pdf");
        file.delete();
        // the PDF screen is created, then its thread is kept busy (not idled): the report is still written
        org.robolectric.android.controller.ActivityController<SAAPdfViewActivity> pdf =
                org.robolectric.Robolectric.buildActivity(SAAPdfViewActivity.class, AppFlow.nextIntent(result)).create();
        long end = System.currentTimeMillis() + 10000L * AppFlow.SLOW_MACHINE_FACTOR;
        while (file.length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(file.length() > 0);
        pdf.start().resume().visible();
        AppFlow.waitUntil(() -> pdf.get().findViewById(R.id.ivShare).getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void gradingTakesTheHighestGradeAnsweredYes() {
        Activity tool = openTool();
        SAAInputViewModel vm = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) tool).get(SAAInputViewModel.class);
        Bundle input = new Bundle();
        input.putSerializable("saaInputs", vm.getAllUserInputsToSAAList());
        input.putSerializable("saaGradingInput", vm.getGradingList());
        SAAGradingContract contract = new SAAGradingContract();
        Activity grading = AppFlow.start(contract.createIntent(tool, input));
        assertEquals(SAAGradingActivity.class, grading.getClass());
        screen(grading);
        // nothing answered yes: no grade can be set
        assertTrue(!grading.findViewById(R.id.saaSaveGradingBtn).isEnabled());
        ViewGroup rows = grading.findViewById(R.id.inputSAAItemsRV);
        find(rows.getChildAt(1), "Yes").performClick();   // oral intervention indicated: grade 2
        find(rows.getChildAt(2), "Yes").performClick();   // bronchospasm, IV intervention: grade 3
        AppFlow.idle();
        grading.findViewById(R.id.saaSaveGradingBtn).performClick();
        AppFlow.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        StringBuilder b = new StringBuilder();
        AppFlow.collectTexts(dialog.getWindow().getDecorView(), b);
        assertTrue(b.toString(), b.toString().contains("Grade calculated is 3"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertTrue(grading.isFinishing());
        Bundle back = contract.parseResult(shadowOf(grading).getResultCode(), shadowOf(grading).getResultIntent());
        assertEquals(3, back.getInt("calculatedGrade"));
    }

    @Test
    public void premedicationAndInfoOpenFromTheTool() {
        Activity tool = openTool();
        tool.findViewById(R.id.clPremedicationGuidance).performClick();
        Activity premed = AppFlow.next(tool);
        assertEquals(SAAPreMedicationActivity.class, premed.getClass());
        android.webkit.WebView web = premed.findViewById(R.id.saaPremedicationDescriptionWV);
        assertEquals("file:///android_asset/SAA/SAAPremedicationContent.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(tool).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(tool);
        assertEquals(SAAInfoActivity.class, info.getClass());
        assertTrue(screen(info).contains("References"));
    }
}
