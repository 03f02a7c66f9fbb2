package com.melrorix.view.prognostic_scores.fong;

import android.content.Context;
import com.melrorix.core.analytics.FirebaseAnalyticsRepository;
import com.melrorix.core.analytics.GATrackerRepository;
import com.melrorix.core.analytics.IntercomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides FongAnalytics from FongHiltModule.providesFongAnalytics, fetching each dependency from its provider on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FongHiltModule_ProvidesFongAnalyticsFactory implements Factory<FongAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  public final Provider<GATrackerRepository> gaTrackerRepositoryProvider;

  public final Provider<IntercomRepository> intercomRepositoryProvider;

  public FongHiltModule_ProvidesFongAnalyticsFactory(Provider<Context> contextProvider, Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider, Provider<IntercomRepository> intercomRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.gaTrackerRepositoryProvider = gaTrackerRepositoryProvider;
    this.intercomRepositoryProvider = intercomRepositoryProvider;
  }

  @Override
  public FongAnalytics get() {
    return providesFongAnalytics(contextProvider.get(), firebaseAnalyticsRepositoryProvider.get(), gaTrackerRepositoryProvider.get(), intercomRepositoryProvider.get());
  }

  public static FongHiltModule_ProvidesFongAnalyticsFactory create(Provider<Context> contextProvider, Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider, Provider<IntercomRepository> intercomRepositoryProvider) {
    return new FongHiltModule_ProvidesFongAnalyticsFactory(contextProvider, firebaseAnalyticsRepositoryProvider, gaTrackerRepositoryProvider, intercomRepositoryProvider);
  }

  public static FongAnalytics providesFongAnalytics(Context context, FirebaseAnalyticsRepository firebaseAnalyticsRepository, GATrackerRepository gaTrackerRepository, IntercomRepository intercomRepository) {
    return Preconditions.checkNotNullFromProvides(FongHiltModule.INSTANCE.providesFongAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository, intercomRepository));
  }
}
