package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_smoking_pack_years_result: the pack-years value in a round button.
 */
public abstract class ActivitySmokingPackYearsResultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button cciScoreBtn;

  protected ActivitySmokingPackYearsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button cciScoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cciScoreBtn = cciScoreBtn;
  }

  @NonNull
  public static ActivitySmokingPackYearsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySmokingPackYearsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackYearsResultBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_years_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmokingPackYearsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmokingPackYearsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokingPackYearsResultBinding>inflateInternal(inflater, R.layout.activity_smoking_pack_years_result, null, false, component);
  }

  public static ActivitySmokingPackYearsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmokingPackYearsResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmokingPackYearsResultBinding)bind(component, view, R.layout.activity_smoking_pack_years_result);
  }
}
