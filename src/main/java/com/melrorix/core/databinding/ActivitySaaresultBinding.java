package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_saaresult: the overall SAA comment and the list of answered items.
 */
public abstract class ActivitySaaresultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final RecyclerView inputSAAItemsRV;

  @NonNull
  public final TextView saaResultTV;

  protected ActivitySaaresultBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, RecyclerView inputSAAItemsRV, TextView saaResultTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inputSAAItemsRV = inputSAAItemsRV;
    this.saaResultTV = saaResultTV;
  }

  @NonNull
  public static ActivitySaaresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySaaresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaaresultBinding>inflateInternal(inflater, R.layout.activity_saaresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaaresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaaresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaaresultBinding>inflateInternal(inflater, R.layout.activity_saaresult, null, false, component);
  }

  public static ActivitySaaresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaaresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaaresultBinding)bind(component, view, R.layout.activity_saaresult);
  }
}
