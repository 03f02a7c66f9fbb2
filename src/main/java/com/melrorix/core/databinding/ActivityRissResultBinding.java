package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_riss_result: the R-ISS stage block and, for an invalid stage, the ISS block.
 */
public abstract class ActivityRissResultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final LinearLayout issLly;

  @NonNull
  public final LinearLayout rissLly;

  @NonNull
  public final TextView rissResultDefTV;

  @NonNull
  public final TextView rissResultTV;

  protected ActivityRissResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, LinearLayout issLly, LinearLayout rissLly, TextView rissResultDefTV, TextView rissResultTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.issLly = issLly;
    this.rissLly = rissLly;
    this.rissResultDefTV = rissResultDefTV;
    this.rissResultTV = rissResultTV;
  }

  @NonNull
  public static ActivityRissResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityRissResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRissResultBinding>inflateInternal(inflater, R.layout.activity_riss_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRissResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRissResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRissResultBinding>inflateInternal(inflater, R.layout.activity_riss_result, null, false, component);
  }

  public static ActivityRissResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRissResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRissResultBinding)bind(component, view, R.layout.activity_riss_result);
  }
}
