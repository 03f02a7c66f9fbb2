package com.melrorix.view.prognostic_scores.mds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MDSActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MDSActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MDSActivity_GeneratedInjector {
  void injectMDSActivity(MDSActivity mDSActivity);
}
