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
 * Binding for layout_bed_eqd2_info, the BED/EQD2 formula panel included in the result screen; it
 * has no views with ids.
 */
public abstract class LayoutBedEqd2InfoBinding extends ViewDataBinding {
  public LayoutBedEqd2InfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBedEqd2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBedEqd2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBedEqd2InfoBinding>inflateInternal(inflater, R.layout.layout_bed_eqd2_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBedEqd2InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBedEqd2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBedEqd2InfoBinding>inflateInternal(inflater, R.layout.layout_bed_eqd2_info, null, false, component);
  }

  public static LayoutBedEqd2InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBedEqd2InfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBedEqd2InfoBinding)bind(component, view, R.layout.layout_bed_eqd2_info);
  }
}
