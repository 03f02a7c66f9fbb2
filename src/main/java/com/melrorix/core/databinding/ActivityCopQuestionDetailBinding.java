package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import com.melrorix.core.R;
import com.melrorix.view.cop.question_detail.CopQuestionDetailsVM;

/**
 * Binding for activity_cop_question_detail: the question with its author, tags, images and votes,
 * the comment lists and the loading overlay. The question details view model drives the bound
 * views.
 */
public abstract class ActivityCopQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddComment;

  @NonNull
  public final MaterialButton btnDownvote;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MaterialButton btnUpvote;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final ConstraintLayout copActionBar;

  @NonNull
  public final AppCompatImageView imgCopAppbar;

  @NonNull
  public final ImageView ivAddBookmark;

  @NonNull
  public final ImageView ivCOPBack;

  @NonNull
  public final ImageView ivCopWarning;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final LinearLayout llSeedContainer;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView progressTV;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvYourComments;

  @NonNull
  public final AppCompatTextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvClosed;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDrName;

  @NonNull
  public final AppCompatTextView tvProfession;

  @NonNull
  public final AppCompatTextView tvTimeAgo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUrgent;

  @NonNull
  public final AppCompatTextView tvYourAnswerCount;

  @Bindable
  protected CopQuestionDetailsVM mQuestionDetailsVM;

  protected ActivityCopQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddComment, MaterialButton btnDownvote, MaterialButton btnMore, MaterialButton btnUpvote, CardView cardView, ChipGroup chipGroupTags, ConstraintLayout copActionBar, AppCompatImageView imgCopAppbar, ImageView ivAddBookmark, ImageView ivCOPBack, ImageView ivCopWarning, ShapeableImageView ivProfilePic, LinearLayout llSeedContainer, Group loadingGroup, ProgressBar pbLoading, AppCompatTextView progressTV, RecyclerView rvComments, RecyclerView rvImages, RecyclerView rvYourComments, AppCompatTextView tvAnswerCount, AppCompatTextView tvClosed, AppCompatTextView tvDescription, AppCompatTextView tvDrName, AppCompatTextView tvProfession, AppCompatTextView tvTimeAgo, AppCompatTextView tvTitle, AppCompatTextView tvUrgent, AppCompatTextView tvYourAnswerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddComment = btnAddComment;
    this.btnDownvote = btnDownvote;
    this.btnMore = btnMore;
    this.btnUpvote = btnUpvote;
    this.cardView = cardView;
    this.chipGroupTags = chipGroupTags;
    this.copActionBar = copActionBar;
    this.imgCopAppbar = imgCopAppbar;
    this.ivAddBookmark = ivAddBookmark;
    this.ivCOPBack = ivCOPBack;
    this.ivCopWarning = ivCopWarning;
    this.ivProfilePic = ivProfilePic;
    this.llSeedContainer = llSeedContainer;
    this.loadingGroup = loadingGroup;
    this.pbLoading = pbLoading;
    this.progressTV = progressTV;
    this.rvComments = rvComments;
    this.rvImages = rvImages;
    this.rvYourComments = rvYourComments;
    this.tvAnswerCount = tvAnswerCount;
    this.tvClosed = tvClosed;
    this.tvDescription = tvDescription;
    this.tvDrName = tvDrName;
    this.tvProfession = tvProfession;
    this.tvTimeAgo = tvTimeAgo;
    this.tvTitle = tvTitle;
    this.tvUrgent = tvUrgent;
    this.tvYourAnswerCount = tvYourAnswerCount;
  }

  public abstract void setQuestionDetailsVM(@Nullable CopQuestionDetailsVM questionDetailsVM);

  @Nullable
  public CopQuestionDetailsVM getQuestionDetailsVM() {
    return mQuestionDetailsVM;
  }

  @NonNull
  public static ActivityCopQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; prefer the overloads without it.
   */
  @Deprecated
  @NonNull
  public static ActivityCopQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_cop_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_cop_question_detail, null, false, component);
  }

  public static ActivityCopQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCopQuestionDetailBinding)bind(component, view, R.layout.activity_cop_question_detail);
  }
}
