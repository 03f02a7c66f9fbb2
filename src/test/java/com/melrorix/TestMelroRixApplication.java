package com.melrorix;

import androidx.core.content.FileProvider;

import com.melrorix.core.MelroRixApplication;
import com.melrorix.db.DBConstant;
import com.melrorix.db.DataBaseHelper;
import com.torvivel.framework.core.AppConstant;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric starts it for each test (robolectric.properties): each test is a new
 * process on a device, so the caches that the app and FileProvider keep in static fields for the
 * process start empty again, instead of pointing at the preferences, database and folders of the
 * test before; and the work that the test before left running on RxJava's shared threads (home's
 * profile load, which writes the user's country) is stopped, as a process's end stops it.
 */
public class TestMelroRixApplication extends MelroRixApplication {

    @Override
    public void onCreate() {
        Schedulers.shutdown();
        Schedulers.start();
        AppConstant.m_sharedPreference = null;
        AppConstant.m_sharedPrefEditor = null;
        AppConstant.APP_STORAGE_DIRECTORY = null;
        DBConstant.DB_ADAPTER = null;
        DBConstant.SQLITE_DATABASE = null;
        DataBaseHelper.dbHelper = null;
        DataBaseHelper.dbPath = null;
        DataBaseHelper.dbDirectory = null;
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
