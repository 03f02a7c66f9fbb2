package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_saainput: the premedication guidance link, the SAA questions and the result
 * button.
 */
public abstract class ActivitySaainputBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final ConstraintLayout clPremedicationGuidance;

  @NonNull
  public final RecyclerView inputSAAItemsRV;

  @NonNull
  public final Button saaResultBtn;

  protected ActivitySaainputBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, ConstraintLayout clPremedicationGuidance, RecyclerView inputSAAItemsRV, Button saaResultBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clPremedicationGuidance = clPremedicationGuidance;
    this.inputSAAItemsRV = inputSAAItemsRV;
    this.saaResultBtn = saaResultBtn;
  }

  @NonNull
  public static ActivitySaainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySaainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaainputBinding>inflateInternal(inflater, R.layout.activity_saainput, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaainputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaainputBinding>inflateInternal(inflater, R.layout.activity_saainput, null, false, component);
  }

  public static ActivitySaainputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaainputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaainputBinding)bind(component, view, R.layout.activity_saainput);
  }
}
