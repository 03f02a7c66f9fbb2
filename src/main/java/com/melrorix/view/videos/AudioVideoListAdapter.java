/*
 * Feeds a RecyclerView on a video detail screen in one of two modes chosen by useRelatedList. In
 * header mode it shows a header row for currentVideo followed by a flat list of VideoItem rows. In
 * related mode it shows VideoListRVItem entries, each holding either a video or an inline ad.
 * getItemViewType picks a row type from the mode and the loading flag, onCreateViewHolder inflates
 * the matching data-binding layout, and onBindViewHolder fills the row and wires its clicks. Row
 * clicks and header links go out through OnRecyclerItemClickListener, upvotes change currentVideo
 * locally before the owning fragment is called, and sharing builds a Firebase short dynamic link
 * before starting a send intent.
 */
package com.melrorix.view.videos;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.R;
import com.melrorix.core.databinding.RelatedVideoListHeaderRowBinding;
import com.melrorix.core.databinding.RowInlineBannerBinding;
import com.melrorix.core.databinding.VideoListLoadingRowBinding;
import com.melrorix.core.databinding.VideoListRowBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.fragment.CommentListingFragment;
import com.melrorix.model.onco_news.inline_banner.InlineBannerData;
import com.melrorix.model.programmatic_ads.response.AdPlatform;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd;
import com.melrorix.model.video.VideoListRVItem;
import com.melrorix.models.VideoItem;
import com.melrorix.vo.User;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class AudioVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type ids returned by getItemViewType and switched on in onCreateViewHolder. NORMAL and
     * VIDEO_LISTING inflate the same layout and holder, and binding then branches on
     * useRelatedList rather than on the type.
     */
    private static final int VIEWTYPE_PROGRESS = 0;
    private static final int VIEWTYPE_NORMAL = 1;
    /**
     * Given, once loading is false, to related-list entries that carry an inline banner or
     * programmatic ad but no video.
     */
    public static final int INLINE_AD_ITEM = 4;
    private static final int VIEWTYPE_VIDEO_HEADER = 2;
    private static final int VIEWTYPE_VIDEO_LISTING = 3;


    public Context context;
    /**
     * Set by addLoading and cleared by removeLoading. While it is true, getItemViewType treats the
     * placeholder row at the end of the list as the progress spinner.
     */
    public boolean loading = false;
    public OnRecyclerItemClickListener itemClickListener;
    /**
     * Flat video list for header mode; it may be null, and getItemCount, binding and the header's
     * related-videos label each check for that.
     */
    public ArrayList videoItems;
    /**
     * Mixed video and ad entries, read by index in related mode. addAll appends to this list
     * directly, so it must be mutable.
     */
    public List relatedItems;
    /**
     * The video the header row describes; toggleUpvote, applyUpvote and showCommentsDialog read it
     * and change its fields in place.
     */
    public VideoItem currentVideo;
    /**
     * Receives callUpVoteWS after each local upvote change.
     */
    public VideoDetailFragmentNew fragment;
    /**
     * Shared by both like click handlers, so a tap on either target within 500 ms of the last
     * accepted tap is dropped.
     */
    public long lastClickTime = 0;
    /**
     * Selects the mode used for view types, ids, counts and binding. In header mode adapter
     * positions run one ahead of videoItems indexes because row 0 is the header.
     */
    public boolean useRelatedList;
    /**
     * Starts true, so the header description is visible on first bind; the arrow and title taps
     * toggle it.
     */
    public boolean descriptionExpanded = true;

    /**
     * Stores references only and makes no copies, so later changes to the passed lists show up on
     * the next count or bind.
     */
    public AudioVideoListAdapter(Context context, VideoDetailFragmentNew fragment, List<VideoListRVItem> relatedItems, ArrayList<VideoItem> videoItems,
                          VideoItem currentVideo,
                          boolean useRelatedList,
                          OnRecyclerItemClickListener listener
    ) {
        this.context = context;
        this.fragment = fragment;
        this.videoItems = videoItems;
        this.useRelatedList = useRelatedList;
        this.currentVideo = currentVideo;
        this.itemClickListener = listener;
        this.relatedItems = relatedItems;

        // Stable ids let RecyclerView match rows across notifyDataSetChanged; getItemId supplies
        // them from each entry's id or from the position.
        setHasStableIds(true);
    }

    /**
     * Holds the video_list_row binding used for both plain and related video rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public VideoListRowBinding itemRowBinding;

        public ViewHolder(VideoListRowBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(VideoItem videoItem) {
            itemRowBinding.setVideoItem(videoItem);
            // Flushes the binding now so the row shows this item before RecyclerView measures it,
            // rather than on the next frame.
            itemRowBinding.executePendingBindings();

        }
    }


    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public VideoListLoadingRowBinding itemRowBinding;

        public ProgressViewHolder(VideoListLoadingRowBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }


        public void bind(Object data) {
            // Tints the indeterminate spinner with the primary color on every bind; the data
            // argument is not used.
            itemRowBinding.vllPbrLoading.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(itemRowBinding.getRoot().getContext(), R.color.color_primary),
                            PorterDuff.Mode.SRC_ATOP);

            itemRowBinding.executePendingBindings();
        }
    }


    /**
     * pos is an index into videoItems that has already been shifted past the header, not an
     * adapter position. With no listener set the click does nothing.
     */
    private void dispatchVideoItemClick(int pos, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick((VideoItem) videoItems.get(pos));
        }
    }

    private void shareVideoAt(int pos, View view){
        shareVideo((VideoItem) videoItems.get(pos));
    }

    private void shareCurrentVideo(View view){
        shareVideo(currentVideo);
    }

    /**
     * pos here is the adapter position itself, since related mode has no header row to skip.
     */
    private void dispatchRelatedItemClick(int pos, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(((VideoListRVItem) relatedItems.get(pos)).getVideoItem());
        }
    }

    private void shareRelatedVideoAt(int pos, View view){
        shareVideo(
                ((VideoListRVItem) relatedItems.get(pos)).getVideoItem());
    }


    /**
     * Returns true so BetterLinkMovementMethod treats the link as handled even when no listener is
     * set, which keeps the TextView from opening the URL on its own.
     */
    private boolean dispatchHeaderLinkClick(TextView textView, String url) {
        if (itemClickListener != null) {
            itemClickListener.onHeaderLinkClicked(url);
        }
        return true;
    }

    /**
     * Header row for currentVideo. Its arrow and its title both flip the shared
     * descriptionExpanded flag and ask for a rebind of this row alone.
     */
    public class VideoDetailViewHolder extends RecyclerView.ViewHolder {
        public RelatedVideoListHeaderRowBinding relatedVideoListHeaderRowBinding;

        public VideoDetailViewHolder(RelatedVideoListHeaderRowBinding relatedVideoListHeaderRowBinding) {
            super(relatedVideoListHeaderRowBinding.getRoot());

            this.relatedVideoListHeaderRowBinding = relatedVideoListHeaderRowBinding;
            relatedVideoListHeaderRowBinding.imgShowDescriptionArrow.setOnClickListener(v -> {
                setDescriptionExpanded(!getDescriptionExpanded());

                // The rebind is what applies the new flag, because onBindViewHolder shows or hides
                // the description and swaps the arrow icon.
                notifyItemChanged(getAdapterPosition());
            });
            relatedVideoListHeaderRowBinding.txtTitle.setOnClickListener(this::onTitleClick);
        }

        private void onTitleClick(View v) {
            setDescriptionExpanded(!getDescriptionExpanded());

            notifyItemChanged(getAdapterPosition());
        }

        public void bind(VideoItem videoItem) {
            relatedVideoListHeaderRowBinding.setVideoItem(videoItem);
            relatedVideoListHeaderRowBinding.executePendingBindings();
        }
    }

    /**
     * The comment layout, logo and text targets all open the same comment sheet.
     */
    private void onCommentLayoutClick(View v){
        showCommentsDialog();
    }

    private void onCommentLogoClick(View v){
        showCommentsDialog();
    }

    private void onCommentTextClick(View v){
        showCommentsDialog();
    }

    /**
     * Debounce: if the last accepted tap was at 10,000 ms and this one arrives at 10,300 ms, the
     * 300 ms gap is under 500, so the tap is ignored and lastClickTime stays put; a tap at 10,600
     * ms goes through.
     */
    private void onLikeLogoClick(View v){
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        toggleUpvote();
    }

    private void onLikeLayoutClick(View v){
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        toggleUpvote();
    }

    /**
     * Mirrors the current vote. When audioVideoUpvote is 0, applyUpvote(0) marks the video voted
     * and adds one, and the fragment is sent 1; otherwise applyUpvote(1) clears the vote and
     * subtracts one, and the fragment is sent 0. The local change is made before the web call.
     */
    public final void toggleUpvote() {
        if (currentVideo.isUpvoteAllowed == 1) {
            if (currentVideo.audioVideoUpvote == 0) {

                applyUpvote(0);
                fragment.callUpVoteWS(1);
            } else {

                applyUpvote(1);
                fragment.callUpVoteWS(0);
            }
        } else {
            // When voting is not allowed, only a dialog is shown, and neither the model nor the
            // fragment is touched.
            CommonUtills.showDialog(context, context.getString(R.string.av_voting_not_allowed), 0);
        }
    }

    /**
     * The argument is the vote state before the change: 0 sets the flag to 1 and raises the count,
     * and any other value sets the flag to 0 and lowers it. For example, a count of "12" with an
     * argument of 0 becomes "13". The count string must parse as an int, or parseInt throws.
     */
    public final void applyUpvote(int upvote) {
        if (currentVideo.isUpvoteAllowed == 1) {
            if (upvote == 0) {
                currentVideo.audioVideoUpvote = 1;
                currentVideo.audioVideoUpvoteCount = String.valueOf(Integer.parseInt(currentVideo.audioVideoUpvoteCount) + 1);
            } else {
                currentVideo.audioVideoUpvote = 0;
                currentVideo.audioVideoUpvoteCount = String.valueOf(Integer.parseInt(currentVideo.audioVideoUpvoteCount) - 1);
            }
        }

        // Runs even when voting is not allowed, so the whole list redraws either way.
        notifyDataSetChanged();
    }

    public boolean getDescriptionExpanded() {
        return descriptionExpanded;
    }

    private void setDescriptionExpanded(boolean status) {
        this.descriptionExpanded = status;
    }


    @Override
    public int getItemViewType(int position) {

        // While loading, the last row is the progress row; all other rows fall through to the
        // listing or normal types below, and the detail page's row 0 stays its header.
        if (loading) {
            if (useRelatedList && relatedItems != null && position == relatedItems.size()) {
                return VIEWTYPE_PROGRESS;
            }
            // In related mode every row except the progress row is typed as a video listing while
            // loading, so ad entries are only told apart once loading ends.
            if (useRelatedList) {
                if (position == relatedItems.size()) {
                    return VIEWTYPE_PROGRESS;
                } else {
                    return VIEWTYPE_VIDEO_LISTING;
                }
            }

            // In header mode the progress check compares against videoItems.size(). With 3 real
            // videos plus the placeholder from addLoading, the list holds 4 items and the adapter
            // has 5 rows, so position 4 gets the spinner.
            if (videoItems != null && position == videoItems.size()) {
                return VIEWTYPE_PROGRESS;
            } else {
                return position == 0 ? VIEWTYPE_VIDEO_HEADER : VIEWTYPE_NORMAL;
            }
        } else {
            if (useRelatedList) {
                // Outside loading, each related entry is typed by its content: a video comes
                // first, then a banner or programmatic ad, and an entry with neither falls back to
                // NORMAL, which still binds as a video row.
                if (!relatedItems.isEmpty() && ((VideoListRVItem) relatedItems.get(position)).getVideoItem() != null) {
                    return VIEWTYPE_VIDEO_LISTING;
                } else if (!relatedItems.isEmpty() && (((VideoListRVItem) relatedItems.get(position)).getInlineBannerItem() != null ||
                        ((VideoListRVItem) relatedItems.get(position)).getProgrammaticAdItem() != null)) {
                    return INLINE_AD_ITEM;
                }else {
                    return VIEWTYPE_NORMAL;
                }
            } else {
                if (position == 0) {
                    return VIEWTYPE_VIDEO_HEADER;
                } else {
                    return VIEWTYPE_NORMAL;
                }
            }
        }

    }

    /**
     * Related mode uses each entry's own id, so a row keeps its identity when entries move. Header
     * mode uses position + 1, giving the header id 1 and the first video id 2.
     */
    @Override
    public long getItemId(int index) {
        if (useRelatedList) {
            return ((VideoListRVItem) relatedItems.get(index)).getId();
        } else {
            return index + 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEWTYPE_PROGRESS:

                VideoListLoadingRowBinding loadingRowBinding = DataBindingUtil.inflate(inflater,
                        R.layout.video_list_loading_row, parent, false);
                viewHolder = new ProgressViewHolder(loadingRowBinding);
                break;
            case VIEWTYPE_NORMAL:
            case VIEWTYPE_VIDEO_LISTING:

                VideoListRowBinding itemRowBinding = DataBindingUtil.inflate(inflater,
                        R.layout.video_list_row, parent, false);
                viewHolder = new ViewHolder(itemRowBinding);

                break;

            case VIEWTYPE_VIDEO_HEADER:

                RelatedVideoListHeaderRowBinding relatedVideoListHeaderRowBinding = DataBindingUtil.inflate(inflater,
                        R.layout.related_video_list_header_row, parent, false);
                viewHolder = new VideoDetailViewHolder(relatedVideoListHeaderRowBinding);

                break;

            case INLINE_AD_ITEM:
                RowInlineBannerBinding bannerBinding = DataBindingUtil.inflate(inflater,
                        R.layout.row_inline_banner, parent, false);
                viewHolder = new InlineAdVH(bannerBinding);

                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    /**
     * Holds the inline banner row. Its WebView settings are applied once here, when the holder is
     * created, so a recycled holder keeps them across binds.
     */
    public class InlineAdVH extends RecyclerView.ViewHolder {
        public RowInlineBannerBinding binding;

        public InlineAdVH(RowInlineBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // JavaScript, DOM storage and database storage are turned on for the HTML banners that
            // bindInlineBanner loads. Overview mode with a wide viewport scales the page to the
            // view's width.
            binding.adContentWV.getSettings().setJavaScriptEnabled(true);
            binding.adContentWV.getSettings().setDomStorageEnabled(true);
            binding.adContentWV.getSettings().setLoadWithOverviewMode(true);
            binding.adContentWV.getSettings().setDatabaseEnabled(true);
            binding.adContentWV.getSettings().setUseWideViewPort(true);
            binding.adContentWV.getSettings().setUserAgentString("Android WebView");
            binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // This later setCacheMode call is the one in effect, so cached content is used when
            // present, even if stale, before the network is tried.
            binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Dispatches on the computed view type for ads and on the holder class otherwise. Any holder
     * that is not an ad, video or progress holder is treated as the header.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == INLINE_AD_ITEM) {

            // Ads only appear in related mode, so the entry is always read from relatedItems.
            VideoListRVItem item = (VideoListRVItem) relatedItems.get(holder.getBindingAdapterPosition());
            InlineAdVH inlineVH = (InlineAdVH) holder;

            // A programmatic ad takes priority, and its banner is passed along so that
            // bindInlineAd can fall back to it when every platform has failed.
            if (item.getProgrammaticAdItem() != null) {
                bindInlineAd(position, inlineVH, item.getProgrammaticAdItem(), item.getInlineBannerItem());
            } else if (item.getInlineBannerItem() != null) {
                bindInlineBanner(inlineVH.binding.sponsorInlineIV,
                        inlineVH.binding.adContentIV,
                        inlineVH.binding.adContentWV,
                        inlineVH.binding.webViewFG,
                        item.getInlineBannerItem(), position);
            }

        } else if (holder instanceof ViewHolder) {
            // In header mode row 0 is the header, so adapter position 3 maps to videoItems index
            // 2.
            if (!useRelatedList) {
                --position;
            }

            if (videoItems != null) {
                ((ViewHolder) holder).bind((VideoItem) videoItems.get(position));

                // The index is frozen at bind time, and the click handlers keep using it until the
                // row is rebound.
                int pos = position;
                holder.itemView.setOnClickListener((view) -> {
                    dispatchVideoItemClick(pos, view);
                });

                // If the item at this index is null, reading its share flag throws, and the share
                // button is hidden instead.
                try {
                    ((ViewHolder) holder).itemRowBinding.shareVideo.setVisibility(((VideoItem) videoItems.get(position)).isShareAllowed == 1 ? View.VISIBLE : View.GONE);
                } catch (NullPointerException npe){
                    npe.printStackTrace();
                    ((ViewHolder) holder).itemRowBinding.shareVideo.setVisibility(View.GONE);
                }

                ((ViewHolder) holder).itemRowBinding.shareVideo.setOnClickListener((view) -> {
                    shareVideoAt(pos, view);
                });

            } else {

                ((ViewHolder) holder).bind(((VideoListRVItem) relatedItems.get(position)).getVideoItem());

                // Here the index is the adapter position itself, with no header to skip.
                int pos = position;
                holder.itemView.setOnClickListener((view) -> {
                    dispatchRelatedItemClick(pos, view);
                });

                // A related entry whose getVideoItem returns null lands in the catch and hides the
                // share button.
                try {
                    ((ViewHolder) holder).itemRowBinding.shareVideo.setVisibility(((VideoListRVItem) relatedItems.get(position)).getVideoItem().isShareAllowed == 1 ? View.VISIBLE : View.GONE);
                } catch (NullPointerException npe){
                    npe.printStackTrace();
                    ((ViewHolder) holder).itemRowBinding.shareVideo.setVisibility(View.GONE);
                }

                ((ViewHolder) holder).itemRowBinding.shareVideo.setOnClickListener((view) -> {
                    shareRelatedVideoAt(pos, view);
                });

            }
        } else if (holder instanceof ProgressViewHolder) {
           ((ProgressViewHolder) holder).bind(null);
        } else {
            ((VideoDetailViewHolder) holder).bind(currentVideo);

            // Runs after bind, so the description text is already set. linkifyHtml turns its links
            // into clickable spans and returns the movement method, whose listener sends each tap
            // to dispatchHeaderLinkClick.
            BetterLinkMovementMethod linkMethod = BetterLinkMovementMethod.linkifyHtml(((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtDescription);
            linkMethod.setOnLinkClickListener((textView, url) -> {
                return dispatchHeaderLinkClick(textView, url);
            });

            // Expanded shows the description with an up arrow; collapsed hides it and shows a down
            // arrow.
            if (descriptionExpanded) {
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtDescription.setVisibility(View.VISIBLE);
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_action_up_arrow_gray);
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.imgShowDescriptionArrow.setImageDrawable(img);
            } else {
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtDescription.setVisibility(View.GONE);
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_action_down_arrow_gray);
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.imgShowDescriptionArrow.setImageDrawable(img);
            }

            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.llComment.setOnClickListener(this::onCommentLayoutClick);
            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.ivCommentsLogo.setOnClickListener(this::onCommentLogoClick);
            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtComment.setOnClickListener(this::onCommentTextClick);
            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.ivLikesLogo.setOnClickListener(this::onLikeLogoClick);
            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.llLike.setOnClickListener(this::onLikeLayoutClick);
            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.ivShareLogo.setOnClickListener(this::shareCurrentVideo);

            // The related-videos label is shown only when a flat videoItems list exists.
            if(videoItems !=null) {
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtRelatedVideos.setVisibility(View.VISIBLE);
            }else{
                ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.txtRelatedVideos.setVisibility(View.GONE);
            }

            ((VideoDetailViewHolder) holder).relatedVideoListHeaderRowBinding.llShare.setVisibility(currentVideo.isShareAllowed == 1 ?
                    View.VISIBLE : View.GONE);
        }

    }

    /**
     * Uses the first platform not marked as failed; codes "1" and "2" pick the two renderers, and
     * any other code leaves the row unchanged. With no usable platform it falls back to the plain
     * banner, and with neither it hides the row. Any exception is logged and the row keeps its
     * earlier state.
     */
    public final void bindInlineAd(int position, InlineAdVH inlineVH, ProgrammaticAd item, InlineBannerData inlineBannerItem) {
        try {

            AdPlatform selectedAd = selectAvailablePlatform(item);

            if (selectedAd != null) {
                // "1" is Melbemex, "2" is Google
                if (selectedAd.getPlatformCode().equals("1")) {
                    showMelbemexAd(inlineVH, selectedAd, item, position);
                } else if (selectedAd.getPlatformCode().equals("2")) {
                    showGoogleAd(inlineVH, selectedAd);
                }

            } else if (inlineBannerItem != null) {
                bindInlineBanner(inlineVH.binding.sponsorInlineIV,
                        inlineVH.binding.adContentIV,
                        inlineVH.binding.adContentWV,
                        inlineVH.binding.webViewFG,
                        inlineBannerItem, position);
            } else {
                inlineVH.binding.rootInlineBanner.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = inlineVH.itemView.getLayoutParams();
                // A height of 0 collapses the row so that it leaves no gap in the list.
                layoutParams.height = 0;
                inlineVH.itemView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the platform's prebuilt ad view into this row. The row root is emptied first, then the
     * ad view is detached from any earlier parent, because addView throws if a view already has a
     * parent. It is then added at full width and wrap-content height, with 16 px margins above and
     * below.
     */
    public final void showMelbemexAd(InlineAdVH holder, AdPlatform melbemexAdModel, ProgrammaticAd baseResAD, int position) {

        try {
            holder.binding.sponsorInlineIV.setVisibility(View.GONE);

            ViewGroup container = ((RelativeLayout) holder.binding.getRoot());

            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }

            if (melbemexAdModel.getMelbemexAdView() != null && melbemexAdModel.getMelbemexAdView().getParent() != null) {
                ViewGroup adViewParent = (ViewGroup) melbemexAdModel.getMelbemexAdView().getParent();
                adViewParent.removeView(melbemexAdModel.getMelbemexAdView());
            }

            if (melbemexAdModel.getMelbemexAdView() != null) {
                container.addView(melbemexAdModel.getMelbemexAdView());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = 16;
                params.topMargin = 16;
                melbemexAdModel.getMelbemexAdView().setLayoutParams(params);
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception unlikelyException) {
                unlikelyException.printStackTrace();
            }
        }
    }

    /**
     * Follows the same steps as showMelbemexAd for the view returned by getGoogleAdView: empty the
     * root, detach the ad view from its old parent, then add it with 16 px margins.
     */
    public final void showGoogleAd(InlineAdVH holder, AdPlatform googleAdModel) {
        try {
            holder.binding.sponsorInlineIV.setVisibility(View.GONE);

            ViewGroup container = ((RelativeLayout) holder.binding.getRoot());

            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }

            if (googleAdModel.getGoogleAdView() != null && googleAdModel.getGoogleAdView().getParent() != null) {
                ViewGroup adViewParent = (ViewGroup) googleAdModel.getGoogleAdView().getParent();
                adViewParent.removeView(googleAdModel.getGoogleAdView());
            }

            if (googleAdModel.getGoogleAdView() != null) {
                container.addView(googleAdModel.getGoogleAdView());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = 16;
                params.topMargin = 16;
                googleAdModel.getGoogleAdView().setLayoutParams(params);
            }

        } catch (Exception unlikeyException) {
            unlikeyException.printStackTrace();
        }

    }

    /**
     * Lays out a banner either as an image (banner type 0) or as a WebView page (any other type),
     * with its height taken in dp from getInlineBannerHeight and converted to pixels. One
     * LayoutParams object carries the margins, rules and height and is shared by whichever content
     * views are shown. Errors are caught and logged, which can leave the row partly bound.
     */
    public final void bindInlineBanner(ImageView sponsorInlineIV, ImageView adContentIV,
                                  WebView adContentWV, View webViewFG,
                                  InlineBannerData inlineBannerModel,
                                  int position) {

        try {
            RelativeLayout.LayoutParams sponsorLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Converts dp to px: a 100 dp banner on a density 2.0 screen gets a 200 px minimum
            // height.
            adContentIV.setMinimumHeight((int) (inlineBannerModel.getInlineBannerHeight() * (context.getResources().getDisplayMetrics().density)));

            // Sponsored banners show the logo and place the content below it with a 40 px bottom
            // margin. Other banners hide the logo and use 40 px top and bottom margins.
            if (inlineBannerModel.isSponsored() == 1) {
                sponsorInlineIV.setVisibility(View.VISIBLE);
                if (inlineBannerModel.getSponsoredLogo() != null && !inlineBannerModel.getSponsoredLogo().isEmpty()
                        && !inlineBannerModel.getSponsoredLogo().equals("")) {
                    Glide.with(context)
                            .load(inlineBannerModel.getSponsoredLogo())
                            .into(sponsorInlineIV);
                }

                sponsorLayoutParams.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV);
                sponsorLayoutParams.setMargins(0, 0, 0, 40);
            } else {
                sponsorInlineIV.setVisibility(View.GONE);
                sponsorLayoutParams.setMargins(0, 40, 0, 40);
            }

            if (inlineBannerModel.getBannerType() == 0) {
                int height = inlineBannerModel.getInlineBannerHeight();
                sponsorLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                sponsorLayoutParams.height = height;

                // The pixel height replaces the raw dp value set just above; for example, 150 dp
                // at density 3.0 gives 450 px.
                sponsorLayoutParams.height = (int) (height * (context.getResources().getDisplayMetrics().density));
                adContentIV.setLayoutParams(sponsorLayoutParams);

                // Only the image is shown, and the WebView and its tap overlay are hidden, because
                // a recycled row may have shown an HTML banner before.
                adContentIV.setVisibility(View.VISIBLE);
                adContentWV.setVisibility(View.GONE);
                webViewFG.setVisibility(View.GONE);

                Glide.with(context)
                        .load(inlineBannerModel.getImage())
                        .into(adContentIV);

                adContentIV.setOnClickListener((view) -> {
                    onBannerImageClick(inlineBannerModel, view);
                });
            } else {
                adContentWV.setVisibility(View.VISIBLE);
                // Text zoom is set per bind, since each banner carries its own zoom value.
                adContentWV.getSettings().setTextZoom(inlineBannerModel.getActualTextZoomValue());
                webViewFG.setVisibility(View.VISIBLE);

                adContentIV.setVisibility(View.GONE);

                String htmlFileName = inlineBannerModel.getHtmlFileName();
                String url = inlineBannerModel.getUrl();

                // Nothing loads when both the file name and the URL are empty; otherwise the URL
                // stands in for a missing file name, and the resulting string is what loadUrl
                // receives.
                if (!TextUtils.isEmpty(htmlFileName) || !TextUtils.isEmpty(url)) {

                    if (TextUtils.isEmpty(htmlFileName)) {
                        htmlFileName = url;
                    }


                    // When getUrlRedirectHtml is 1 the page itself takes the tap: the overlay is
                    // hidden, and every navigation the page starts is caught, tracked and blocked.
                    // Otherwise an overlay view laid over the WebView takes the tap.
                    boolean isHtmlImage = inlineBannerModel.getUrlRedirectHtml() == 1;

                    if (isHtmlImage) {
                        webViewFG.setVisibility(View.GONE);

                        adContentWV.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                // Overwrites the model's URL, so the click event and the deep link
                                // both use the link the page opened rather than the configured
                                // one.
                                inlineBannerModel.setUrl(request.getUrl().toString());
                                trackBannerClick(inlineBannerModel);
                                return true;
                            }
                        });

                    } else {
                        webViewFG.setVisibility(View.VISIBLE);

                        webViewFG.setOnClickListener((view) -> {
                            onBannerOverlayClick(inlineBannerModel, view);
                        });
                    }


                    int height = inlineBannerModel.getInlineBannerHeight();
                    height = (int) (height * (context.getResources().getDisplayMetrics().density));


                    // The WebView and the overlay share one params object, so the overlay gets the
                    // same height, rules and margins as the page it covers.
                    sponsorLayoutParams.height = height;
                    adContentWV.setLayoutParams(sponsorLayoutParams);
                    webViewFG.setLayoutParams(sponsorLayoutParams);

                    adContentWV.loadUrl(htmlFileName);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the click to Firebase with the trimmed title, description and redirect URL, sends an
     * analytics event, and then hands the URL to the host activity's deep-link handler. The
     * context must be a BaseActionBarActivity; otherwise the cast fails after the events were
     * sent, and the exception is caught and logged.
     */
    public final void trackBannerClick(InlineBannerData item) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("banner_title", CommonUtills.trimForFirebase(item.getTitle()));
            bundle.putString("banner_description", CommonUtills.trimForFirebase(item.getDescription()));
            bundle.putString("redirection_url", CommonUtills.trimTo90Char(item.getUrl()));
            bundle.putString("impression_url", item.getImpressionUrl());
            bundle.putString("sponsored", item.isSponsored() == 1 ? "true" : "false");

            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "VID_Inline_ad_click", bundle);
            BaseActionBarActivity.sendEvent(context, "InlineBannerAd", "VID_Inline_ad_click",
                    CommonUtills.trimForFirebase(item.getTitle()));

            ((BaseActionBarActivity) context).handleDeeplinkAction(item.getUrl(), "HomeScreenBanner");

        } catch (UnsupportedEncodingException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    private void onBannerOverlayClick(InlineBannerData inlineBannerModel, View view) {
        trackBannerClick(inlineBannerModel);
    }

    private void onBannerImageClick(InlineBannerData inlineBannerModel, View view) {
        trackBannerClick(inlineBannerModel);
    }

    /**
     * Returns the first platform in list order that is not flagged as failed, or null when the
     * list is empty or every platform has failed. For example, with [failed, ok, ok] the second
     * entry is chosen. The list itself must be non-null.
     */
    public final AdPlatform selectAvailablePlatform(ProgrammaticAd item) {
        if (!item.getProgrammaticAds().isEmpty()) {
            for (int i = 0; i < item.getProgrammaticAds().size(); i++) {
                if (!item.getProgrammaticAds().get(i).isAdShowingFailed()) {
                    return item.getProgrammaticAds().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Header mode adds one row for the header, so 3 videos give 4 rows; with a null videoItems it
     * shows only the header, and only when currentVideo exists. Related mode counts videoItems
     * when present, otherwise relatedItems, otherwise 0.
     */
    @Override
    public int getItemCount() {

        if (useRelatedList) {
            if (videoItems != null) {
                return videoItems.size();
            } else {
                return relatedItems != null ? relatedItems.size() : 0;
            }
        } else {
            if (videoItems != null) {
                return videoItems.size() + 1;
            } else {
                return currentVideo != null ? 1 : 0;
            }
        }
    }


    /**
     * Appends an empty VideoItem as a placeholder and sets loading, so getItemViewType types that
     * last row as progress. Header mode notifies at size rather than size - 1 because the header
     * shifts every index by one: after the add, 4 items means row 4 is inserted.
     */
    public void addLoading() {
        if (videoItems != null) {
            loading = true;
            VideoItem item = new VideoItem();
            videoItems.add(item);
            notifyItemInserted(useRelatedList ? videoItems.size() - 1 : videoItems.size());
        }
    }

    /**
     * Callers pass the placeholder's index in videoItems, and an out-of-range index is ignored.
     * The same one-row header offset applies when notifying, so index 3 is reported as row 4 in
     * header mode.
     */
    public void removeLoading(int indexToRemove) {

        if (videoItems != null && indexToRemove < videoItems.size()) {
            loading = false;
            videoItems.remove(indexToRemove);
            notifyItemRemoved(useRelatedList ? indexToRemove : indexToRemove + 1);
        }
    }



    /**
     * Builds a deep-link URI to the video's detail page. The id appears twice: Base64-encoded
     * (URL-safe, unwrapped, unpadded) as a path segment, and plain in the query next to the
     * country, type, user and screen. Firebase then shortens the link with Android and iOS
     * parameters, and only a successful result sends analytics and starts a plain-text send
     * intent; a failure does nothing.
     */
    public final void shareVideo(VideoItem videoItem) {

        //Generate Deep link and share

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https");
        uriBuilder.authority("webapp.example");
        uriBuilder.appendPath("public");
        uriBuilder.appendPath("index.php");
        uriBuilder.appendPath("audio_video");
        uriBuilder.appendPath("details");
        uriBuilder.appendPath(Base64.encodeToString(String.valueOf(videoItem.id).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

        uriBuilder.appendQueryParameter("videoId", String.valueOf(videoItem.id));
        uriBuilder.appendQueryParameter("countryId", User.getCountry(context));
        uriBuilder.appendQueryParameter("videoType", String.valueOf(videoItem.type));
        uriBuilder.appendQueryParameter("userId", User.getUserId(context));
        uriBuilder.appendQueryParameter("videoScreen", "videodetail");

        DynamicLink.IosParameters.Builder iOSParameters = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        iOSParameters.setFallbackUrl(Uri.parse(Constant.APP_STORE_URL));
        iOSParameters.setAppStoreId("YOUR_APP_STORE_ID");
        iOSParameters.setMinimumVersion("8.1.4");


        DynamicLink.AndroidParameters.Builder androidParameters = new DynamicLink.AndroidParameters.Builder(context.getPackageName());
        androidParameters.setMinimumVersion(366);
        androidParameters.setFallbackUrl(Uri.parse(Constant.PLAY_STORE_URL));

        // Passing the activity to addOnCompleteListener scopes the callback to it, so the callback
        // is removed when the activity stops. The context must be an AppCompatActivity for this
        // cast.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(uriBuilder.build())
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(androidParameters.build())
                .setIosParameters(iOSParameters.build())
                .buildShortDynamicLink()
                .addOnCompleteListener((AppCompatActivity) context, task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();

                        // Send event for analytics
                        BaseActionBarActivity.sendEvent(context.getApplicationContext(), User.getCountryName(context.getApplicationContext()), context.getString(R.string.video_share_event_name), videoItem.title);
                        Bundle logBundle = new Bundle();
                        logBundle.putString("video_id", String.valueOf(videoItem.id));
                        logBundle.putString("country_name", User.getCountryName(context.getApplicationContext()));
                        logBundle.putString("video_name", videoItem.title);
                        logBundle.putString("video_url", CommonUtills.trimForFirebase(shortLink.toString()));
                        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, context.getString(R.string.video_share_event_name), logBundle);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // The shared text is the title, a colon and the short link.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, videoItem.title + ": " + shortLink.toString());
                        shareIntent.setType("text/plain");
                        context.startActivity(shareIntent);
                    }
                });
    }


    /**
     * Appends to relatedItems and redraws every row; relatedItems must be non-null and mutable.
     */
    public void addAll(List<VideoListRVItem> videos) {
        relatedItems.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Empties whichever lists exist. In header mode the header row stays, because getItemCount
     * still returns 0 + 1.
     */
    public void clear() {
        if (videoItems != null) {
            videoItems.clear();
        }
        if (relatedItems != null) {
            relatedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Opens the comment sheet for currentVideo, passing its id, whether commenting is allowed and
     * the current comment count. The context must be a FragmentActivity to supply the support
     * fragment manager.
     */
    public final void showCommentsDialog() {

        CommentListingFragment listingFragment = new CommentListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CommentListingFragment.CONTENT_ID, String.valueOf(currentVideo.id));
        bundle.putInt(CommentListingFragment.IS_COMMENT_ALLOWED, currentVideo.isCommentAllowed);
        bundle.putString(CommentListingFragment.COMMENT_COUNT, currentVideo.audioVideoCommentsCount);

        listingFragment.setArguments(bundle);
        listingFragment.show(((FragmentActivity) context).getSupportFragmentManager(), listingFragment.getTag());
    }


    public void cardClicked() {

    }

    /**
     * Implemented by the host to handle a chosen video and taps on links in the header
     * description.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(VideoItem videoItem);

        void onHeaderLinkClicked(String url);
    }
}
