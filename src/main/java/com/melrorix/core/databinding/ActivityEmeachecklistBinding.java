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
 * Binding for activity_emeachecklist, the EMEA checklist host screen: the container that holds the
 * checklist steps.
 */
public abstract class ActivityEmeachecklistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerChecklist;

  public ActivityEmeachecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerChecklist = fragmentContainerChecklist;
  }

  @NonNull
  public static ActivityEmeachecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmeachecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmeachecklistBinding>inflateInternal(inflater, R.layout.activity_emeachecklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmeachecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmeachecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmeachecklistBinding>inflateInternal(inflater, R.layout.activity_emeachecklist, null, false, component);
  }

  public static ActivityEmeachecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmeachecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmeachecklistBinding)bind(component, view, R.layout.activity_emeachecklist);
  }
}
