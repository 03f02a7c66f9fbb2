package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_ajcc_list_detail_layout: the disease title, an optional extra note, the stage
 * list used for AJCC version 7 and the content list used for later versions.
 */
public abstract class ActivityAjccListDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView aldlLvListItemDetail;

  @NonNull
  public final View appbar;

  @NonNull
  public final RecyclerView rvAjccContentList;

  @NonNull
  public final TextView tvDiseaseTitle;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvNoDataFond;

  protected ActivityAjccListDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView aldlLvListItemDetail, View appbar, RecyclerView rvAjccContentList, TextView tvDiseaseTitle, TextView tvExtraText, TextView tvNoDataFond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aldlLvListItemDetail = aldlLvListItemDetail;
    this.appbar = appbar;
    this.rvAjccContentList = rvAjccContentList;
    this.tvDiseaseTitle = tvDiseaseTitle;
    this.tvExtraText = tvExtraText;
    this.tvNoDataFond = tvNoDataFond;
  }

  @NonNull
  public static ActivityAjccListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityAjccListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAjccListDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_ajcc_list_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAjccListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAjccListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAjccListDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_ajcc_list_detail_layout, null, false, component);
  }

  public static ActivityAjccListDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAjccListDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAjccListDetailLayoutBinding)bind(component, view, R.layout.activity_ajcc_list_detail_layout);
  }
}
