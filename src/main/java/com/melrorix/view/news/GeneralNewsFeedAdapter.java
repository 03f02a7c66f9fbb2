/*
 * Feeds a RecyclerView with a mixed list of news rows, inline ad rows and a trailing progress row,
 * all taken from one list of NewsFeedRVItem objects. getItemViewType picks the row kind from the
 * footer flag and from which payload an item carries. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. News rows get text, a thumbnail, read shading and click
 * handlers. Ad rows go through displayProgrammaticAds, which uses the first platform not marked as
 * failed, or else falls back to an inline banner image or web page, or collapses the row. The
 * list-editing methods change items and then send the matching notify call; setOnItemClickListener
 * must run before a news row or comment bubble is tapped.
 */
package com.melrorix.view.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.gms.ads.BaseAdView;
import com.melrorix.common.RandomNumberGenerator;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.R;
import com.melrorix.core.databinding.RowInlineBannerBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.onco_news.NewsFeedRVItem;
import com.melrorix.model.onco_news.inline_banner.InlineBannerData;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.model.programmatic_ads.response.AdPlatform;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Items are kept in a raw ArrayList, and every read casts the element to NewsFeedRVItem, so only
 * that type may be put in the list.
 */
public class GeneralNewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as given, and getAllItems hands back that
     * same reference. A change made outside the adapter therefore needs its own notify call.
     */
    public ArrayList items;
    public MyAdapterListener listener;
    /**
     * When true, news whose speciality is "Leukemia" or "Lymphoma" shows "Haematology" as its type
     * label instead of the label from CommonUtills.
     */
    public final boolean haematologyMode;
    public Context context;
    /**
     * Used for vote requests and for the deep-link handling that runs after an inline banner
     * click.
     */
    public BaseActionBarActivity activity;
    /**
     * View types are 0 for news, 1 for the loading row and 2 for ads. onBindViewHolder matches ads
     * with a literal 2, so this value must stay 2.
     */
    public static final int INLINE_AD_ITEM = 2;

    /**
     * While true, getItemViewType treats the last item as the progress row whatever it holds.
     * addLoadingFooter sets it; removeLoadingFooter, clear and clearAll reset it.
     */
    public boolean loadingFooterShown = false;


    public GeneralNewsFeedAdapter(Context context, ArrayList<NewsFeedRVItem> items, boolean haematologyMode, BaseActionBarActivity activity) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.haematologyMode = haematologyMode;
        // With stable ids on, getItemId must return a distinct value per item. add and
        // notifyItemChanged give each wrapper a fresh value from generateUniqueLong for this
        // reason.
        setHasStableIds(true);
    }

    /**
     * Holder for the progress row; onBindViewHolder has no branch for type 1, so it is never
     * filled.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View v) {
            super(v);
        }
    }

    /**
     * Looks up every subview of a news row once, when the holder is created, so that binding does
     * not repeat findViewById. The static getters only return these fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public TextView channelView;
        public TextView bubbleCountView;
        public TextView countView;
        public TextView typeView;
        public LinearLayout countLayout;
        public TextView dateView;
        public RelativeLayout mainLayout;
        public ImageView thumbIconView;
        public ImageView thumbImageView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.onf_tv_news_title);
            descriptionView = view.findViewById(R.id.onf_tv_news_description);
            channelView = view.findViewById(R.id.onf_tv_news_channel);
            bubbleCountView = view.findViewById(R.id.onf_tv_news_bubble_count);
            countView = view.findViewById(R.id.onf_tv_news_count);
            typeView = view.findViewById(R.id.onf_tv_news_type);
            countLayout = view.findViewById(R.id.onf_ll_news_count);
            dateView = view.findViewById(R.id.onf_tv_news_publication_date);
            mainLayout = view.findViewById(R.id.onf_rl_main);
            thumbIconView = view.findViewById(R.id.onf_tv_news_thumb_icon);
            thumbImageView = view.findViewById(R.id.ivThumbImage);
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getTypeView(ViewHolder holder) {
            return holder.typeView;
        }

        public static TextView getDateView(ViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getDescriptionView(ViewHolder holder) {
            return holder.descriptionView;
        }

        public static TextView getChannelView(ViewHolder holder) {
            return holder.channelView;
        }

        public static TextView getCountView(ViewHolder holder) {
            return holder.countView;
        }

        public static TextView getBubbleCountView(ViewHolder holder){
            return holder.bubbleCountView;
        }

        public static RelativeLayout getMainLayout(ViewHolder holder) {
            return holder.mainLayout;
        }

        public static LinearLayout getCountLayout(ViewHolder holder) {
            return holder.countLayout;
        }

        public static ImageView getThumbIconView(ViewHolder holder) {
            return holder.thumbIconView;
        }

        public static ImageView getThumbImageView(ViewHolder holder) {
            return holder.thumbImageView;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a type other than 0, 1 or 2, and getItemViewType returns no other
        // value.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                viewHolder = createNewsViewHolder(parent, inflater);
                break;
            case 1:
                View loadingLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(loadingLayoutView);
                break;
            case INLINE_AD_ITEM:
                // Data binding gives InlineAdVH direct fields for the banner image, WebView,
                // overlay and programmatic ad container.
                RowInlineBannerBinding inlineBannerBinding = DataBindingUtil.inflate(inflater, R.layout.row_inline_banner, parent, false);
                viewHolder = new InlineAdVH(inlineBannerBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item and the view type are both read at getBindingAdapterPosition, so they always
        // come from the same index.
        NewsFeedRVItem nfRVItem = (NewsFeedRVItem) items.get(holder.getBindingAdapterPosition());
        NewsDetailsData nwItem;
        // A type 1 value matches no case below, so the loading row is left as inflated.
        final int viewType = getItemViewType(holder.getBindingAdapterPosition());
        switch (viewType) {
            case 0:
                nwItem = nfRVItem.getNewsFeedItem();
                ViewHolder viewHolder = (ViewHolder) holder;
                ViewHolder.getTitleView(viewHolder).setText(nwItem.getTitle());

                // A row with no thumbnail URL gets the transparent placeholder set directly. This
                // also replaces an image left over from a recycled row. RoundedCorners takes its
                // radius of 15 in pixels, and it runs after CenterCrop.
                if (!TextUtils.isEmpty(nwItem.getThumb_image())) {

                    Glide.with(context)
                            .load(nwItem.getThumb_image())
                            .placeholder(R.drawable.transparent_background)
                            .transform(new CenterCrop(), new RoundedCorners(15))
                            .into(ViewHolder.getThumbImageView(viewHolder));
                } else {

                    ViewHolder.getThumbImageView(viewHolder).setImageResource(R.drawable.transparent_background);

                }
                // The description is parsed as HTML. An empty one is hidden with GONE rather than
                // INVISIBLE, so the row closes the gap.
                if (!TextUtils.isEmpty(nwItem.getDescription())) {
                    ViewHolder.getDescriptionView(viewHolder).setVisibility(View.VISIBLE);
                    ViewHolder.getDescriptionView(viewHolder).setText(Html.fromHtml(nwItem.getDescription()));
                } else {
                    ViewHolder.getDescriptionView(viewHolder).setVisibility(View.GONE);
                }
                setReadBackground(nwItem.getReadornot(), ViewHolder.getMainLayout(viewHolder));

               // If any link in the feed, channel or name chain is null, or the name is empty, the
               // text is set to "" so that a recycled row never shows the previous item's channel.
               if (nwItem.getRss_feed() != null && nwItem.getRss_feed().getChannel() != null && nwItem.getRss_feed().getChannel().getName() != null) {
                   if (!nwItem.getRss_feed().getChannel().getName().isEmpty()) {
                       ViewHolder.getChannelView(viewHolder).setText(nwItem.getRss_feed().getChannel().getName());
                   } else {
                       ViewHolder.getChannelView(viewHolder).setText("");

                   }
               } else {
                   ViewHolder.getChannelView(viewHolder).setText("");
               }

                // Outside haematology mode, and for other specialities in it, the label comes from
                // CommonUtills.getCurrentNewsFeedType.
                if(haematologyMode){
                    if("Leukemia".equals(nwItem.getSpeciality_name()) || "Lymphoma".equals(nwItem.getSpeciality_name())){
                        ViewHolder.getTypeView(viewHolder).setText("Haematology");
                    } else {
                        ViewHolder.getTypeView(viewHolder).setText(CommonUtills.getCurrentNewsFeedType(context, nwItem));
                    }
                } else {
                    ViewHolder.getTypeView(viewHolder).setText(CommonUtills.getCurrentNewsFeedType(context, nwItem));
                }

                ViewHolder.getDateView(viewHolder).setText(CommonUtills.convertDatetime(nwItem.getPublication_date(), context,true));
                ViewHolder.getBubbleCountView(viewHolder).setText(String.valueOf(nwItem.getComment_count()));
                ViewHolder.getCountView(viewHolder).setText(String.valueOf(nwItem.getVote_count()));

                // The listeners are replaced on each bind. The row and bubble clicks capture the
                // position argument as it was at bind time, and they index items with it when
                // tapped.
                ViewHolder.getMainLayout(viewHolder).setOnClickListener(view -> {
                    onNewsItemClick(position, viewHolder, view);
                });

                ViewHolder.getBubbleCountView(viewHolder).setOnClickListener(view -> {
                    onCommentCountClick(position, view);
                });

                // A votedornot of 0 shows the outline thumb, and any other value shows the active
                // one. applyVote keeps this icon in step after a vote.
                if (nwItem.getVotedornot() == 0)
                    ViewHolder.getThumbIconView(viewHolder).setImageResource(R.drawable.ic_thumbs_up);
                else {
                    ViewHolder.getThumbIconView(viewHolder).setImageResource(R.drawable.ic_thumbs_up_act);
                }

                // The vote handler receives the item object itself, not a position, so applyVote
                // edits that exact model.
                ViewHolder.getCountLayout(viewHolder).setOnClickListener(view -> {
                    onVoteClick(nfRVItem, viewHolder, view);
                });

                break;
            case 2:
                InlineAdVH inlineAdVH = (InlineAdVH) holder;
                ViewGroup.LayoutParams itemLayoutParams = inlineAdVH.itemView.getLayoutParams();
                // A height of 0 is left behind when displayProgrammaticAds collapses a row that
                // has no ad. A recycled holder would stay invisible, so its height is restored to
                // WRAP_CONTENT before any ad is shown.
                if (itemLayoutParams != null && itemLayoutParams.height == 0) {
                    itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    inlineAdVH.itemView.setLayoutParams(itemLayoutParams);
                }

                // A programmatic ad takes priority, and the inline banner goes along only as its
                // fallback. An item with neither payload would not have reached type 2.
                if (nfRVItem.getProgrammaticAdItem() != null) {

                    displayProgrammaticAds(position, inlineAdVH, nfRVItem.getProgrammaticAdItem(), nfRVItem.getInlineBannerItem());

                } else if (nfRVItem.getInlineBannerItem() != null) {

                    displayInlineBanner(inlineAdVH.binding, inlineAdVH.binding.sponsorInlineIV, inlineAdVH.binding.adContentIV, inlineAdVH.binding.adContentWV, inlineAdVH.binding.webViewFG, nfRVItem.getInlineBannerItem(), position);
                }
                break;
        }

    }

    /**
     * Both banner click paths, the image tap here and the overlay tap below, end in the same
     * logging and deep-link handling; the view argument is not read.
     */
    private void onBannerImageClick(InlineBannerData inlineBannerData, View view) {
        handleInlineBannerClick(inlineBannerData);
    }

    private void onBannerFooterClick(InlineBannerData bannerData, View view) {
        handleInlineBannerClick(bannerData);
    }

    /**
     * Nothing happens when there is no network. Otherwise the listener gets the news item, which
     * is then marked read, and the row is repainted at once instead of waiting for a rebind.
     */
    private void onNewsItemClick(int position, ViewHolder viewHolder, View view) {
        if (CommonUtills.isNetConnectedCheck(context)) {
            listener.onItemSelected(((NewsFeedRVItem) items.get(position)).getNewsFeedItem());
            ((NewsFeedRVItem) items.get(position)).getNewsFeedItem().setReadornot(1);
            setReadBackground(((NewsFeedRVItem) items.get(position)).getNewsFeedItem().getReadornot(), ViewHolder.getMainLayout(viewHolder));
        }
    }

    private void onCommentCountClick(int position, View view) {
        listener.onItemCommentCountSelected(((NewsFeedRVItem) items.get(position)).getNewsFeedItem());
    }

    /**
     * Updates the model, icon and count together. For example, a vote_count of 7 becomes 8 on an
     * up-vote and shows "8", and an analytics event carries the article id. A removed vote turns 7
     * into 6 and sends no event.
     */
    private void applyVote(NewsFeedRVItem nfRVItem, ViewHolder viewHolder, boolean isActionUpVote) {
        if (isActionUpVote) {
            nfRVItem.getNewsFeedItem().setVotedornot(1);
            ViewHolder.getThumbIconView(viewHolder).setImageResource(R.drawable.ic_thumbs_up_act);
            nfRVItem.getNewsFeedItem().setVote_count(nfRVItem.getNewsFeedItem().getVote_count() + 1);

            BaseActionBarActivity.sendEvent(
                    context, context.getString(R.string.sn_activity_onco_news_feed_details_upVote_list_article), context.getString(R.string.ga_click), String.valueOf(nfRVItem.getNewsFeedItem().getId()));
        } else {
            nfRVItem.getNewsFeedItem().setVotedornot(0);
            ViewHolder.getThumbIconView(viewHolder).setImageResource(R.drawable.ic_thumbs_up);
            nfRVItem.getNewsFeedItem().setVote_count(nfRVItem.getNewsFeedItem().getVote_count() - 1);
        }
        ViewHolder.getCountView(viewHolder).setText(String.valueOf(nfRVItem.getNewsFeedItem().getVote_count()));
    }

    private void onVoteClick(NewsFeedRVItem nfRVItem, ViewHolder viewHolder, View view) {
        // The request goes through BaseActionBarActivity.upVoteNewsFeed. The view changes only
        // happen when that method invokes the callback, and the boolean it passes decides whether
        // the vote is added or removed.
        BaseActionBarActivity.upVoteNewsFeed(activity, nfRVItem.getNewsFeedItem(), isActionUpVote -> applyVote(nfRVItem, viewHolder, isActionUpVote));
    }

    @Override
    public int getItemViewType(int position) {
        NewsFeedRVItem nfRVItem = (NewsFeedRVItem) items.get(position);
        // The footer check must come first. addLoadingFooter stores an empty but non-null
        // NewsDetailsData, so without the flag test that last item would be typed 0 and bound as
        // news. The order is: the footer is 1, a news payload is 0, an ad or banner payload is 2,
        // and anything else is 1.
        return (position == items.size() - 1 && loadingFooterShown) ? 1 : nfRVItem.getNewsFeedItem() != null ? 0 :
                nfRVItem.getProgrammaticAdItem() != null || nfRVItem.getInlineBannerItem() != null ? INLINE_AD_ITEM : 1;
    }

    @Override
    public long getItemId(int position) {
        return ((NewsFeedRVItem) items.get(position)).getId();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, although most other methods call items directly.
        return items == null ? 0 : items.size();
    }

    /**
     * A readornot of 1 gives the grey read background, and every other value gives white.
     */
    public final void setReadBackground(int readornot, RelativeLayout mainLayout) {
        if (readornot == 1) {
            mainLayout.setBackgroundResource(R.color.light_gray_chart);
        } else
            mainLayout.setBackgroundResource(R.color.white);
    }

    /**
     * Moves the pre-built ad view from the platform into this row's programmatic container and
     * hides the inline banner parts.
     */
    public final void displayMelbemexAd(int position, InlineAdVH holder, ProgrammaticAd inlineAd, AdPlatform adPlatform) {
        try {
            logDebug("General Displaying MELBEMEX ad #" + inlineAd.getCurrentAdIndex() + " at position " + position);

            holder.binding.sponsorInlineIV.setVisibility(View.GONE);
            holder.binding.rootInlineBanner.setVisibility(View.GONE);

            // A View can have only one parent, and addView throws if it already has one. The ad
            // view is therefore detached from the row that last showed it before it is added here.
            if (adPlatform.getMelbemexAdView() != null && adPlatform.getMelbemexAdView().getParent() != null) {
                ((ViewGroup) adPlatform.getMelbemexAdView().getParent()).removeView(adPlatform.getMelbemexAdView());
            }
            if (adPlatform.getMelbemexAdView() != null) {
                holder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);
                // Empties the container first, so that an ad left from an earlier binding of this
                // recycled holder is not kept beside the new one.
                holder.binding.rootProgrammaticAd.removeAllViews();
                holder.binding.rootProgrammaticAd.addView(adPlatform.getMelbemexAdView());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, not dp, so their visual size changes with screen
                // density.
                layoutParams.topMargin = 16;
                layoutParams.bottomMargin = 16;
                adPlatform.getMelbemexAdView().setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as displayMelbemexAd, applied to the Google BaseAdView held by the platform.
     */
    public final void displayGoogleAd(int position, InlineAdVH holder, ProgrammaticAd inlineAd, AdPlatform adPlatform) {
        try {
            logDebug("General Displaying GOOGLE ad #" + inlineAd.getCurrentAdIndex() + " at position " + position);

            holder.binding.sponsorInlineIV.setVisibility(View.GONE);
            holder.binding.rootInlineBanner.setVisibility(View.GONE);

            if (adPlatform.getGoogleAdView() != null && adPlatform.getGoogleAdView().getParent() != null) {
                ((ViewGroup) adPlatform.getGoogleAdView().getParent()).removeView(adPlatform.getGoogleAdView());
            }
            if (adPlatform.getGoogleAdView() != null) {
                holder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);
                holder.binding.rootProgrammaticAd.removeAllViews();
                holder.binding.rootProgrammaticAd.addView(adPlatform.getGoogleAdView());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 16;
                layoutParams.bottomMargin = 16;
                adPlatform.getGoogleAdView().setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A platform code of "1" goes to displayMelbemexAd and "2" goes to displayGoogleAd. A platform
     * with any other code leaves the row unchanged, and the banner fallback is not tried.
     */
    public final void displayProgrammaticAds(int position, InlineAdVH inlineAdVH, ProgrammaticAd programmaticAd, InlineBannerData inlineBannerItem) {
        try {
            final AdPlatform adPlatform = getAvailablePlatform(programmaticAd);
            if (adPlatform != null) {
                if (adPlatform.getPlatformCode().equals("1")) {
                    displayMelbemexAd(position, inlineAdVH, programmaticAd, adPlatform);
                } else if (adPlatform.getPlatformCode().equals("2")) {
                    displayGoogleAd(position, inlineAdVH, programmaticAd, adPlatform);
                }
            } else {
                // No usable programmatic platform: fall back to the inline banner, or collapse the row
                if (inlineBannerItem != null) {
                    logDebug("displayProgrammaticAds -> inlineBannerItem != null position " + position);
                    displayInlineBanner(inlineAdVH.binding, inlineAdVH.binding.sponsorInlineIV, inlineAdVH.binding.adContentIV, inlineAdVH.binding.adContentWV, inlineAdVH.binding.webViewFG, inlineBannerItem, position);
                } else {
                    inlineAdVH.binding.rootInlineBanner.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = inlineAdVH.itemView.getLayoutParams();
                    // Setting the item height to 0 hides the whole row without removing it from
                    // the list. onBindViewHolder undoes this when the holder is reused.
                    layoutParams.height = 0;
                    inlineAdVH.itemView.setLayoutParams(layoutParams);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logDebug(String message) {
    }

    /**
     * Shows the inline banner as a sized image when bannerType is 0, and otherwise as a web page
     * in the WebView.
     */
    public final void displayInlineBanner(RowInlineBannerBinding inlineBannerBinding, ImageView sponsorInlineIV, ImageView adContentIV, WebView adContentWV, View webViewFG, InlineBannerData inlineBannerItem, int index) {

        try {
            logDebug("General Displaying INLINE ad at position " + index);

            // Drops any programmatic ad view this recycled holder still contains before the banner
            // section is shown.
            if (inlineBannerBinding.rootProgrammaticAd.getChildCount() > 0) {
                inlineBannerBinding.rootProgrammaticAd.removeAllViews();
            }

            inlineBannerBinding.rootProgrammaticAd.setVisibility(View.GONE);
            inlineBannerBinding.rootInlineBanner.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The banner height is given in dp and is turned into pixels with the display density.
            // For example, a height of 250 at density 2.0 gives 500 px.
            adContentIV.setMinimumHeight((int) (inlineBannerItem.getInlineBannerHeight() * context.getResources().getDisplayMetrics().density));
            // A sponsored value of 1 shows the sponsor logo and places the content below it with a
            // 40 px bottom margin. Otherwise the logo is hidden and the content gets 40 px at both
            // top and bottom.
            if (inlineBannerItem.isSponsored() == 1) {
                sponsorInlineIV.setVisibility(View.VISIBLE);
                // The logo is only loaded for a non-empty string. With no logo, the view stays
                // visible with whatever image it already had.
                if (inlineBannerItem.getSponsoredLogo() != null && !inlineBannerItem.getSponsoredLogo().isEmpty() && !inlineBannerItem.getSponsoredLogo().equals("")) {
                    Glide.with(context).load(inlineBannerItem.getSponsoredLogo()).into(sponsorInlineIV);
                }
                layoutParams.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV);
                layoutParams.setMargins(0, 0, 0, 40);
            } else {
                sponsorInlineIV.setVisibility(View.GONE);
                layoutParams.setMargins(0, 40, 0, 40);
            }

            // The image path shares layoutParams, which were already set up above with the sponsor
            // rule and margins, and then centres the image in the parent.
            if (inlineBannerItem.getBannerType() == 0) {

                int imageHeight = inlineBannerItem.getInlineBannerHeight();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.height = imageHeight;
                // Convert the dps to pixels, based on density scale
                layoutParams.height = (int) (imageHeight * context.getResources().getDisplayMetrics().density);
                adContentIV.setLayoutParams(layoutParams);
                adContentIV.setVisibility(View.VISIBLE);
                adContentWV.setVisibility(View.GONE);
                webViewFG.setVisibility(View.GONE);

                // Loading the image
                Glide.with(context).load(inlineBannerItem.getImage()).into(adContentIV);
                // A tap on the image counts as a banner click.
                adContentIV.setOnClickListener(v -> onBannerImageClick(inlineBannerItem, v));
            } else {
                adContentWV.setVisibility(View.VISIBLE);
                // The text zoom comes from the banner data, so HTML banners can scale their text
                // apart from the system setting.
                adContentWV.getSettings().setTextZoom(inlineBannerItem.getActualTextZoomValue());
                webViewFG.setVisibility(View.VISIBLE);
                adContentIV.setVisibility(View.GONE);
                String urlToLoad = null;
                String htmlFileName = inlineBannerItem.getHtmlFileName();
                String url = inlineBannerItem.getUrl();
                // htmlFileName wins over url when both are set. When both are empty the WebView is
                // still made visible but nothing is loaded into it.
                if (!TextUtils.isEmpty(htmlFileName) || !TextUtils.isEmpty(url)) {
                    urlToLoad = !TextUtils.isEmpty(htmlFileName) ? htmlFileName : url;
                    // With urlRedirectHtml equal to 1, every navigation the page starts is
                    // intercepted. The target link is written into the banner's url, which is
                    // therefore what the click logging and the deep link see, and returning true
                    // keeps the WebView on the page.
                    boolean redirectToLink = inlineBannerItem.getUrlRedirectHtml() == 1;
                    if (redirectToLink) {
                        webViewFG.setVisibility(View.GONE);
                        adContentWV.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                                inlineBannerItem.setUrl(request.getUrl().toString());
                                handleInlineBannerClick(inlineBannerItem);
                                return true;
                            }
                        });
                    } else {
                        // Otherwise a plain WebViewClient keeps links inside the WebView, and the
                        // visible overlay takes taps and reports them as banner clicks.
                        webViewFG.setVisibility(View.VISIBLE);
                        adContentWV.setWebViewClient(new WebViewClient());
                        webViewFG.setOnClickListener(v -> onBannerFooterClick(inlineBannerItem, v));
                    }
                    int imageHeight = inlineBannerItem.getInlineBannerHeight() ;
                    // Convert the dps to pixels, based on density scale
                    layoutParams.height = (int) (imageHeight * context.getResources().getDisplayMetrics().density);
                    adContentWV.setLayoutParams(layoutParams);
                    webViewFG.setLayoutParams(layoutParams);
                    adContentWV.loadUrl(urlToLoad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the click to analytics with trimmed title, description and URL values, and then asks
     * the activity to open the banner URL. If a trim step throws UnsupportedEncodingException, the
     * remaining steps are skipped, including the deep link.
     */
    public final void handleInlineBannerClick(InlineBannerData inlineBannerData) {
        try {
            String stTitle = CommonUtills.trimForFirebase(inlineBannerData.getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("banner_description", CommonUtills.trimForFirebase(inlineBannerData.getDescription()));
            // isSponsored is sent as the text "true" only when it equals 1.
            bundle.putString("sponsored", inlineBannerData.isSponsored() == 1 ? "true" : "false");
            bundle.putString("banner_title", stTitle);
            bundle.putString("redirection_url", CommonUtills.trimTo90Char(inlineBannerData.getUrl()));
            bundle.putString("impression_url", inlineBannerData.getImpressionUrl());

            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "NF_Inline_ad_click", bundle);
            BaseActionBarActivity.sendEvent(context, "InlineBannerAd", "NF_Inline_ad_click", stTitle);
            activity.handleDeeplinkAction(inlineBannerData.getUrl(), "HomeScreenBanner");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first platform in list order that is not marked as failed. For example, in
     * [failed, ok, ok] it picks the second one. It returns null when the list is empty or every
     * platform has failed.
     */
    public final AdPlatform getAvailablePlatform(ProgrammaticAd inlineAd) {
        if (!inlineAd.getProgrammaticAds().isEmpty()) {
            for (int i = 0; i < inlineAd.getProgrammaticAds().size(); i++) {
                if (!inlineAd.getProgrammaticAds().get(i).isAdShowingFailed()) {
                    return inlineAd.getProgrammaticAds().get(i);
                }
            }
        }
        return null;
    }


    /**
     * Configures the banner WebView once per holder, so every page later loaded into it, across
     * recycling, runs with JavaScript, DOM storage and database enabled and with a wide viewport.
     */
    public class InlineAdVH extends RecyclerView.ViewHolder {
        public RowInlineBannerBinding binding;

        public InlineAdVH(RowInlineBannerBinding inlineBannerBinding) {
            super(inlineBannerBinding.getRoot());
            this.binding = inlineBannerBinding;
            inlineBannerBinding.adContentWV.getSettings().setJavaScriptEnabled(true);
            inlineBannerBinding.adContentWV.getSettings().setDomStorageEnabled(true);
            inlineBannerBinding.adContentWV.getSettings().setLoadWithOverviewMode(true);
            inlineBannerBinding.adContentWV.getSettings().setDatabaseEnabled(true);
            inlineBannerBinding.adContentWV.getSettings().setUseWideViewPort(true);
            inlineBannerBinding.adContentWV.getSettings().setUserAgentString("Android WebView");
            inlineBannerBinding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            inlineBannerBinding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }


    /**
     * Inflates the news row layout without attaching it, because RecyclerView adds the view
     * itself.
     */
    public final RecyclerView.ViewHolder createNewsViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View viewItem;
        viewItem = inflater.inflate(R.layout.onco_news_feed_row_layout, parent, false);
        viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    /**
     * The adapter calls onItemSelected from a row tap and onItemCommentCountSelected from the
     * comment bubble.
     */
    public interface MyAdapterListener {

        void onItemSelected(NewsDetailsData nwItem);

        void onItemCommentCountSelected(NewsDetailsData nwItem);

        void onItemVoteCountSelected(NewsDetailsData nwItem);
    }

    public void setOnItemClickListener(MyAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The position must be in range for items, because the list is indexed directly with no check.
     */
    public NewsDetailsData getItem(int position) {
        return ((NewsFeedRVItem) items.get(position)).getNewsFeedItem();
    }

    // Method for adding the data to the list.
    public void addAll(List<NewsFeedRVItem> moveResults) {
        // New items go after everything already in the list, including a shown loading footer.
        // Because loadingFooterShown marks whatever is last as the footer, removeLoadingFooter has
        // to run before this call to keep the footer at the end.
        int startPositionOffset = items.size();
        items.addAll(moveResults);
        notifyItemRangeInserted(startPositionOffset, moveResults.size());
    }

    /**
     * The news item is wrapped with a fresh unique id and no ad payloads, so it is always typed as
     * news unless it ends up last while the footer flag is set.
     */
    public void add(NewsDetailsData data) {
        int position = items.size();
        items.add(new NewsFeedRVItem(
                RandomNumberGenerator.INSTANCE.generateUniqueLong(), data, null, null));
        notifyItemInserted(position);
    }

    public void clear() {
        loadingFooterShown = false;
        // Removes one item at a time from the front and sends one removal notice for each.
        // Clearing n items sends n notices, so the list animates out row by row.
        while (getItemCount() > 0) {
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void remove(NewsDetailsData data) {
        int position = items.indexOf(data);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * This overload replaces the item with a new wrapper and a new id. The one-argument call
     * inside it is RecyclerView's own notifyItemChanged, and a position of -1 is ignored.
     */
    public void notifyItemChanged(int position, NewsDetailsData data) {
        if (position != -1) {
            items.set(position, new NewsFeedRVItem(
                    RandomNumberGenerator.INSTANCE.generateUniqueLong(), data, null, null));
            notifyItemChanged(position);
        }
    }

    public void addLoadingFooter() {
        loadingFooterShown = true;
        // The footer is a normal appended item holding an empty NewsDetailsData; only the flag set
        // just before makes it a progress row.
        add(new NewsDetailsData());
    }

    public void removeLoadingFooter() {
        try {
            // Does nothing unless a footer is shown. The flag is cleared before the removal, so if
            // the last item cannot be read, for example on an empty list, the flag is still reset
            // and the error is only printed.
            if (loadingFooterShown) {
                loadingFooterShown = false;
                int position = items.size() - 1;
                NewsFeedRVItem item = (NewsFeedRVItem) items.get(position);
                if (item != null) {
                    items.remove(position);
                    notifyItemRemoved(position);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ArrayList<NewsFeedRVItem> getAllItems() {
        // Returns the live list, not a copy, so changes made through it skip the adapter's notify
        // calls.
        return items;
    }

    public void updateAdItem(final int position, @NotNull NewsFeedRVItem adItem) {

        // Replaces the item and asks for that row to be rebound, so a newly loaded ad appears at
        // once.
        items.set(position, adItem);
        notifyItemChanged(position);
    }

    public void updateAdItemWithoutRefresh(final int position, @NotNull NewsFeedRVItem adItem) {
        // Replaces the item without notifying, so a visible row keeps its old content until it is
        // next bound.
        items.set(position, adItem);
    }

    /**
     * Walks every item and every platform of each programmatic ad, and skips items without a
     * programmatic payload. The items and platforms stay in the list afterward.
     */
    public void removeAllAdViews() {
        for (int i = 0; i < items.size(); i++) {
            try {
                ProgrammaticAd programmaticAd = ((NewsFeedRVItem) items.get(i)).getProgrammaticAdItem();
                if (programmaticAd != null) {
                    List<AdPlatform> adPlatforms = programmaticAd.getProgrammaticAds();
                    if (!adPlatforms.isEmpty()) {
                        for (int j = 0; j < adPlatforms.size(); j++) {
                            if (adPlatforms.get(j).getGoogleAdView() != null) {
                                BaseAdView baseAdView = adPlatforms.get(j).getGoogleAdView();
                                if (baseAdView != null) {
                                    // Google ad views are destroyed, but Melbemex views are only
                                    // invalidated. A failure in one row is caught per item, so the
                                    // loop still goes on to the remaining rows.
                                    baseAdView.destroy();
                                }
                            }

                            if (adPlatforms.get(j).getMelbemexAdView() != null) {
                                View adView = adPlatforms.get(j).getMelbemexAdView();
                                if (adView != null) {
                                    adView.invalidate();
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    public void clearAll() {
        loadingFooterShown = false;
        // Unlike clear, this empties the list in one step and sends a single notifyDataSetChanged.
        // It sends no notice when the list is already empty.
        if (!items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

}
