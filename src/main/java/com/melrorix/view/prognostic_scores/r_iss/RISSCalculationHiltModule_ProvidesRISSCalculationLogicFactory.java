package com.melrorix.view.prognostic_scores.r_iss;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides RISSCalculationLogic from RISSCalculationHiltModule.providesRISSCalculationLogic, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RISSCalculationHiltModule_ProvidesRISSCalculationLogicFactory implements Factory<RISSCalculationLogic> {
  public final Provider<Context> contextProvider;

  public RISSCalculationHiltModule_ProvidesRISSCalculationLogicFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RISSCalculationLogic get() {
    return providesRISSCalculationLogic(contextProvider.get());
  }

  public static RISSCalculationHiltModule_ProvidesRISSCalculationLogicFactory create(Provider<Context> contextProvider) {
    return new RISSCalculationHiltModule_ProvidesRISSCalculationLogicFactory(contextProvider);
  }

  public static RISSCalculationLogic providesRISSCalculationLogic(Context context) {
    return Preconditions.checkNotNullFromProvides(RISSCalculationHiltModule.INSTANCE.providesRISSCalculationLogic(context));
  }
}
