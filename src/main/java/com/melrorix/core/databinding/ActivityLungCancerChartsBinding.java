package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.melrorix.core.R;

/**
 * Binding for activity_lung_cancer_charts: the tab row and the pager holding the bar, line and table
 * chart pages.
 */
public abstract class ActivityLungCancerChartsBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final ViewPager2 lungCancerPager;

  @NonNull
  public final TabLayout lungCancerTabLayout;

  protected ActivityLungCancerChartsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, ViewPager2 lungCancerPager, TabLayout lungCancerTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.lungCancerPager = lungCancerPager;
    this.lungCancerTabLayout = lungCancerTabLayout;
  }

  @NonNull
  public static ActivityLungCancerChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityLungCancerChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLungCancerChartsBinding>inflateInternal(inflater, R.layout.activity_lung_cancer_charts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLungCancerChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLungCancerChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLungCancerChartsBinding>inflateInternal(inflater, R.layout.activity_lung_cancer_charts, null, false, component);
  }

  public static ActivityLungCancerChartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLungCancerChartsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLungCancerChartsBinding)bind(component, view, R.layout.activity_lung_cancer_charts);
  }
}
