package com.melrorix.view.emea_drugs.checklist.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmeaChecklistInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmeaChecklistInputFragment_GeneratedInjector {
  void injectEmeaChecklistInputFragment(EmeaChecklistInputFragment emeaChecklistInputFragment);
}
