package com.melrorix.view.io_toxicity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers IOToxicityViewModel with Hilt's view-model lookup under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = IOToxicityViewModel.class
)
public final class IOToxicityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorix.view.io_toxicity.IOToxicityViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.melrorix.view.io_toxicity.IOToxicityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IOToxicityViewModel vm);
  }
}
