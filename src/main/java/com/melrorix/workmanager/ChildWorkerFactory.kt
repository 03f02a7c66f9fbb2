package com.melrorix.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker. WrapperWorkerFactory picks the factory bound (in WorkerModule) to the
 * worker class WorkManager asks for; the factory supplies the worker's injected dependencies.
 */
interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
