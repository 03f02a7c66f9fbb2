package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for activity_dic_show_interactions, the drug interaction results screen: priority
 * buttons, headers and the interaction lists.
 */
public abstract class ActivityDicShowInteractionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetPriority;

  @NonNull
  public final Button btnSetPriorityLeft;

  @NonNull
  public final RecyclerView rvInteractionResultDesignate;

  @NonNull
  public final RecyclerView rvInteractionResultsOther;

  @NonNull
  public final RecyclerView rvInteractionsCombinedList;

  @NonNull
  public final TextView tvInteractionHeader;

  @NonNull
  public final TextView tvShowOthers;

  @NonNull
  public final TextView tvShowPriority;

  public ActivityDicShowInteractionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetPriority, Button btnSetPriorityLeft,
      RecyclerView rvInteractionResultDesignate, RecyclerView rvInteractionResultsOther,
      RecyclerView rvInteractionsCombinedList, TextView tvInteractionHeader, TextView tvShowOthers,
      TextView tvShowPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPriority = btnSetPriority;
    this.btnSetPriorityLeft = btnSetPriorityLeft;
    this.rvInteractionResultDesignate = rvInteractionResultDesignate;
    this.rvInteractionResultsOther = rvInteractionResultsOther;
    this.rvInteractionsCombinedList = rvInteractionsCombinedList;
    this.tvInteractionHeader = tvInteractionHeader;
    this.tvShowOthers = tvShowOthers;
    this.tvShowPriority = tvShowPriority;
  }

  @NonNull
  public static ActivityDicShowInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDicShowInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDicShowInteractionsBinding>inflateInternal(inflater, R.layout.activity_dic_show_interactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDicShowInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDicShowInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDicShowInteractionsBinding>inflateInternal(inflater, R.layout.activity_dic_show_interactions, null, false, component);
  }

  public static ActivityDicShowInteractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDicShowInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDicShowInteractionsBinding)bind(component, view, R.layout.activity_dic_show_interactions);
  }
}
