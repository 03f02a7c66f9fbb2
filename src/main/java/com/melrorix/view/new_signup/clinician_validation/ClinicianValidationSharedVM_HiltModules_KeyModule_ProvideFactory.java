package com.melrorix.view.new_signup.clinician_validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClinicianValidationSharedVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicianValidationSharedVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ClinicianValidationSharedVM_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating INSTANCE until create() first reads it.
  public static final class InstanceHolder {
    public static final ClinicianValidationSharedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicianValidationSharedVM_HiltModules_KeyModule_ProvideFactory();
  }
}
