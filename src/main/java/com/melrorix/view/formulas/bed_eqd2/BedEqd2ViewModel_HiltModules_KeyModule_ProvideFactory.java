package com.melrorix.view.formulas.bed_eqd2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for the view-model key string. One shared instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BedEqd2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BedEqd2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BedEqd2ViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BedEqd2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BedEqd2ViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BedEqd2ViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
