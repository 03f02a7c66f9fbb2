package com.melrorix.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts AJCCImageWorker's assisted factory into the worker factory map, under the worker's class
 * name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AJCCImageWorker.class
)
public interface AJCCImageWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melrorix.workmanager.AJCCImageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AJCCImageWorker_AssistedFactory factory);
}
