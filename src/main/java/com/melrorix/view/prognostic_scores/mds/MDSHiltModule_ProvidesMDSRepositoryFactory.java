package com.melrorix.view.prognostic_scores.mds;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides MDSRepository from MDSHiltModule.providesMDSRepository, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MDSHiltModule_ProvidesMDSRepositoryFactory implements Factory<MDSRepository> {
  public final Provider<Context> contextProvider;

  public MDSHiltModule_ProvidesMDSRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MDSRepository get() {
    return providesMDSRepository(contextProvider.get());
  }

  public static MDSHiltModule_ProvidesMDSRepositoryFactory create(Provider<Context> contextProvider) {
    return new MDSHiltModule_ProvidesMDSRepositoryFactory(contextProvider);
  }

  public static MDSRepository providesMDSRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(MDSHiltModule.INSTANCE.providesMDSRepository(context));
  }
}
