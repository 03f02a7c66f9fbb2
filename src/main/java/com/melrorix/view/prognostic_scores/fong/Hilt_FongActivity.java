package com.melrorix.view.prognostic_scores.fong;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melrorix.common.BaseMVVMActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FongActivity<T extends ViewDataBinding, V extends ViewModel> extends BaseMVVMActivity<T, V> {
  public boolean injected = false;

  public Hilt_FongActivity() {
    _initHiltInternal_2();
  }

  private void _initHiltInternal_2() {
    // Injection waits until the context is available, because the component is reached through the
    // activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((FongActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFongActivity(UnsafeCasts.<FongActivity>unsafeCast(this));
  }
}
