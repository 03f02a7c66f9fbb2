package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

/**
 * Binding for banner_custom_layout, inflated by BannerLayout into itself: the banner container with
 * its web view, the click overlay and the image, and the sponsor logo.
 */
public abstract class BannerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FrameLayout oaBannerContainer;

  @NonNull
  public final LinearLayout spLlMainContainer;

  @NonNull
  public final ImageView sponsorIV;

  @NonNull
  public final WebView wvBanner;

  @NonNull
  public final View wvFg;

  protected BannerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner, FrameLayout oaBannerContainer, LinearLayout spLlMainContainer, ImageView sponsorIV, WebView wvBanner, View wvFg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.oaBannerContainer = oaBannerContainer;
    this.spLlMainContainer = spLlMainContainer;
    this.sponsorIV = sponsorIV;
    this.wvBanner = wvBanner;
    this.wvFg = wvFg;
  }

  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerCustomLayoutBinding>inflateInternal(inflater, R.layout.banner_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerCustomLayoutBinding>inflateInternal(inflater, R.layout.banner_custom_layout, null, false, component);
  }

  public static BannerCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerCustomLayoutBinding)bind(component, view, R.layout.banner_custom_layout);
  }
}
