package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;

/**
 * Binding for fragment_nccn_template_list, the template picker sheet: close button, search field,
 * the multi-select note, the no-results text and the template list.
 */
public abstract class FragmentNccnTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nccnOSMultiSelectText;

  @NonNull
  public final TextView noResultsTV;

  @NonNull
  public final RecyclerView rvTemplateList;

  protected FragmentNccnTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIV, EditText etSearch, ImageView ivClose, TextView nccnOSMultiSelectText, TextView noResultsTV, RecyclerView rvTemplateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.nccnOSMultiSelectText = nccnOSMultiSelectText;
    this.noResultsTV = noResultsTV;
    this.rvTemplateList = rvTemplateList;
  }

  @NonNull
  public static FragmentNccnTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static FragmentNccnTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNccnTemplateListBinding>inflateInternal(inflater, R.layout.fragment_nccn_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNccnTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNccnTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNccnTemplateListBinding>inflateInternal(inflater, R.layout.fragment_nccn_template_list, null, false, component);
  }

  public static FragmentNccnTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNccnTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNccnTemplateListBinding)bind(component, view, R.layout.fragment_nccn_template_list);
  }
}
