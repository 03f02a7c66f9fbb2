package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context
import com.melrorix.core.Constant
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.model.SpcDruglistVo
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
 * Get Drug List Data from the Parse server and store to SQLITE Database
 */
class SPCDrugListSync(private val context: Context, private val spcSyncOpsDao: SPCSyncOpsDao,
                      private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Inserts or updates sqlite database with the records
     * @param data : List of Parse objects (Parse records).
     */
    private suspend fun saveDrugList(data: List<ParseObject>): SPCSyncStatus.STATUS = suspendCoroutine { cont ->
        try {

            // A null result from the DAO is treated as no stored rows, so every record takes the
            // insert path.
            val existingObjectIds = spcSyncOpsDao.getExistingIds("SPC_Drug_List", "objectId") ?: ArrayList()

            val listToDeleteRecord = ArrayList<String>()

            val listToInsertOrUpdate = ArrayList<SpcDruglistVo>(data.size)

            for (indx in data.indices) {
                val spcDruglistVo = SpcDruglistVo()
                //Remove the surrounding whitespace (including newlines) from all the records
                spcDruglistVo.spc_druglist_objectId = data[indx].objectId
                // A record with a null title or spcState is logged and skipped.
                if (data[indx].getString("title") == null || data[indx].getString("spcState") == null) {
                    CustomLogHandler.printInfolog("SPCDrugListSync", "SPC drug without title or state: " + data[indx].objectId)
                    continue
                }
                spcDruglistVo.title = data[indx].getString("title").trim()
                spcDruglistVo.state = data[indx].getString("spcState").trim()
                // spcPMTState keeps its default when it is absent or the literal text "undefined".
                if (data[indx].getString("spcPMTState") != null &&
                        data[indx].getString("spcPMTState") != "undefined") {
                    spcDruglistVo.spcPMTState = data[indx].getString("spcPMTState").trim()
                }
                // Retired records are still written below; their ids are also collected for
                // setURLAndId afterwards.
                if (spcDruglistVo.state == "Retired") {
                    listToDeleteRecord.add(data[indx].objectId)
                }
                listToInsertOrUpdate.add(spcDruglistVo)
            }

            // If this throws, the timestamp below is never written, so the next sync fetches the
            // same batch again.
            spcSyncOpsDao.insertOrUpdateSPCDrugListRecords(existingObjectIds, listToInsertOrUpdate)

            //Process the retired records
            if (listToDeleteRecord.isNotEmpty()) spcSyncOpsDao.setURLAndId(listToDeleteRecord)

            //All data saved into sqlite so, record last saved timeStamp
            if (data.isNotEmpty()) AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DATA", data[data.size - 1].updatedAt.time)
            cont.resume(SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE)
        } catch (t: Throwable) {
            CustomLogHandler.printErrorlog(t)
            cont.resume(SPCSyncStatus.STATUS.ERROR)
        }
    }

    /**
     * Gets the Drug List records from the Parse server
     */
    suspend fun syncSPCDrugList(): SPCSyncStatus.STATUS = suspendCoroutine { cont ->

        var fromDate = Date(AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DATA", 0L))

        val query = ParseQuery.getQuery<ParseObject>("SPC_Drug_List")
        // Ascending order makes the last record of each batch the newest, so its updatedAt is the
        // resume point for the next call.
        query.orderByAscending("updatedAt")
        // At most 1000 records per call; later ones come on the next sync, after the saved
        // timestamp.
        query.limit = 1000

        // Runs only once, guarded by the flag, and only when a timestamp was already saved,
        // replacing it with a fixed start so that one sync refetches from there.
        // The flag is stored only after that sync succeeds.
        var refetchFromFixedStart = false
        if (fromDate.time != 0L && !AppSetting.getBooleanSharedPref(context,
                        Constant.PREF_UPDATE_ISSUE_FIX_DRUG, false)) {
            refetchFromFixedStart = true
            fromDate = Date(SPCTitlesRepository.LAST_PRELOADED_DATE)
        }
        // Strictly greater, so the record whose time was saved is not fetched again.
        query.whereGreaterThan("updatedAt", fromDate)

        query.findInBackground(object : FindCallback<ParseObject> {
            override fun done(data: List<ParseObject>?, e: ParseException?) {
                try {
                    when {
                        e != null -> cont.resume(SPCSyncStatus.STATUS.ERROR)
                        data?.isEmpty() == true -> {
                            if (refetchFromFixedStart) AppSetting.setBooleanSharedPref(context, Constant.PREF_UPDATE_ISSUE_FIX_DRUG, true)
                            cont.resume(SPCSyncStatus.STATUS.NO_NEW_DATA)
                        }
                        else -> GlobalScope.launch(ioDispatcher) {
                            val status = saveDrugList(data ?: emptyList())
                            if (refetchFromFixedStart && status != SPCSyncStatus.STATUS.ERROR) {
                                AppSetting.setBooleanSharedPref(context, Constant.PREF_UPDATE_ISSUE_FIX_DRUG, true)
                            }
                            cont.resume(status)
                        }
                    }
                } catch (t: Throwable) {
                    CustomLogHandler.printErrorlog(t)
                    cont.resume(SPCSyncStatus.STATUS.ERROR)
                }
            }
        })
    }
}
