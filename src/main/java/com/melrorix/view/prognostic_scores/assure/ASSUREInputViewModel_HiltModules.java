package com.melrorix.view.prognostic_scores.assure;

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
 * Registers ASSUREInputViewModel with Hilt's view-model lookup under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = ASSUREInputViewModel.class
)
public final class ASSUREInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorix.view.prognostic_scores.assure.ASSUREInputViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.melrorix.view.prognostic_scores.assure.ASSUREInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ASSUREInputViewModel vm);
  }
}
