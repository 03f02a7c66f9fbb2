package com.melrorix.view.formulas.bed_eqd2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melrorix.core.BaseThemingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of BedEqd2InfoActivity that requests Hilt field injection when a context first becomes available.
 */
public abstract class Hilt_BedEqd2InfoActivity extends BaseThemingActivity {
  public boolean injected = false;

  public Hilt_BedEqd2InfoActivity() {
    _initHiltInternal();
  }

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
    // The flag is set before injecting, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((BedEqd2InfoActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectBedEqd2InfoActivity(UnsafeCasts.<BedEqd2InfoActivity>unsafeCast(this));
    }
  }
}
