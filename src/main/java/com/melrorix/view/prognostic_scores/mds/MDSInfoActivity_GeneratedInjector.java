package com.melrorix.view.prognostic_scores.mds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MDSInfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MDSInfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MDSInfoActivity_GeneratedInjector {
  void injectMDSInfoActivity(MDSInfoActivity mDSInfoActivity);
}
