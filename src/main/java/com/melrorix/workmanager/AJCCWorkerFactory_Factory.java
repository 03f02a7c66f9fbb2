package com.melrorix.workmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AJCCWorkerFactory. Each get() builds a new AJCCWorkerFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AJCCWorkerFactory_Factory implements Factory<AJCCWorkerFactory> {
  private final Provider<AJCCImageWorker_AssistedFactory> assistedFactoryProvider;

  public AJCCWorkerFactory_Factory(Provider<AJCCImageWorker_AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public AJCCWorkerFactory get() {
    return newInstance(assistedFactoryProvider.get());
  }

  public static AJCCWorkerFactory_Factory create(
      Provider<AJCCImageWorker_AssistedFactory> assistedFactoryProvider) {
    return new AJCCWorkerFactory_Factory(assistedFactoryProvider);
  }

  public static AJCCWorkerFactory newInstance(AJCCImageWorker_AssistedFactory assistedFactory) {
    return new AJCCWorkerFactory(assistedFactory);
  }
}
