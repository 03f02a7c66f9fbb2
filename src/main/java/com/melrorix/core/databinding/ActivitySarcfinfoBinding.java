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
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_sarcfinfo: the SARC-F information list with its title block and reference.
 */
public abstract class ActivitySarcfinfoBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final RecyclerView sarcFRV;

  @NonNull
  public final TextView sarcfRefTitle;

  @NonNull
  public final TextView scoreresultTV;

  @NonNull
  public final LinearLayout toolTitleSARCF;

  protected ActivitySarcfinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, RecyclerView sarcFRV, TextView sarcfRefTitle, TextView scoreresultTV, LinearLayout toolTitleSARCF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.sarcFRV = sarcFRV;
    this.sarcfRefTitle = sarcfRefTitle;
    this.scoreresultTV = scoreresultTV;
    this.toolTitleSARCF = toolTitleSARCF;
  }

  @NonNull
  public static ActivitySarcfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySarcfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySarcfinfoBinding>inflateInternal(inflater, R.layout.activity_sarcfinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySarcfinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySarcfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySarcfinfoBinding>inflateInternal(inflater, R.layout.activity_sarcfinfo, null, false, component);
  }

  public static ActivitySarcfinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySarcfinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySarcfinfoBinding)bind(component, view, R.layout.activity_sarcfinfo);
  }
}
