// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** A player backed by a media3 ExoPlayer; listeners are adapted to media3's. */
public class ExoPlayer implements Player {

    private final androidx.media3.exoplayer.ExoPlayer player;

    ExoPlayer(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    /** The media3 player doing the work, e.g. for a media3 PlayerView. */
    public androidx.media3.exoplayer.ExoPlayer getMedia3Player() {
        return player;
    }

    public static final class Builder {
        private final androidx.media3.exoplayer.ExoPlayer.Builder builder;

        public Builder(Context context) {
            builder = new androidx.media3.exoplayer.ExoPlayer.Builder(context);
        }

        public Builder setSeekBackIncrementMs(long ms) {
            builder.setSeekBackIncrementMs(ms);
            return this;
        }

        public Builder setSeekForwardIncrementMs(long ms) {
            builder.setSeekForwardIncrementMs(ms);
            return this;
        }

        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            builder.setRenderersFactory(renderersFactory);
            return this;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            builder.setTrackSelector(trackSelector);
            return this;
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            builder.setLoadControl(loadControl);
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(builder.build());
        }
    }

    public void addMediaSource(MediaSource mediaSource) {
        player.addMediaSource(mediaSource.getMedia3Source());
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        player.addAnalyticsListener(new androidx.media3.exoplayer.analytics.AnalyticsListener() {
            @Override
            public void onPlaybackStateChanged(EventTime eventTime, int state) {
                listener.onPlaybackStateChanged(new AnalyticsListener.EventTime(eventTime), state);
            }
        });
    }

    @Override
    public void addListener(Listener listener) {
        player.addListener(new androidx.media3.common.Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                listener.onPlaybackStateChanged(playbackState);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listener.onIsPlayingChanged(isPlaying);
            }
        });
    }

    public void setVideoScalingMode(int videoScalingMode) {
        player.setVideoScalingMode(videoScalingMode);
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getCurrentWindowIndex() {
        return player.getCurrentMediaItemIndex();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }
}
