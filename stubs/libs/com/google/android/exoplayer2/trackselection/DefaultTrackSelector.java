// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends androidx.media3.exoplayer.trackselection.DefaultTrackSelector {

    public DefaultTrackSelector(Context context) {
        super(context);
    }

    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }
}
