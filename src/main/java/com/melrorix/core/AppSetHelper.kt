/*
 * Returns an App Set ID string, or a random UUID when the fetched ID is all zeros or the fetch
 * throws, so callers always get a usable value.
 */
package com.melrorix.core

import android.content.Context
import android.util.Log
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import java.util.UUID

object AppSetHelper {
    suspend fun getAppSetId(context: Context): String {
        val client = AppSet.getClient(context)
        return try {
            val info = client.appSetIdInfo.await()
            var appSetId = info.id
            Log.d("AppSetHelper", "App Set ID: $appSetId, Scope: ${info.scope}")
            // matches must cover the whole ID with hyphens ignored, so only an ID made entirely of
            // zeros, at least 32 of them, is replaced.
            val isReset = appSetId.replace("-", "").matches("0{32,}".toRegex())
            if (isReset) {
                Log.w("AppSetHelper", "App Set ID has been reset, generating fallback.")
                appSetId = UUID.randomUUID().toString()
            }
            appSetId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AppSetHelper", "Failed to fetch App Set ID", e)
            UUID.randomUUID().toString() // fallback when the ID can't be fetched
        }
    }
}
