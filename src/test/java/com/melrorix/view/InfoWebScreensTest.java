package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class InfoWebScreensTest {

    @Test
    public void infoAndWebScreensShowThePageTheirCallerNames() throws Exception {
        AppFlow.signIn();
        // the SPC details' info menu: a bundled page
        Activity info = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("KEY_INFO_NAME", "SPCInfoDetail.html"));
        WebView infoPage = info.findViewById(R.id.inf_wvHtmlInfo);
        assertEquals("file:///android_asset/SPCInfoDetail.html", shadowOf(infoPage).getLastLoadedUrl());
        try (InputStream page = info.getAssets().open("SPCInfoDetail.html")) {
            assertTrue(page.read() != -1);
        }
        assertTrue(AppFlow.texts(info).contains(info.getString(R.string.information_icon)));

        // a drug's web link, as the drug screens pass it
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/usdrug-1.html";
        Activity web = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.item_url), url));
        WebView webPage = web.findViewById(R.id.nfwvl_wvNewsFeed);
        assertEquals(url, shadowOf(webPage).getLastLoadedUrl());
    }
}
