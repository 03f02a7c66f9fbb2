package com.melrorix.view.emea_drugs.checklist.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SharedEmeaChecklistViewModel.class
)
public final class SharedEmeaChecklistViewModel_HiltModules {
  /**
   * Puts SharedEmeaChecklistViewModel into the Hilt view-model map under its fully qualified class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedEmeaChecklistViewModel vm);
  }

  /**
   * Adds the same key to the key set. The string must match the StringKey above exactly, or the
   * view model cannot be looked up.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel";
    }
  }
}
