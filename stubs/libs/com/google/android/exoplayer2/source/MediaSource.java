// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.source;

public class MediaSource {

    private final androidx.media3.exoplayer.source.MediaSource source;

    public MediaSource(androidx.media3.exoplayer.source.MediaSource source) {
        this.source = source;
    }

    public androidx.media3.exoplayer.source.MediaSource getMedia3Source() {
        return source;
    }
}
