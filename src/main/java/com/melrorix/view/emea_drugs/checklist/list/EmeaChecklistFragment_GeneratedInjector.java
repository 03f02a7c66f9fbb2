package com.melrorix.view.emea_drugs.checklist.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmeaChecklistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmeaChecklistFragment_GeneratedInjector {
  void injectEmeaChecklistFragment(EmeaChecklistFragment emeaChecklistFragment);
}
