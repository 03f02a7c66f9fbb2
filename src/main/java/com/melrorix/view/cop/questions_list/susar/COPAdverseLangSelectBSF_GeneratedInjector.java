package com.melrorix.view.cop.questions_list.susar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = COPAdverseLangSelectBSF.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface COPAdverseLangSelectBSF_GeneratedInjector {
  void injectCOPAdverseLangSelectBSF(COPAdverseLangSelectBSF cOPAdverseLangSelectBSF);
}
