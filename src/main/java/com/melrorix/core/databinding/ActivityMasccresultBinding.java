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

import com.melrorix.core.R;

/**
 * Binding for activity_masccresult: the MASCC score in a round button and the risk text below it.
 */
public abstract class ActivityMasccresultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView masccRiskTV;

  @NonNull
  public final Button masccScoreBtn;

  protected ActivityMasccresultBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, TextView masccRiskTV, Button masccScoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.masccRiskTV = masccRiskTV;
    this.masccScoreBtn = masccScoreBtn;
  }

  @NonNull
  public static ActivityMasccresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityMasccresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasccresultBinding>inflateInternal(inflater, R.layout.activity_masccresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasccresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasccresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasccresultBinding>inflateInternal(inflater, R.layout.activity_masccresult, null, false, component);
  }

  public static ActivityMasccresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasccresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMasccresultBinding)bind(component, view, R.layout.activity_masccresult);
  }
}
