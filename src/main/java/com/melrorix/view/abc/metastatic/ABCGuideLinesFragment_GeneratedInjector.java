package com.melrorix.view.abc.metastatic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects ABCGuideLinesFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ABCGuideLinesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ABCGuideLinesFragment_GeneratedInjector {
  void injectABCGuideLinesFragment(ABCGuideLinesFragment aBCGuideLinesFragment);
}
