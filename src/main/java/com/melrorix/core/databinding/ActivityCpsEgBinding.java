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
 * Binding for activity_cps_eg, the CPS+EG input screen: the question list and the calculate
 * button.
 */
public abstract class ActivityCpsEgBinding extends ViewDataBinding {
  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final RecyclerView inputRV;

  public ActivityCpsEgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calculateBtn, RecyclerView inputRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateBtn = calculateBtn;
    this.inputRV = inputRV;
  }

  @NonNull
  public static ActivityCpsEgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgBinding>inflateInternal(inflater, R.layout.activity_cps_eg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpsEgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgBinding>inflateInternal(inflater, R.layout.activity_cps_eg, null, false, component);
  }

  public static ActivityCpsEgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsEgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpsEgBinding)bind(component, view, R.layout.activity_cps_eg);
  }
}
