package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_personalization_layout: an illustration and the OK button that loads the
 * default favourites.
 */
public abstract class ActivityPersonalizationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button aplBtnOk;

  @NonNull
  public final ImageView personalizationIV;

  protected ActivityPersonalizationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button aplBtnOk, ImageView personalizationIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aplBtnOk = aplBtnOk;
    this.personalizationIV = personalizationIV;
  }

  @NonNull
  public static ActivityPersonalizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizationLayoutBinding>inflateInternal(inflater, R.layout.activity_personalization_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizationLayoutBinding>inflateInternal(inflater, R.layout.activity_personalization_layout, null, false, component);
  }

  public static ActivityPersonalizationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalizationLayoutBinding)bind(component, view, R.layout.activity_personalization_layout);
  }
}
