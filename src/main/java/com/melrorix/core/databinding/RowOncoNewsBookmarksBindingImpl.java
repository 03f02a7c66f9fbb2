/*
 * Binds one NewsDetailsData to the bookmark row's views, with dirty bits in mDirtyFlags
 * coordinating the work. setBookmarksItem stores the item, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags under the lock. It then
 * reads each needed field of the item once, turns the vote and comment counts into strings, and
 * picks the thumb icon from votedornot. Finally it pushes all values into nine views through the
 * app's BindingAdapter helpers and the androidx adapters. No observable fields are tracked, so
 * only the setter and invalidateAll ever trigger a refresh.
 */
package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class RowOncoNewsBookmarksBindingImpl extends RowOncoNewsBookmarksBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id go into slots 10 to 12 of the bindings array. The other ten
        // slots, 0 to 9, hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.onf_rl_news_bottom, 10);
        sViewsWithIds.put(R.id.onf_tv_news_type, 11);
        sViewsWithIds.put(R.id.onf_ll_news_count, 12);
    }

    public RowOncoNewsBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowOncoNewsBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, in the parent's parameter order. For
        // example, slot 0, the root, becomes onfRlMain and slot 12 becomes onfLlNewsCount. The
        // local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the ten views found by tag. setRootTag then marks the root with this
        // binding, so later lookups on that root return this instance.
        this.ivThumbImage.setTag(null);
        this.onfRlMain.setTag(null);
        this.onfRlNewsTitle.setTag(null);
        this.onfTvNewsBubbleCount.setTag(null);
        this.onfTvNewsChannel.setTag(null);
        this.onfTvNewsCount.setTag(null);
        this.onfTvNewsDescription.setTag(null);
        this.onfTvNewsPublicationDate.setTag(null);
        this.onfTvNewsThumbIcon.setTag(null);
        this.onfTvNewsTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass refreshes every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 is inside the 0x3 mask that
                // executeBindings tests, so the whole row is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setBookmarksItem passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of another type fails at the cast.
        if (5 == variableId) {
            setBookmarksItem((com.melrorix.model.onco_news.v2.NewsDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarksItem(@Nullable com.melrorix.model.onco_news.v2.NewsDetailsData BookmarksItem) {
        // Only the flag update runs under the lock; the field itself is written outside it.
        this.mBookmarksItem = BookmarksItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here, so several set calls before the next pass end up in
        // one executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared atomically. A set call that arrives while binding runs
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookmarksItemDescription = null;
        java.lang.String bookmarksItemPublication_date = null;
        int bookmarksItemVotedornot = 0;
        com.melrorix.model.onco_news.v2.RssFeed bookmarksItemRss_feed = null;
        int bookmarksItemReadornot = 0;
        android.graphics.drawable.Drawable bookmarksItemVotedornotVoteIc = null;
        int bookmarksItemVote_count = 0;
        com.melrorix.model.onco_news.v2.NewsDetailsData bookmarksItem = mBookmarksItem;
        int bookmarksItemComment_count = 0;
        java.lang.String bookmarksItemThumb_image = null;
        boolean bookmarksItemNotVoted = false;
        java.lang.String bookmarksItemTitle = null;
        java.lang.String bookmarksItemCommentCount = null;
        java.lang.String bookmarksItemVoteCount = null;

        // Either bit triggers a full recompute. After only setBookmarksItem, dirty is 0x1, and 0x1
        // & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local keeps its default: text null, counts 0, readornot
                // 0 and votedornot 0. That gives notVoted true, so the row shows the plain thumb
                // and "0" for both counts. A vote_count of 12 becomes the string "12".
                if (bookmarksItem != null) {
                    // read bookmarksItem.votedornot
                    bookmarksItemVotedornot = bookmarksItem.getVotedornot();
                    // read bookmarksItem.vote_count
                    bookmarksItemVote_count = bookmarksItem.getVote_count();
                    // read bookmarksItem.description
                    bookmarksItemDescription = bookmarksItem.getDescription();
                    // read bookmarksItem.publication_date
                    bookmarksItemPublication_date = bookmarksItem.getPublication_date();
                    // read bookmarksItem.title
                    bookmarksItemTitle = bookmarksItem.getTitle();
                    // read bookmarksItem.comment_count
                    bookmarksItemComment_count = bookmarksItem.getComment_count();
                    // read bookmarksItem.rss_feed
                    bookmarksItemRss_feed = bookmarksItem.getRss_feed();
                    // read bookmarksItem.readornot
                    bookmarksItemReadornot = bookmarksItem.getReadornot();
                    // read bookmarksItem.thumb_image
                    bookmarksItemThumb_image = bookmarksItem.getThumb_image();
                }


                // read (bookmarksItem.votedornot == 0)
                bookmarksItemNotVoted = (bookmarksItemVotedornot == 0);
                // read ("" + bookmarksItem.vote_count)
                bookmarksItemVoteCount = ("" + bookmarksItemVote_count);
                // read ("" + bookmarksItem.comment_count)
                bookmarksItemCommentCount = ("" + bookmarksItemComment_count);
            if ((dirtyFlags & 0x3L) != 0) {
                if(bookmarksItemNotVoted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // not yet voted shows the plain thumb, voted the active one
                    bookmarksItemVotedornotVoteIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(onfTvNewsThumbIcon.getContext(), bookmarksItemNotVoted ? R.drawable.ic_thumbs_up : R.drawable.ic_thumbs_up_act);
        }
        // All nine bound views are updated together whenever either bit was set. onfRlMain,
        // onfRlNewsBottom, onfTvNewsType and onfLlNewsCount are never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melrorix.view.cop.BindingAdapter.loadBookmarksThumbnail(this.ivThumbImage, bookmarksItemThumb_image);
            // readornot is handed over as a raw int, and the title layout is the view that
            // receives it.
            com.melrorix.view.cop.BindingAdapter.handleOncoNewsBookmarksIsReadOrNot(this.onfRlNewsTitle, bookmarksItemReadornot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onfTvNewsBubbleCount, bookmarksItemCommentCount);
            // The whole RssFeed object goes to the helper, which may be null when the item is
            // null.
            com.melrorix.view.cop.BindingAdapter.handleOncoNewsBookmarksChannel(this.onfTvNewsChannel, bookmarksItemRss_feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onfTvNewsCount, bookmarksItemVoteCount);
            com.melrorix.view.cop.BindingAdapter.handleOncoNewsBookmarksDescription(this.onfTvNewsDescription, bookmarksItemDescription);
            com.melrorix.view.cop.BindingAdapter.handleOncoNewsBookmarksPublicationDate(this.onfTvNewsPublicationDate, bookmarksItemPublication_date);
            // The drawable was resolved with the icon view's own context, so it follows that
            // view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onfTvNewsThumbIcon, bookmarksItemVotedornotVoteIc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onfTvNewsTitle, bookmarksItemTitle);
        }
    }
    // dirty flags: 0x1L bookmarksItem, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
