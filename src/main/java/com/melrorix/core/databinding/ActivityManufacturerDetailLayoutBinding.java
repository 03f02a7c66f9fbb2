package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_manufacturer_detail_layout, the manufacturer detail screen: headers, texts,
 * the fifteen link buttons and the company details. The field mdlLLButtonMain is nullable, as its
 * callers read it with a safe call.
 */
public abstract class ActivityManufacturerDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button mdlBtn1;

  @NonNull
  public final Button mdlBtn10;

  @NonNull
  public final Button mdlBtn11;

  @NonNull
  public final Button mdlBtn12;

  @NonNull
  public final Button mdlBtn13;

  @NonNull
  public final Button mdlBtn14;

  @NonNull
  public final Button mdlBtn15;

  @NonNull
  public final Button mdlBtn2;

  @NonNull
  public final Button mdlBtn3;

  @NonNull
  public final Button mdlBtn4;

  @NonNull
  public final Button mdlBtn5;

  @NonNull
  public final Button mdlBtn6;

  @NonNull
  public final Button mdlBtn7;

  @NonNull
  public final Button mdlBtn8;

  @NonNull
  public final Button mdlBtn9;

  @NonNull
  public final TextView mdlDrugName;

  @Nullable
  public final LinearLayout mdlLLButtonMain;

  @NonNull
  public final TextView mdlLblSubheader1;

  @NonNull
  public final TextView mdlLblSubheader2;

  @NonNull
  public final TextView mdlLblText1;

  @NonNull
  public final TextView mdlLblText2;

  @NonNull
  public final LinearLayout mdlLlMainContainer;

  @NonNull
  public final TextView mdlTvCompanyAddress;

  @NonNull
  public final TextView mdlTvCompanyNameAndCountry;

  @NonNull
  public final TextView mdlTvPreparationDate;

  @NonNull
  public final TextView mdlTvProductCode;

  @NonNull
  public final TextView mdlTvProductNameAndCode;

  @NonNull
  public final TextView mdlTvSponsoredLine;

  @NonNull
  public final Button mdlViewBtn;

  public ActivityManufacturerDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mdlBtn1, Button mdlBtn10, Button mdlBtn11, Button mdlBtn12,
      Button mdlBtn13, Button mdlBtn14, Button mdlBtn15, Button mdlBtn2, Button mdlBtn3,
      Button mdlBtn4, Button mdlBtn5, Button mdlBtn6, Button mdlBtn7, Button mdlBtn8,
      Button mdlBtn9, TextView mdlDrugName, LinearLayout mdlLLButtonMain, TextView mdlLblSubheader1,
      TextView mdlLblSubheader2, TextView mdlLblText1, TextView mdlLblText2,
      LinearLayout mdlLlMainContainer, TextView mdlTvCompanyAddress,
      TextView mdlTvCompanyNameAndCountry, TextView mdlTvPreparationDate, TextView mdlTvProductCode,
      TextView mdlTvProductNameAndCode, TextView mdlTvSponsoredLine, Button mdlViewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdlBtn1 = mdlBtn1;
    this.mdlBtn10 = mdlBtn10;
    this.mdlBtn11 = mdlBtn11;
    this.mdlBtn12 = mdlBtn12;
    this.mdlBtn13 = mdlBtn13;
    this.mdlBtn14 = mdlBtn14;
    this.mdlBtn15 = mdlBtn15;
    this.mdlBtn2 = mdlBtn2;
    this.mdlBtn3 = mdlBtn3;
    this.mdlBtn4 = mdlBtn4;
    this.mdlBtn5 = mdlBtn5;
    this.mdlBtn6 = mdlBtn6;
    this.mdlBtn7 = mdlBtn7;
    this.mdlBtn8 = mdlBtn8;
    this.mdlBtn9 = mdlBtn9;
    this.mdlDrugName = mdlDrugName;
    this.mdlLLButtonMain = mdlLLButtonMain;
    this.mdlLblSubheader1 = mdlLblSubheader1;
    this.mdlLblSubheader2 = mdlLblSubheader2;
    this.mdlLblText1 = mdlLblText1;
    this.mdlLblText2 = mdlLblText2;
    this.mdlLlMainContainer = mdlLlMainContainer;
    this.mdlTvCompanyAddress = mdlTvCompanyAddress;
    this.mdlTvCompanyNameAndCountry = mdlTvCompanyNameAndCountry;
    this.mdlTvPreparationDate = mdlTvPreparationDate;
    this.mdlTvProductCode = mdlTvProductCode;
    this.mdlTvProductNameAndCode = mdlTvProductNameAndCode;
    this.mdlTvSponsoredLine = mdlTvSponsoredLine;
    this.mdlViewBtn = mdlViewBtn;
  }

  @NonNull
  public static ActivityManufacturerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManufacturerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManufacturerDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_manufacturer_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManufacturerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManufacturerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManufacturerDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_manufacturer_detail_layout, null, false, component);
  }

  public static ActivityManufacturerDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManufacturerDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManufacturerDetailLayoutBinding)bind(component, view, R.layout.activity_manufacturer_detail_layout);
  }
}
