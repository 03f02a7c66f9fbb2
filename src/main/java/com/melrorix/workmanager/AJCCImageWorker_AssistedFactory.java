package com.melrorix.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds AJCCImageWorker from the two values WorkManager supplies at run time; Dagger adds the
 * rest.
 */
@AssistedFactory
public interface AJCCImageWorker_AssistedFactory extends WorkerAssistedFactory<AJCCImageWorker> {
}
