package com.melrorix.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.us_drug.UsDrugDataParser
import com.torvivel.framework.util.AppSetting

/**
 * Brings the US drug tables up to date: asks for the drugs added, changed or deleted since the
 * last sync and applies them through UsDrugDataParser. The sync time (in seconds, taken before the
 * request) is stored only when the update was applied; otherwise WorkManager retries later.
 */
class UpdateUSDrugData(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            val context = applicationContext
            val lastSyncDate = AppSetting.getLongSharedPref(
                context, UsDrugDataParser.LAST_US_DRUG_SYNC, UsDrugDataParser.INITIAL_TIME
            )
            val newSyncDate = System.currentTimeMillis() / 1000
            val response = ApiClient.getInstance(context).getClient1().create(ApiInterface::class.java)
                .getUpdatesSynchronously(lastSyncDate).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null || !UsDrugDataParser.parseAndUpdateDb(body)) {
                return Result.retry()
            }
            AppSetting.setLongSharedPref(context, UsDrugDataParser.LAST_US_DRUG_SYNC, newSyncDate)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
