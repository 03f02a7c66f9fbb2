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
 * Binding for activity_smoking_pack_info, a static information page for the pack-years formula.
 */
public abstract class ActivitySmokingPackInfoBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  protected ActivitySmokingPackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
  }

  @NonNull
  public static ActivitySmokingPackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySmokingPackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackInfoBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmokingPackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmokingPackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackInfoBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_info, null, false, component);
  }

  public static ActivitySmokingPackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmokingPackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmokingPackInfoBinding)bind(component, view, R.layout.activity_smoking_pack_info);
  }
}
