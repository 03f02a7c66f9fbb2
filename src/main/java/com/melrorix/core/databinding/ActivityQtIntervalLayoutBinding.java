package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;
import com.melrorix.customcontrol.MultiSwitch;

/**
 * Binding for activity_qt_interval_layout: heart rate and QT interval inputs, the formula switch and
 * the calculate button.
 */
public abstract class ActivityQtIntervalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final EditText etQtHeartRatePulse;

  @NonNull
  public final EditText etQtInterval;

  @NonNull
  public final MultiSwitch msQT;

  @NonNull
  public final Button qtcBtnCalculate;

  protected ActivityQtIntervalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, EditText etQtHeartRatePulse, EditText etQtInterval, MultiSwitch msQT, Button qtcBtnCalculate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etQtHeartRatePulse = etQtHeartRatePulse;
    this.etQtInterval = etQtInterval;
    this.msQT = msQT;
    this.qtcBtnCalculate = qtcBtnCalculate;
  }

  @NonNull
  public static ActivityQtIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityQtIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQtIntervalLayoutBinding>inflateInternal(inflater, R.layout.activity_qt_interval_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQtIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQtIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQtIntervalLayoutBinding>inflateInternal(inflater, R.layout.activity_qt_interval_layout, null, false, component);
  }

  public static ActivityQtIntervalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQtIntervalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQtIntervalLayoutBinding)bind(component, view, R.layout.activity_qt_interval_layout);
  }
}
