/*
 * Fetches rows of the Parse class "SPC_Drug_Ingredients" that changed after a stored millisecond
 * cursor and writes them into a local table. syncSPCDrugIngredients suspends the caller until the
 * background query callback picks a status. When rows arrive, it hands them to saveIngredients on
 * the injected dispatcher, which deletes the old copies, inserts the new rows and then moves the
 * cursor forward. The cursor in shared preferences is the only state kept between calls, so each
 * call picks up after the newest row that the last successful save stored.
 */
package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context

import com.melrorix.core.utils.CommonUtills
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.model.SpcDrugIngredientsVo
import com.melrorix.view.emea_drugs.titles.SPCTitlesRepository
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

class SPCDrugIngredientsSync(private val context: Context,
                             private val spcSyncOpsDao: SPCSyncOpsDao,
                             private val ioDispatcher: CoroutineDispatcher) {

    /**
     * The continuation is resumed once on each path: directly in the callback for an error or an
     * empty result, or from the launched coroutine after saving.
     */
    suspend fun syncSPCDrugIngredients(): SPCSyncStatus.STATUS = suspendCoroutine {
        val lastUpdatedAt = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DRUG_INGREDIENTS", 0)
        val limitQuery = ParseQuery.getQuery<ParseObject>("SPC_Drug_Ingredients")
        limitQuery.orderByAscending("updatedAt")
        // A stored cursor of 0 means nothing has been synced yet, so the query starts after the
        // preloaded data date instead of reading the whole class.
        val date = if (lastUpdatedAt == 0L) Date(SPCTitlesRepository.LAST_PRELOADED_DATE) else Date(lastUpdatedAt)
        limitQuery.whereGreaterThan("updatedAt", date)
        // At most 1000 rows come back per call; any later rows arrive on the next call, because
        // the cursor moves to the last row of this page.
        limitQuery.limit = 1000
        limitQuery.findInBackground { spcDrugsList, exp ->
            try {
                when {
                    exp != null -> it.resume(SPCSyncStatus.STATUS.ERROR)
                    spcDrugsList?.isEmpty() == true -> it.resume(SPCSyncStatus.STATUS.NO_NEW_DATA)
                    else -> {
                        GlobalScope.launch(ioDispatcher) {
                            val status = saveIngredients(spcDrugsList ?: emptyList())
                            it.resume(status)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while choosing a branch land here; failures inside the
                // launched coroutine are caught by saveIngredients itself.
                CustomLogHandler.printErrorlog(e)
                it.resume(SPCSyncStatus.STATUS.ERROR)
            }
        }
    }

    private suspend fun saveIngredients(drugIngredientsList: List<ParseObject>): SPCSyncStatus.STATUS {
        try {
            val tempDrugIngredientsIds = mutableListOf<String>()
            drugIngredientsList.forEach {
                // Each ingredient row id is quoted, so "abc" becomes 'abc'.
                tempDrugIngredientsIds.add("'${it.objectId}'")
            }

            // Remove stored copies of the fetched ingredient rows before inserting the new ones
            spcSyncOpsDao.performBatchDelete("SPC_Drug_Ingredients",
                "objectId", tempDrugIngredientsIds)

            // The existing ids are read after the delete, so the ids just removed are not reported
            // as existing.
            val existingDrugIngredientsIds = spcSyncOpsDao.getExistingIds("SPC_Drug_Ingredients", "objectId")
            val voList = mutableListOf<SpcDrugIngredientsVo>()
            drugIngredientsList.forEach {
                voList.add(SpcDrugIngredientsVo().apply {
                    sObjectId = it.objectId
                    // A row without this pointer throws here, and the catch below turns that into
                    // ERROR.
                    nIngredientd = it.getParseObject("ingredientId").objectId
                    sDrugId = it.getParseObject("drugId").objectId
                    s_Drug_IngredinetsUpdatedDate = CommonUtills.convertDateToString(it.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                })
            }

            spcSyncOpsDao.insertOrUpdateSPCDrugIngredientsRecords(existingDrugIngredientsIds ?: ArrayList(), voList)

            // The query sorts on updatedAt ascending, so the last row is the newest, and its time
            // becomes the strict lower bound of the next query. For a full 1000-row page, the next
            // call starts after row 1000. The cursor is written only after the insert returns, so
            // a failed save leaves it unchanged and the same rows are fetched again.
            if (drugIngredientsList.isNotEmpty()) {
                val lastUpdateAt = drugIngredientsList.last().updatedAt.time
                AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DRUG_INGREDIENTS", lastUpdateAt)
            }
            return SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE
        } catch (e: Throwable) {
            CustomLogHandler.printErrorlog(e)
            return SPCSyncStatus.STATUS.ERROR
        }
    }
}
