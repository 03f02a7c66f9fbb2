package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.melrorix.core.R;

/**
 * Binding for activity_cop_intro_choose_tags: toolbar, the shimmering list of tags to choose from and
 * the submit button that turns on once enough tags are picked.
 */
public abstract class ActivityCopIntroChooseTagsBinding extends ViewDataBinding {
  @NonNull
  public final Button copBtnSubmit;

  @NonNull
  public final RecyclerView copQuestionTags;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCopIntroChooseTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button copBtnSubmit, RecyclerView copQuestionTags, ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copBtnSubmit = copBtnSubmit;
    this.copQuestionTags = copQuestionTags;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCopIntroChooseTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityCopIntroChooseTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopIntroChooseTagsBinding>inflateInternal(inflater, R.layout.activity_cop_intro_choose_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopIntroChooseTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopIntroChooseTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopIntroChooseTagsBinding>inflateInternal(inflater, R.layout.activity_cop_intro_choose_tags, null, false, component);
  }

  public static ActivityCopIntroChooseTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopIntroChooseTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCopIntroChooseTagsBinding)bind(component, view, R.layout.activity_cop_intro_choose_tags);
  }
}
