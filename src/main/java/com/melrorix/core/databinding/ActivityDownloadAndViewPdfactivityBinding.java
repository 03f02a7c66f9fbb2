package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.melrorix.core.R;

/**
 * Binding for activity_download_and_view_pdfactivity, the downloaded-PDF screen: the loading text
 * and the PDF view.
 */
public abstract class ActivityDownloadAndViewPdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView pdfLoadingText;

  @NonNull
  public final PDFView pdfView;

  public ActivityDownloadAndViewPdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pdfLoadingText, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfLoadingText = pdfLoadingText;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityDownloadAndViewPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadAndViewPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadAndViewPdfactivityBinding>inflateInternal(inflater, R.layout.activity_download_and_view_pdfactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadAndViewPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadAndViewPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadAndViewPdfactivityBinding>inflateInternal(inflater, R.layout.activity_download_and_view_pdfactivity, null, false, component);
  }

  public static ActivityDownloadAndViewPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadAndViewPdfactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadAndViewPdfactivityBinding)bind(component, view, R.layout.activity_download_and_view_pdfactivity);
  }
}
