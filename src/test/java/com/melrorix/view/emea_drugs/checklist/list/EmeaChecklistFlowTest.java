package com.melrorix.view.emea_drugs.checklist.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A checklist link opens the checklist (from the checklist files host); a section shows its
 * questions; an answered question shows in the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class EmeaChecklistFlowTest {

    private static String shown(Activity activity) {
        return com.melrorix.view.GuideScreens.texts(activity);
    }

    @Test
    public void aChecklistLinkShowsItsQuestionsAndTheSummaryShowsTheAnswer() {
        AppFlow.signIn();
        // the Intent BaseLightWeightActivity.openEmeaChecklist builds for "melrorix://checklist/sample_checklist"
        Activity checklist = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BaseEmeaChecklistActivity.class)
                .putExtra("openHCPfromDeeplink", true)
                .putExtra("checklistDeepLinkParams", new String[] {"checklist", "sample_checklist"}));
        AppFlow.waitUntil(() -> shown(checklist).contains("Patient selection"), 15000);
        assertTrue(shown(checklist).contains("Before you prescribe"));

        // tapping a section opens its items
        RecyclerView sections = checklist.findViewById(R.id.rvChecklist);
        sections.getChildAt(0).findViewById(R.id.tvChecklistTitle).performClick();
        AppFlow.waitUntil(() -> shown(checklist).contains("Confirmed diagnosis"), 10000);
        String items = shown(checklist);
        assertTrue(items, items.contains("Baseline tests completed"));
        assertTrue(items, items.contains("Yes"));

        // answering a question and coming back makes the summary available
        firstWithText(checklist.getWindow().getDecorView(), "Yes").performClick();
        AppFlow.click(checklist, R.id.btnDone);
        AppFlow.waitUntil(() -> shown(checklist).contains("Summary"), 10000);
        AppFlow.click(checklist, R.id.btnViewSummary);
        AppFlow.waitUntil(() -> shown(checklist).contains("Share"), 10000);
        String summary = shown(checklist);
        assertTrue(summary, summary.contains("Confirmed diagnosis") && summary.contains("Yes"));
    }

    private static View firstWithText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = firstWithText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
