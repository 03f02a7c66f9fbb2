package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_cps_eg_result, the CPS+EG result screen: the score, the DMFS and DSS texts
 * and the note. The included score table is bound by the subclass and is not a field here.
 */
public abstract class ActivityCpsEgResultBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final Button cpsBtnScore;

  @NonNull
  public final TextView cpsEGDmfsTV;

  @NonNull
  public final TextView cpsEGDssTV;

  @NonNull
  public final TextView cpsEGScoreTV;

  @NonNull
  public final View cpsInfoSet;

  @NonNull
  public final TextView cpsNoteTV;

  @NonNull
  public final View cpsShortDescLT;

  @NonNull
  public final LinearLayout innerLl;

  @NonNull
  public final ConstraintLayout main;

  public ActivityCpsEgResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, Button cpsBtnScore, TextView cpsEGDmfsTV, TextView cpsEGDssTV,
      TextView cpsEGScoreTV, View cpsInfoSet, TextView cpsNoteTV, View cpsShortDescLT,
      LinearLayout innerLl, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cpsBtnScore = cpsBtnScore;
    this.cpsEGDmfsTV = cpsEGDmfsTV;
    this.cpsEGDssTV = cpsEGDssTV;
    this.cpsEGScoreTV = cpsEGScoreTV;
    this.cpsInfoSet = cpsInfoSet;
    this.cpsNoteTV = cpsNoteTV;
    this.cpsShortDescLT = cpsShortDescLT;
    this.innerLl = innerLl;
    this.main = main;
  }

  @NonNull
  public static ActivityCpsEgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgResultBinding>inflateInternal(inflater, R.layout.activity_cps_eg_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpsEgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpsEgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsEgResultBinding>inflateInternal(inflater, R.layout.activity_cps_eg_result, null, false, component);
  }

  public static ActivityCpsEgResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsEgResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpsEgResultBinding)bind(component, view, R.layout.activity_cps_eg_result);
  }
}
