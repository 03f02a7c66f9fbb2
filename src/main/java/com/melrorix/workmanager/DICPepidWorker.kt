package com.melrorix.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.dic.ParseAllDrugs

/**
 * Refreshes the drug interaction checker's list of PEPID drugs: fetches the PEPID drug list (XML)
 * and lets ParseAllDrugs replace the AllDrugs table with it. A failed fetch or an unusable answer
 * asks WorkManager to retry later.
 */
class DICPepidWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            val apiInterface = ApiClient.getInstance(applicationContext)
                .getClient(applicationContext).create(ApiInterface::class.java)
            val response = apiInterface.dicRequest().execute()
            val xml = response.body()
            if (!response.isSuccessful || xml.isNullOrEmpty()) {
                return Result.retry()
            }
            if (ParseAllDrugs(xml).process()) Result.success() else Result.retry()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
