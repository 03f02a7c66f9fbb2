package com.melrorix.view.mcrpc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MCRPCResultActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MCRPCResultActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MCRPCResultActivity_GeneratedInjector {
  void injectMCRPCResultActivity(MCRPCResultActivity mCRPCResultActivity);
}
