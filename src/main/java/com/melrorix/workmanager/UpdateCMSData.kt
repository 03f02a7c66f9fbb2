package com.melrorix.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melrorix.dao.CMSDao
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting

/**
 * Brings the CMS content up to date: asks the server (cms/v2) for what changed in the user's
 * country since the last sync, stores the active items, marks the inactive ones deleted, and only
 * then moves the stored sync time forward. Any failure asks WorkManager to retry later.
 */
class UpdateCMSData(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            val context = applicationContext
            val lastSyncDate = AppSetting.getStringSharedPref(context, CMS_LAST_SYNC_DATE, INITIAL_SYNC_DATE)
            val response = ApiClient.getInstance(context).getClientForCMS().create(ApiInterface::class.java)
                .syncNewCMSRx("v2", lastSyncDate, User.getCountry(context))
                .blockingGet()
            val data = response?.data ?: return Result.retry()
            val cmsDao = CMSDao(context)
            data.activeItem?.takeIf { it.isNotEmpty() }?.let { cmsDao.insertTBLCMSListV2(it) }
            data.inActiveItems?.takeIf { it.isNotEmpty() }?.let { cmsDao.updateInactiveCMS(it) }
            response.lastSyncTime?.let { AppSetting.setStringSharedPref(context, CMS_LAST_SYNC_DATE, it) }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }

    private companion object {
        const val CMS_LAST_SYNC_DATE = "CMS_LAST_SYNC_DATE"
        const val INITIAL_SYNC_DATE = "1970-01-01 00:00:00"
    }
}
