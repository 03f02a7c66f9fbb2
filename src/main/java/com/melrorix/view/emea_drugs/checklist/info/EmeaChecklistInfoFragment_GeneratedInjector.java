package com.melrorix.view.emea_drugs.checklist.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmeaChecklistInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmeaChecklistInfoFragment_GeneratedInjector {
  void injectEmeaChecklistInfoFragment(EmeaChecklistInfoFragment emeaChecklistInfoFragment);
}
