package com.melrorix.view.prognostic_scores.fong;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides FongRepository from FongHiltModule.providesFongRepository, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FongHiltModule_ProvidesFongRepositoryFactory implements Factory<FongRepository> {
  public final Provider<FongAnalytics> fongAnalyticsProvider;

  public final Provider<FongCalculation> fongCalculationProvider;

  public FongHiltModule_ProvidesFongRepositoryFactory(Provider<FongAnalytics> fongAnalyticsProvider, Provider<FongCalculation> fongCalculationProvider) {
    this.fongAnalyticsProvider = fongAnalyticsProvider;
    this.fongCalculationProvider = fongCalculationProvider;
  }

  @Override
  public FongRepository get() {
    return providesFongRepository(fongAnalyticsProvider.get(), fongCalculationProvider.get());
  }

  public static FongHiltModule_ProvidesFongRepositoryFactory create(Provider<FongAnalytics> fongAnalyticsProvider, Provider<FongCalculation> fongCalculationProvider) {
    return new FongHiltModule_ProvidesFongRepositoryFactory(fongAnalyticsProvider, fongCalculationProvider);
  }

  public static FongRepository providesFongRepository(FongAnalytics fongAnalytics, FongCalculation fongCalculation) {
    return Preconditions.checkNotNullFromProvides(FongHiltModule.INSTANCE.providesFongRepository(fongAnalytics, fongCalculation));
  }
}
