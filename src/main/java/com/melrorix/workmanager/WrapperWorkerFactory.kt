package com.melrorix.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's WorkerFactory (MelroRixApplication hands it to WorkManager). A worker class with a
 * ChildWorkerFactory bound to it is built by that factory; for any other class this returns null,
 * so WorkManager builds the worker itself through its (Context, WorkerParameters) constructor.
 */
class WrapperWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val factory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value
            ?: return null
        return factory.get().create(appContext, workerParameters)
    }
}
