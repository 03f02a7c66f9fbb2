package com.melrorix.view.prognostic_scores.r_iss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects RISSInfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = RISSInfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RISSInfoActivity_GeneratedInjector {
  void injectRISSInfoActivity(RISSInfoActivity rISSInfoActivity);
}
