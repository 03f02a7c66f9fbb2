package com.melrorix.view.nsclc.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects NSCLCResultGuidelineFragment's fields.
 */
@OriginatingElement(
    topLevelClass = NSCLCResultGuidelineFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NSCLCResultGuidelineFragment_GeneratedInjector {
  void injectNSCLCResultGuidelineFragment(NSCLCResultGuidelineFragment nSCLCResultGuidelineFragment);
}
