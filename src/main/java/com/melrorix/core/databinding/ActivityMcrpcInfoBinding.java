package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_mcrpc_info, the mCRPC info screen: the reference text.
 */
public abstract class ActivityMcrpcInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReference;

  public ActivityMcrpcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReference = tvReference;
  }

  @NonNull
  public static ActivityMcrpcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMcrpcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMcrpcInfoBinding>inflateInternal(inflater, R.layout.activity_mcrpc_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcrpcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMcrpcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMcrpcInfoBinding>inflateInternal(inflater, R.layout.activity_mcrpc_info, null, false, component);
  }

  public static ActivityMcrpcInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcrpcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMcrpcInfoBinding)bind(component, view, R.layout.activity_mcrpc_info);
  }
}
