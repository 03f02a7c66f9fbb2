package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.barteksc.pdfviewer.PDFView;

import com.melrorix.core.R;

/**
 * Binding for activity_saapdf_view: a progress indicator and the PDF of the SAA result.
 */
public abstract class ActivitySaapdfViewBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final PDFView llSaaPdfViewer;

  @NonNull
  public final ProgressBar pb;

  protected ActivitySaapdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar, PDFView llSaaPdfViewer, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llSaaPdfViewer = llSaaPdfViewer;
    this.pb = pb;
  }

  @NonNull
  public static ActivitySaapdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivitySaapdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaapdfViewBinding>inflateInternal(inflater, R.layout.activity_saapdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaapdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaapdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaapdfViewBinding>inflateInternal(inflater, R.layout.activity_saapdf_view, null, false, component);
  }

  public static ActivitySaapdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaapdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaapdfViewBinding)bind(component, view, R.layout.activity_saapdf_view);
  }
}
