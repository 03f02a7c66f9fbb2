package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for fragment_nsclc_result_guideline: the guideline list, the clinical resource button and
 * the reference text.
 */
public abstract class FragmentNsclcResultGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final Button nsclcClinicalResourceBtn;

  @NonNull
  public final RecyclerView nsclcGuidelineRV;

  @NonNull
  public final TextView nsclcGuidelineRefTV;

  protected FragmentNsclcResultGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nsclcClinicalResourceBtn, RecyclerView nsclcGuidelineRV, TextView nsclcGuidelineRefTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsclcClinicalResourceBtn = nsclcClinicalResourceBtn;
    this.nsclcGuidelineRV = nsclcGuidelineRV;
    this.nsclcGuidelineRefTV = nsclcGuidelineRefTV;
  }

  @NonNull
  public static FragmentNsclcResultGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static FragmentNsclcResultGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultGuidelineBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_guideline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNsclcResultGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNsclcResultGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultGuidelineBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_guideline, null, false, component);
  }

  public static FragmentNsclcResultGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNsclcResultGuidelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNsclcResultGuidelineBinding)bind(component, view, R.layout.fragment_nsclc_result_guideline);
  }
}
