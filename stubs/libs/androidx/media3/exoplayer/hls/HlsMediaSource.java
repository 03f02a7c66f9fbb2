// Stand-in for media3's HLS module (androidx.media3:media3-exoplayer-hls, no registry serves it):
// the factory asks media3's DefaultMediaSourceFactory for the stream with the HLS mime type, and
// when no HLS module is on the class path it plays the URI as a progressive file.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class HlsMediaSource {

    private HlsMediaSource() {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            MediaItem item = mediaItem.buildUpon().setMimeType(MimeTypes.APPLICATION_M3U8).build();
            try {
                return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item);
            } catch (IllegalStateException noHlsModule) {
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            }
        }
    }
}
