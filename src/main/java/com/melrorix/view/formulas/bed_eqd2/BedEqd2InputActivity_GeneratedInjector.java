package com.melrorix.view.formulas.bed_eqd2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects BedEqd2InputActivity's fields.
 */
@OriginatingElement(
    topLevelClass = BedEqd2InputActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface BedEqd2InputActivity_GeneratedInjector {
  void injectBedEqd2InputActivity(BedEqd2InputActivity bedEqd2InputActivity);
}
