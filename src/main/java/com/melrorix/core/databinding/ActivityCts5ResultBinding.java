package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_cts5_result, the CTS5 result screen: the score button and the result
 * description.
 */
public abstract class ActivityCts5ResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultDescriptionTV;

  @NonNull
  public final Button scoreBtn;

  public ActivityCts5ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultDescriptionTV, Button scoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDescriptionTV = resultDescriptionTV;
    this.scoreBtn = scoreBtn;
  }

  @NonNull
  public static ActivityCts5ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCts5ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCts5ResultBinding>inflateInternal(inflater, R.layout.activity_cts5_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCts5ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCts5ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCts5ResultBinding>inflateInternal(inflater, R.layout.activity_cts5_result, null, false, component);
  }

  public static ActivityCts5ResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCts5ResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCts5ResultBinding)bind(component, view, R.layout.activity_cts5_result);
  }
}
