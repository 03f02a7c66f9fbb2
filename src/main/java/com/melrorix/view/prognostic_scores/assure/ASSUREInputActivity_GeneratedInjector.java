package com.melrorix.view.prognostic_scores.assure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects ASSUREInputActivity's fields.
 */
@OriginatingElement(
    topLevelClass = ASSUREInputActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ASSUREInputActivity_GeneratedInjector {
  void injectASSUREInputActivity(ASSUREInputActivity aSSUREInputActivity);
}
