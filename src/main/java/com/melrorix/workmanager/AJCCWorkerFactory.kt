package com.melrorix.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject

/**
 * Builds AJCCImageWorker, with its repository, for WrapperWorkerFactory.
 */
class AJCCWorkerFactory @Inject constructor(
    private val assistedFactory: AJCCImageWorker_AssistedFactory
) : ChildWorkerFactory {

    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        assistedFactory.create(appContext, params)
}
