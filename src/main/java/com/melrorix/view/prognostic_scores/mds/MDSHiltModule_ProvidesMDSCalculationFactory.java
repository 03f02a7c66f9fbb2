package com.melrorix.view.prognostic_scores.mds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides MDSCalculation from MDSHiltModule.providesMDSCalculation, fetching each dependency from its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MDSHiltModule_ProvidesMDSCalculationFactory implements Factory<MDSCalculation> {
  @Override
  public MDSCalculation get() {
    return providesMDSCalculation();
  }

  public static MDSHiltModule_ProvidesMDSCalculationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MDSCalculation providesMDSCalculation() {
    return Preconditions.checkNotNullFromProvides(MDSHiltModule.INSTANCE.providesMDSCalculation());
  }

  public static final class InstanceHolder {
    public static final MDSHiltModule_ProvidesMDSCalculationFactory INSTANCE = new MDSHiltModule_ProvidesMDSCalculationFactory();
  }
}
