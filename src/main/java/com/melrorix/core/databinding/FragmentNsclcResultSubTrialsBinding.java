package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for fragment_nsclc_result_sub_trials, one trial page: study title and details, the
 * response rates with their bars, durations of response, intracranial responses, figures, the
 * hazard-ratio subgroups, the note and the references.
 */
public abstract class FragmentNsclcResultSubTrialsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barOverallDrug1NSCLC;

  @NonNull
  public final ProgressBar barOverallDrug2NSCLC;

  @NonNull
  public final ProgressBar barOverallDrug3NSCLC;

  @NonNull
  public final TextView drugCombo1DurationNSCLC;

  @NonNull
  public final TextView drugCombo1NSCLC;

  @NonNull
  public final TextView drugCombo1ResultNSCLC;

  @NonNull
  public final TextView drugCombo2DRNSCLC;

  @NonNull
  public final TextView drugCombo2DurationNSCLC;

  @NonNull
  public final TextView drugCombo2NSCLC;

  @NonNull
  public final TextView drugCombo2ResultNSCLC;

  @NonNull
  public final TextView drugCombo3DRNSCLC;

  @NonNull
  public final TextView drugCombo3DurationNSCLC;

  @NonNull
  public final TextView drugCombo3NSCLC;

  @NonNull
  public final TextView drugCombo3ResultNSCLC;

  @NonNull
  public final LinearLayout llDrugCombo2DRNSCLC;

  @NonNull
  public final LinearLayout llDrugCombo3DRNSCLC;

  @NonNull
  public final LinearLayout llIntracranialDrug;

  @NonNull
  public final LinearLayout llIntracranialDrug2;

  @NonNull
  public final LinearLayout llIntracranialDrug3;

  @NonNull
  public final LinearLayout llOverall2;

  @NonNull
  public final LinearLayout llOverall3;

  @NonNull
  public final RecyclerView rvNSCLCFigures;

  @NonNull
  public final TextView studyDetailsNSCLC;

  @NonNull
  public final TextView studyTitlesNSCLC;

  @NonNull
  public final LinearLayout subgroupNSCLCLly;

  @NonNull
  public final RecyclerView subsetListNSCLC;

  @NonNull
  public final TextView tvDrugCombo1DRNSCLC;

  @NonNull
  public final TextView tvIntracranialDrug2NSCLC;

  @NonNull
  public final TextView tvIntracranialDrug3NSCLC;

  @NonNull
  public final TextView tvIntracranialDrugNSCLC;

  @NonNull
  public final TextView tvIntracranialPercent2NSCLC;

  @NonNull
  public final TextView tvIntracranialPercent3NSCLC;

  @NonNull
  public final TextView tvIntracranialPercentNSCLC;

  @NonNull
  public final TextView tvIntracranialResponseTitle;

  @NonNull
  public final TextView tvLeftHazardTitleNSCLC;

  @NonNull
  public final TextView tvNoteNSCLC;

  @NonNull
  public final TextView tvReferenceLabelNSCLC;

  @NonNull
  public final TextView tvReferenceNSCLC;

  @NonNull
  public final TextView tvResponseSectionTitle;

  @NonNull
  public final TextView tvRightHazardTitleNSCLC;

  protected FragmentNsclcResultSubTrialsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar barOverallDrug1NSCLC, ProgressBar barOverallDrug2NSCLC, ProgressBar barOverallDrug3NSCLC, TextView drugCombo1DurationNSCLC, TextView drugCombo1NSCLC, TextView drugCombo1ResultNSCLC, TextView drugCombo2DRNSCLC, TextView drugCombo2DurationNSCLC, TextView drugCombo2NSCLC, TextView drugCombo2ResultNSCLC, TextView drugCombo3DRNSCLC, TextView drugCombo3DurationNSCLC, TextView drugCombo3NSCLC, TextView drugCombo3ResultNSCLC, LinearLayout llDrugCombo2DRNSCLC, LinearLayout llDrugCombo3DRNSCLC, LinearLayout llIntracranialDrug, LinearLayout llIntracranialDrug2, LinearLayout llIntracranialDrug3, LinearLayout llOverall2, LinearLayout llOverall3, RecyclerView rvNSCLCFigures, TextView studyDetailsNSCLC, TextView studyTitlesNSCLC, LinearLayout subgroupNSCLCLly, RecyclerView subsetListNSCLC, TextView tvDrugCombo1DRNSCLC, TextView tvIntracranialDrug2NSCLC, TextView tvIntracranialDrug3NSCLC, TextView tvIntracranialDrugNSCLC, TextView tvIntracranialPercent2NSCLC, TextView tvIntracranialPercent3NSCLC, TextView tvIntracranialPercentNSCLC, TextView tvIntracranialResponseTitle, TextView tvLeftHazardTitleNSCLC, TextView tvNoteNSCLC, TextView tvReferenceLabelNSCLC, TextView tvReferenceNSCLC, TextView tvResponseSectionTitle, TextView tvRightHazardTitleNSCLC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barOverallDrug1NSCLC = barOverallDrug1NSCLC;
    this.barOverallDrug2NSCLC = barOverallDrug2NSCLC;
    this.barOverallDrug3NSCLC = barOverallDrug3NSCLC;
    this.drugCombo1DurationNSCLC = drugCombo1DurationNSCLC;
    this.drugCombo1NSCLC = drugCombo1NSCLC;
    this.drugCombo1ResultNSCLC = drugCombo1ResultNSCLC;
    this.drugCombo2DRNSCLC = drugCombo2DRNSCLC;
    this.drugCombo2DurationNSCLC = drugCombo2DurationNSCLC;
    this.drugCombo2NSCLC = drugCombo2NSCLC;
    this.drugCombo2ResultNSCLC = drugCombo2ResultNSCLC;
    this.drugCombo3DRNSCLC = drugCombo3DRNSCLC;
    this.drugCombo3DurationNSCLC = drugCombo3DurationNSCLC;
    this.drugCombo3NSCLC = drugCombo3NSCLC;
    this.drugCombo3ResultNSCLC = drugCombo3ResultNSCLC;
    this.llDrugCombo2DRNSCLC = llDrugCombo2DRNSCLC;
    this.llDrugCombo3DRNSCLC = llDrugCombo3DRNSCLC;
    this.llIntracranialDrug = llIntracranialDrug;
    this.llIntracranialDrug2 = llIntracranialDrug2;
    this.llIntracranialDrug3 = llIntracranialDrug3;
    this.llOverall2 = llOverall2;
    this.llOverall3 = llOverall3;
    this.rvNSCLCFigures = rvNSCLCFigures;
    this.studyDetailsNSCLC = studyDetailsNSCLC;
    this.studyTitlesNSCLC = studyTitlesNSCLC;
    this.subgroupNSCLCLly = subgroupNSCLCLly;
    this.subsetListNSCLC = subsetListNSCLC;
    this.tvDrugCombo1DRNSCLC = tvDrugCombo1DRNSCLC;
    this.tvIntracranialDrug2NSCLC = tvIntracranialDrug2NSCLC;
    this.tvIntracranialDrug3NSCLC = tvIntracranialDrug3NSCLC;
    this.tvIntracranialDrugNSCLC = tvIntracranialDrugNSCLC;
    this.tvIntracranialPercent2NSCLC = tvIntracranialPercent2NSCLC;
    this.tvIntracranialPercent3NSCLC = tvIntracranialPercent3NSCLC;
    this.tvIntracranialPercentNSCLC = tvIntracranialPercentNSCLC;
    this.tvIntracranialResponseTitle = tvIntracranialResponseTitle;
    this.tvLeftHazardTitleNSCLC = tvLeftHazardTitleNSCLC;
    this.tvNoteNSCLC = tvNoteNSCLC;
    this.tvReferenceLabelNSCLC = tvReferenceLabelNSCLC;
    this.tvReferenceNSCLC = tvReferenceNSCLC;
    this.tvResponseSectionTitle = tvResponseSectionTitle;
    this.tvRightHazardTitleNSCLC = tvRightHazardTitleNSCLC;
  }

  @NonNull
  public static FragmentNsclcResultSubTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static FragmentNsclcResultSubTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultSubTrialsBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_sub_trials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNsclcResultSubTrialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNsclcResultSubTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNsclcResultSubTrialsBinding>inflateInternal(inflater, R.layout.fragment_nsclc_result_sub_trials, null, false, component);
  }

  public static FragmentNsclcResultSubTrialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNsclcResultSubTrialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNsclcResultSubTrialsBinding)bind(component, view, R.layout.fragment_nsclc_result_sub_trials);
  }
}
