// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = androidx.media3.common.Player.STATE_IDLE;
    int STATE_BUFFERING = androidx.media3.common.Player.STATE_BUFFERING;
    int STATE_READY = androidx.media3.common.Player.STATE_READY;
    int STATE_ENDED = androidx.media3.common.Player.STATE_ENDED;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }
    }

    void addListener(Listener listener);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getDuration();

    long getCurrentPosition();

    int getCurrentWindowIndex();

    void stop();

    void release();
}
