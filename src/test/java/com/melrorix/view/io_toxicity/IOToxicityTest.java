package com.melrorix.view.io_toxicity;

import static com.melrorix.testing.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.ImmunotherapyToxicityDetailActivity;
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelListActivity;
import com.melrorix.view.io_toxicity.tools_list.IOToxicityToolListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IOToxicityTest {

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("subModule", "")
                .putExtra("ActiivityName", "IOToxicityToolListActivity").putExtra("ScreenName", "IO toxicity")
                .putExtra("IS_TOXICITY_LABEL", cls == IOToxicityLabelListActivity.class);
    }

    @Test
    public void toolListOpensTheGradesOfATerm() {
        Activity list = AppFlow.start(intent(IOToxicityToolListActivity.class));
        RecyclerView rv = list.findViewById(R.id.io_toxicity_tool_lvItems);
        AppFlow.waitUntil(() -> rv.getAdapter() != null, 10000);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        StringBuilder first = new StringBuilder();
        AppFlow.collectTexts(row.itemView, first);
        assertTrue(first.toString(), first.toString().contains("Diarrhea"));   // sorted by term
        row.itemView.performClick();
        Activity detail = AppFlow.next(list);
        assertEquals(ImmunotherapyToxicityDetailActivity.class, detail.getClass());
        String texts = screen(detail);
        assertTrue(texts, texts.contains("Grade 2\n  Increase of 4 - 6 stools per day over baseline"));
    }

    @Test
    public void labelListShowsTheToolRowAndTheServersLabels() {
        Activity labels = AppFlow.start(intent(IOToxicityLabelListActivity.class));
        AppFlow.waitUntil(() -> screen(labels).contains("Immune-related adverse events: quick guide"), 10000);
        assertTrue(screen(labels).contains("IO toxicity"));
    }
}
