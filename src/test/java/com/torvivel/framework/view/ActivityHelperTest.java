package com.torvivel.framework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The framework's sharing hands its files to the other app. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    @Test
    public void sharingViaGmailAttachesTheFilesAsContentUris() throws Throwable {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File report = new File(activity.getCacheDir(), "report.pdf");
        try (FileWriter writer = new FileWriter(report)) {
            writer.write("%PDF-1.4");
        }
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/html");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(gmail, filter);

        ActivityHelper.shareViaGmail(activity, new ArrayList<>(Collections.singletonList(report.getPath())),
                new String[]{"doctor@example.com"}, null, null, "Report", "The report");

        Intent sent = shadowOf(activity).getNextStartedActivity();
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals("content", streams.get(0).getScheme());
        assertNotEquals(0, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
