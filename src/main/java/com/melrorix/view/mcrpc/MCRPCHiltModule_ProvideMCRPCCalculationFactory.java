package com.melrorix.view.mcrpc;

import com.melrorix.view.mcrpc.result.MCRPCCalculation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides MCRPCCalculation from MCRPCHiltModule.provideMCRPCCalculation, fetching each dependency from its provider on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MCRPCHiltModule_ProvideMCRPCCalculationFactory implements Factory<MCRPCCalculation> {
  public final Provider<MCRPCRepository> mcrpcRepositoryProvider;

  public MCRPCHiltModule_ProvideMCRPCCalculationFactory(Provider<MCRPCRepository> mcrpcRepositoryProvider) {
    this.mcrpcRepositoryProvider = mcrpcRepositoryProvider;
  }

  @Override
  public MCRPCCalculation get() {
    return provideMCRPCCalculation(mcrpcRepositoryProvider.get());
  }

  public static MCRPCHiltModule_ProvideMCRPCCalculationFactory create(Provider<MCRPCRepository> mcrpcRepositoryProvider) {
    return new MCRPCHiltModule_ProvideMCRPCCalculationFactory(mcrpcRepositoryProvider);
  }

  public static MCRPCCalculation provideMCRPCCalculation(MCRPCRepository mcrpcRepository) {
    return Preconditions.checkNotNullFromProvides(MCRPCHiltModule.INSTANCE.provideMCRPCCalculation(mcrpcRepository));
  }
}
