package com.melrorix.workmanager

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melrorix.view.ajcc.AJCCSyncRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Downloads the AJCC staging images that are not stored on the device yet (AJCCSyncRepository
 * fetches, saves and flags each one). An image that fails is left for the next run; an error that
 * stops the run asks WorkManager to retry.
 */
@HiltWorker
class AJCCImageWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val ajccSyncRepository: AJCCSyncRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            ajccSyncRepository.checkImages()
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
