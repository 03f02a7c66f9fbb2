package com.melrorix.view.cop.questions_list.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class COPQuestionsFilterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static COPQuestionsFilterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(COPQuestionsFilterVM_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating INSTANCE until create() first reads it.
  public static final class InstanceHolder {
    public static final COPQuestionsFilterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new COPQuestionsFilterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
