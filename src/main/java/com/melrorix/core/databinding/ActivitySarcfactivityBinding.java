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
 * Binding for activity_sarcfactivity: the SARC-F questions and the done button.
 */
public abstract class ActivitySarcfactivityBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button sarcFDoneBtn;

  @NonNull
  public final RecyclerView sarcFRV;

  protected ActivitySarcfactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button sarcFDoneBtn, RecyclerView sarcFRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.sarcFDoneBtn = sarcFDoneBtn;
    this.sarcFRV = sarcFRV;
  }

  @NonNull
  public static ActivitySarcfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySarcfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySarcfactivityBinding>inflateInternal(inflater, R.layout.activity_sarcfactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySarcfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySarcfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySarcfactivityBinding>inflateInternal(inflater, R.layout.activity_sarcfactivity, null, false, component);
  }

  public static ActivitySarcfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySarcfactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySarcfactivityBinding)bind(component, view, R.layout.activity_sarcfactivity);
  }
}
