package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_wells_score_pe_result: the score circle, the incidence bar and its text.
 */
public abstract class ActivityWellsScorePeResultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ProgressBar pBarWellsScorePeIncidence;

  @NonNull
  public final TextView tvwellsScorePEIncidence;

  @NonNull
  public final TextView wellsScorePEResultScoreBtn;

  protected ActivityWellsScorePeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, TextView descTV, ProgressBar pBarWellsScorePeIncidence, TextView tvwellsScorePEIncidence, TextView wellsScorePEResultScoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.descTV = descTV;
    this.pBarWellsScorePeIncidence = pBarWellsScorePeIncidence;
    this.tvwellsScorePEIncidence = tvwellsScorePEIncidence;
    this.wellsScorePEResultScoreBtn = wellsScorePEResultScoreBtn;
  }

  @NonNull
  public static ActivityWellsScorePeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityWellsScorePeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWellsScorePeResultBinding>inflateInternal(inflater, R.layout.activity_wells_score_pe_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWellsScorePeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWellsScorePeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWellsScorePeResultBinding>inflateInternal(inflater, R.layout.activity_wells_score_pe_result, null, false, component);
  }

  public static ActivityWellsScorePeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWellsScorePeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWellsScorePeResultBinding)bind(component, view, R.layout.activity_wells_score_pe_result);
  }
}
