package com.melrorix.view.cop.cop_status

import android.content.Context
import com.melrorix.core.PrefManager
import com.melrorix.view.cop.api.COPService
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseQuery
import com.parse.ParseObject
import com.torvivel.framework.util.AppSetting

class CopActivationStatusRepository(
    val context: Context,
    copService: COPService,
    prefManager: PrefManager
) {

    // Reads the cached COP support for a country; null when nothing is cached for that country.
    fun readCopSupportCache(country: String?, context: Context): Boolean? {
        // One entry holds a single country, formatted as "country::true" or "country::false", so
        // looking up another country overwrites it.
        val cackedCopData = AppSetting.getStringSharedPref(context, "copData", "")
        return if (cackedCopData.isEmpty()) {
            null
        } else {
            try {
                // A value without "::" makes index 1 throw; the catch turns that into null, so the
                // network is asked again.
                val countryId = cackedCopData.split("::")[0]
                val supported = cackedCopData.split("::")[1]
                // The cache counts only for the country it was stored for.
                if (countryId.isNotEmpty() && country == countryId) {
                    supported == "true"
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // Caches CoP support supported for a given country. Country can have CoP not supported or supported.
    fun cacheCopStatus(
        context: Context,
        result: List<Any>?,
        e: ParseException?,
        country: String
    ): Boolean {
        return if (e == null) {
            if (result!!.isEmpty()) {
                AppSetting.setStringSharedPref(
                    context,
                    "copData",
                    "$country::false"
                )
                false
            } else {
                AppSetting.setStringSharedPref(
                    context,
                    "copData",
                    "$country::true"
                )
                true
            }
        } else {
            // Do not cache errors so that next time the call won't fail and COP can be
            // identified for the user. In case of error assume COP supported to be false for current session.
            AppSetting.setStringSharedPref(
                context,
                "copData",
                ""
            )
            false
        }
    }

    // Finds if COP supported in the users current country. It first checks if CopSupported info
    // is available in cache and finally falls back to network.
    fun isCOPSupported(): Boolean {
        val country = User.getCountry(context)

        // We will first read from cache in case we have cached the support before.
        val cachedValue = readCopSupportCache(country, context)
        return if (cachedValue != null) {
            cachedValue
        } else {
            // Check if country cop support is available in backend.
            val query = ParseQuery.getQuery<ParseObject>("Country")
            // Only a row with this objectId and isCopSupported true matches, so an empty result
            // means not supported.
            query.whereEqualTo("objectId", country)
            query.whereEqualTo("isCopSupported", true)
            return try {
                // find() blocks until the backend replies, so a cache miss makes this call wait on
                // the network.
                val result = query.find()
                cacheCopStatus(context, result, null, country)
            } catch (e: ParseException) {
                e.printStackTrace()
                cacheCopStatus(context, arrayListOf(), e, country)
            }
        }
    }
}
