package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_cps_eg_info, the CPS+EG info screen, which has no views with ids.
 */
public abstract class ActivityCpsEgInfoBinding extends ViewDataBinding {
  public ActivityCpsEgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpsEgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgInfoBinding>inflateInternal(inflater, R.layout.activity_cps_eg_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpsEgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgInfoBinding>inflateInternal(inflater, R.layout.activity_cps_eg_info, null, false, component);
  }

  public static ActivityCpsEgInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsEgInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpsEgInfoBinding)bind(component, view, R.layout.activity_cps_eg_info);
  }
}
