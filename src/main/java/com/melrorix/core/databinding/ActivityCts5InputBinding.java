package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melrorix.core.R;
import com.melrorix.customcontrol.MultiSwitch;

/**
 * Binding for activity_cts5_input, the CTS5 input screen: age, tumour size and node fields, the
 * grade switch and the calculate button.
 */
public abstract class ActivityCts5InputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ageET;

  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final MultiSwitch multiSwitchTumourGrade;

  @NonNull
  public final TextInputEditText nodesET;

  @NonNull
  public final TextInputEditText tumourSizeET;

  public ActivityCts5InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ageET, Button calculateBtn, MultiSwitch multiSwitchTumourGrade,
      TextInputEditText nodesET, TextInputEditText tumourSizeET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageET = ageET;
    this.calculateBtn = calculateBtn;
    this.multiSwitchTumourGrade = multiSwitchTumourGrade;
    this.nodesET = nodesET;
    this.tumourSizeET = tumourSizeET;
  }

  @NonNull
  public static ActivityCts5InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCts5InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCts5InputBinding>inflateInternal(inflater, R.layout.activity_cts5_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCts5InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCts5InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCts5InputBinding>inflateInternal(inflater, R.layout.activity_cts5_input, null, false, component);
  }

  public static ActivityCts5InputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCts5InputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCts5InputBinding)bind(component, view, R.layout.activity_cts5_input);
  }
}
