package com.melrorix.view.mcrpc.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melrorix.core.BaseThemingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MCRPCResultActivity that requests Hilt field injection when a context first becomes available.
 */
public abstract class Hilt_MCRPCResultActivity extends BaseThemingActivity {
  public boolean injected = false;

  public Hilt_MCRPCResultActivity() {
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
      ((MCRPCResultActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectMCRPCResultActivity(UnsafeCasts.<MCRPCResultActivity>unsafeCast(this));
    }
  }
}
