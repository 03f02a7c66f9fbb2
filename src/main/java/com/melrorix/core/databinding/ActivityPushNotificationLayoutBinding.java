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
 * Binding for activity_push_notification_layout: an illustration and the OK button that asks for
 * notification permission.
 */
public abstract class ActivityPushNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button aplBtnOk;

  @NonNull
  public final ImageView pushNotificationIV;

  protected ActivityPushNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button aplBtnOk, ImageView pushNotificationIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aplBtnOk = aplBtnOk;
    this.pushNotificationIV = pushNotificationIV;
  }

  @NonNull
  public static ActivityPushNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityPushNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_push_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_push_notification_layout, null, false, component);
  }

  public static ActivityPushNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushNotificationLayoutBinding)bind(component, view, R.layout.activity_push_notification_layout);
  }
}
