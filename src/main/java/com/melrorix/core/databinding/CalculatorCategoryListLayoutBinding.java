package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.core.custom_banner.BannerLayout;

/**
 * Binding for calculator_category_list_layout: the banner, the category list with its empty view and
 * the tool list used by the inline-banner mode.
 */
public abstract class CalculatorCategoryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final BannerLayout bannerLayoutCCA;

  @NonNull
  public final ListView cclLvCategoryItems;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView rvTools;

  protected CalculatorCategoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, BannerLayout bannerLayoutCCA, ListView cclLvCategoryItems, TextView empty, RecyclerView rvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerLayoutCCA = bannerLayoutCCA;
    this.cclLvCategoryItems = cclLvCategoryItems;
    this.empty = empty;
    this.rvTools = rvTools;
  }

  @NonNull
  public static CalculatorCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static CalculatorCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalculatorCategoryListLayoutBinding>inflateInternal(inflater, R.layout.calculator_category_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalculatorCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalculatorCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalculatorCategoryListLayoutBinding>inflateInternal(inflater, R.layout.calculator_category_list_layout, null, false, component);
  }

  public static CalculatorCategoryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculatorCategoryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalculatorCategoryListLayoutBinding)bind(component, view, R.layout.calculator_category_list_layout);
  }
}
