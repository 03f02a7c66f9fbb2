package com.melrorix.view.emea_drugs.checklist.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseEmeaChecklistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseEmeaChecklistActivity_GeneratedInjector {
  void injectBaseEmeaChecklistActivity(BaseEmeaChecklistActivity baseEmeaChecklistActivity);
}
