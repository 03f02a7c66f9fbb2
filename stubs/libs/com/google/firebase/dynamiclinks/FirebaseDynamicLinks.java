// Stand-in for firebase-dynamic-links (no registry serves it): links are built locally as long
// links (no shortening service is reached), and an incoming intent yields a pending link only
// when it carries such a long link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** Succeeds with null when the intent holds no dynamic link. */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return getDynamicLink(data);
    }

    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Uri dynamicLinkUri) {
        PendingDynamicLinkData result = null;
        if (dynamicLinkUri != null && dynamicLinkUri.isHierarchical()) {
            String link = dynamicLinkUri.getQueryParameter("link");
            if (link != null && !link.isEmpty()) {
                int minVersion = 0;
                try {
                    String amv = dynamicLinkUri.getQueryParameter("amv");
                    if (amv != null) minVersion = Integer.parseInt(amv);
                } catch (NumberFormatException ignored) {
                    // no minimum version
                }
                result = new PendingDynamicLinkData(Uri.parse(link), minVersion, System.currentTimeMillis());
            }
        }
        return Tasks.forResult(result);
    }
}
