/*
 * Pulls rows of the Parse class "SPC_Drug_List_Country" that were updated after a stored cursor
 * and passes them to the DAO for insert-or-update into a local table. syncDrugListCountry suspends
 * until the query callback settles on a status, and it hands non-empty results to
 * saveDrugListCountries on the injected dispatcher. The shared-preference cursor written after a
 * successful save is the only state kept between calls.
 */
package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context

import com.melrorix.core.utils.CommonUtills
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.model.SPCDrugListCountryVo
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SPCDrugListCountrySync(private val context: Context?,
                             private val spcSyncOpsDao: SPCSyncOpsDao,
                             private val ioDispatcher: CoroutineDispatcher) {

    suspend fun syncDrugListCountry(): SPCSyncStatus.STATUS = suspendCoroutine {
        // Without a context the preference cursor cannot be read, so the call resolves to ERROR
        // before any query runs.
        val context = context ?: return@suspendCoroutine it.resume(SPCSyncStatus.STATUS.ERROR)
        val limitQuery = ParseQuery.getQuery<ParseObject>("SPC_Drug_List_Country")
        limitQuery.orderByAscending("updatedAt")
        limitQuery.limit = 1000

        val lastUpdatedAt = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DRUG_LIST_COUNTRY", 0)
        // With no cursor there is no lower bound, so the first call takes the oldest 1000 rows of
        // the class, and later calls page forward from the newest row stored.
        if (lastUpdatedAt != 0L) {
            limitQuery.whereGreaterThan("updatedAt", Date(lastUpdatedAt))
        }
        // This callback has no catch, so only the query error maps to ERROR here; save failures
        // are caught inside saveDrugListCountries.
        limitQuery.findInBackground { spcDrugListsList, exp ->
            when {
                exp != null -> it.resume(SPCSyncStatus.STATUS.ERROR)
                spcDrugListsList?.isEmpty() == true -> it.resume(SPCSyncStatus.STATUS.NO_NEW_DATA)
                else -> {
                    GlobalScope.launch(ioDispatcher) {
                        val status = saveDrugListCountries(spcDrugListsList ?: emptyList())
                        it.resume(status)
                    }
                }
            }
        }
    }

    private fun saveDrugListCountries(spcDrugListCountryList: List<ParseObject>): SPCSyncStatus.STATUS {
        try {
            // Unlike the ingredient sync, no rows are deleted first; the existing id list goes to
            // the DAO along with the new rows for its insert-or-update.
            val existingDrugListObjectIds = spcSyncOpsDao.getExistingIds(
                "SPC_Drug_List_Country", "objectId")
            val voList = mutableListOf<SPCDrugListCountryVo>()
            spcDrugListCountryList.forEach {
                voList.add(SPCDrugListCountryVo().apply {
                    objectId = it.objectId
                    // Both ids are read as plain strings, not as pointer objects.
                    spcDrugListId = it.getString("spcDrugListId")
                    countryId = it.getString("countryId")
                    createdAt = CommonUtills.convertDateToString(it.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    updatedAt = CommonUtills.convertDateToString(it.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                })
            }

            spcSyncOpsDao.insertOrUpdateSPCDrugListCountryRecords(existingDrugListObjectIds ?: ArrayList(), voList)

            if (spcDrugListCountryList.isNotEmpty()) {
                // Ascending order makes the last row the newest, and its time in milliseconds
                // becomes the strict lower bound of the next query.
                val lastUpdateAt = spcDrugListCountryList.last().updatedAt.time
                AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DRUG_LIST_COUNTRY", lastUpdateAt)
            }

            return SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE
        } catch (t: Throwable) {
            CustomLogHandler.printErrorlog(t)
            return SPCSyncStatus.STATUS.ERROR
        }
    }

}
