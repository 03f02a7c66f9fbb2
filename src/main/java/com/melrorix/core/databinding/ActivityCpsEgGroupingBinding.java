package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_cps_eg_grouping, the CPS+EG staging screen: the staging title and its
 * definitions.
 */
public abstract class ActivityCpsEgGroupingBinding extends ViewDataBinding {
  @NonNull
  public final TextView stagingDefinitionTV;

  @NonNull
  public final TextView stagingTitleTV;

  public ActivityCpsEgGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stagingDefinitionTV, TextView stagingTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stagingDefinitionTV = stagingDefinitionTV;
    this.stagingTitleTV = stagingTitleTV;
  }

  @NonNull
  public static ActivityCpsEgGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgGroupingBinding>inflateInternal(inflater, R.layout.activity_cps_eg_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpsEgGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgGroupingBinding>inflateInternal(inflater, R.layout.activity_cps_eg_grouping, null, false, component);
  }

  public static ActivityCpsEgGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsEgGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpsEgGroupingBinding)bind(component, view, R.layout.activity_cps_eg_grouping);
  }
}
