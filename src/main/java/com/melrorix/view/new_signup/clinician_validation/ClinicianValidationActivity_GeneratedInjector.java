package com.melrorix.view.new_signup.clinician_validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClinicianValidationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClinicianValidationActivity_GeneratedInjector {
  void injectClinicianValidationActivity(ClinicianValidationActivity clinicianValidationActivity);
}
