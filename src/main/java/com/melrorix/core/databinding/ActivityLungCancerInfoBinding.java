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
 * Binding for activity_lung_cancer_info, a static information page under the common toolbar.
 */
public abstract class ActivityLungCancerInfoBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  protected ActivityLungCancerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
  }

  @NonNull
  public static ActivityLungCancerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityLungCancerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLungCancerInfoBinding>inflateInternal(inflater, R.layout.activity_lung_cancer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLungCancerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLungCancerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLungCancerInfoBinding>inflateInternal(inflater, R.layout.activity_lung_cancer_info, null, false, component);
  }

  public static ActivityLungCancerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLungCancerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLungCancerInfoBinding)bind(component, view, R.layout.activity_lung_cancer_info);
  }
}
