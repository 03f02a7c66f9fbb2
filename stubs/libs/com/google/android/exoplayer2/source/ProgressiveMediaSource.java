// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import androidx.media3.datasource.DataSource;

public final class ProgressiveMediaSource extends MediaSource {

    private ProgressiveMediaSource(androidx.media3.exoplayer.source.MediaSource source) {
        super(source);
    }

    public static final class Factory {
        private final androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            factory = new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(factory.createMediaSource(mediaItem.getMedia3Item()));
        }
    }
}
