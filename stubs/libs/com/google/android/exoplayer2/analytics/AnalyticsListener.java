// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    /** When and where in the playback an event happened. */
    final class EventTime {
        public final long realtimeMs;
        public final int windowIndex;
        public final long eventPlaybackPositionMs;

        public EventTime(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime t) {
            realtimeMs = t.realtimeMs;
            windowIndex = t.windowIndex;
            eventPlaybackPositionMs = t.eventPlaybackPositionMs;
        }
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }
}
