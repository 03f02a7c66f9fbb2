package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_saapre_medication: the web view that shows the premedication guidance.
 */
public abstract class ActivitySaapreMedicationBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final WebView saaPremedicationDescriptionWV;

  protected ActivitySaapreMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, WebView saaPremedicationDescriptionWV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.saaPremedicationDescriptionWV = saaPremedicationDescriptionWV;
  }

  @NonNull
  public static ActivitySaapreMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySaapreMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaapreMedicationBinding>inflateInternal(inflater, R.layout.activity_saapre_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaapreMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaapreMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaapreMedicationBinding>inflateInternal(inflater, R.layout.activity_saapre_medication, null, false, component);
  }

  public static ActivitySaapreMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaapreMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaapreMedicationBinding)bind(component, view, R.layout.activity_saapre_medication);
  }
}
