package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_adlresult: the ADL score shown in a round button, its result text and the
 * button that reopens the answered inputs.
 */
public abstract class ActivityAdlresultBinding extends ViewDataBinding {
  @NonNull
  public final Button adlBtnViewTable;

  @NonNull
  public final Button adlScoreBtn;

  @NonNull
  public final View appbar;

  protected ActivityAdlresultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adlBtnViewTable, Button adlScoreBtn, View appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adlBtnViewTable = adlBtnViewTable;
    this.adlScoreBtn = adlScoreBtn;
    this.appbar = appbar;
  }

  @NonNull
  public static ActivityAdlresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityAdlresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdlresultBinding>inflateInternal(inflater, R.layout.activity_adlresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdlresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdlresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdlresultBinding>inflateInternal(inflater, R.layout.activity_adlresult, null, false, component);
  }

  public static ActivityAdlresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdlresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdlresultBinding)bind(component, view, R.layout.activity_adlresult);
  }
}
