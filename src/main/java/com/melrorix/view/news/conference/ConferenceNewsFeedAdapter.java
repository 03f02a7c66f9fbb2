/*
 * Feeds a RecyclerView from one shared list of NewsFeedRVItem rows, each holding a news article, a
 * programmatic ad slot, an inline sponsor banner, or the empty article used as a progress footer.
 * getItemViewType picks a row type from which part of the row is set. onBindViewHolder fills news
 * rows directly and passes ad rows to bindProgrammaticAd or bindInlineBanner, which choose between
 * a Google view, a Melbemex view, an image banner or a WebView banner. Article, comment-count and
 * vote taps go to ConferenceNewsItemListener or the activity's vote call, and banner taps are
 * logged before being opened as deep links. The footer only renders as a footer while it is the
 * last row, so removeLoadingFooter runs before addAll appends the next page.
 */
package com.melrorix.view.news.conference;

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
import com.melrorix.core.databinding.RowConferenceInlineBannerBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.onco_news.NewsFeedRVItem;
import com.melrorix.model.onco_news.inline_banner.InlineBannerData;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.model.programmatic_ads.response.AdPlatform;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ConferenceNewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity runs the vote request and the deep link navigation; context is used for Glide,
     * resources, strings and analytics calls.
     */
    public BaseActionBarActivity activity;
    public Context context;
    /**
     * Raw list whose elements are all NewsFeedRVItem, so every read casts. It is the caller's list
     * passed to the constructor, and getAllItems hands the same list back.
     */
    public ArrayList items;
    public ConferenceNewsItemListener listener;
    /**
     * While true, the last row is drawn as the progress footer whatever it contains.
     * addLoadingFooter sets it; removeLoadingFooter, clear and clearAll reset it.
     */
    public boolean loadingFooter = false;
    /**
     * When set, news rows in the Leukemia or Lymphoma specialities are labelled "Haematology"
     * instead of the type computed by CommonUtills.
     */
    public final boolean haematologyMode;

    /**
     * View type for both programmatic ads and inline banners. Its value only needs to differ from
     * 0 (news) and 1 (footer), the other two types used by getItemViewType and onCreateViewHolder.
     */
    public static final int INLINE_AD_ITEM = 10;

    /**
     * Looks up each news-row child view once, when the row is inflated, so that rebinding a
     * recycled row only sets values.
     */
    public static class ConferenceNewsVH extends RecyclerView.ViewHolder {
        public TextView titleView, descriptionView, channelView, bubbleCountView, countView, typeView, dateView;
        public LinearLayout countLayout;
        public RelativeLayout mainLayout;
        public ImageView thumbIcon, thumbImage;

        /**
         * Each field is taken from onco_news_feed_row_layout, the layout createNewsViewHolder
         * inflates.
         */
        public ConferenceNewsVH(View view) {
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
            thumbIcon = view.findViewById(R.id.onf_tv_news_thumb_icon);
            thumbImage = view.findViewById(R.id.ivThumbImage);
        }
    }

    /**
     * Holder for the progress footer row; the spinner layout needs no binding.
     */
    public static class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View view) {
            super(view);
        }
    }

    /**
     * Holds the data-bound banner row whose layout has a programmatic-ad container, an inline
     * banner with image, WebView and overlay, and a sponsor logo. The bind methods toggle which of
     * these is visible.
     */
    public static class InlineAdVH extends RecyclerView.ViewHolder {
        public RowConferenceInlineBannerBinding binding;

        public InlineAdVH(RowConferenceInlineBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Configure WebView
            this.binding.adContentWV.getSettings().setJavaScriptEnabled(true);
            // The WebView settings are applied once, when the holder is created, and stay in
            // effect for every banner later bound into this recycled holder. JavaScript and DOM
            // storage are enabled for HTML banners.
            this.binding.adContentWV.getSettings().setDomStorageEnabled(true);
            this.binding.adContentWV.getSettings().setLoadWithOverviewMode(true);
            this.binding.adContentWV.getSettings().setDatabaseEnabled(true);
            this.binding.adContentWV.getSettings().setUseWideViewPort(true);
            // Replaces the whole user-agent string with this fixed value for every banner page
            // this WebView loads.
            this.binding.adContentWV.getSettings().setUserAgentString("Android WebView");
            this.binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            this.binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * The list is stored by reference, not copied, so the adapter and the caller share one list.
     */
    public ConferenceNewsFeedAdapter(Context context, ArrayList<NewsFeedRVItem> items, boolean haematologyMode, BaseActionBarActivity activity) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.haematologyMode = haematologyMode;
        // Stable ids let RecyclerView match rows across updates by getItemId instead of by
        // position. Every row therefore needs a distinct id, which is why add and
        // notifyItemChanged create rows with generateUniqueLong.
        setHasStableIds(true);
    }

    /**
     * Needs to be set before any news row or comment count is tapped, because those click handlers
     * call the listener directly.
     */
    public void setOnItemClickListener(ConferenceNewsItemListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Returns the id stored in the row wrapper rather than the article id, so ad rows and the
        // footer get ids as well.
        NewsFeedRVItem rvItem = (NewsFeedRVItem) items.get(position);
        return rvItem.getId();
    }

    @Override
    public int getItemViewType(int position) {
        NewsFeedRVItem rvItem = (NewsFeedRVItem) items.get(position);
        boolean isLast = position == items.size() - 1;

        // Checks run in order. The footer check comes first because the footer row holds an empty
        // NewsDetailsData, which would otherwise match the news branch. Example: 20 rows with
        // loadingFooter true gives type 1 at position 19 and type 0 for article rows at 0–18.
        if (isLast && loadingFooter)
            return 1;
        else if (rvItem.getNewsFeedItem() != null)
            return 0;
        else if (rvItem.getProgrammaticAdItem() != null || rvItem.getInlineBannerItem() != null)
            return INLINE_AD_ITEM;

        // A row with no article, no programmatic ad and no banner also gets the footer type and so
        // binds to nothing.
        return 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The viewType values match those returned by getItemViewType: 0 is a news row, 1 the
        // footer, and INLINE_AD_ITEM an ad or banner row.
        switch (viewType) {
            case 0:
                viewHolder = createNewsViewHolder(parent, layoutInflater);
                break;
            case 1:
                // Inflated with attachToRoot false, as RecyclerView adds the row to the parent
                // itself.
                View loadingLayoutView = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(loadingLayoutView);
                break;
            case INLINE_AD_ITEM:
                // Data-binding inflation gives the holder typed access to the banner views, which
                // the bind methods reach through InlineAdVH.binding.
                RowConferenceInlineBannerBinding binding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.row_conference_inline_banner, parent, false);
                viewHolder = new InlineAdVH(binding);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Inflates the news row layout into the parent without attaching it and wraps it in a
     * ConferenceNewsVH.
     */
    public final RecyclerView.ViewHolder createNewsViewHolder(@NonNull ViewGroup parent, LayoutInflater layoutInflater) {
        View viewItem = layoutInflater.inflate(R.layout.onco_news_feed_row_layout, parent, false);
        return new ConferenceNewsVH(viewItem);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty. isEmpty and clear rely on this count.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the live list itself, so changes made through it skip the notify calls the adapter's
     * own mutators make.
     */
    public ArrayList<NewsFeedRVItem> getAllItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item and type are looked up at the holder's current binding position. The click
        // handlers below read the holder's binding position and re-read items when clicked.
        NewsFeedRVItem rvItem = (NewsFeedRVItem) items.get(holder.getBindingAdapterPosition());
        // The type is recomputed from the holder's binding position, so it agrees with the row
        // that was just read.
        switch (getItemViewType(holder.getBindingAdapterPosition())) {
            case 0:
                ConferenceNewsVH newsViewHolder = (ConferenceNewsVH) holder;
                newsViewHolder.titleView.setText(rvItem.getNewsFeedItem().getTitle());

                // Both branches set the image because holders are recycled. Without the else
                // branch, a row with no thumbnail would keep the previous article's picture.
                // Corners are rounded to 15 px after a center crop.
                if (!TextUtils.isEmpty(rvItem.getNewsFeedItem().getThumb_image())) {
                    Glide.with(context)
                            .load(rvItem.getNewsFeedItem().getThumb_image())
                            .placeholder(R.drawable.transparent_background)
                            .transform(new CenterCrop(), new RoundedCorners(15))
                            .into(newsViewHolder.thumbImage);
                } else {
                    newsViewHolder.thumbImage.setImageResource(R.drawable.transparent_background);
                }

                if (!TextUtils.isEmpty(rvItem.getNewsFeedItem().getDescription())) {
                    newsViewHolder.descriptionView.setVisibility(View.VISIBLE);
                    // Descriptions may contain HTML markup, which is rendered as styled text
                    // rather than shown as tags.
                    newsViewHolder.descriptionView.setText(Html.fromHtml(rvItem.getNewsFeedItem().getDescription()));
                } else {
                    newsViewHolder.descriptionView.setVisibility(View.GONE);
                }

                // Read state is shown only by the row background, gray for read and white for
                // unread. It is reapplied on every bind so recycled rows don't carry the old
                // state.
                setReadBackground(rvItem.getNewsFeedItem().getReadornot(), newsViewHolder.mainLayout);

                // The channel name shows only when the feed, channel and name all exist and the
                // name is non-empty. Every other case writes an empty string so that a recycled
                // row clears the previous channel.
                if (rvItem.getNewsFeedItem().getRss_feed() != null && rvItem.getNewsFeedItem().getRss_feed().getChannel() != null &&
                        rvItem.getNewsFeedItem().getRss_feed().getChannel().getName() != null) {
                    if (!rvItem.getNewsFeedItem().getRss_feed().getChannel().getName().isEmpty())
                        newsViewHolder.channelView.setText(rvItem.getNewsFeedItem().getRss_feed().getChannel().getName());
                    else
                        newsViewHolder.channelView.setText("");
                } else
                    newsViewHolder.channelView.setText("");

                // Example: in haematology mode a "Lymphoma" article shows "Haematology". A
                // "Breast" article, or any article outside that mode, shows the CommonUtills feed
                // type.
                if (haematologyMode) {
                    if ("Leukemia".equals(rvItem.getNewsFeedItem().getSpeciality_name()) ||
                            "Lymphoma".equals(rvItem.getNewsFeedItem().getSpeciality_name())) {
                        newsViewHolder.typeView.setText("Haematology");
                    } else {
                        newsViewHolder.typeView.setText(CommonUtills.getCurrentNewsFeedType(context, rvItem.getNewsFeedItem()));
                    }
                } else {
                    newsViewHolder.typeView.setText(CommonUtills.getCurrentNewsFeedType(context, rvItem.getNewsFeedItem()));
                }

                // The publication date is formatted by CommonUtills with the flag set to true. The
                // comment and vote counts are shown as plain numbers.
                newsViewHolder.dateView.setText(CommonUtills.convertDatetime(rvItem.getNewsFeedItem().getPublication_date(), context, true));
                newsViewHolder.bubbleCountView.setText(String.valueOf(rvItem.getNewsFeedItem().getComment_count()));
                newsViewHolder.countView.setText(String.valueOf(rvItem.getNewsFeedItem().getVote_count()));

                // Each lambda reads the holder's position when tapped, not at bind time, so a row
                // that moved since binding still reports its current index. NO_POSITION is handled
                // in the click methods.
                newsViewHolder.mainLayout.setOnClickListener(view -> onNewsItemClicked(newsViewHolder.getBindingAdapterPosition(), newsViewHolder, view));
                newsViewHolder.bubbleCountView.setOnClickListener(view -> onCommentCountClicked(newsViewHolder.getBindingAdapterPosition(), view));

                // A vote flag of 0 means not voted; any other value shows the active thumb icon.
                if (rvItem.getNewsFeedItem().getVotedornot() == 0)
                    newsViewHolder.thumbIcon.setImageResource(R.drawable.ic_thumbs_up);
                else
                    newsViewHolder.thumbIcon.setImageResource(R.drawable.ic_thumbs_up_act);

                // The vote handler captures the row object bound here rather than a position. Its
                // counter update therefore follows that article even if rows shift while the
                // request is pending.
                newsViewHolder.countLayout.setOnClickListener(view -> onVoteClicked(rvItem, newsViewHolder, view));
                break;

            case INLINE_AD_ITEM:
                InlineAdVH adViewHolder = (InlineAdVH) holder;
                // bindProgrammaticAd collapses a row to height 0 when it has nothing to show.
                // Recycled holders keep that height, so it is restored to WRAP_CONTENT before
                // binding a new ad. Without this, a later ad landing in that holder would stay
                // invisible.
                ViewGroup.LayoutParams adRowParams = adViewHolder.itemView.getLayoutParams();
                if (adRowParams.height == 0) {
                    adRowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adViewHolder.itemView.setLayoutParams(adRowParams);
                }

                // A programmatic ad takes priority. Its row's banner is passed along as the
                // fallback for when every ad platform has failed. A banner alone is bound
                // directly.
                if (rvItem.getProgrammaticAdItem() != null) {
                    bindProgrammaticAd(position, adViewHolder, rvItem.getProgrammaticAdItem(), rvItem.getInlineBannerItem());
                } else if (rvItem.getInlineBannerItem() != null) {
                    logDebug("rvItem.getInlineBannerItem() != null position " + position);
                    RowConferenceInlineBannerBinding binding = adViewHolder.binding;
                    bindInlineBanner(binding, binding.sponsorInlineIV,
                            binding.adContentIV, binding.adContentWV,
                            binding.webViewFG, rvItem.getInlineBannerItem(), position);
                }
                break;

            // The footer layout is static, so there is nothing to bind.
            case 1:
                // Loading footer
                break;
        }
    }

    /**
     * Does nothing when the holder is no longer bound or when CommonUtills reports no network
     * connection. Otherwise it notifies the listener first, then marks the article read and
     * repaints its background at once, without waiting for a rebind.
     */
    private void onNewsItemClicked(int position, ConferenceNewsVH newsViewHolder, View view) {
        if (position != RecyclerView.NO_POSITION && CommonUtills.isNetConnectedCheck(context)) {
            listener.onItemSelected(((NewsFeedRVItem) items.get(position)).getNewsFeedItem());
            ((NewsFeedRVItem) items.get(position)).getNewsFeedItem().setReadornot(1);
            setReadBackground(((NewsFeedRVItem) items.get(position)).getNewsFeedItem().getReadornot(),
                    newsViewHolder.mainLayout);
        }
    }

    /**
     * Ignores taps on a holder that has already left the adapter; otherwise it hands the current
     * row's article to the listener.
     */
    private void onCommentCountClicked(int position, View view) {
        if (position == RecyclerView.NO_POSITION)
            return;
        listener.onItemCommentCountSelected(((NewsFeedRVItem) items.get(position)).getNewsFeedItem());
    }

    /**
     * The activity reports whether the article ended up voted. Example: a count of 5 becomes 6
     * with the active icon and an analytics event when true, or 4 with the plain icon when false.
     * The model and the visible views are both updated, so no rebind is needed.
     */
    private void onVoteClicked(NewsFeedRVItem rvItem, ConferenceNewsVH newsViewHolder, View view) {
        BaseActionBarActivity.upVoteNewsFeed(activity, rvItem.getNewsFeedItem(), itemVoted -> {
            if (itemVoted) {
                rvItem.getNewsFeedItem().setVotedornot(1);
                newsViewHolder.thumbIcon.setImageResource(R.drawable.ic_thumbs_up_act);
                rvItem.getNewsFeedItem().setVote_count(rvItem.getNewsFeedItem().getVote_count() + 1);
                BaseActionBarActivity.sendEvent(context, context.getString(R.string.sn_activity_onco_news_feed_details_upVote_list_article),
                        context.getString(R.string.ga_click), String.valueOf(rvItem.getNewsFeedItem().getId()));
            } else {
                rvItem.getNewsFeedItem().setVotedornot(0);
                newsViewHolder.thumbIcon.setImageResource(R.drawable.ic_thumbs_up);
                rvItem.getNewsFeedItem().setVote_count(rvItem.getNewsFeedItem().getVote_count() - 1);
            }
            newsViewHolder.countView.setText(String.valueOf(rvItem.getNewsFeedItem().getVote_count()));
        });
    }

    /**
     * 1 means read (gray background); any other value is treated as unread (white).
     */
    public final void setReadBackground(int readornot, RelativeLayout rl_main) {
        if (readornot == 1)
            rl_main.setBackgroundResource(R.color.light_gray_chart);
        else
            rl_main.setBackgroundResource(R.color.white);
    }

    /**
     * Chooses what an ad row shows: the first platform that has not failed, else the row's inline
     * banner, else nothing, with the row collapsed to zero height. Exceptions are printed and
     * swallowed, so a bad ad leaves the row as it was.
     */
    public final void bindProgrammaticAd(int position, InlineAdVH adViewHolder, ProgrammaticAd programmaticAd,
                                    InlineBannerData inlineBannerItem) {
        try {
            AdPlatform activePlatformForThisAd = getActivePlatform(programmaticAd);
            if (activePlatformForThisAd != null) {
                // Platform code "1" selects the Melbemex view and "2" the Google view. Any other
                // code binds nothing, leaving the row's previous contents in place.
                if (activePlatformForThisAd.getPlatformCode().equals("1")) {
                    bindMelbemexAd(position, adViewHolder, programmaticAd, activePlatformForThisAd);
                } else if (activePlatformForThisAd.getPlatformCode().equals("2")) {
                    bindGoogleAd(position, adViewHolder, programmaticAd, activePlatformForThisAd);
                }
            } else if (inlineBannerItem != null) {
                // Every platform has failed or none exists, so the sponsor banner stands in for
                // the ad.
                logDebug("displayProgrammaticAds -> inlineBannerItem != null position " + position);
                RowConferenceInlineBannerBinding binding = adViewHolder.binding;
                bindInlineBanner(binding, binding.sponsorInlineIV,
                        binding.adContentIV, binding.adContentWV,
                        binding.webViewFG, inlineBannerItem, position);
            } else {
                // Hide ad view holder
                adViewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
                // The root banner is hidden and the row height is set to 0 so the empty slot takes
                // no space; onBindViewHolder undoes the height when the holder is reused.
                ViewGroup.LayoutParams params = adViewHolder.itemView.getLayoutParams();
                params.height = 0;
                adViewHolder.itemView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first platform not marked as failed, or null for an empty list or when all have
     * failed. Example: flags [failed, ok, ok] return the platform at index 1.
     */
    public final AdPlatform getActivePlatform(ProgrammaticAd programmaticAd) {
        if (!programmaticAd.getProgrammaticAds().isEmpty()) {
            for (int i = 0; i < programmaticAd.getProgrammaticAds().size(); i++) {
                if (!programmaticAd.getProgrammaticAds().get(i).isAdShowingFailed())
                    return programmaticAd.getProgrammaticAds().get(i);
            }
        }
        return null;
    }

    /**
     * Shows the platform's ready-made Google ad view inside the programmatic container after
     * hiding the sponsor logo and inline banner. The same view object lives on the AdPlatform and
     * may already sit in another recycled row.
     */
    public final void bindGoogleAd(int position, InlineAdVH adViewHolder, ProgrammaticAd programmaticAd,
                              AdPlatform activePlatformForThisAd) {
        try {
            logDebug(" Displaying GOOGLE ad #" + programmaticAd.getCurrentAdIndex() + " at position " + position);
            adViewHolder.binding.sponsorInlineIV.setVisibility(View.GONE);
            adViewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
            // Clears any ad view left from an earlier bind of this holder before adding the
            // current one.
            adViewHolder.binding.rootProgrammaticAd.removeAllViews();
            adViewHolder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);

            // An Android View can only have one parent, and addView throws if it already has one.
            // The ad view is therefore detached from whichever row last held it.
            if (activePlatformForThisAd.getGoogleAdView() != null &&
                    activePlatformForThisAd.getGoogleAdView().getParent() != null) {
                ((ViewGroup) activePlatformForThisAd.getGoogleAdView().getParent())
                        .removeView(activePlatformForThisAd.getGoogleAdView());
            }

            if (activePlatformForThisAd.getGoogleAdView() != null) {
                adViewHolder.binding.rootProgrammaticAd.addView(activePlatformForThisAd.getGoogleAdView());
                // Fills the container width and wraps the ad's height; the 16 margins are in
                // pixels, as LayoutParams margins are.
                RelativeLayout.LayoutParams adWV = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                adWV.bottomMargin = 16;
                adWV.topMargin = 16;
                activePlatformForThisAd.getGoogleAdView().setLayoutParams(adWV);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as bindGoogleAd with the Melbemex view: clear the container, detach
     * the view from its old parent, then add it with 16 px vertical margins.
     */
    public final void bindMelbemexAd(int position, InlineAdVH adViewHolder, ProgrammaticAd programmaticAd,
                               AdPlatform activePlatformForThisAd) {
        try {
            logDebug(" Displaying MELBEMEX ad #" + programmaticAd.getCurrentAdIndex() + " at position " + position);
            adViewHolder.binding.sponsorInlineIV.setVisibility(View.GONE);
            adViewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
            adViewHolder.binding.rootProgrammaticAd.removeAllViews();
            adViewHolder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);

            if (activePlatformForThisAd.getMelbemexAdView() != null &&
                    activePlatformForThisAd.getMelbemexAdView().getParent() != null) {
                ((ViewGroup) activePlatformForThisAd.getMelbemexAdView().getParent())
                        .removeView(activePlatformForThisAd.getMelbemexAdView());
            }

            if (activePlatformForThisAd.getMelbemexAdView() != null) {
                adViewHolder.binding.rootProgrammaticAd.addView(activePlatformForThisAd.getMelbemexAdView());
                RelativeLayout.LayoutParams adWV = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                adWV.bottomMargin = 16;
                adWV.topMargin = 16;
                activePlatformForThisAd.getMelbemexAdView().setLayoutParams(adWV);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The image and the link overlay both lead to the same click handling.
     */
    private void onInlineImageClicked(InlineBannerData inlineBannerItem, View v) {
        handleInlineBannerClick(inlineBannerItem);
    }

    private void onInlineLinkClicked(InlineBannerData inlineBannerItem, View v) {
        handleInlineBannerClick(inlineBannerItem);
    }

    /**
     * Sends the banner's trimmed title, description, redirect URL, impression URL and sponsored
     * flag to Firebase and to the event tracker. It then opens the banner URL as a deep link
     * tagged "HomeScreenBanner".
     */
    public final void handleInlineBannerClick(InlineBannerData inlineBannerItem) {
        try {
            String title = CommonUtills.trimForFirebase(inlineBannerItem.getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("banner_description", CommonUtills.trimForFirebase(inlineBannerItem.getDescription()));
            bundle.putString("sponsored",
                    inlineBannerItem.isSponsored() == 1 ? "true" : "false");
            bundle.putString("banner_title", title);
            // The redirect URL is trimmed to 90 characters for the analytics bundle only; the deep
            // link below uses the full URL.
            bundle.putString("redirection_url", CommonUtills.trimTo90Char(inlineBannerItem.getUrl()));
            bundle.putString("impression_url", inlineBannerItem.getImpressionUrl());
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "NF_Inline_ad_click", bundle);
            BaseActionBarActivity.sendEvent(context, "InlineBannerAd", "NF_Inline_ad_click", title);
            activity.handleDeeplinkAction(inlineBannerItem.getUrl(), "HomeScreenBanner");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // Debug logging is a no-op.
    public final void logDebug(String message) {
    }

    /**
     * Turns the row into an inline banner: the programmatic container is emptied and hidden, then
     * an image or a WebView shows the banner. One LayoutParams object, built here, sizes both the
     * image and the WebView and its overlay. Failures are printed and swallowed.
     */
    public final void bindInlineBanner(RowConferenceInlineBannerBinding binding,
                                  ImageView sponsorInlineIV, ImageView adContentIV, WebView adContentWV, View webViewFG,
                                  InlineBannerData inlineBannerItem, int position) {
        try {
            logDebug(" Displaying INLINE ad at position " + position);

            // Removes any Google or Melbemex view left in this recycled holder so it can't show
            // behind the banner.
            if (binding.rootProgrammaticAd.getChildCount() > 0) {
                binding.rootProgrammaticAd.removeAllViews();
            }
            binding.rootProgrammaticAd.setVisibility(View.GONE);
            binding.rootInlineBanner.setVisibility(View.VISIBLE);

            // This margin is applied directly in pixels, while the banner heights below are scaled
            // by screen density.
            int dpMargin = 40;
            RelativeLayout.LayoutParams adWV = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The banner height is taken in dp and converted to pixels. Example: 250 at density
            // 2.0 gives a 500 px minimum height.
            adContentIV.setMinimumHeight((int) (inlineBannerItem.getInlineBannerHeight() *
                    context.getResources().getDisplayMetrics().density));

            // Sponsored banners show the logo and sit below it with only a bottom margin; others
            // get equal top and bottom margins. The logo is loaded only for a non-empty URL.
            if (inlineBannerItem.isSponsored() == 1) {
                sponsorInlineIV.setVisibility(View.VISIBLE);
                if (inlineBannerItem.getSponsoredLogo() != null && !inlineBannerItem.getSponsoredLogo().isEmpty() &&
                        !inlineBannerItem.getSponsoredLogo().equals(""))
                    Glide.with(context).load(inlineBannerItem.getSponsoredLogo()).into(sponsorInlineIV);
                adWV.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV);
                adWV.setMargins(0, 0, 0, dpMargin);
            } else {
                sponsorInlineIV.setVisibility(View.GONE);
                adWV.setMargins(0, dpMargin, 0, dpMargin);
            }

            // Type 0 is an image banner centred in its row at the dp height converted to pixels,
            // with the WebView and overlay hidden. Any other type uses the WebView branch.
            if (inlineBannerItem.getBannerType() == 0) {
                int height = inlineBannerItem.getInlineBannerHeight();
                adWV.addRule(RelativeLayout.CENTER_IN_PARENT);
                adWV.height = height;
                adWV.height = (int) (adWV.height *
                        context.getResources().getDisplayMetrics().density);
                adContentIV.setLayoutParams(adWV);
                adContentIV.setVisibility(View.VISIBLE);
                adContentWV.setVisibility(View.GONE);
                webViewFG.setVisibility(View.GONE);
                Glide.with(context).load(inlineBannerItem.getImage()).into(adContentIV);
                adContentIV.setOnClickListener(v -> onInlineImageClicked(inlineBannerItem, v));
            } else {
                // The text zoom comes from the banner data, so HTML banners scale their text as
                // configured per banner.
                adContentWV.setVisibility(View.VISIBLE);
                WebSettings webSettings = adContentWV.getSettings();
                webSettings.setTextZoom(inlineBannerItem.getActualTextZoomValue());
                webViewFG.setVisibility(View.VISIBLE);
                adContentIV.setVisibility(View.GONE);
                String url = inlineBannerItem.getHtmlFileName();
                String adUrl = inlineBannerItem.getUrl();

                // Nothing is loaded when both the HTML file name and the URL are empty. When only
                // the file name is empty, the click URL is loaded instead.
                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(adUrl)) {
                    if (TextUtils.isEmpty(url))
                        url = adUrl;
                    boolean isRedirectUrl = inlineBannerItem.getUrlRedirectHtml() == 1;
                    // In redirect mode the overlay is hidden so the page itself gets taps. Every
                    // navigation the page starts replaces the banner URL and is handled as a
                    // banner click. Returning true stops the WebView from loading that page
                    // itself.
                    if (isRedirectUrl) {
                        webViewFG.setVisibility(View.GONE);
                        adContentWV.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                inlineBannerItem.setUrl(request.getUrl().toString());
                                ConferenceNewsFeedAdapter.this.handleInlineBannerClick(inlineBannerItem);
                                return true;
                            }
                        });
                    } else {
                        // Otherwise a plain client keeps navigation inside the WebView, and the
                        // transparent overlay on top catches taps and runs the banner click.
                        webViewFG.setVisibility(View.VISIBLE);
                        adContentWV.setWebViewClient(new WebViewClient());
                        webViewFG.setOnClickListener(v -> onInlineLinkClicked(inlineBannerItem, v));
                    }
                    // The same dp-to-pixel height is applied to the WebView and to the overlay so
                    // the overlay covers the page exactly.
                    adWV.height = inlineBannerItem.getInlineBannerHeight();
                    adWV.height = (int) (adWV.height *
                            context.getResources().getDisplayMetrics().density);
                    adContentWV.setLayoutParams(adWV);
                    webViewFG.setLayoutParams(adWV);
                    adContentWV.loadUrl(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the article in a new row with a fresh unique id and no ad parts, appends it and
     * notifies a single insertion at the end.
     */
    public void add(NewsDetailsData item) {
        items.add(new NewsFeedRVItem(RandomNumberGenerator.INSTANCE.generateUniqueLong(), item, null, null));
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The start index is taken before appending. Inside this method, items is the parameter, so
     * its size is the number of new rows. Example: 10 existing and 5 new rows notify an insertion
     * of 5 rows at 10.
     */
    public void addAll(List<NewsFeedRVItem> items) {
        int startPosition = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    /**
     * The footer is the last row, as addLoadingFooter appended it. Its empty article is non-null,
     * so the row is removed and the removal notified. Calling this with no footer in place does
     * nothing.
     */
    public void removeLoadingFooter() {
        if (loadingFooter) {
            loadingFooter = false;
            int position = items.size() - 1;
            NewsDetailsData item = getItem(position);

            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Removes the first row whose article equals the given one, or does nothing if none matches.
     * Ad rows have no article, so a null argument matches the first ad row.
     */
    public void remove(NewsDetailsData item) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(getItem(i), item)) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Appends an empty article as the footer row. The flag is set first, so the new last row
     * already binds as the footer.
     */
    public void addLoadingFooter() {
        loadingFooter = true;
        add(new NewsDetailsData());
    }

    /**
     * Each pass removes row 0: remove scans from the start and row 0's article matches itself,
     * including null for ad rows. Each removal is notified separately, so a list of n rows sends n
     * removal events.
     */
    public void clear() {
        loadingFooter = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list with a single full refresh and skips the refresh when the list is already
     * empty.
     */
    public void clearAll() {
        loadingFooter = false;
        if (!items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list and always refreshes, but unlike clearAll it leaves loadingFooter as it was.
     */
    public void notifyData() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the row at the position with a new row that has a new id and no ad parts, then
     * notifies a change. A position of -1 is ignored.
     */
    public void notifyItemChanged(int position, NewsDetailsData newsFeedItem) {
        if (position != -1) {
            items.set(position, new NewsFeedRVItem(RandomNumberGenerator.INSTANCE.generateUniqueLong(),
                    newsFeedItem, null, null));
            notifyItemChanged(position);
        }
    }

    /**
     * Returns null for ad and banner rows, as they carry no article.
     */
    public NewsDetailsData getItem(int position) {
        return ((NewsFeedRVItem) items.get(position)).getNewsFeedItem();
    }

    /**
     * Google ad views get destroy() and Melbemex views only invalidate(). Each row is wrapped in
     * its own try, so an error on one row doesn't stop cleanup of the rest.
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
                                BaseAdView googleAdView = adPlatforms.get(j).getGoogleAdView();
                                if (googleAdView != null)
                                    googleAdView.destroy();
                            }
                            if (adPlatforms.get(j).getMelbemexAdView() != null) {
                                View melbemexAdView = adPlatforms.get(j).getMelbemexAdView();
                                if (melbemexAdView != null)
                                    melbemexAdView.invalidate();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces an ad row and notifies the change so it is rebound with the new ad data.
     */
    public void updateAdItem(int position, @NotNull NewsFeedRVItem item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Replaces the row without notifying, so the screen keeps the old binding until that row is
     * next bound.
     */
    public void updateAdItemWithoutRefresh(int position, @NotNull NewsFeedRVItem item) {
        items.set(position, item);
    }

    /**
     * Callback for taps on news rows, each receiving the article of the tapped row.
     */
    public interface ConferenceNewsItemListener {
        void onItemSelected(NewsDetailsData item);
        void onItemCommentCountSelected(NewsDetailsData item);
        void onItemVoteCountSelected(NewsDetailsData item);
    }
}
