package com.melrorix.view.prognostic_scores.fong;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which Hilt injects FongResultFragment's fields.
 */
@OriginatingElement(
    topLevelClass = FongResultFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FongResultFragment_GeneratedInjector {
  void injectFongResultFragment(FongResultFragment fongResultFragment);
}
