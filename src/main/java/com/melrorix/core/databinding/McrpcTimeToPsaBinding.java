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

import com.melrorix.core.R;

/**
 * Binding for mcrpc_time_to_psa, one row of the mCRPC time-to-PSA or time-to-progression list: the
 * drug combination and its duration.
 */
public abstract class McrpcTimeToPsaBinding extends ViewDataBinding {
  @NonNull
  public final TextView mcrpcPSATimeDrugCombo;

  @NonNull
  public final TextView mcrpcPSATimeDrugComboDuration;

  @NonNull
  public final LinearLayout psaTimeToProgressionLLy;

  public McrpcTimeToPsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mcrpcPSATimeDrugCombo, TextView mcrpcPSATimeDrugComboDuration,
      LinearLayout psaTimeToProgressionLLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcrpcPSATimeDrugCombo = mcrpcPSATimeDrugCombo;
    this.mcrpcPSATimeDrugComboDuration = mcrpcPSATimeDrugComboDuration;
    this.psaTimeToProgressionLLy = psaTimeToProgressionLLy;
  }

  @NonNull
  public static McrpcTimeToPsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McrpcTimeToPsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<McrpcTimeToPsaBinding>inflateInternal(inflater, R.layout.mcrpc_time_to_psa, root, attachToRoot, component);
  }

  @NonNull
  public static McrpcTimeToPsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McrpcTimeToPsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McrpcTimeToPsaBinding>inflateInternal(inflater, R.layout.mcrpc_time_to_psa, null, false, component);
  }

  public static McrpcTimeToPsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McrpcTimeToPsaBinding bind(@NonNull View view, @Nullable Object component) {
    return (McrpcTimeToPsaBinding)bind(component, view, R.layout.mcrpc_time_to_psa);
  }
}
