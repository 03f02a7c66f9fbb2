package com.melrorix.shared_prefs

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates one String property to one SharedPreferences key; an unset key, or one stored as
 * null, reads as defaultValue.
 */
class StringPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {
    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.getString(name, defaultValue) ?: defaultValue

    /**
     * apply() writes to disk asynchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        preferences.edit().putString(name, value).apply()
}
