// Stand-in for firebase-dynamic-links (no registry serves it): the deep link an opened dynamic
// link carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {

    private final Uri link;
    private final int minimumAppVersion;
    private final long clickTimestamp;

    public PendingDynamicLinkData(@Nullable Uri link, int minimumAppVersion, long clickTimestamp) {
        this.link = link;
        this.minimumAppVersion = minimumAppVersion;
        this.clickTimestamp = clickTimestamp;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }

    public int getMinimumAppVersion() {
        return minimumAppVersion;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }
}
