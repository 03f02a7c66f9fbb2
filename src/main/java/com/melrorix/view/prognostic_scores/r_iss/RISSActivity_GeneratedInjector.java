package com.melrorix.view.prognostic_scores.r_iss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects RISSActivity's fields.
 */
@OriginatingElement(
    topLevelClass = RISSActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RISSActivity_GeneratedInjector {
  void injectRISSActivity(RISSActivity rISSActivity);
}
