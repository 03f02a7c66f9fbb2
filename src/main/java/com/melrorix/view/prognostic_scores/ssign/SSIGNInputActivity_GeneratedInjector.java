package com.melrorix.view.prognostic_scores.ssign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects SSIGNInputActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SSIGNInputActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SSIGNInputActivity_GeneratedInjector {
  void injectSSIGNInputActivity(SSIGNInputActivity sSIGNInputActivity);
}
