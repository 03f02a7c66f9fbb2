package com.melrorix.view;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.melrorix.core.R;
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Seminoma and non-seminoma risk pages, opened from the germ cell risk stratification screen. */
@RunWith(RobolectricTestRunner.class)
public class GermCellScreensTest {

    @Test
    public void seminomaAndNonSeminomaShowTheirBundledPages() throws Exception {
        RiskStratificationActivity risk = open(RiskStratificationActivity.class, "Risk stratification");
        click(risk, R.id.rsl_btnSeminoma);
        Activity seminoma = follow(risk);
        assertEquals(SeminomaActivity.class, seminoma.getClass());
        WebView page = seminoma.findViewById(R.id.sl_wvHtmlInfo);
        assertEquals("file:///android_asset/RiskStratificationSemicoma.html", shadowOf(page).getLastLoadedUrl());
        click(risk, R.id.rsl_btnNonSeminoma);
        Activity non = follow(risk);
        assertEquals(NonSeminomaActivity.class, non.getClass());
        assertEquals("file:///android_asset/RiskStratificationNonSemicoma.html",
                shadowOf((WebView) non.findViewById(R.id.nsl_wvHtmlInfo)).getLastLoadedUrl());
    }
}
