package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrorix.core.R;

/**
 * Binding for fragment_nsclc_result_toxicity: the no-trials text, the trial pager and the included
 * bottom panel that pages through the trials.
 */
public abstract class FragmentNsclcResultToxicityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager containerNSCLC;

  @NonNull
  public final BottomPanelBinding newNSCLCBottomLayout;

  @NonNull
  public final TextView nsclcNoTrials;

  @NonNull
  public final LinearLayout nsclcTrialsRecyclerView;

  protected FragmentNsclcResultToxicityBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager containerNSCLC, BottomPanelBinding newNSCLCBottomLayout, TextView nsclcNoTrials, LinearLayout nsclcTrialsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNSCLC = containerNSCLC;
    this.newNSCLCBottomLayout = newNSCLCBottomLayout;
    this.nsclcNoTrials = nsclcNoTrials;
    this.nsclcTrialsRecyclerView = nsclcTrialsRecyclerView;
  }

  @NonNull
  public static FragmentNsclcResultToxicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static FragmentNsclcResultToxicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultToxicityBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_toxicity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNsclcResultToxicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNsclcResultToxicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultToxicityBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_toxicity, null, false, component);
  }

  public static FragmentNsclcResultToxicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNsclcResultToxicityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNsclcResultToxicityBinding)bind(component, view, R.layout.fragment_nsclc_result_toxicity);
  }
}
