// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static class Factory extends androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory {
        public Factory() {
            super();
        }
    }
}
