package com.melrorix.view.prognostic_scores.mgus.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MGUSResultActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MGUSResultActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MGUSResultActivity_GeneratedInjector {
  void injectMGUSResultActivity(MGUSResultActivity mGUSResultActivity);
}
