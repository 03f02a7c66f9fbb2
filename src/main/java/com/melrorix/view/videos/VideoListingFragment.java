/*
 * Shows a paged, searchable, sortable list of videos with inline banner and programmatic ads mixed
 * in, backed by an activity-scoped AudioVideoViewModel. A load starts in callVideoListWS, which
 * clears the lists and asks for inline banners. When the banners arrive, onInlineBannerDataChanged
 * requests page 1 of videos. onVideoListChanged then merges the ad items into the videos with
 * mergeAdItems, builds the adapter in populateData and starts the ad loads. Search, sort, swipe
 * refresh and search collapse all lead back into callVideoListWS, while scrolling requests further
 * pages through PaginationListener.
 */
package com.melrorix.view.videos;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbemex.androidadslibrary.ads.AdRequest;
import com.melbemex.androidadslibrary.ads.MelbemexAdListener;
import com.melbemex.androidadslibrary.ads.MelbemexAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.melrorix.common.RandomNumberGenerator;
import com.melrorix.common.Utils;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Event;
import com.melrorix.core.FragmentController;
import com.melrorix.core.PaginationListener;
import com.melrorix.core.R;
import com.melrorix.core.custom_banner.AdData;
import com.melrorix.core.custom_banner.AdUtils;
import com.melrorix.core.databinding.FragmentVideoListingBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.programmatic_ads.response.AdPlatform;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd;
import com.melrorix.model.video.VideoListRVItem;
import com.melrorix.models.VideoItem;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.vo.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@AndroidEntryPoint
public class VideoListingFragment extends Hilt_VideoListingFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list handed to the adapter in populateData; it is cleared and refilled in place and
     * the adapter notified, so an index held by an ad callback refers to whatever this list holds
     * when that callback runs.
     */
    private final List<VideoListRVItem> videoItems = new ArrayList<>();
    private AudioVideoListAdapter adapter;
    /**
     * True between a next-page request in loadMoreItems and the arrival of its result; it sends
     * onVideoListChanged down the append path and makes the PaginationListener report a load in
     * progress.
     */
    private boolean isLoadingMore = false;
    private AudioVideoViewModel viewModel;
  
    @Nullable
    private SearchView searchView = null;
    private SearchView.OnQueryTextListener queryTextListener;
    /**
     * Empty means no search; set on submit and reset on collapse, and a non-empty value makes
     * onCreateOptionsMenu re-expand the search view with this text.
     */
    private String searchQuery = "";
    /**
     * Sort value sent with each list request: "0" from action_normal, "1" from action_popular.
     */
    private String sortType = "0";
    /**
     * Static, so these two are shared by every instance and outlive a recreated fragment.
     * refreshPending is raised by a search submit, and refreshRetryCount limits onVideoListChanged
     * to one extra refresh per pending search.
     */
    private static int refreshRetryCount;
    private static boolean refreshPending;

    /**
     * Assigned only in onInlineBannerDataChanged, so next-page requests rely on a first-page
     * request having been made.
     */
    private ApiInterface apiInterface;
    private FragmentVideoListingBinding binding;
    /**
     * Ad items from the latest inline banner fetch, merged into each video list that arrives;
     * cleared at the start of each load.
     */
    private List<VideoListRVItem> previousItems = new ArrayList<>();
    /**
     * One-entry maps of list position to slot id for ads whose load has started; HashMap equality
     * makes contains match on the pair, and nothing in this class clears the list.
     */
    private final ArrayList<HashMap<Integer, String>> loadedAdKeys = new ArrayList<>();

    /**
     * Returns a fixed string because Observable.fromCallable needs a non-null value; the work is
     * the view model call.
     */
    private String handleRvScrollInlineFbEvents(int firstVisibleItemPos, int lastCompletelyVisibleItemPos) {
        viewModel.handleRVScrollInlineFBEvents(firstVisibleItemPos, lastCompletelyVisibleItemPos, videoItems);
        return "Result of the code block";
    }

    /**
     * Parse callback from initData. isAdded guards against a result that arrives after the
     * fragment has left its activity. An error or empty result stores nothing and triggers no
     * load. Otherwise, the first row's id becomes the user's specialist id. The specialistId of
     * any row flagged isPrimary is stored, and the last such row wins. All specialistId ids are
     * then saved before being joined for the view model.
     */
    private void onSpecialistsFetched(List<ParseObject> specialistObjectList, ParseException e) {
        if (!isAdded()) return;
        if (e == null && specialistObjectList.size() > 0) {
            User.setParseUserCancerSpecialistId(getActivity(), specialistObjectList.get(0).getObjectId());
            ArrayList<String> specialityIdList = new ArrayList<>();
            for (int i = 0; i < specialistObjectList.size(); i++) {
                if (specialistObjectList.get(i).getBoolean("isPrimary")) {
                    User.setCancerSpecialistPrimaryItemObjectId(getActivity(), specialistObjectList.get(i).getParseObject("specialistId").getObjectId()); //new primary id
                }
                specialityIdList.add(specialistObjectList.get(i).getParseObject("specialistId").getObjectId());
            }
            User.setCancerSpecialityListObjctId(getActivity(), specialityIdList);
            // Joins ids with commas, skipping values equal to "0" or "1"; for example
            // ["a","0","b"] gives "a,b". initData repeats the same join for the cached list.
            StringBuffer s = new StringBuffer();
            for (int i = 0; i < specialityIdList.size(); i++) {
                String value = specialityIdList.get(i);
                if (!value.equalsIgnoreCase("0") && !value.equalsIgnoreCase("1")) {
                    if (i == (specialityIdList.size() - 1))
                        s.append(value);
                    else {
                        s.append(value);
                        s.append(",");
                    }
                }
            }
            viewModel.setSpecialityList(s.toString());
            // Reloads so the list reflects the specialities just fetched.
            callVideoListWS();
        }
    }

    /**
     * Observer for the view model's banner data; makes the banner layout visible and passes it the
     * activity and adData, with any failure only printed.
     */
    private void showBannerAd(AdData adData) {
        try {
            BaseActionBarActivity mActivity = ((BaseActionBarActivity) getActivity());
            if (mActivity != null) {
                binding.bannerLayoutVideo.setVisibility(View.VISIBLE);
                binding.bannerLayoutVideo.show(mActivity, 1, adData);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchCloseClicked(MenuItem item, View v) {
        binding.tvEmptyView.setVisibility(View.GONE);
        // Clears the pending flag so no retry fires; collapsing the item then runs
        // onMenuItemActionCollapse, which resets the query and reloads.
        refreshPending = false;
        item.collapseActionView();
    }


    /**
     * Second step of each load. Once inline banner data arrives, this rebuilds the API interface,
     * resets the page to 1 and requests the first 30 videos with the current country,
     * specialities, sort and query.
     */
    private void onInlineBannerDataChanged(Event<List<VideoListRVItem>> event) {
        List<VideoListRVItem> inlineBannerItems = event.getContentIfNotHandled();
        apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
        viewModel.getCurrentPage().setValue(1);
        viewModel.getAudioVideoList(apiInterface, viewModel.getCountryObjId(), viewModel.getSpecialityList(), sortType, searchQuery, viewModel.getCurrentPage().getValue(), 30);

        // A null or empty banner result leaves previousItems as it was, and callVideoListWS has
        // already emptied it for a fresh load.
        if (inlineBannerItems != null && inlineBannerItems.size() != 0) {
            previousItems = inlineBannerItems;
        }
    }

    /**
     * Third step of a load. peekContent reads the list whether or not another observer has taken
     * it. The append path, taken after loadMoreItems, replaces videoItems with the delivered list
     * plus merged ads and notifies the existing adapter. It neither rebuilds the adapter nor
     * starts ad loads, and an empty page changes nothing. The first-page path shows either the
     * list or the empty view and rebuilds the adapter through populateData.
     */
    private void onVideoListChanged(Event<List<VideoListRVItem>> event) {

        List<VideoListRVItem> videoItemArrayList = event.peekContent();

        binding.pbLoading.setVisibility(View.GONE);
        binding.vlsRvVideoList.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            hideKeyboard(getActivity());
        }

        if (isLoadingMore) {
            isLoadingMore = false;
            if (videoItemArrayList != null && videoItemArrayList.size() > 0) {
                refreshPending = false;

                videoItems.clear();
                if (previousItems.size() > 0) {
                    videoItems.addAll(mergeAdItems(new ArrayList<>(videoItemArrayList), previousItems));
                } else {
                    videoItems.addAll(videoItemArrayList);
                }


                adapter.notifyDataSetChanged();
            }
        } else {
            videoItems.clear();

            if (videoItemArrayList == null || videoItemArrayList.size() == 0) {
                binding.vlsRvVideoList.setVisibility(View.GONE);
                binding.tvEmptyView.setVisibility(View.VISIBLE);
            } else {
                refreshPending = false;
                binding.vlsRvVideoList.setVisibility(View.VISIBLE);
                binding.tvEmptyView.setVisibility(View.GONE);
            }

            // A null list leaves videoItems empty, and populateData then does nothing because it
            // only builds an adapter for a non-empty list.
            if (videoItemArrayList != null && previousItems.size() > 0)
                videoItems.addAll(mergeAdItems(new ArrayList<>(videoItemArrayList), previousItems));
            else if (videoItemArrayList != null)
                videoItems.addAll(videoItemArrayList);

            populateData();

            // A non-empty result has already cleared refreshPending, so this fires only when a
            // search returned nothing. The first time, it refreshes once more and sets the count
            // to 1; the next result takes the else branch and resets both. For example: submit,
            // empty result, one retry, empty again, then the flags return to false and 0.
            if (refreshPending && refreshRetryCount == 0) {
                onRefresh();
                refreshRetryCount++;
            } else {
                refreshPending = false;
                refreshRetryCount = 0;
            }
        }

        // After a swipe refresh, stops the spinner and chooses the list or the empty view by
        // whether a list arrived at all; a non-null list, even an empty one, shows the list view
        // here.
        if (binding.vlsSWRRefresh.isRefreshing()) {
            binding.vlsSWRRefresh.setRefreshing(false);
            if (videoItemArrayList == null) {
                binding.vlsRvVideoList.setVisibility(View.GONE);
                binding.tvEmptyView.setVisibility(View.VISIBLE);
            } else {
                binding.vlsRvVideoList.setVisibility(View.VISIBLE);
                binding.tvEmptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * positionPair.first is the index in videoItems and second the index in that item's
     * programmatic ads. The logged flag is set before the event is sent, and a stale index throws
     * and is only printed.
     */
    private void onProgrammaticImpression(Pair<Integer, Integer> positionPair) {
        try {
            videoItems.get(positionPair.first).getProgrammaticAdItem().getProgrammaticAds().get(positionPair.second).setLoggedAnalytics(true);
            viewModel.sendProgrammaticInlineImpressionEvent("videos", videoItems.get(positionPair.first).getProgrammaticAdItem().getId(), videoItems.get(positionPair.first).getProgrammaticAdItem().getProgrammaticAds().get(positionPair.second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the inline banner at position as logged and sends both the Firebase and GA display
     * events, with the title trimmed by trimForFirebase.
     */
    private void onInlineAdImpression(Integer position) {

        try {
            videoItems.get(position).getInlineBannerItem().setLoggedAnalytics(true);
            viewModel.inlineAdDisplayFBEvent(videoItems.get(position).getInlineBannerItem(), "VID_Inline_ad");
            viewModel.inlineAdDisplayGA("InlineBannerAd", "VID_Inline_ad", CommonUtills.trimForFirebase(videoItems.get(position).getInlineBannerItem().getTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getCurrentFocus returns null when no view has focus, so a new detached View stands in to
     * supply a window token without a NullPointerException.
     */
    static public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static VideoListingFragment newInstance() {
        return new VideoListingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Scoped to the host activity, so the same view model instance is shared with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(AudioVideoViewModel.class);
    }

    /**
     * Builds the search action view. If a query is already held, the item is re-expanded with the
     * other items hidden, and the text is restored without submitting. The query listener and
     * expand listener are attached only after that restore. So it runs no search and no
     * onMenuItemActionExpand, which is why the other items are hidden here by hand.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.video_listing_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        // Get the search close button image view
        if (searchView != null) {
            ImageView closeButton =  searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

            queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // A submit clears the list, raises refreshPending and reloads with the new
                    // query; onVideoListChanged handles the single retry on an empty result.
                    searchQuery = s;
                    if (adapter != null) adapter.clear();
                    binding.tvEmptyView.setVisibility(View.GONE);
                    hideKeyboard(getActivity());
                    refreshPending = true;
                    onRefresh();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Typing does nothing; only a submit searches.
                    return true;
                }
            };
            closeButton.setOnClickListener(v -> onSearchCloseClicked(searchItem, v));
            if (!searchQuery.equalsIgnoreCase("")) {
                searchItem.expandActionView();
                setOtherMenuItemsVisible(menu, searchItem, false);
                searchView.setQuery(searchQuery, false);
            }
            searchView.setOnQueryTextListener(queryTextListener);
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapse restores the other items, drops the query and the pending flag, and
                    // reloads the unfiltered list.
                    setOtherMenuItemsVisible(menu, item, true);
                    binding.tvEmptyView.setVisibility(View.GONE);
                    searchEditText.setText("");
                    searchQuery = "";
                    refreshPending = false;
                    if (adapter != null) adapter.clear();
                    VideoListingFragment.this.onRefresh();
                    hideKeyboard(getActivity());
                    // The items are laid out again once the search has collapsed; laid out while
                    // it is still expanded they would all fall into the overflow.
                    getActivity().invalidateOptionsMenu();
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    setOtherMenuItemsVisible(menu, item, false);
                    return true; // Return true to expand action view
                }
            });
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs the listing view and sets the toolbar title, and the cast on the next line requires
        // the host to be an AudioVideoActivity. initData starts the first load and setUpListener
        // attaches the observers, and both need the binding inflated first.
        logListingEvent(getString(R.string.action_event_video_listing), User.getCountryName(getActivity()));
        ((AudioVideoActivity) getActivity()).setToolBarLeftTitle(getString(R.string.onco_videos), "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_listing, container, false);
        initData();
        setUpListener();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also saves the first completely visible position into listCurrentPosition, which
        // populateData scrolls back to.
        removeViewModelObservers();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onErrorListener(String error) {
        // "" is the no-error value that PostCommentFragment leaves on the shared view model.
        if ("".equals(error)) {
            return;
        }
        if (getActivity() != null) {
            hideKeyboard(getActivity());
        }
        // Stops the swipe spinner and chooses between the list and the empty view by whether the
        // view model already holds videos, then shows the error text in a dialog.
        if (binding.vlsSWRRefresh.isRefreshing()) {
            binding.vlsSWRRefresh.setRefreshing(false);
        }
        if (viewModel.getAudioVideoList().getValue() != null && (viewModel.getAudioVideoList().getValue() != null && viewModel.getAudioVideoList().getValue().size() != 0)) {
            binding.vlsRvVideoList.setVisibility(View.VISIBLE);
            binding.tvEmptyView.setVisibility(View.GONE);
        } else {
            binding.vlsRvVideoList.setVisibility(View.GONE);
            binding.tvEmptyView.setVisibility(View.VISIBLE);
        }
        CommonUtills.showDialog(getActivity(), error, 100);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_filter:
                // The choices come in a popup anchored on the toolbar's filter button; each one
                // comes back here as action_normal or action_popular.
                PopupMenu popupMenu = new PopupMenu(getActivity(), getActivity().findViewById(id));
                popupMenu.getMenuInflater().inflate(R.menu.video_filter_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(this::onOptionsItemSelected);
                popupMenu.show();
                break;
            // Both sort cases act only once a list has been loaded. They store the sort value,
            // clear the adapter, reset the saved scroll position to 0 and reload. action_filter
            // breaks out and also returns true.
            case R.id.action_normal:
                if (viewModel.getAudioVideoList().getValue() != null) {
                    sortType = "0";
                    if (adapter != null) adapter.clear();
                    if (viewModel.listCurrentPosition.getValue() != null)
                        viewModel.listCurrentPosition.setValue(0);
                    callVideoListWS();
                }
                break;
            case R.id.action_popular:
                if (viewModel.getAudioVideoList().getValue() != null) {
                    sortType = "1";
                    if (adapter != null) adapter.clear();
                    if (viewModel.listCurrentPosition.getValue() != null)
                        viewModel.listCurrentPosition.setValue(0);
                    callVideoListWS();
                }
                return true;
            case R.id.action_search:
                // Left unhandled here; the search item works through its action view and expand
                // listener.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared only once the first list has produced one.
        if (adapter != null) adapter.clear();
        // Resets only when a position was already stored; initData makes sure one is.
        if (viewModel.listCurrentPosition.getValue() != null)
            viewModel.listCurrentPosition.setValue(0);
        callVideoListWS();
    }

    public void onRemoveLoadingViewListener(Integer pos) {
        // -1 means there is no loading row to remove.
        if (adapter != null && pos != -1) {
            adapter.removeLoading(pos);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tints the refresh spinner and the progress bar with the theme's colorPrimary before the
        // top banner is observed and requested.
        if (getContext() != null) {
            binding.vlsSWRRefresh.setColorSchemeColors(Utils.INSTANCE.getColorBasedOnTheme(R.attr.colorPrimary, getContext()));
            binding.pbLoading.getIndeterminateDrawable().setColorFilter(Utils.INSTANCE.getColorBasedOnTheme(R.attr.colorPrimary, getContext()), PorterDuff.Mode.SRC_ATOP);
        }

        observeBannerAd();
    }

    /**
     * Looks for the first programmatic ad at or after startingPosition. It returns a copy with a
     * fresh id from RandomNumberGenerator, no video item, and the same inline banner and
     * programmatic ad objects, or null when none is found.
     */
    private VideoListRVItem findProgrammaticAdItem(List<VideoListRVItem> videoListRVItemList, int startingPosition) {
        for (int i = startingPosition; i < videoListRVItemList.size(); i++) {
            if (videoListRVItemList.get(i).getProgrammaticAdItem() != null) {
                return new VideoListRVItem(RandomNumberGenerator.INSTANCE.generateUniqueLong(), null, videoListRVItemList.get(i).getInlineBannerItem(), videoListRVItemList.get(i).getProgrammaticAdItem());
            }
        }
        return null;
    }

    /**
     * Reports an impression only if the loaded ad's row lies within the visible range at the
     * moment the load completes.
     */
    private void checkProgrammaticAdImpression(int index, ProgrammaticAd programmaticAdItem) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.vlsRvVideoList.getLayoutManager();
        int firstVisPos = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisPos = linearLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisPos && index <= lastVisPos && programmaticAdItem != null) {
            viewModel.checkForProgrammaticAdImpression(programmaticAdItem, index);
        }
    }

    /**
     * Inserts ad rows into videoList in place and returns it. Each ad carries a target index from
     * getInlineBannerIndex, shifted by iterationIndex, the count of ads already inserted. Example:
     * 10 videos with ads at 3 and 6 puts the first ad at 3 (size 11), then the second at 6+1=7
     * unless row 7 or row 6 is already an ad. A skipped ad does not raise iterationIndex. An input
     * without video rows comes back empty.
     */
    private Collection<VideoListRVItem> mergeAdItems(ArrayList<VideoListRVItem> videoList, List<VideoListRVItem> adItemsList) {

        if (adItemsList.isEmpty()) {
            return videoList;
        }

        // On page 1 the logged flags are reset so impressions are reported again for a fresh list.
        if (viewModel.currentPage.getValue() == 1) {
            for (VideoListRVItem item : adItemsList) {
                if (item.getProgrammaticAdItem() != null && item.getProgrammaticAdItem().getProgrammaticAds() != null && item.getProgrammaticAdItem().getProgrammaticAds().size() > 0) {
                    for (AdPlatform platform : item.getProgrammaticAdItem().getProgrammaticAds()) {
                        platform.setLoggedAnalytics(false);
                    }
                }
                if (item.getInlineBannerItem() != null) {
                    item.getInlineBannerItem().setLoggedAnalytics(false);
                }
            }
        }


        /*
         *   Count only the video items; inline ad and programmatic ad items are not counted.
         * */
        int internalListSize = 0;
        for (VideoListRVItem videoRvItem : videoList) {
            if (videoRvItem.getVideoItem() != null) {
                internalListSize++;
            }
        }

        /*Ads are merged only if videoList holds video items, otherwise it is cleared*/
        if (internalListSize > 0) {
            int iterationIndex = 0;
            for (VideoListRVItem item : adItemsList) {
                int adItemIndex = -1;
                if (item.getInlineBannerItem() != null)
                    adItemIndex = (item.getInlineBannerItem()).getInlineBannerIndex();
                else if (item.getProgrammaticAdItem() != null)
                    adItemIndex = (item.getProgrammaticAdItem()).getInlineBannerIndex();

                // An ad with neither banner nor programmatic data, or with index -1, ends the
                // merge at once, leaving any later ads out.
                if (adItemIndex == -1) {
                    return videoList;
                }

                adItemIndex = adItemIndex + iterationIndex;
                if (adItemIndex < videoList.size()) {
                    // After the first insert, an ad is skipped if its slot or the row before it is
                    // already an ad, so the new ad is not placed next to an existing ad row; the
                    // first ad checks only its own slot.
                    if (iterationIndex > 0) {
                        if (videoList.get(adItemIndex).getInlineBannerItem() != null) {
                            continue;
                        } else if (videoList.get(adItemIndex - 1).getInlineBannerItem() != null || videoList.get(adItemIndex).getProgrammaticAdItem() != null || videoList.get(adItemIndex - 1).getProgrammaticAdItem() != null) {
                            continue;
                        }
                        videoList.add(adItemIndex, item);
                    } else {
                        if (videoList.get(adItemIndex).getInlineBannerItem() != null || videoList.get(adItemIndex).getProgrammaticAdItem() != null) {
                            continue;
                        }
                        videoList.add(adItemIndex, item);

                    }
                    iterationIndex++;
                } else if (adItemIndex >= videoList.size()) {

                    if (viewModel.getCurrentPage().getValue() == viewModel.getLastPage()) {
                        {
                            int videoItemIndex = videoList.size();
                            int lastPos = videoList.size() - 1;
                            if (videoList.get(lastPos).getInlineBannerItem() == null && videoList.get(lastPos).getProgrammaticAdItem() == null) {
                                // A non-programmatic ad whose target lies beyond the end is
                                // swapped for a copy of the next programmatic ad found from
                                // iterationIndex onward, or kept if there is none. A target
                                // exactly at the end, or a programmatic ad, is appended as is.
                                if (adItemIndex != videoList.size() && item.getProgrammaticAdItem() == null) {
                                    VideoListRVItem programmaticItem = findProgrammaticAdItem(adItemsList, iterationIndex);
                                    if (programmaticItem == null) {
                                        videoList.add(videoItemIndex, item);
                                        return videoList;
                                    }
                                    videoList.add(videoItemIndex, programmaticItem);
                                } else {
                                    videoList.add(videoItemIndex, item);
                                }
                                return videoList;
                            }
                        }
                    }
                    break;
                }
            }
            return videoList;
        } else {
            videoList.clear();
            return videoList;
        }
    }

    /**
     * Builds an AdView for the given platform entry with its slot id and a size from AdUtils,
     * falling back to BANNER when either dimension is -1. Returns null without a context or when
     * an index is out of range, and the caller then skips the entry.
     */
    private AdView createGoogleAdView(int position, int adPlatformIndex) {
        try {
            if (getContext() != null) {
                AdPlatform item = videoItems.get(position).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex);
                AdView adView = new AdView(getContext());
                adView.setAdUnitId(item.getDocSlotId());
                Integer[] adSize = AdUtils.INSTANCE.getAdSizeBasedOnServerValue(item.getDocSize());
                if (adSize[0] != -1 && adSize[1] != -1) {
                    adView.setAdSize(new com.google.android.gms.ads.AdSize(adSize[0], adSize[1]));
                } else {
                    adView.setAdSize(AdSize.BANNER);
                }
                return adView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Starts loading each programmatic ad in videoItems. Platform code "2" builds a Google AdView
     * and "1" builds a MelbemexAdView; other codes are ignored.
     */
    private void loadProgrammaticAds() {
        // Walks every row, and a position and slot pair already in loadedAdKeys is not loaded
        // again, though createGoogleAdView still builds a view before that check. Each row, ad or
        // not, is then notified as changed.
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getProgrammaticAdItem() != null && videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds() != null) {
                for (int j = 0; j < videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().size(); j++) {
                    if ((videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j)).getPlatformCode().equals("2")) {
                        AdView adView = createGoogleAdView(i, j);
                        if (adView != null) {
                            HashMap<Integer, String> adKeyMap = new HashMap<>();
                            adKeyMap.put(i, videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j).getDocSlotId());
                            if (!loadedAdKeys.contains(adKeyMap)) {
                                loadedAdKeys.add(adKeyMap);
                                videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j).setGoogleAdView(adView);
                                loadGoogleAd(adView, i, j);
                            }
                        }
                    } else if (videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j).getPlatformCode().equals("1")) {
                        AdPlatform item = (videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j));
                        HashMap<Integer, String> adKeyMap = new HashMap<>();
                        adKeyMap.put(i, item.getDocSlotId());
                        if (!loadedAdKeys.contains(adKeyMap)) {
                            loadedAdKeys.add(adKeyMap);
                            if (getContext() != null) {
                                MelbemexAdView melbemexAdView = new MelbemexAdView(getContext());
                                melbemexAdView.setAdSlotId(item.getDocSlotId());
                                melbemexAdView.setAdSize(item.getDocSize());
                                videoItems.get(i).getProgrammaticAdItem().getProgrammaticAds().get(j).setMelbemexAdView(melbemexAdView);
                                loadMelbemexAd(melbemexAdView, i, j);
                            }
                        }
                    }
                }
            }
            adapter.notifyItemChanged(i);
        }
    }

    private void fetchInlineBanners() {
        viewModel.fetchInlineBannerData();
    }

    /**
     * Rebuilds the adapter over videoItems for each non-empty first page, restores the saved
     * scroll position, then starts the programmatic ad loads, which call into the adapter. A click
     * on a video logs the detail event and opens the detail fragment with the item under
     * "videoData".
     */
    public void populateData() {
        if (videoItems.size() > 0) {
            adapter = new AudioVideoListAdapter(getActivity(),
                    null, videoItems, null, null, true, new AudioVideoListAdapter.OnRecyclerItemClickListener() {

                @Override
                public void onItemClick(VideoItem item) {
                    logVideoDetailEvent(getString(R.string.action_event_video_details), User.getCountryName(getActivity()), item.title, String.valueOf(item.id));
                    Bundle bundle = new Bundle();
                    bundle.putString("fromWhere", "VideoListing");
                    bundle.putSerializable("videoData", item);
                    FragmentController.addVideoDetailFragmentNew(getActivity(), bundle);
                }

                @Override
                public void onHeaderLinkClicked(String headerTxt) {

                }
            });
            binding.vlsRvVideoList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // listCurrentPosition is non-null here because initData sets it to 0 when unset.
            binding.vlsRvVideoList.getLayoutManager().scrollToPosition(viewModel.listCurrentPosition.getValue());
            loadProgrammaticAds();
        }
    }


    /**
     * Reads the visible range on the calling thread, then runs the view model's handler on an io
     * thread; its result and any error are ignored.
     */
    private void scheduleScrollInlineFbEvents() {
        int firstVisPos = ((LinearLayoutManager) binding.vlsRvVideoList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisPos = ((LinearLayoutManager) binding.vlsRvVideoList.getLayoutManager()).findLastVisibleItemPosition();

        Observable.fromCallable(() -> handleRvScrollInlineFbEvents(firstVisPos, lastVisPos))
                .subscribeOn(Schedulers.io())
                .subscribe(resultOfCodeBlock -> {

                }, throwable -> {

                });
    }

    /**
     * First step of a load. When online, it clears the ads, the videos and the recycled views,
     * hides the list and asks for inline banners; the video request follows in
     * onInlineBannerDataChanged. The progress bar is shown only when the swipe spinner is not, so
     * one indicator shows. When offline, nothing is cleared and a dialog is shown.
     */
    public void callVideoListWS() {
        if (CommonUtills.isNetConnectedCheck()) {
            binding.vlsRvVideoList.getRecycledViewPool().clear();
            binding.vlsRvVideoList.setVisibility(View.GONE);
            previousItems.clear();
            videoItems.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            fetchInlineBanners();
            if (!binding.vlsSWRRefresh.isRefreshing()) {
                binding.pbLoading.setVisibility(View.VISIBLE);
            }
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    /**
     * Observers use the view lifecycle owner so they follow the view; the pagination listener is
     * added only when the RecyclerView already has a layout manager.
     */
    public void setUpListener() {
        binding.vlsSWRRefresh.setOnRefreshListener(this);

        viewModel.inlineBannerDataLD.observe(getViewLifecycleOwner(), event -> onInlineBannerDataChanged(event));

        viewModel.videoListHolderLD.observe(getViewLifecycleOwner(), eventVideoItemsHolder -> onVideoListChanged(eventVideoItemsHolder));

        viewModel.getErrorInListingAPI().observe(getViewLifecycleOwner(), this::onErrorListener);

        viewModel.getRemoveLoadingViewFlag().observe(getViewLifecycleOwner(), this::onRemoveLoadingViewListener);


        viewModel.observeProgrammaticAdImpression().observe(getViewLifecycleOwner(), positionPair -> onProgrammaticImpression(positionPair));

        viewModel.observeInlineAdImpression().observe(getViewLifecycleOwner(), position -> onInlineAdImpression(position));

        if (binding.vlsRvVideoList.getLayoutManager() != null) {
            binding.vlsRvVideoList.addOnScrollListener(new PaginationListener((LinearLayoutManager) binding.vlsRvVideoList.getLayoutManager()) {
                @Override
                public void loadMoreItems() {
                    if (CommonUtills.isNetConnectedCheck()) {
                        //Increment page index to load the next one
                        isLoadingMore = true;
                        // isLoadingMore is raised before the request so isLoading blocks repeat
                        // triggers and the result takes the append path; the swipe spinner is
                        // stopped and a loading row is added.
                        binding.vlsSWRRefresh.setRefreshing(false);
                        adapter.addLoading();
                        // Advances the page and requests the next 30 with the same filters, using
                        // the apiInterface from the first-page load.
                        int pageIndex = viewModel.getCurrentPage().getValue() + 1;
                        viewModel.getCurrentPage().setValue(pageIndex);
                        viewModel.getAudioVideoList(apiInterface, viewModel.getCountryObjId(), viewModel.getSpecialityList(), sortType, searchQuery, viewModel.getCurrentPage().getValue(), 30);
                    }
                    else {
                        CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
                        isLoadingMore = false;
                    }
                }

                @Override
                public boolean isLastPage() {
                    // The end is reached when the view model's list size equals the total record
                    // count it reports.
                    return viewModel.getAudioVideoList().getValue().size() == viewModel.getTotalNoOfRecords();
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public void firstAndLastVisibleItemPos() {
                    scheduleScrollInlineFbEvents();
                }
            });

        }
    }

    /**
     * Reports a failed event on every call. Only the first call, guarded by isAdShowingFailed,
     * clears the view, sets the failed flag and redraws the row. An index beyond the list is
     * ignored.
     */
    private void markMelbemexAdFailed(int index, int adPlatformIndex) {
        if (index < videoItems.size()) {
            ProgrammaticAd programmaticAd = videoItems.get(index).getProgrammaticAdItem();
            if (programmaticAd != null) {
                viewModel.sendProgrammaticInlineFailedEvent("videos", programmaticAd.getId(), programmaticAd.getProgrammaticAds().get(adPlatformIndex));
                if (!programmaticAd.getProgrammaticAds().get(adPlatformIndex).isAdShowingFailed()) {
                    programmaticAd.getProgrammaticAds().get(adPlatformIndex).setMelbemexAdView(null);
                    programmaticAd.getProgrammaticAds().get(adPlatformIndex).setAdShowingFailed(true);
                    adapter.notifyItemChanged(index);
                }

            }
        }
    }

    /**
     * On each call, reports the failure, drops the AdView, flags the entry as failed and redraws
     * the row; an out-of-range index is only printed.
     */
    private void markGoogleAdFailed(int index, int adPlatformIndex) {
        try {
            if (videoItems.get(index).getProgrammaticAdItem() != null) {
                viewModel.sendProgrammaticInlineFailedEvent("videos", videoItems.get(index).getProgrammaticAdItem().getId(), videoItems.get(index).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex));
                videoItems.get(index).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex).setGoogleAdView(null);
                videoItems.get(index).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex).setAdShowingFailed(true);
                adapter.notifyItemChanged(index);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeBannerAd() {
        // The observer is attached before the request, so the banner data is caught when it
        // arrives.
        viewModel.observeBannerAd().observe(getViewLifecycleOwner(), adData -> showBannerAd(adData));
        viewModel.getBanner(1);
    }

    /**
     * The callbacks keep position and adPlatformIndex and read videoItems when they fire, so they
     * act on whatever row sits at that index then. A load marks the entry loaded and checks for an
     * impression. A failure, or an exception while starting the load, goes to
     * markMelbemexAdFailed.
     */
    private void loadMelbemexAd(MelbemexAdView melbemexAdView, final int position, final int adPlatformIndex) {
        try {
            melbemexAdView.loadAd(new AdRequest.AdRequestBuilder().build(), new MelbemexAdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    viewModel.sendProgrammaticInlineClickEvent("videos", videoItems.get(position).getProgrammaticAdItem().getId(), videoItems.get(position).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    try {
                        if (videoItems.get(position).getProgrammaticAdItem() != null) {
                            videoItems.get(position).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex).setAdLoaded(true);
                            checkProgrammaticAdImpression(position, videoItems.get(position).getProgrammaticAdItem());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String reason) {
                    super.onAdFailedToLoad(reason);
                    markMelbemexAdFailed(position, adPlatformIndex);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            markMelbemexAdFailed(position, adPlatformIndex);
        }
    }

    /**
     * Same flow as loadMelbemexAd for a Google AdView: the listener is attached before loadAd is
     * called, a load marks the entry and checks visibility, and failures go to markGoogleAdFailed.
     */
    private void loadGoogleAd(AdView adView, final int position, final int adPlatformIndex) {
        try {
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    viewModel.sendProgrammaticInlineClickEvent("videos", videoItems.get(position).getProgrammaticAdItem().getId(), videoItems.get(position).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        if (videoItems.get(position).getProgrammaticAdItem() != null) {
                            videoItems.get(position).getProgrammaticAdItem().getProgrammaticAds().get(adPlatformIndex).setAdLoaded(true);
                            checkProgrammaticAdImpression(position, videoItems.get(position).getProgrammaticAdItem());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    markGoogleAdFailed(position, adPlatformIndex);
                }
            });


            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            markGoogleAdFailed(position, adPlatformIndex);
        }
    }

    /**
     * Sends the screen event with screenName as both event arguments, then logs it to Firebase
     * with the country.
     */
    private void logListingEvent(String screenName, String country) {
        BaseActionBarActivity.sendEvent(getActivity(), country, screenName, screenName);
        Bundle bundle = new Bundle();
        bundle.putString("country_name", country);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(getContext(), screenName, bundle);
    }

    /**
     * Sends the event labelled with the video title, then logs the id, country and trimmed title
     * to Firebase.
     */
    private void logVideoDetailEvent(String screenName, String country, String contentName, String contentId) {
        BaseActionBarActivity.sendEvent(getActivity(), country, screenName, contentName);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", contentId);
        bundle.putString("country_name", country);
        bundle.putString("video_name", CommonUtills.trimForFirebase(contentName));
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(getContext(), screenName, bundle);
    }

    /**
     * Removes observers registered with this fragment as owner, and stores the first completely
     * visible position for the next populateData.
     */
    private void removeViewModelObservers() {
        viewModel.inlineBannerDataLD.removeObservers(this);
        viewModel.videoListHolderLD.removeObservers(this);
        viewModel.getAudioVideoList().removeObservers(this);
        viewModel.getRelatedAudioVideoList().removeObservers(this);
        viewModel.getRemoveLoadingViewFlag().removeObservers(this);
        viewModel.getErrorInListingAPI().removeObservers(this);
        viewModel.getmPostCommentCallback().removeObservers(this);
        viewModel.getAudioVideoDetail().removeObservers(this);
        viewModel.observeProgrammaticAdImpression().removeObservers(this);
        viewModel.observeInlineAdImpression().removeObservers(this);
        viewModel.listCurrentPosition.setValue(((LinearLayoutManager) binding.vlsRvVideoList.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /**
     * Shows or hides every item except the given one, compared by identity.
     */
    private void setOtherMenuItemsVisible(Menu menu, MenuItem item, boolean isVisible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem itemToHide = menu.getItem(i);
            if (itemToHide != item) {
                itemToHide.setVisible(isVisible);
            }
        }
    }

    /**
     * Starts the screen's first load and keeps at most one recycled view of view type 4. Cached
     * specialities are joined for the view model straight away. Without a cache, a Parse query
     * over UserCancerSpecialist for the current user runs, and a successful result makes
     * onSpecialistsFetched load the list a second time. The country id is set only when non-empty,
     * so the view model otherwise keeps its earlier value.
     */
    public void initData() {
        binding.vlsRvVideoList.getRecycledViewPool().setMaxRecycledViews(4, 1);
        ArrayList<String> specialityArr = User.getCancerSpecialityListObjctId(getActivity());
        if (specialityArr == null) {
            ParseQuery<ParseObject> query = new ParseQuery<>("UserCancerSpecialist");
            query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(getActivity())));
            query.findInBackground((specialistObjectList, e) -> onSpecialistsFetched(specialistObjectList,e));
        } else {
            StringBuffer s = new StringBuffer();
            for (int i = 0; i < specialityArr.size(); i++) {
                String value = specialityArr.get(i);
                if (!value.equalsIgnoreCase("0") && !value.equalsIgnoreCase("1")) {
                    if (i == (specialityArr.size() - 1))
                        s.append(value);
                    else {
                        s.append(value);
                        s.append(",");
                    }
                }
            }
            viewModel.setSpecialityList(s.toString());
        }

        if (viewModel.listCurrentPosition.getValue() == null) {
            viewModel.listCurrentPosition.setValue(0);
        }

        String countryObjId = User.getCountry(getActivity());

        if (!TextUtils.isEmpty(countryObjId)) {
            viewModel.setCountryObjId(countryObjId);
        }
        callVideoListWS();
    }
}
