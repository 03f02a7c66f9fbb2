package com.melrorix.view.emea_drugs.checklist;

import android.content.Context;
import com.melrorix.core.analytics.FirebaseAnalyticsRepository;
import com.melrorix.core.analytics.GATrackerRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds ChecklistAnalytics through EmeaChecklistHiltModule.providesChecklistAnalytics, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmeaChecklistHiltModule_ProvidesChecklistAnalyticsFactory implements Factory<ChecklistAnalytics> {
  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  public final Provider<GATrackerRepository> gaTrackerRepositoryProvider;

  public final Provider<Context> contextProvider;

  public EmeaChecklistHiltModule_ProvidesChecklistAnalyticsFactory(Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.gaTrackerRepositoryProvider = gaTrackerRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChecklistAnalytics get() {
    return providesChecklistAnalytics(firebaseAnalyticsRepositoryProvider.get(), gaTrackerRepositoryProvider.get(), contextProvider.get());
  }

  public static EmeaChecklistHiltModule_ProvidesChecklistAnalyticsFactory create(Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider, Provider<Context> contextProvider) {
    return new EmeaChecklistHiltModule_ProvidesChecklistAnalyticsFactory(firebaseAnalyticsRepositoryProvider, gaTrackerRepositoryProvider, contextProvider);
  }

  public static ChecklistAnalytics providesChecklistAnalytics(FirebaseAnalyticsRepository firebaseAnalyticsRepository, GATrackerRepository gaTrackerRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(EmeaChecklistHiltModule.INSTANCE.providesChecklistAnalytics(firebaseAnalyticsRepository, gaTrackerRepository, context));
  }
}
