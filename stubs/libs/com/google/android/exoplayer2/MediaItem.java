// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    private final androidx.media3.common.MediaItem item;

    private MediaItem(androidx.media3.common.MediaItem item) {
        this.item = item;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(androidx.media3.common.MediaItem.fromUri(uri));
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(androidx.media3.common.MediaItem.fromUri(uri));
    }

    public androidx.media3.common.MediaItem getMedia3Item() {
        return item;
    }
}
