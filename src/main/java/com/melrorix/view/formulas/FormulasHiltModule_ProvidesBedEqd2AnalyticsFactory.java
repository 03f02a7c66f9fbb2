package com.melrorix.view.formulas;

import android.content.Context;
import com.melrorix.core.analytics.FirebaseAnalyticsRepository;
import com.melrorix.core.analytics.GATrackerRepository;
import com.melrorix.view.formulas.bed_eqd2.BedEqd2Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides BedEqd2Analytics from FormulasHiltModule.providesBedEqd2Analytics, fetching each dependency from its provider on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormulasHiltModule_ProvidesBedEqd2AnalyticsFactory implements Factory<BedEqd2Analytics> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  public final Provider<GATrackerRepository> gaTrackerRepositoryProvider;

  public FormulasHiltModule_ProvidesBedEqd2AnalyticsFactory(Provider<Context> contextProvider, Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.gaTrackerRepositoryProvider = gaTrackerRepositoryProvider;
  }

  @Override
  public BedEqd2Analytics get() {
    return providesBedEqd2Analytics(contextProvider.get(), firebaseAnalyticsRepositoryProvider.get(), gaTrackerRepositoryProvider.get());
  }

  public static FormulasHiltModule_ProvidesBedEqd2AnalyticsFactory create(Provider<Context> contextProvider, Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider, Provider<GATrackerRepository> gaTrackerRepositoryProvider) {
    return new FormulasHiltModule_ProvidesBedEqd2AnalyticsFactory(contextProvider, firebaseAnalyticsRepositoryProvider, gaTrackerRepositoryProvider);
  }

  public static BedEqd2Analytics providesBedEqd2Analytics(Context context, FirebaseAnalyticsRepository firebaseAnalyticsRepository, GATrackerRepository gaTrackerRepository) {
    return Preconditions.checkNotNullFromProvides(FormulasHiltModule.INSTANCE.providesBedEqd2Analytics(context, firebaseAnalyticsRepository, gaTrackerRepository));
  }
}
