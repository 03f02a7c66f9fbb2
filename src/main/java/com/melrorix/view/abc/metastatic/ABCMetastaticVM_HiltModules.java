package com.melrorix.view.abc.metastatic;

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
 * Registers ABCMetastaticVM with Hilt's view-model lookup under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = ABCMetastaticVM.class
)
public final class ABCMetastaticVM_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorix.view.abc.metastatic.ABCMetastaticVM";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.melrorix.view.abc.metastatic.ABCMetastaticVM")
    @HiltViewModelMap
    public abstract ViewModel binds(ABCMetastaticVM vm);
  }
}
