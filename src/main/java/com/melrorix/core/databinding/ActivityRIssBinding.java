package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_r_iss: the list of R-ISS questions and the calculate button.
 */
public abstract class ActivityRIssBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button rissCalculateBtn;

  @NonNull
  public final RecyclerView rissRV;

  protected ActivityRIssBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button rissCalculateBtn, RecyclerView rissRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rissCalculateBtn = rissCalculateBtn;
    this.rissRV = rissRV;
  }

  @NonNull
  public static ActivityRIssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityRIssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRIssBinding>inflateInternal(inflater, R.layout.activity_r_iss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRIssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRIssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRIssBinding>inflateInternal(inflater, R.layout.activity_r_iss, null, false, component);
  }

  public static ActivityRIssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRIssBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRIssBinding)bind(component, view, R.layout.activity_r_iss);
  }
}
