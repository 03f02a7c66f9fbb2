package com.melrorix.view.prognostic_scores.ssign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melrorix.core.BaseThemingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of SSIGNInputActivity that requests Hilt field injection when a context first becomes available.
 */
public abstract class Hilt_SSIGNInputActivity extends BaseThemingActivity {
  public boolean injected = false;

  public Hilt_SSIGNInputActivity() {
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
      ((SSIGNInputActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectSSIGNInputActivity(UnsafeCasts.<SSIGNInputActivity>unsafeCast(this));
    }
  }
}
