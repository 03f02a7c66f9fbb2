package com.melrorix.core;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.melrorix.db.Db2;
import com.melrorix.network.ApiClient;
import com.melbemex.androidadslibrary.ads.MelbemexMobileAds;
import com.parse.Parse;
import com.torvivel.framework.core.AppConstant;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt's singleton component (through Hilt_MelroRixApplication), the server
 * settings, Parse, the Room database Db2, the analytics tracker and WorkManager's worker factory.
 */
@HiltAndroidApp(android.app.Application.class)
public class MelroRixApplication extends Hilt_MelroRixApplication implements Configuration.Provider {

    public enum TrackerName {
        ONCO_TRACKER
    }

    private static Db2 db2;

    @Inject
    WorkerFactory workerFactory;

    private Tracker tracker;

    public static Db2 getDb2() {
        return db2;
    }

    @Override
    public void onCreate() {
        AppConstant.m_appContext = this;
        // One setting, server_url, points every back end of the app at its server. It is set before
        // super.onCreate() injects the singletons, whose classes read these URLs when they load.
        String server = getString(R.string.server_url);
        ApiClient.BASE_URL_BACKEND = server + "api/";
        ApiClient.BASE_NCCN_URL_BACKEND = server + "nccn-backend/";
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(server + "parse/")
                .build());
        MelbemexMobileAds.initialize(this);
        db2 = Room.databaseBuilder(this, Db2.class, Db2.DB_NAME)
                .addMigrations(Db2.MIGRATION_1_2, Db2.MIGRATION_2_3)
                .build();
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
