// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, no registry serves it): hands the work
// on to the served media3 (androidx.media3), which is the same player under a new package.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import androidx.media3.datasource.DataSource;

public final class DefaultDataSource {

    private DefaultDataSource() {
    }

    /** Reads file, asset, content and http(s) URIs through media3's default data source. */
    public static final class Factory implements DataSource.Factory {
        private final androidx.media3.datasource.DefaultDataSource.Factory factory;

        public Factory(Context context) {
            factory = new androidx.media3.datasource.DefaultDataSource.Factory(context);
        }

        @Override
        public DataSource createDataSource() {
            return factory.createDataSource();
        }
    }
}
