package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for activity_load_pdfin_web_view, the web PDF screen: the loading text and the web view.
 */
public abstract class ActivityLoadPdfinWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView pdfLoadingText;

  @NonNull
  public final WebView webView;

  public ActivityLoadPdfinWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pdfLoadingText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfLoadingText = pdfLoadingText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoadPdfinWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPdfinWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadPdfinWebViewBinding>inflateInternal(inflater, R.layout.activity_load_pdfin_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadPdfinWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPdfinWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadPdfinWebViewBinding>inflateInternal(inflater, R.layout.activity_load_pdfin_web_view, null, false, component);
  }

  public static ActivityLoadPdfinWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadPdfinWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadPdfinWebViewBinding)bind(component, view, R.layout.activity_load_pdfin_web_view);
  }
}
