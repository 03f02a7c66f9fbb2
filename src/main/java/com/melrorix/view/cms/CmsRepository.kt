/*
 * Copies CMS content from the server into local storage by two routes. fetchCmsDataForSubModule
 * makes one blocking request for a single module id and stores the first record returned.
 * syncCmsData streams a change feed from the last saved sync time and hands each active item to
 * the DAO as soon as it is parsed. Both run on Dispatchers.IO and report the outcome as a Boolean.
 * The only state kept between syncs is the sync time saved in shared preferences.
 */
package com.melrorix.view.cms

import android.content.Context
import android.util.JsonReader

import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.nextIntOrNull
import com.melrorix.core.utils.nextStringOrNull
import com.melrorix.dao.CMSDao
import com.melrorix.model.CMSCountryBasedResponse
import com.melrorix.model.CMSResponse
import com.melrorix.vo.User
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.util.AppSetting

import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

class CmsRepository(
    private val context: Context,
    private val api: CmsApiService,
    private val cmsDao: CMSDao
) {

    /**
     * Reads one element of the active array into an ActiveItem. The reader must be placed at the
     * object's opening brace, and it is left just past the closing brace, ready for the next
     * element.
     */
    @Throws(IOException::class)
    private fun parseActiveItem(reader: JsonReader): CMSCountryBasedResponse.DataItem.ActiveItem {
        reader.beginObject()
        // Any key missing from the JSON leaves its field at the value the ActiveItem constructor
        // set.
        val item = CMSCountryBasedResponse.DataItem.ActiveItem()

        while (reader.hasNext()) {
            // Each known key fills one field. Null values become 0 or the empty string, except
            // isSharePdf, which falls back to 1, and deleted_at, which stays null. Unknown keys go
            // through skipValue, so extra server fields, even nested ones, do not break parsing.
            when (reader.nextName()) {
                "id"                 -> item.id = reader.nextIntOrNull() ?: 0
                "parentid"           -> item.parentid = reader.nextIntOrNull() ?: 0
                "childNodePosition"  -> item.childNodePosition = reader.nextIntOrNull() ?: 0
                "cmsstatus"          -> item.cmsStatus = reader.nextIntOrNull() ?: 0
                "type"               -> item.type = reader.nextIntOrNull() ?: 0
                "catId"              -> item.categoryId = reader.nextIntOrNull() ?: 0
                "catTitle"           -> item.categoryName = reader.nextStringOrNull() ?: ""
                "cmsorder"           -> item.cmsorder = reader.nextStringOrNull() ?: ""
                "targetLink"         -> item.link = reader.nextStringOrNull() ?: ""
                "title"              -> item.title = reader.nextStringOrNull() ?: ""
                "file"               -> item.file = reader.nextStringOrNull() ?: ""
                "description"        -> item.description = reader.nextStringOrNull() ?: ""
                "cmsheaderTitle"     -> item.cmsheaderTitle = reader.nextStringOrNull() ?: ""
                "headerTitle"        -> item.headerTitle = reader.nextStringOrNull() ?: ""
                "headerSubtitle"     -> item.headerSubtitle = reader.nextStringOrNull() ?: ""
                "footerTitle"        -> item.footerTitle = reader.nextStringOrNull() ?: ""
                "footerSubTitle"     -> item.footerSubTitle = reader.nextStringOrNull() ?: ""
                "isSharePdf"         -> item.isSharePdf = reader.nextIntOrNull() ?: 1
                // Access code fields
                "codeName"           -> item.accessCodeName = reader.nextStringOrNull() ?: ""
                "code_number"        -> item.accessCodeNumber = reader.nextStringOrNull() ?: ""
                "codeLink"           -> item.accessCodeLink = reader.nextStringOrNull() ?: ""
                "googleAnalytics"    -> item.googleAnalytics = reader.nextStringOrNull() ?: ""
                "codeImg"            -> item.accessCodeImg = reader.nextStringOrNull() ?: ""
                "brandColor"         -> item.brandColor = reader.nextStringOrNull() ?: ""
                "brandImage"         -> item.brandImage = reader.nextStringOrNull() ?: ""
                "accessCodeId"       -> item.accessCodeId = reader.nextStringOrNull() ?: ""
                "isHCPValidation"    -> item.isHCPValidation = reader.nextIntOrNull() ?: 0
                "deleted_at"         -> item.deletedAt = reader.nextStringOrNull()
                else                 -> reader.skipValue()
            }
        }

        // Consumes the closing brace. Without it, the caller's next hasNext or beginObject in the
        // array loop would fail on the unread brace.
        reader.endObject()
        return item
    }

    /**
     * Fetches one module with includecollection set to 1 and stores it. subModule must be a
     * decimal integer string such as "42", because it is passed through toInt.
     */
    suspend fun fetchCmsDataForSubModule(subModule: String):Boolean = withContext(Dispatchers.IO) {

        var isSuccess = false

        // Without a connection it returns false at once, before any request is built.
        if (!CommonUtills.isNetConnectedCheck()) return@withContext false

        // Build request using the injected API
        val call: Call<CMSResponse> = api.getCMSData(cmsId = subModule.toInt(), includeCollection = "1")

        try {
            // execute blocks the calling thread, which is why the whole body runs under
            // Dispatchers.IO.
            val response = call.execute()

            if (response.isSuccessful) {
                // Only the first data entry is stored. An empty body, null data or an empty list
                // makes the call return false.
                val data = response.body()?.data?.firstOrNull() ?: return@withContext false
                try {
                    // isSuccess becomes true only after the insert returns. A CustomException from
                    // the DAO leaves it false.
                    cmsDao.insertTBLCMSData(data)
                    isSuccess = true
                } catch (e: CustomException) {
                    e.printStackTrace()
                }
            }
        } catch (e: IOException) {
            // Network failures and any other Throwable are printed and leave isSuccess false.
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return@withContext isSuccess
    }

    /**
     * Runs an incremental sync. It sends the saved sync time and the user's country, then walks
     * the response shape {lastSyncTime, data: {active: [...]}} key by key.
     */
    suspend fun syncCmsData(): Boolean = withContext(Dispatchers.IO) {
        try {
            // 1. Get last sync date and country
            val lastSyncDate = AppSetting.getStringSharedPref(context, "CMS_LAST_SYNC_DATE", "1970-01-01 00:00:00")
            // If no sync time has been saved yet, the 1970 default read above is sent as
            // lastSyncTime.
            val countryObjectId = User.getCountry(context)

            // 2. Call Streaming API
            val responseBody = api.syncNewCMSRaw("v2", lastSyncDate, countryObjectId)

            // 3. Setup JsonReader in Streaming mode
            var latestSyncDate: String? = null
            
            // use closes the reader, and through it the response stream, even when parsing throws.
            JsonReader(InputStreamReader(responseBody.byteStream(), "UTF-8")).use { reader ->
                reader.isLenient = true
                // Lenient mode, set on the line above, lets the reader accept loosely formed JSON
                // that strict parsing would reject.
                reader.beginObject()

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "lastSyncTime" -> {
                            // The new time is only held here and is saved after the whole stream
                            // has parsed. If parsing fails partway, the old time stays and the
                            // next sync asks again from that point.
                            latestSyncDate = reader.nextString()
                        }
                        "data" -> {
                            reader.beginObject()
                            while (reader.hasNext()) {
                                // Any key under data other than active is skipped, whole objects
                                // and arrays included.
                                when (reader.nextName()) {
                                    "active" -> {
                                        // Each element is parsed and inserted before the next one
                                        // is read, so only one item is held at a time.
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            // 4. Parse individual item and save immediately
                                            val item = parseActiveItem(reader)
                                            // An exception from this insert stops the rest of the
                                            // stream and makes the method return false.
                                            cmsDao.insertTBLCMSItemV3(item)
                                        }
                                        reader.endArray()
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }

            // 5. Update sync date
            latestSyncDate?.let {
                // Saves the server's lastSyncTime rather than the device clock. If the response
                // had no lastSyncTime, the previous value stays.
                AppSetting.setStringSharedPref(context, "CMS_LAST_SYNC_DATE", it)
            }

            // true means the stream parsed fully, even if it held no active items.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any Exception from the request, the parsing or the DAO gives false. Errors are not
            // caught here.
            false
        }
    }

}
