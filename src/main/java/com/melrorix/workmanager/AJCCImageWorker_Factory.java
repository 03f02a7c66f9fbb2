package com.melrorix.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melrorix.view.ajcc.AJCCSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger's assisted factory for AJCCImageWorker: the context and work parameters are passed to
 * get(), the repository comes from its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AJCCImageWorker_Factory {
  private final Provider<AJCCSyncRepository> ajccSyncRepositoryProvider;

  public AJCCImageWorker_Factory(Provider<AJCCSyncRepository> ajccSyncRepositoryProvider) {
    this.ajccSyncRepositoryProvider = ajccSyncRepositoryProvider;
  }

  public AJCCImageWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ajccSyncRepositoryProvider.get());
  }

  public static AJCCImageWorker_Factory create(
      Provider<AJCCSyncRepository> ajccSyncRepositoryProvider) {
    return new AJCCImageWorker_Factory(ajccSyncRepositoryProvider);
  }

  public static AJCCImageWorker newInstance(Context appContext, WorkerParameters workerParams,
      AJCCSyncRepository ajccSyncRepository) {
    return new AJCCImageWorker(appContext, workerParams, ajccSyncRepository);
  }
}
