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

/**
 * Binding for activity_smoking_pack_years_layout: the two inputs and the calculate button.
 */
public abstract class ActivitySmokingPackYearsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button sprlBtnCalulate;

  @NonNull
  public final EditText sprlEtcigarettesPerYear;

  @NonNull
  public final EditText sprlEtnumberOfYearSmoked;

  protected ActivitySmokingPackYearsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button sprlBtnCalulate, EditText sprlEtcigarettesPerYear, EditText sprlEtnumberOfYearSmoked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.sprlBtnCalulate = sprlBtnCalulate;
    this.sprlEtcigarettesPerYear = sprlEtcigarettesPerYear;
    this.sprlEtnumberOfYearSmoked = sprlEtnumberOfYearSmoked;
  }

  @NonNull
  public static ActivitySmokingPackYearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySmokingPackYearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackYearsLayoutBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_years_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmokingPackYearsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmokingPackYearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackYearsLayoutBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_years_layout, null, false, component);
  }

  public static ActivitySmokingPackYearsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmokingPackYearsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmokingPackYearsLayoutBinding)bind(component, view, R.layout.activity_smoking_pack_years_layout);
  }
}
