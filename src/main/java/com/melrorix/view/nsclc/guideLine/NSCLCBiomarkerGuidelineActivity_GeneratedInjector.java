package com.melrorix.view.nsclc.guideLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects NSCLCBiomarkerGuidelineActivity's fields.
 */
@OriginatingElement(
    topLevelClass = NSCLCBiomarkerGuidelineActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NSCLCBiomarkerGuidelineActivity_GeneratedInjector {
  void injectNSCLCBiomarkerGuidelineActivity(NSCLCBiomarkerGuidelineActivity nSCLCBiomarkerGuidelineActivity);
}
