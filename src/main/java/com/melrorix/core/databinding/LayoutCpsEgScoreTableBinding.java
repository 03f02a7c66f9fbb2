package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for layout_cps_eg_score_table, the CPS+EG score table included in the result screen; it
 * has no views with ids.
 */
public abstract class LayoutCpsEgScoreTableBinding extends ViewDataBinding {
  public LayoutCpsEgScoreTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCpsEgScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpsEgScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpsEgScoreTableBinding>inflateInternal(inflater, R.layout.layout_cps_eg_score_table, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpsEgScoreTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpsEgScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCpsEgScoreTableBinding>inflateInternal(inflater, R.layout.layout_cps_eg_score_table, null, false, component);
  }

  public static LayoutCpsEgScoreTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpsEgScoreTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCpsEgScoreTableBinding)bind(component, view, R.layout.layout_cps_eg_score_table);
  }
}
