package com.melrorix.view.prognostic_scores.fong;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects FongActivity's fields.
 */
@OriginatingElement(
    topLevelClass = FongActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface FongActivity_GeneratedInjector {
  void injectFongActivity(FongActivity fongActivity);
}
