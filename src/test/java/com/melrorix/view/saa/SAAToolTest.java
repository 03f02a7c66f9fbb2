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

    @Test
    public void productAndReactionGiveTheRecommendationWithTheProductName() {
        Activity tool = openTool();
        tapText(tool, "Crisantaspase");
        // the path is not finished until the reaction question is answered
        assertTrue(!tool.findViewById(R.id.saaResultBtn).isEnabled());
        tapText(tool, "Yes");
        tool.findViewById(R.id.saaResultBtn).performClick();
        Activity result = AppFlow.next(tool);
        assertEquals(SAAResultActivity.class, result.getClass());
        String texts = screen(result);
        assertEquals("Crisantaspase - Recommendations are not bundled with this build.",
                ((TextView) result.findViewById(R.id.saaResultTV)).getText().toString());
        assertTrue(texts, texts.contains("Hypersensitivity reaction"));
    }

    @Test
    public void shareOnResultBuildsTheSaaPdf() {
        Activity tool = openTool();
        tapText(tool, "Pegaspargase");
        tapText(tool, "No");
        tool.findViewById(R.id.saaResultBtn).performClick();
        Activity result = AppFlow.next(tool);
        result.findViewById(R.id.ivShare).performClick();
        Activity pdf = AppFlow.next(result);
        assertEquals(SAAPdfViewActivity.class, pdf.getClass());
        AppFlow.waitUntil(() -> pdf.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE, 10000);
        File file = new File(pdf.getCacheDir(), "SAA Assessment.pdf");
        assertTrue(file.length() > 0);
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
