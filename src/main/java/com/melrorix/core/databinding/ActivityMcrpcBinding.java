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
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_mcrpc, the mCRPC input screen: the required-fields note, the input list and
 * the continue button.
 */
public abstract class ActivityMcrpcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView inputRV;

  @NonNull
  public final TextView requiredFieldsTV;

  public ActivityMcrpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, RecyclerView inputRV, TextView requiredFieldsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.inputRV = inputRV;
    this.requiredFieldsTV = requiredFieldsTV;
  }

  @NonNull
  public static ActivityMcrpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMcrpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMcrpcBinding>inflateInternal(inflater, R.layout.activity_mcrpc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcrpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMcrpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMcrpcBinding>inflateInternal(inflater, R.layout.activity_mcrpc, null, false, component);
  }

  public static ActivityMcrpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcrpcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMcrpcBinding)bind(component, view, R.layout.activity_mcrpc);
  }
}
