package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_fong, the Fong score host screen: the subtitle row and the container that
 * holds the Fong steps.
 */
public abstract class ActivityFongBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerFong;

  @NonNull
  public final LinearLayout titleLl;

  public ActivityFongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerFong, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerFong = fragmentContainerFong;
    this.titleLl = titleLl;
  }

  @NonNull
  public static ActivityFongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFongBinding>inflateInternal(inflater, R.layout.activity_fong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFongBinding>inflateInternal(inflater, R.layout.activity_fong, null, false, component);
  }

  public static ActivityFongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFongBinding)bind(component, view, R.layout.activity_fong);
  }
}
