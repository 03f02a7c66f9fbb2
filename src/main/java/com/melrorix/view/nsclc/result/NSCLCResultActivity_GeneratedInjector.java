package com.melrorix.view.nsclc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects NSCLCResultActivity's fields.
 */
@OriginatingElement(
    topLevelClass = NSCLCResultActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NSCLCResultActivity_GeneratedInjector {
  void injectNSCLCResultActivity(NSCLCResultActivity nSCLCResultActivity);
}
