package com.melrorix.view.new_signup.clinician_validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClinicianValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClinicianValidationFragment_GeneratedInjector {
  void injectClinicianValidationFragment(ClinicianValidationFragment clinicianValidationFragment);
}
