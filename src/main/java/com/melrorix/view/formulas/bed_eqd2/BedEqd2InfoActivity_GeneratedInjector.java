package com.melrorix.view.formulas.bed_eqd2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects BedEqd2InfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = BedEqd2InfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface BedEqd2InfoActivity_GeneratedInjector {
  void injectBedEqd2InfoActivity(BedEqd2InfoActivity bedEqd2InfoActivity);
}
