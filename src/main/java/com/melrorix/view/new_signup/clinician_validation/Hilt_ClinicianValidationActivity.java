package com.melrorix.view.new_signup.clinician_validation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melrorix.common.BaseMVVMActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClinicianValidationActivity<T extends ViewDataBinding, V extends ViewModel> extends BaseMVVMActivity<T, V> {
  public boolean injected = false;

  public Hilt_ClinicianValidationActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback, so injected fields are filled during
   * onCreate and cannot be used from the constructor.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to a single run even if inject() is called again.
    if (!injected) {
      injected = true;
      ((ClinicianValidationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClinicianValidationActivity(UnsafeCasts.<ClinicianValidationActivity>unsafeCast(this));
    }
  }
}
