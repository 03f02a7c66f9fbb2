package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;
import com.melrorix.customcontrol.DotsView;

/**
 * Binding for bottom_panel, the navigation strip under paged results: previous and next titles with
 * their arrows and the page dots between them.
 */
public abstract class BottomPanelBinding extends ViewDataBinding {
  @NonNull
  public final DotsView dotsviewMain;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  protected BottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsView dotsviewMain, ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvLeftTitle, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsviewMain = dotsviewMain;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static BottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static BottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPanelBinding>inflateInternal(inflater, R.layout.bottom_panel, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPanelBinding>inflateInternal(inflater, R.layout.bottom_panel, null, false, component);
  }

  public static BottomPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomPanelBinding)bind(component, view, R.layout.bottom_panel);
  }
}
