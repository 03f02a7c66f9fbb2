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
 * Binding for activity_saa_grading: the grading questions and the save button.
 */
public abstract class ActivitySaaGradingBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final RecyclerView inputSAAItemsRV;

  @NonNull
  public final Button saaSaveGradingBtn;

  protected ActivitySaaGradingBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, RecyclerView inputSAAItemsRV, Button saaSaveGradingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inputSAAItemsRV = inputSAAItemsRV;
    this.saaSaveGradingBtn = saaSaveGradingBtn;
  }

  @NonNull
  public static ActivitySaaGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySaaGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaaGradingBinding>inflateInternal(inflater, R.layout.activity_saa_grading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaaGradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaaGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaaGradingBinding>inflateInternal(inflater, R.layout.activity_saa_grading, null, false, component);
  }

  public static ActivitySaaGradingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaaGradingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaaGradingBinding)bind(component, view, R.layout.activity_saa_grading);
  }
}
