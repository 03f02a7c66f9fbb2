/*
 * Pulls SPC_Ingredients rows changed since a stored timestamp from the Parse backend and writes
 * them into the local database through SPCSyncOpsDao. syncSPCIngredientsList turns the
 * callback-based Parse query into a suspend call and hands a non-empty result to saveIngredients
 * on ioDispatcher. The timestamp in shared preferences carries state between runs. It is read
 * before the query and moved forward only after the rows are saved, so repeated calls page forward
 * through the server data.
 */
package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context
import com.melrorix.core.Constant
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo
import com.melrorix.view.emea_drugs.titles.SPCTitlesRepository
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SPCIngredientsListSync(private val context: Context, private val spcSyncOpsDao: SPCSyncOpsDao, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Resolves to NO_NEW_DATA when the query returns an empty list and to ERROR when it fails;
     * otherwise it returns whatever saveIngredients reports.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun syncSPCIngredientsList(): SPCSyncStatus.STATUS = suspendCoroutine { suspend ->
        var savedLongData = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_INGREDIENTS", 0L)

        val dateToLookFor = Date(savedLongData)
        val query = ParseQuery.getQuery<ParseObject>("SPC_Ingredients")

        // One-time re-fetch from a fixed early date once the ingredients update fix has not been applied yet
        if ((dateToLookFor.time != 0L) && (!AppSetting.getBooleanSharedPref(context, Constant.PREF_UPDATE_ISSUE_FIX_INGREDIENTS, false))) {
            AppSetting.setBooleanSharedPref(context, Constant.PREF_UPDATE_ISSUE_FIX_INGREDIENTS, true)
            // This only runs when an earlier sync stored a nonzero timestamp; a first sync (0L)
            // queries from the epoch and leaves the flag unset.
            savedLongData = SPCTitlesRepository.LAST_PRELOADED_DATE
            dateToLookFor.time = savedLongData
        }
        query.whereGreaterThan("updatedAt", dateToLookFor)
        // Ascending order with the 1000-row cap means each run fetches the oldest batch not yet
        // synced, so the last row's updatedAt is a valid point to resume from.
        query.orderByAscending("updatedAt")
        query.limit = 1000
        query.findInBackground { dataList, e ->
            try {
                if (e == null) {
                    if(dataList?.isEmpty() == true) {
                        suspend.resume(SPCSyncStatus.STATUS.NO_NEW_DATA)
                        // Returning here stops the callback once the continuation has been
                        // resumed, so it is not resumed a second time.
                        return@findInBackground
                    }
                    val data = dataList ?: emptyList()

                    // The save runs in a coroutine on ioDispatcher, so the database writes happen
                    // off the callback's thread; the outer suspend call completes when this
                    // resumes it.
                    GlobalScope.launch(ioDispatcher) {
                        suspend.resume(saveIngredients(data))
                    }
                } else {
                    suspend.resume(SPCSyncStatus.STATUS.ERROR)
                }
            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)
                suspend.resume(SPCSyncStatus.STATUS.ERROR)
            }
        }
    }

    private suspend fun saveIngredients(dataList: List<ParseObject>): SPCSyncStatus.STATUS {
        return try {
            val dbRecordsIngredientsId = spcSyncOpsDao.getExistingIds("SPC_Ingredients", "ingredients_objectId") ?: mutableListOf()

            val modifiedDataList = dataList.map {
                SpcIngredientsVo().apply {
                    setsObjectId(it.objectId)
                    setsTitle(it.getString("title"))
                }
            }

            spcSyncOpsDao.insertOrUpdateSPCIngredientsRecords(dbRecordsIngredientsId, modifiedDataList)

            if (dataList.isNotEmpty())
                // Example: rows updated at t1 < t2 < t3 arrive in that order, so t3 is stored and
                // the next query asks for updatedAt greater than t3.
                AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_INGREDIENTS", dataList.last().updatedAt!!.time)

            SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE
        } catch (e: Throwable) {
            CustomLogHandler.printErrorlog(e)
            SPCSyncStatus.STATUS.ERROR
        }
    }
}
