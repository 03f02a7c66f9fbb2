package com.melrorix.view.cop.questions_list.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = COPQuestionsListFilterBSF.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface COPQuestionsListFilterBSF_GeneratedInjector {
  void injectCOPQuestionsListFilterBSF(COPQuestionsListFilterBSF cOPQuestionsListFilterBSF);
}
