package com.melrorix;

import androidx.core.content.FileProvider;

import com.melrorix.core.MelroRixApplication;
import com.melrorix.db.DBConstant;
import com.melrorix.db.DataBaseHelper;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.util.CommonUtility;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric starts it for each test (robolectric.properties): each test is a new
 * process on a device, so the caches that the app and FileProvider keep in static fields for the
 * process point at this test's preferences, database and folders, not at those of the test
 * before; and the work that the test before left running on RxJava's shared threads (home's
 * profile load, which writes the user's country) is stopped, as a process's end stops it.
 */
public class TestMelroRixApplication extends MelroRixApplication {

    @Override
    public void onCreate() {
        Schedulers.shutdown();
        Schedulers.start();
        // Bound to this app at once, not left empty: a thread of the test before (a DAO, a sync)
        // that fills an empty cache would bind it to that test's preferences, database or folders.
        AppConstant.m_sharedPreference = getSharedPreferences(AppSetting.getAppSharedPrefName(), MODE_PRIVATE);
        AppConstant.m_sharedPrefEditor = AppConstant.m_sharedPreference.edit();
        AppConstant.APP_STORAGE_DIRECTORY = null;
        try {
            CommonUtility.setUpAppCacheDirectory(this);
        } catch (CustomException e) {
            throw new IllegalStateException(e);
        }
        DBConstant.DB_ADAPTER = null;
        DBConstant.SQLITE_DATABASE = null;
        DataBaseHelper.dbHelper = null;
        DataBaseHelper.dbPath = getDatabasePath("MelroRix.db").getAbsolutePath();
        DataBaseHelper.dbDirectory = getDatabasePath("MelroRix.db").getParent();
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
