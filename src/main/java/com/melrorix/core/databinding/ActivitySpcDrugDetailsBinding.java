package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_spc_drug_details: the SPC metadata list and the bottom bar with the
 * manufacturer link and the one-click button.
 */
public abstract class ActivitySpcDrugDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button oneClickBtn;

  @NonNull
  public final RelativeLayout rlManufacturer;

  @NonNull
  public final RelativeLayout rlySpcDrugDetails;

  @NonNull
  public final RecyclerView rvSpcMetadata;

  protected ActivitySpcDrugDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, Button oneClickBtn, RelativeLayout rlManufacturer, RelativeLayout rlySpcDrugDetails, RecyclerView rvSpcMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.oneClickBtn = oneClickBtn;
    this.rlManufacturer = rlManufacturer;
    this.rlySpcDrugDetails = rlySpcDrugDetails;
    this.rvSpcMetadata = rvSpcMetadata;
  }

  @NonNull
  public static ActivitySpcDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySpcDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpcDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_spc_drug_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpcDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpcDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpcDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_spc_drug_details, null, false, component);
  }

  public static ActivitySpcDrugDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpcDrugDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpcDrugDetailsBinding)bind(component, view, R.layout.activity_spc_drug_details);
  }
}
