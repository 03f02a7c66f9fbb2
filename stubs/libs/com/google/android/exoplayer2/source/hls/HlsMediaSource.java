// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
// HLS needs media3's HLS module (androidx.media3:media3-exoplayer-hls); media3's default factory
// loads it when it is on the class path. Without it the stream is tried as a progressive file.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

import androidx.media3.common.MimeTypes;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class HlsMediaSource extends MediaSource {

    private HlsMediaSource(androidx.media3.exoplayer.source.MediaSource source) {
        super(source);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            androidx.media3.common.MediaItem item = mediaItem.getMedia3Item().buildUpon()
                    .setMimeType(MimeTypes.APPLICATION_M3U8).build();
            try {
                return new HlsMediaSource(new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item));
            } catch (IllegalStateException noHlsModule) {
                return new HlsMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem.getMedia3Item()));
            }
        }
    }
}
