package com.melrorix.view.io_toxicity.toxicityLabels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects IOToxicityLabelListActivity's fields.
 */
@OriginatingElement(
    topLevelClass = IOToxicityLabelListActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface IOToxicityLabelListActivity_GeneratedInjector {
  void injectIOToxicityLabelListActivity(IOToxicityLabelListActivity iOToxicityLabelListActivity);
}
