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
 * Binding for activity_mascc_risk_index_layout: the list of MASCC questions and the done button.
 */
public abstract class ActivityMasccRiskIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button masccDoneBtn;

  @NonNull
  public final RecyclerView masccRV;

  protected ActivityMasccRiskIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button masccDoneBtn, RecyclerView masccRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.masccDoneBtn = masccDoneBtn;
    this.masccRV = masccRV;
  }

  @NonNull
  public static ActivityMasccRiskIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityMasccRiskIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasccRiskIndexLayoutBinding>inflateInternal(inflater, R.layout.activity_mascc_risk_index_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasccRiskIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasccRiskIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasccRiskIndexLayoutBinding>inflateInternal(inflater, R.layout.activity_mascc_risk_index_layout, null, false, component);
  }

  public static ActivityMasccRiskIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasccRiskIndexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMasccRiskIndexLayoutBinding)bind(component, view, R.layout.activity_mascc_risk_index_layout);
  }
}
