package com.melrorix.view.ctcae;

import static com.melrorix.testing.AppFlow.clickRow;
import static com.melrorix.testing.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CTCAETest {

    static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CTCAEActivity.class)
                .putExtra("module", "").putExtra("subModule", "").putExtra("ActiivityName", "CTCAEActivity")
                .putExtra("is_version_5", true).putExtra("ScreenName", "CTCAE");
        return AppFlow.start(intent);
    }

    @Test
    public void tappingATermShowsItsGrades() {
        Activity a = open();
        ListView terms = a.findViewById(R.id.ajccl_lvSection);
        assertEquals("Alopecia", terms.getAdapter().getItem(1).toString());
        clickRow(terms, 1);
        Activity type = AppFlow.next(a);
        assertEquals(CTCAETypeActivity.class, type.getClass());
        String texts = screen(type);
        assertTrue(texts, texts.contains("Grade 2\n  Hair loss of >=50% normal for that individual that is readily apparent to others"));
    }

    @Test
    public void categoryTabListsCategoriesAndTheirTerms() {
        Activity a = open();
        ((RadioButton) a.findViewById(R.id.ssll_rdbtnCategory)).performClick();
        AppFlow.idle();
        ListView cats = a.findViewById(R.id.ajccl_lvCategoryItems);
        assertEquals(4, cats.getAdapter().getCount());
        clickRow(cats, 0);
        Activity cat = AppFlow.next(a);
        assertEquals(CTCAECategoryActivity.class, cat.getClass());
        assertTrue(screen(cat).contains("Anemia"));
        ListView catTerms = cat.findViewById(R.id.ajccl_lvSection);
        int anemia = -1;
        for (int i = 0; i < catTerms.getAdapter().getCount(); i++) {
            if ("Anemia".equals(catTerms.getAdapter().getItem(i).toString())) anemia = i;
        }
        clickRow(catTerms, anemia);
        Activity type = AppFlow.next(cat);
        assertEquals(CTCAETypeActivity.class, type.getClass());
        assertTrue(screen(type).contains("Grade 1"));
    }
}
