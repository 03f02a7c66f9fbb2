package com.melrorix.view.prognostic_scores.mds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MDSResultActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MDSResultActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MDSResultActivity_GeneratedInjector {
  void injectMDSResultActivity(MDSResultActivity mDSResultActivity);
}
