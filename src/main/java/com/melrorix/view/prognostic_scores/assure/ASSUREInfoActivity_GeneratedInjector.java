package com.melrorix.view.prognostic_scores.assure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects ASSUREInfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = ASSUREInfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ASSUREInfoActivity_GeneratedInjector {
  void injectASSUREInfoActivity(ASSUREInfoActivity aSSUREInfoActivity);
}
