/*
 * Tells whether this is the first run of the app or the first run after an upgrade, by comparing
 * the version code that SplashActivity stores once it has handled the install or upgrade.
 */
package com.melrorix.view.splash

import android.content.Context

class FirstRunRepository(private val context: Context) {

    /**
     * True while no version code is stored (fresh install, read as -1) or the stored one is older
     * than this version.
     */
    fun isFirstRunOrVersionUpgrade(): Boolean {
        val pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        val storedCode = pref.getInt(KEY_VERSION_CODE, -1)
        return storedCode == -1 || storedCode < CURRENT_VERSION_CODE
    }

    companion object {
        const val PREF_FILE = "SharedPreferenceFile"
        const val KEY_VERSION_CODE = "version_code"
        /** The version code SplashActivity saves after handling an install or upgrade. */
        const val CURRENT_VERSION_CODE = 511
    }
}
