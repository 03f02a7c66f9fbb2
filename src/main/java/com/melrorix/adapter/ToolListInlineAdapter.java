/*
 * Fills a RecyclerView list that mixes tool rows with inline ad rows. getItemViewType gives code 0
 * to entries holding a calculator map and INLINE_AD_ITEM to entries holding a programmatic ad or
 * banner, and onCreateViewHolder and onBindViewHolder both switch on that code. An ad row first
 * tries the first platform whose ad has not failed and moves that platform's ready-made ad view
 * into the row. Failing that, it shows an image or web banner; with neither, it collapses the row
 * to zero height. Taps on tool rows go to the ActionInformer. Banner taps log analytics events and
 * send the URL to in-app handling, a PDF viewer or the external browser, which needs the context
 * to be a BaseActionBarActivity.
 */
package com.melrorix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrorix.common.Utils;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.R;
import com.melrorix.core.databinding.RowInlineBannerBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.ToolListInlineRVItem;
import com.melrorix.model.onco_news.inline_banner.InlineBannerData;
import com.melrorix.model.programmatic_ads.response.AdPlatform;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd;
import com.melrorix.model.tags.ToolTagModel;
import com.melrorix.view.PdfViewActivity;
import com.torvivel.framework.util.CommonUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ToolListInlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type code for ad and banner rows; tool rows use code 0, and getItemViewType returns
     * only these two codes.
     */
    public static final int INLINE_AD_ITEM = 2;
    public Context context;
    public int backgroundColor;
    public int whiteColor;
    public int defaultPaddingPx;
    /**
     * Kept as passed, not copied, so addAll, remove, clear and clearAll change the caller's list
     * too.
     */
    public ArrayList<ToolListInlineRVItem> items;
    /**
     * Passed to Utils.checkForTagToolItem on each tool-row bind to pick the New or Updated badge.
     */
    public ArrayList<ToolTagModel> tagList;
    public ActionInformer listener;
    /**
     * Chooses the analytics event name in handleBannerClick: 4 and 3 have names, any other value
     * gives an empty name.
     */
    public int adSourceType;


    /**
     * Colours and padding are resolved once here instead of on each bind; for example, 12 dp at
     * density 3.0 gives a defaultPaddingPx of 36.
     */
    public ToolListInlineAdapter(Context context, ArrayList<ToolListInlineRVItem> items, ArrayList<ToolTagModel> tagList, int adSourceType, ActionInformer listener) {
        this.context = context;
        this.items = items;
        this.backgroundColor = CommonUtills.getColorFromAttribute(context, R.attr.themed_search_layout_bg);
        this.whiteColor = ContextCompat.getColor(this.context, R.color.white);
        this.defaultPaddingPx = (int) CommonUtility.convertDpToPixel(context, 12.0F);
        this.adSourceType = adSourceType;
        this.listener = listener;
        this.tagList = tagList;
    }

    /**
     * Hands the tapped row's item to the listener, so a listener must be set before any tool row
     * is tapped.
     */
    private void onItemClick(ToolListInlineRVItem item, View itemView) {
        listener.onClick(item);
    }

    /**
     * Appends to the shared list and redraws every row with notifyDataSetChanged rather than a
     * ranged insert.
     */
    public void addAll(List<ToolListInlineRVItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so a row's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    public void remove(HashMap<String, String> calculatorItem) {
        // indexOf compares the argument against each entry with equals. Only a found index (above
        // -1) leads to a removal and a single-row notification; otherwise nothing changes.
        int position = items.indexOf(calculatorItem);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public HashMap<String, String> getItem(int position) {
        // Returns the calculator map, which is null for any row that getItemViewType treats as an
        // ad row.
        return items.get(position).getCalculatorItem();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // The switch covers both codes getItemViewType can return, so a holder is always created.
        switch (viewType) {
            case 0:
                viewHolder = createToolViewHolder(parent, inflater);
                break;
            case INLINE_AD_ITEM:
                RowInlineBannerBinding inlineBannerBinding = DataBindingUtil.inflate(inflater, R.layout.row_inline_banner, parent, false);
                viewHolder = new InlineAdVH(inlineBannerBinding);
                break;
        }

        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item and type are read from the holder's current binding position, not the position
        // argument; the lint warning about this is suppressed by the annotation above.
        ToolListInlineRVItem item = items.get(holder.getBindingAdapterPosition());
        int viewType = getItemViewType(holder.getBindingAdapterPosition());
        switch (viewType) {
            case 0:
                ViewHolder viewHolder = (ViewHolder) holder;
                // Set on every bind because holders are reused and may carry state from an earlier
                // row.
                viewHolder.getRoot().setBackgroundColor(whiteColor);
                viewHolder.getHeading().setText(item.getCalculatorItem().get("name"));
                // Tag code 1 shows "New" and 2 shows "Updated"; any other code hides the badge, so
                // a recycled row never keeps a badge from its last item.
                switch (Utils.INSTANCE.checkForTagToolItem(item.getCalculatorItem().get("id"), item.getCalculatorItem().get("name"), tagList)) {
                    case 1:
                        viewHolder.getTagView().setText("New");
                        viewHolder.getTagView().setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        viewHolder.getTagView().setText("Updated");
                        viewHolder.getTagView().setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.getTagView().setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getCalculatorItem().get("subheading"))) {
                    viewHolder.getSubheading().setVisibility(View.VISIBLE);
                    viewHolder.getSubheading().setTextColor(ContextCompat.getColor(context, R.color.light_gray_subheading));
                    viewHolder.getSubheading().setText(item.getCalculatorItem().get("subheading"));
                    // Puts back the heading padding captured when the row was inflated, undoing
                    // the (0, 0, 0, defaultPaddingPx) that an earlier bind without a subheading
                    // may have set.
                    viewHolder.getHeading().setPadding(viewHolder.headingPadding[0], viewHolder.headingPadding[1], viewHolder.headingPadding[2], viewHolder.headingPadding[3]);
                } else {
                    viewHolder.getSubheading().setVisibility(View.GONE);
                    viewHolder.getHeading().setPadding(0, 0, 0, defaultPaddingPx);
                }
                // The listener is replaced on each bind so the lambda holds this row's item and
                // not a recycled one.
                viewHolder.itemView.setOnClickListener(view -> onItemClick(item, view));
                break;

            case INLINE_AD_ITEM:
                InlineAdVH inlineAdVH = (InlineAdVH) holder;
                // Starts every ad bind in banner state, since a recycled holder may still show a
                // programmatic ad container.
                inlineAdVH.binding.rootInlineBanner.setVisibility(View.VISIBLE);
                inlineAdVH.binding.rootProgrammaticAd.setVisibility(View.GONE);
                ViewGroup.LayoutParams adRowParams = inlineAdVH.itemView.getLayoutParams();
                // Restores the height captured at creation. bindAdOrBanner sets the height to 0
                // when it has nothing to show, and a reused holder would otherwise stay collapsed.
                // setLayoutParams runs only when the height differs.
                if (adRowParams != null && adRowParams.height != inlineAdVH.defaultHeight) {
                    adRowParams.height = inlineAdVH.defaultHeight;
                    inlineAdVH.itemView.setLayoutParams(adRowParams);
                }
                // A programmatic ad takes priority, with the banner passed in as its fallback.
                // getItemViewType guarantees at least one of the two is present for this row type.
                if (item.getProgrammaticAdItem() != null) {
                    bindAdOrBanner(position, inlineAdVH, item.getProgrammaticAdItem(), item.getInlineBannerItem());
                } else if (item.getInlineBannerItem() != null) {
                    bindInlineBanner(
                            inlineAdVH.binding.sponsorInlineIV,
                            inlineAdVH.binding.adContentIV,
                            inlineAdVH.binding.adContentWV,
                            inlineAdVH.binding.webViewFG,
                            item.getInlineBannerItem());
                }
                break;
        }
    }

    public class InlineAdVH extends RecyclerView.ViewHolder {

        public RowInlineBannerBinding binding;
        /**
         * Height from the inflated row layout's params, used to undo the zero-height collapse when
         * the holder is reused.
         */
        public int defaultHeight;

        public InlineAdVH(RowInlineBannerBinding row) {
            super(row.getRoot());
            this.binding = row;
            this.defaultHeight = row.getRoot().getLayoutParams().height;
            // The web view is configured once per holder, not per bind, and these settings carry
            // over to every banner the holder later shows. Of the two cache-mode calls, the later
            // one is in effect: cached content is used when present, otherwise the network.
            binding.adContentWV.getSettings().setJavaScriptEnabled(true);
            binding.adContentWV.getSettings().setDomStorageEnabled(true);
            binding.adContentWV.getSettings().setLoadWithOverviewMode(true);
            binding.adContentWV.getSettings().setDatabaseEnabled(true);
            binding.adContentWV.getSettings().setUseWideViewPort(true);
            binding.adContentWV.getSettings().setUserAgentString("Android WebView");
            binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            binding.adContentWV.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Any exception is caught and printed, which leaves the row as it stood at the moment of
     * failure.
     */
    public final void bindAdOrBanner(int position, InlineAdVH viewHolder, ProgrammaticAd programmaticAdItem, InlineBannerData inlineBannerItem) {
        try {
            AdPlatform activePlatform = findActivePlatform(programmaticAdItem);
            if (activePlatform != null) {
                // Code "1" binds the Melbemex view and "2" the Google view. Any other code leaves
                // the holder as it was last bound.
                if (activePlatform.getPlatformCode().equals("1")) {
                    bindMelbemexAd(viewHolder, activePlatform, programmaticAdItem, position);
                } else if (activePlatform.getPlatformCode().equals("2")) {
                    bindGoogleAd(position, viewHolder, programmaticAdItem, activePlatform);
                }
            } else if (inlineBannerItem != null) {
                bindInlineBanner(
                        viewHolder.binding.sponsorInlineIV,
                        viewHolder.binding.adContentIV,
                        viewHolder.binding.adContentWV,
                        viewHolder.binding.webViewFG,
                        inlineBannerItem);
            } else {
                // remove the ad for the position
                viewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
                // The zero height keeps the entry in the list but makes it take no space;
                // onBindViewHolder restores defaultHeight the next time this holder binds an ad
                // row.
                ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
                params.height = 0;
                viewHolder.itemView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first platform, in list order, whose ad has not failed. For example, [failed,
     * ok, ok] gives the second entry; an empty list or all failed gives null, and the caller then
     * falls back to the banner.
     */
    public final AdPlatform findActivePlatform(ProgrammaticAd programmaticAdItem) {
        if (!programmaticAdItem.getProgrammaticAds().isEmpty()) {
            for (int i = 0; i < programmaticAdItem.getProgrammaticAds().size(); i++) {
                if (!programmaticAdItem.getProgrammaticAds().get(i).isAdShowingFailed()) {
                    return programmaticAdItem.getProgrammaticAds().get(i);
                }
            }
        }
        return null;
    }

    public final void bindMelbemexAd(InlineAdVH viewHolder, AdPlatform activePlatform, ProgrammaticAd programmaticAdItem, int position) {
        try {
            viewHolder.binding.sponsorInlineIV.setVisibility(View.GONE);
            // The ad view takes the programmatic container; the banner views stay in the row.
            viewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
            viewHolder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);
            RelativeLayout root = viewHolder.binding.rootProgrammaticAd;
            // Empties the container so it holds only this platform's view and not one left from an
            // earlier bind.
            if (root.getChildCount() > 0) {
                root.removeAllViews();
            }
            // The ad view belongs to the AdPlatform and may still sit in another row's container.
            // Android throws IllegalStateException when adding a view that already has a parent,
            // so it is detached first.
            if (activePlatform.getMelbemexAdView() != null && activePlatform.getMelbemexAdView().getParent() != null) {
                ((ViewGroup) activePlatform.getMelbemexAdView().getParent()).removeView(activePlatform.getMelbemexAdView());
            }

            if (activePlatform.getMelbemexAdView() != null) {
                root.addView(activePlatform.getMelbemexAdView());
                // Full width, height wrapping the ad, with 16-pixel margins given in raw pixels
                // rather than dp.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = 16;
                params.topMargin = 16;
                activePlatform.getMelbemexAdView().setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as bindMelbemexAd, applied to the Google ad view.
     */
    public final void bindGoogleAd(int position, InlineAdVH viewHolder, ProgrammaticAd programmaticAdItem, AdPlatform activePlatform) {
        try {
            viewHolder.binding.sponsorInlineIV.setVisibility(View.GONE);
            viewHolder.binding.rootInlineBanner.setVisibility(View.GONE);
            viewHolder.binding.rootProgrammaticAd.setVisibility(View.VISIBLE);
            RelativeLayout root = viewHolder.binding.rootProgrammaticAd;
            if (root.getChildCount() > 0) {
                root.removeAllViews();
            }
            if (activePlatform.getGoogleAdView() != null && activePlatform.getGoogleAdView().getParent() != null) {
                ((ViewGroup) activePlatform.getGoogleAdView().getParent()).removeView(activePlatform.getGoogleAdView());
            }

            // As with the Melbemex view, the container stays visible but empty when the platform
            // holds no Google view.
            if (activePlatform.getGoogleAdView() != null) {
                root.addView(activePlatform.getGoogleAdView());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = 16;
                params.topMargin = 16;
                activePlatform.getGoogleAdView().setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Banner type 0 shows an image; any other type shows a web view. One LayoutParams object is
     * built for whichever content view ends up visible.
     */
    public final void bindInlineBanner(ImageView sponsorView, ImageView adImageIV, WebView adContentWV, View webViewOverlay, InlineBannerData inlineBannerItem) {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The banner height is given in dp and scaled by screen density; for example, 120 at
            // density 2.5 gives a minimum height of 300 px.
            adImageIV.setMinimumHeight((int) (inlineBannerItem.getInlineBannerHeight() * context.getResources().getDisplayMetrics().density));
            // isSponsored is an int, and only 1 counts as sponsored, both here and in the click
            // event's "sponsored" value.
            if (inlineBannerItem.isSponsored() == 1) {
                sponsorView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(inlineBannerItem.getSponsoredLogo())) {
                    Glide.with(context).load(inlineBannerItem.getSponsoredLogo()).into(sponsorView);
                }
                // Places the content below the sponsor logo. The 40 margins are raw pixels, with
                // only a bottom margin here versus top and bottom when unsponsored.
                params.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV);
                params.setMargins(0, 0, 0, 40);
            } else {
                sponsorView.setVisibility(View.GONE);
                params.setMargins(0, 40, 0, 40);
            }
            if (inlineBannerItem.getBannerType() == 0) {
                int height = inlineBannerItem.getInlineBannerHeight();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.height = height;
                // The second assignment wins: the dp height becomes pixels, for example 100 × 2.0
                // = 200.
                params.height = (int) (height * context.getResources().getDisplayMetrics().density);
                adImageIV.setLayoutParams(params);
                adImageIV.setVisibility(View.VISIBLE);
                adContentWV.setVisibility(View.GONE);
                webViewOverlay.setVisibility(View.GONE);
                Glide.with(context).load(inlineBannerItem.getImage()).into(adImageIV);
                adImageIV.setOnClickListener(v -> onImageBannerClick(inlineBannerItem, v));
            } else {
                adContentWV.setVisibility(View.VISIBLE);
                // Text zoom is a percentage and is reapplied on each bind because the WebView is
                // reused.
                adContentWV.getSettings().setTextZoom(inlineBannerItem.getActualTextZoomValue());
                webViewOverlay.setVisibility(View.VISIBLE);
                adImageIV.setVisibility(View.GONE);
                String url = "";
                // check if the htmlFileName or url is present
                if (!TextUtils.isEmpty(inlineBannerItem.getHtmlFileName()) || !TextUtils.isEmpty(inlineBannerItem.getUrl())) {
                    if (TextUtils.isEmpty(inlineBannerItem.getHtmlFileName())) {
                        url = inlineBannerItem.getUrl();
                    } else {
                        url = inlineBannerItem.getHtmlFileName();
                    }

                    // redirectible ads take clicks inside the web view, others through the overlay view
                    boolean isRedirectibleAd = inlineBannerItem.getUrlRedirectHtml() == 1;
                    if (isRedirectibleAd) {
                        webViewOverlay.setVisibility(View.GONE);
                        // Every navigation the page starts is intercepted. The target URL is
                        // written into the banner's url field and then handled as a click.
                        // Returning true stops the WebView from loading it, so the ad stays in
                        // place.
                        adContentWV.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                inlineBannerItem.setUrl(request.getUrl().toString());
                                dispatchBannerClick(ToolListInlineAdapter.this, inlineBannerItem);
                                return true;
                            }

                        });
                    } else {
                        webViewOverlay.setVisibility(View.VISIBLE);
                        // A plain client replaces any intercepting client that an earlier
                        // redirectible banner set on this reused WebView.
                        adContentWV.setWebViewClient(new WebViewClient());
                        webViewOverlay.setOnClickListener(v -> onWebBannerClick(inlineBannerItem, v));
                    }
                    // The same dp-to-pixel scaling as the image case, applied to both the web view
                    // and its overlay so the overlay covers it exactly.
                    params.height = inlineBannerItem.getInlineBannerHeight();
                    params.height = (int) (params.height * context.getResources().getDisplayMetrics().density);
                    adContentWV.setLayoutParams(params);
                    webViewOverlay.setLayoutParams(params);
                    adContentWV.loadUrl(url);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image taps and overlay taps both end in handleBannerClick; the tapped view is not needed.
     */
    private void onWebBannerClick(InlineBannerData inlineBannerItem, View v) {
        handleBannerClick(inlineBannerItem);
    }

    private void onImageBannerClick(InlineBannerData inlineBannerItem, View v) {
        handleBannerClick(inlineBannerItem);
    }


    /**
     * Static entry point used by the anonymous WebViewClient, which passes the enclosing adapter
     * explicitly.
     */
    public static void dispatchBannerClick(ToolListInlineAdapter adapter, InlineBannerData item) {
        adapter.handleBannerClick(item);
    }

    public final void handleBannerClick(InlineBannerData item) {
        try {
            // The url must be non-null for the checks below. Only the checked
            // UnsupportedEncodingException that a call in this block declares is caught; other
            // exceptions reach the caller.
            String url = item.getUrl();
            Bundle params = new Bundle();
            // Titles and the description are shortened with trimForFirebase, and the redirection
            // URL with trimTo90Char, before being logged.
            params.putString("banner_description", CommonUtills.trimForFirebase(item.getDescription()));
            params.putString("sponsored", item.isSponsored() == 1 ? "true" : "false");
            params.putString("banner_title", CommonUtills.trimForFirebase(item.getTitle()));
            String redirectionURL = CommonUtills.trimTo90Char(url);
            params.putString("redirection_url", redirectionURL);
            params.putString("impression_url", item.getImpressionUrl());
            String firebaseEventName = "";
            // adSourceType 4 logs the FORM event and 3 the PROG event; any other value logs with
            // an empty event name.
            if (adSourceType == 4) {
                firebaseEventName = "FORM_Inline_ad_click";
            } else if (adSourceType == 3) {
                firebaseEventName = "PROG_Inline_ad_click";
            }
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, firebaseEventName, params);
            BaseActionBarActivity.sendEvent(context, "InlineBannerAd", firebaseEventName,
                    CommonUtills.trimForFirebase(item.getTitle()));
            // A URL without "http:" or "https:" goes to extractData with the source
            // "HomeScreenBanner". A web URL ending in ".pdf" opens in the PDF viewer; all other
            // URLs open in the external browser. Both branches cast the context to
            // BaseActionBarActivity.
            if (!url.contains("http:") && !url.contains("https:")) {
                ((BaseActionBarActivity) context).extractData(url, "HomeScreenBanner");
            } else {
                // The URL is lowercased with Locale.ROOT before the check, so a URL ending in
                // ".PDF" also opens in PdfViewActivity under the "KEY_URL" extra.
                if (url.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    Intent intent = new Intent(context, PdfViewActivity.class);
                    intent.putExtra("KEY_URL", url);
                    context.startActivity(intent);
                } else {
                    ((BaseActionBarActivity) context).openLinkInExternalBrowser(url);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A calculator map wins over ad data; for example, an entry with both a map and a banner
        // is shown as a tool row.
        if (items.get(position).getCalculatorItem() != null) {
            return 0;
        } else if (items.get(position).getProgrammaticAdItem() != null || items.get(position).getInlineBannerItem() != null) {
            return INLINE_AD_ITEM;
        } else {
            // An entry with none of the three items also gets code 0 and is bound as a tool row.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final RecyclerView.ViewHolder createToolViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tools_list_item, parent, false);
        return new ViewHolder(view);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        // Removes rows from the front one at a time with a notification each, unlike clearAll,
        // which clears the list at once and refreshes everything.
        while (getItemCount() > 0) {
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    public interface ActionInformer {
        void onClick(ToolListInlineRVItem toolListInlineItem);
    }

    /**
     * Holds the views of one tool row plus the heading's padding as it was inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView heading;
        public TextView subheading;
        public TextView tagView;
        public LinearLayout root;
        public int[] headingPadding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.heading = itemView.findViewById(R.id.tvToolListHeading);
            // Captured before any bind changes the padding, so onBindViewHolder can restore it on
            // reused holders.
            this.headingPadding = new int[]{heading.getPaddingLeft(), heading.getPaddingTop(), heading.getPaddingRight(), heading.getPaddingBottom()};
            this.subheading = itemView.findViewById(R.id.tvToolListSubHeading);
            this.tagView = itemView.findViewById(R.id.tvToolsTag);
            this.root = itemView.findViewById(R.id.toolsRoot);
        }

        public TextView getSubheading() {
            return subheading;
        }

        public TextView getHeading() {
            return heading;
        }

        public LinearLayout getRoot() {
            return root;
        }

        public TextView getTagView() {
            return tagView;
        }
    }
}
