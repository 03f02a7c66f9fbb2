package com.melrorix.view.prognostic_scores.eutos;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides EUTOSCalculation from EUTOSHiltModule.providesEUTOSCalculation, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EUTOSHiltModule_ProvidesEUTOSCalculationFactory implements Factory<EUTOSCalculation> {
  public final Provider<Context> contextProvider;

  public EUTOSHiltModule_ProvidesEUTOSCalculationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EUTOSCalculation get() {
    return providesEUTOSCalculation(contextProvider.get());
  }

  public static EUTOSHiltModule_ProvidesEUTOSCalculationFactory create(Provider<Context> contextProvider) {
    return new EUTOSHiltModule_ProvidesEUTOSCalculationFactory(contextProvider);
  }

  public static EUTOSCalculation providesEUTOSCalculation(Context context) {
    return Preconditions.checkNotNullFromProvides(EUTOSHiltModule.INSTANCE.providesEUTOSCalculation(context));
  }
}
