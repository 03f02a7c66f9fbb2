package com.melrorix.view.mcrpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which Hilt injects MCRPCInfoActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MCRPCInfoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MCRPCInfoActivity_GeneratedInjector {
  void injectMCRPCInfoActivity(MCRPCInfoActivity mCRPCInfoActivity);
}
