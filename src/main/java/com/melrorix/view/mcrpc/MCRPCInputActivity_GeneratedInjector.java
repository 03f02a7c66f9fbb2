package com.melrorix.view.mcrpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MCRPCInputActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MCRPCInputActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MCRPCInputActivity_GeneratedInjector {
  void injectMCRPCInputActivity(MCRPCInputActivity mCRPCInputActivity);
}
