package com.melrorix.view.prognostic_scores.fong;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects FongInfoFragment's fields.
 */
@OriginatingElement(
    topLevelClass = FongInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FongInfoFragment_GeneratedInjector {
  void injectFongInfoFragment(FongInfoFragment fongInfoFragment);
}
