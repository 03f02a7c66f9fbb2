/*
 * Runs a background WorkManager job on the IO dispatcher: it builds a fresh HTTP client and
 * Retrofit service, hands them with a CMSDao to CmsRepository, and turns the sync outcome into a
 * work result. A false outcome or any thrown error asks WorkManager to retry instead of failing.
 */
package com.melrorix.view.cms

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.melrorix.dao.CMSDao
import com.melrorix.network.ApiClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SyncCmsDataWorker(
    val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Connect and write give up after 10 seconds, but reads may wait up to 15 minutes, so
            // a slow, large sync response is not cut off.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.MINUTES)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL_BACKEND)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
            val cmsApiService = retrofit.create(CmsApiService::class.java)
            val cmsDao = CMSDao(context)
            val cmsRepository: CmsRepository = CmsRepository(context, cmsApiService, cmsDao)
            // A subModule put into the input data by CmsSyncManager.requestSync fetches that
            // module; without one the whole CMS is synced.
            val subModule = inputData.getString("subModule")
            val success = if (subModule != null) cmsRepository.fetchCmsDataForSubModule(subModule)
                else cmsRepository.syncCmsData()

            // This job never returns failure; every unsuccessful path ends in Result.retry, which
            // lets WorkManager reschedule it with backoff.
            if (success) Result.success() else Result.retry()
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
