package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melrorix.common.DeepLinkRouterActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfLinkTest {

    @Test
    public void aPdfLinkDownloadsThePdfShowsItAndOffersToShareIt() throws Exception {
        AppFlow.signIn();
        String link = RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/dosing-guide.pdf";
        Activity router = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), DeepLinkRouterActivity.class)
                .putExtra("url", link));
        Activity pdf = AppFlow.next(router);
        assertEquals(PdfViewActivity.class, pdf.getClass());

        File saved = new File(CommonUtills.getCMSSdcardpath(pdf, "SPCImages"), "dosing-guide.pdf");
        AppFlow.waitUntil(saved::exists, 10000);
        AppFlow.waitUntil(() -> saved.length() > 0, 10000);
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));

        AppFlow.click(pdf, R.id.ivShare);
        Intent chooser = org.robolectric.Shadows.shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
    }
}
