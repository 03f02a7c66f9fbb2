package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.melrorix.core.R;

/**
 * Binding for activity_base_sign_up, the sign-up host screen: back arrow, progress slider and the
 * container the sign-up steps are placed in.
 */
public abstract class ActivityBaseSignUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseRootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Slider slider;

  public ActivityBaseSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseRootLayout, ImageView ivBack, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRootLayout = baseRootLayout;
    this.ivBack = ivBack;
    this.slider = slider;
  }

  @NonNull
  public static ActivityBaseSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSignUpBinding>inflateInternal(inflater, R.layout.activity_base_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSignUpBinding>inflateInternal(inflater, R.layout.activity_base_sign_up, null, false, component);
  }

  public static ActivityBaseSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseSignUpBinding)bind(component, view, R.layout.activity_base_sign_up);
  }
}
