package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_base_riddle_individual, the single-riddle screen: the container that holds
 * the riddle fragment.
 */
public abstract class ActivityBaseRiddleIndividualBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerRiddle;

  public ActivityBaseRiddleIndividualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerRiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerRiddle = fragmentContainerRiddle;
  }

  @NonNull
  public static ActivityBaseRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRiddleIndividualBinding>inflateInternal(inflater, R.layout.activity_base_riddle_individual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRiddleIndividualBinding>inflateInternal(inflater, R.layout.activity_base_riddle_individual, null, false, component);
  }

  public static ActivityBaseRiddleIndividualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRiddleIndividualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseRiddleIndividualBinding)bind(component, view, R.layout.activity_base_riddle_individual);
  }
}
