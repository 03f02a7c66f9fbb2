// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2;

public final class C {

    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING =
            androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
    public static final long TIME_UNSET = androidx.media3.common.C.TIME_UNSET;

    private C() {
    }
}
