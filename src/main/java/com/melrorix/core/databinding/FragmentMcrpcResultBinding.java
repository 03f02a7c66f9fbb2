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
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for fragment_mcrpc_result, one mCRPC study result: titles, the hazard ratio table, the
 * PSA, progression and figure lists, note and references.
 */
public abstract class FragmentMcrpcResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingHazardRatioTV;

  @NonNull
  public final TextView objectiveDiseaseTitle;

  @NonNull
  public final TextView psaTitle;

  @NonNull
  public final RecyclerView rvFiguresList;

  @NonNull
  public final RecyclerView rvObjectiveDiseaseProgressionList;

  @NonNull
  public final RecyclerView rvPsaList;

  @NonNull
  public final RecyclerView rvPsaTimeToProgressionList;

  @NonNull
  public final TextView studyDetails;

  @NonNull
  public final TextView studySubtitles;

  @NonNull
  public final TextView studyTitles;

  @NonNull
  public final LinearLayout subgroupLly;

  @NonNull
  public final RecyclerView subsetList;

  @NonNull
  public final TextView timeToPSATitle;

  @NonNull
  public final TextView tvLeftHazardTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceLabel;

  @NonNull
  public final TextView tvRightHazardTitle;

  @NonNull
  public final TextView txtPSAInfo;

  public FragmentMcrpcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingHazardRatioTV, TextView objectiveDiseaseTitle, TextView psaTitle,
      RecyclerView rvFiguresList, RecyclerView rvObjectiveDiseaseProgressionList,
      RecyclerView rvPsaList, RecyclerView rvPsaTimeToProgressionList, TextView studyDetails,
      TextView studySubtitles, TextView studyTitles, LinearLayout subgroupLly,
      RecyclerView subsetList, TextView timeToPSATitle, TextView tvLeftHazardTitle, TextView tvNote,
      TextView tvReference, TextView tvReferenceLabel, TextView tvRightHazardTitle,
      TextView txtPSAInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingHazardRatioTV = headingHazardRatioTV;
    this.objectiveDiseaseTitle = objectiveDiseaseTitle;
    this.psaTitle = psaTitle;
    this.rvFiguresList = rvFiguresList;
    this.rvObjectiveDiseaseProgressionList = rvObjectiveDiseaseProgressionList;
    this.rvPsaList = rvPsaList;
    this.rvPsaTimeToProgressionList = rvPsaTimeToProgressionList;
    this.studyDetails = studyDetails;
    this.studySubtitles = studySubtitles;
    this.studyTitles = studyTitles;
    this.subgroupLly = subgroupLly;
    this.subsetList = subsetList;
    this.timeToPSATitle = timeToPSATitle;
    this.tvLeftHazardTitle = tvLeftHazardTitle;
    this.tvNote = tvNote;
    this.tvReference = tvReference;
    this.tvReferenceLabel = tvReferenceLabel;
    this.tvRightHazardTitle = tvRightHazardTitle;
    this.txtPSAInfo = txtPSAInfo;
  }

  @NonNull
  public static FragmentMcrpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMcrpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMcrpcResultBinding>inflateInternal(inflater, R.layout.fragment_mcrpc_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMcrpcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMcrpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMcrpcResultBinding>inflateInternal(inflater, R.layout.fragment_mcrpc_result, null, false, component);
  }

  public static FragmentMcrpcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMcrpcResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMcrpcResultBinding)bind(component, view, R.layout.fragment_mcrpc_result);
  }
}
