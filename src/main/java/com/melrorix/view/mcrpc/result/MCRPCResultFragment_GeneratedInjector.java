package com.melrorix.view.mcrpc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects MCRPCResultFragment's fields.
 */
@OriginatingElement(
    topLevelClass = MCRPCResultFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MCRPCResultFragment_GeneratedInjector {
  void injectMCRPCResultFragment(MCRPCResultFragment mCRPCResultFragment);
}
