package com.melrorix.view.prognostic_scores.ssign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects SSIGNInfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SSIGNInfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SSIGNInfoActivity_GeneratedInjector {
  void injectSSIGNInfoActivity(SSIGNInfoActivity sSIGNInfoActivity);
}
