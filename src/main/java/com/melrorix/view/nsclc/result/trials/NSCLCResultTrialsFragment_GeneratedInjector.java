package com.melrorix.view.nsclc.result.trials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects NSCLCResultTrialsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = NSCLCResultTrialsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NSCLCResultTrialsFragment_GeneratedInjector {
  void injectNSCLCResultTrialsFragment(NSCLCResultTrialsFragment nSCLCResultTrialsFragment);
}
