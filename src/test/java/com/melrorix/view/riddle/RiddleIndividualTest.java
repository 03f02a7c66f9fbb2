package com.melrorix.view.riddle;

import static com.melrorix.view.GuideScreens.dialogTexts;
import static com.melrorix.view.GuideScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A riddle (quiz) opened by its deep link: melrorix://riddle/individual/<id>. */
@RunWith(RobolectricTestRunner.class)
public class RiddleIndividualTest {

    /** The Intent BaseLightWeightActivity builds for the riddle deep link. */
    private static BaseRiddleIndividualActivity openRiddle(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseRiddleIndividualActivity.class)
                .putExtra("subModule", id);
        BaseRiddleIndividualActivity riddle = Robolectric.buildActivity(BaseRiddleIndividualActivity.class, intent).setup().get();
        AppFlow.idle();
        return riddle;
    }

    /** What the quiz page sends to the app through the bridge the screen gives it. */
    private static void pageSends(BaseRiddleIndividualActivity riddle, String json) throws Exception {
        WebView page = riddle.findViewById(R.id.webViewRiddle);
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidHandler");
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, json);
        AppFlow.idle();
    }

    @Test
    public void userOpensARiddleAndLeavesBeforeStarting() {
        BaseRiddleIndividualActivity riddle = openRiddle("q42");
        WebView page = riddle.findViewById(R.id.webViewRiddle);
        assertEquals("https://www.riddle.com/embed/a/q42", shadowOf(page).getLastLoadedUrl());

        riddle.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(riddle.isFinishing());
    }

    @Test
    public void leavingAStartedQuizAsksFirst_aFinishedOneLeavesAtOnce() throws Exception {
        BaseRiddleIndividualActivity riddle = openRiddle("q42");
        pageSends(riddle, "{\"action\":\"CoreMetrics\",\"name\":\"Start\"}");

        riddle.getOnBackPressedDispatcher().onBackPressed();
        AppFlow.idle();
        assertFalse(riddle.isFinishing());
        assertTrue(dialogTexts(), dialogTexts().contains("Leave the quiz?"));
        Dialog alert = ShadowDialog.getLatestDialog();
        tap(alert.getWindow().getDecorView(), "Cancel");
        assertFalse(riddle.isFinishing());
        riddle.getOnBackPressedDispatcher().onBackPressed();
        AppFlow.idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit");
        assertTrue(riddle.isFinishing());

        // the result block reached: back leaves without asking
        riddle = openRiddle("q43");
        pageSends(riddle, "{\"action\":\"CoreMetrics\",\"name\":\"Start\"}");
        pageSends(riddle, "{\"blockType\":\"ResultBuilder\",\"blockTypeGroup\":\"Result\",\"resultScore\":3,\"resultTotalScore\":5}");
        riddle.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(riddle.isFinishing());
    }
}
