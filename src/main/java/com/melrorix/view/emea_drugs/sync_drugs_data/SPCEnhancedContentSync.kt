package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context
import com.melrorix.core.utils.toInt
import com.melrorix.dao.EnhancedContentDao
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.EnhancedContentItem
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.titles.SPCTitlesRepository
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Get Enhanced Content Items from the Parse server and store to SQLITE Database
 */
class SPCEnhancedContentSync(private val context: Context, private val spcEnhancedContentDao: EnhancedContentDao,
                             private val spcSyncOpsDao: SPCSyncOpsDao, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Reads the hideEnhancedContent flag of a parse object
     * @param data : Parse response
     * @return hideEnhancedContent flag (0 or 1), 1 when it is missing or cannot be read
     */
    private fun readHideEnhancedContentFlag(data: ParseObject): Int {
        // Any exception while reading is treated like a missing key and yields 1.
        return try {
            if (data.has("hideEnhancedContent")) {
                data.getBoolean("hideEnhancedContent").toInt()
            } else 1
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * Save the enhanced content items item into sqlite database
     * @param parseList : Parse list response
     */
    private suspend fun saveEnhancedContentItems(parseList: List<ParseObject>): SPCSyncStatus.STATUS = suspendCoroutine { cont ->
        try {

            // A null result from the DAO is treated as no stored rows, so every item takes the
            // insert path.
            val existingObjectIds = spcSyncOpsDao.getExistingIds("SPC_Enhanced_Content", "objectId") ?: ArrayList()

            val listToInsertOrUpdate = ArrayList<EnhancedContentItem>(parseList.size)

            //Build a record for each parse object
            for (item in parseList) {
                val backApp_objId = item.objectId
                // If the spcId or countryId pointer is missing, getParseObject returns null, this
                // throws, and the whole batch resumes ERROR unsaved.
                val spcObject = item.getParseObject("spcId").objectId
                val countryObject = item.getParseObject("countryId").objectId
                val hideMedicine = readHideEnhancedContentFlag(item)

                listToInsertOrUpdate.add(EnhancedContentItem(backApp_objId, spcObject, countryObject, hideMedicine))
            }

            // If this throws, the timestamp below is never written and the same batch is fetched
            // again next time.
            spcEnhancedContentDao.insertOrUpdateSPCEnhancedContentRecords(existingObjectIds, listToInsertOrUpdate)

            //All data saved into sqlite so, record last saved timeStamp
            if (parseList.isNotEmpty()) AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_ENHANCED_CONTENT",
                    parseList[parseList.size - 1].updatedAt.time)
            cont.resume(SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE)
        } catch (t: Throwable) {
            CustomLogHandler.printErrorlog(t)
            cont.resume(SPCSyncStatus.STATUS.ERROR)
        }
    }

    /**
     * Fetches the Enhanced Content items from the Parse server
     */
    suspend fun syncEnhancedContentItems(): SPCSyncStatus.STATUS = suspendCoroutine { cont ->

        val lastFetchedTimestamp = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_ENHANCED_CONTENT", 0L)
        // Lower bound used until a first batch is saved; after that the last saved updatedAt
        // replaces it.
        var dateModifiedLastTime = SPCTitlesRepository.ENHANCED_CONTENT_LAST_PRELOADED_DATE
        if (lastFetchedTimestamp != 0L)
            dateModifiedLastTime = lastFetchedTimestamp
        val date = Date(dateModifiedLastTime)

        //Query for fetching Enhanced Content Items from the Parse server
        val query = ParseQuery.getQuery<ParseObject>("Spc_Custom_Link")
        // Ascending order makes the last item of a batch the newest, so saving its updatedAt lets
        // the next call continue after it.
        query.orderByAscending("updatedAt")
        query.whereGreaterThan("updatedAt", date) //Should not fetch from date 0
        // At most 1000 items per call; the rest arrive on later syncs.
        query.limit = 1000

        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(data: List<ParseObject>?, e: ParseException?) {
                try {
                    when {
                        // A null list is reported as ERROR, so saveEnhancedContentItems never
                        // receives null.
                        e != null || data == null -> cont.resume(SPCSyncStatus.STATUS.ERROR)
                        data.isEmpty() -> cont.resume(SPCSyncStatus.STATUS.NO_NEW_DATA)
                        else -> GlobalScope.launch(ioDispatcher) { cont.resume(saveEnhancedContentItems(data)) }
                    }
                } catch (t: Throwable) {
                    // Resuming here also covers a failure to launch the save coroutine.
                    CustomLogHandler.printErrorlog(t)
                    cont.resume(SPCSyncStatus.STATUS.ERROR)
                }
            }
        })
    }
}
