/*
 * Shows the user's bookmarked news items in a paged list, with pull-to-refresh and an optional
 * newer layout chosen by a stored preference. Page 1 is requested on view creation and on refresh;
 * later pages are requested by the scroll listener, and every page arrives through one observer
 * that replaces the list on page 1 and appends otherwise. Item taps, shares and comments are
 * handed to the host activity, while bookmark removal goes through the bookmarks view model and
 * comes back as a state that shows a progress dialog, then drops the row. In the newer layout,
 * rows snap one at a time, and the first row starts an animation after staying fully visible for
 * five seconds.
 */
package com.melrorix.view.news.bookmarks

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.common.PopupDialog
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.databinding.FragmentNewsBookmarksBinding
import com.melrorix.customcontrol.PaginationScrollListener
import com.melrorix.model.onco_news.bookmarks.add.NewsAddRemoveBookmarkViewState
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.view.news.NewsFeedVM
import com.melrorix.view.news.OncoNewsFeedActivity
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OncoNewsBookmarksFragment : Hilt_OncoNewsBookmarksFragment() {

    private lateinit var binding: FragmentNewsBookmarksBinding
    /**
     * Scoped to this fragment, while newsFeedViewModel is shared with the host activity, so the
     * activity can push bookmark changes and ads into this list.
     */
    private val bookmarksViewModel: OncoNewsBookmarksViewModel by viewModels()
    private val newsFeedViewModel: NewsFeedVM by activityViewModels()

    private var adapter: OncoNewsBookmarksAdapter? = null
    private lateinit var onScrollListener: PaginationScrollListener
    private var progressDialog: Dialog? = null

    /**
     * Zero means no five-second timer is pending; any other value means firstItemRunnable has been
     * posted.
     */
    private var firstItemVisibleSince: Long = 0L
    private var animateFirstItem: Boolean = false
    private val snapHelper = PagerSnapHelper()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var firstItemRunnable: Runnable? = null
    /**
     * Read by the scroll listener as well as passed as a parameter; both hold the same preference
     * value read in onViewCreated.
     */
    var uiTypeNew = false

    companion object {
        @JvmStatic
        fun newInstance() = OncoNewsBookmarksFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewsBookmarksBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout defaults to the older style when the preference was never stored.
        uiTypeNew = AppSetting.getBooleanSharedPref(activity, "isNewUIinNews", false)
        setupAdapter(uiTypeNew)
        observeViewModels(uiTypeNew)
        // Page 1 results come back through the observer in observeViewModels, which treats them as
        // a first page and clears the adapter before adding.
        bookmarksViewModel.fetchBookmarks(1, true)
        setupSwipeRefresh()
    }

    override fun onDestroyView() {
        firstItemRunnable?.let { mainHandler.removeCallbacks(it) }
        firstItemVisibleSince = 0L
        animateFirstItem = false
        dismissProgressDialog()
        super.onDestroyView()
    }

    private fun setupAdapter(isNewUI: Boolean) {
        // The host must be a BaseActionBarActivity, or this cast throws.
        adapter = OncoNewsBookmarksAdapter(
            requireContext(),
            ArrayList(),
            ThemeManager.getInstance().isHaemTheme,
            activity as BaseActionBarActivity,
            isNewUI,
            object : OncoNewsBookmarksAdapter.BookmarksInteractionListener {
                override fun onItemSelected(item: NewsDetailsData?, position: Int) {
                    if (activity is OncoNewsFeedActivity) {
                        // The click event is sent even when item is null, but the web view only
                        // opens for a non-null item.
                        newsFeedViewModel.sendBookmarkClickEvent(item?.id)
                        item?.let {
                            (activity as OncoNewsFeedActivity).openNewsFeedWebView(
                                it, position
                            )
                        }
                    }
                }

                override fun onBottomAdDisplayed(adData: AdData) {
                    newsFeedViewModel.bannerLoadAnalytics(adData)
                }

                override fun addOrRemoveBookmark(item: NewsDetailsData?, position: Int) {
                    if (item != null) {
                        // Its outcome arrives later as a NewsAddRemoveBookmarkViewState, handled
                        // by the observer in observeViewModels.
                        bookmarksViewModel.addOrRemoveBookmark(item, position)
                    }
                }

                override fun onShareClicked(newsDetailsData: NewsDetailsData?) {
                    if (activity is OncoNewsFeedActivity && newsDetailsData != null) {
                        (activity as OncoNewsFeedActivity).shareNewsItem(newsDetailsData)
                    }
                }

                override fun onItemVoteCountSelected(item: NewsDetailsData?) {
                }

                override fun onItemCommentCountSelected(item: NewsDetailsData?) {
                    if (activity is OncoNewsFeedActivity) {
                        (activity as OncoNewsFeedActivity).openCommentsPage(item)

                    }
                }

            })

        val mLayoutManager = LinearLayoutManager(context)
        binding.rvNewsBookmarks.layoutManager = mLayoutManager
        binding.rvNewsBookmarks.adapter = adapter
        // Runs before any page has loaded, so the empty text reflects the adapter's starting list
        // until the first result arrives.
        updateEmptyView(adapter)
        setupPagination(mLayoutManager, isNewUI)
        if (isNewUI) {
            // The new layout pages through rows one at a time, so it gets snapping.
            attachSnapHelperLater()
        }

    }

    private fun setupPagination(linearLayoutManager: LinearLayoutManager, isNewUI: Boolean) {

        onScrollListener = object : PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return bookmarksViewModel.isLastPage()
            }

            override fun isLoading(): Boolean {
                return bookmarksViewModel.isLoading()
            }

            override fun loadMoreItems() {
                bookmarksViewModel.fetchMoreBookmarks()
            }

            override fun getTotalPageCount(): Int {
                return bookmarksViewModel.getTotalPageCount()
            }

            override fun firstAndLastVisibleItemPos() {
                // The first-item animation exists only in the newer layout.
                if (!uiTypeNew) return
                // ---- For 1st item animation logic begin ----
                val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // The timer starts only when row 0 is fully visible, a second row exists, and no
                // timer has been started yet.
                if (pos == 0 && (adapter?.itemCount
                        ?: 0) > 1
                ) { // first item is 0 and 2nd item exist
                    if (firstItemVisibleSince == 0L) {
                        firstItemVisibleSince = System.currentTimeMillis() // start timer
                        firstItemRunnable = Runnable {
                            animateFirstItem = true
                            updateFirstItemAnimation(true)
                        }
                        // Example: the user stays at the top for 5000 ms, the runnable runs, sets
                        // animateFirstItem and tells the adapter to animate row 0.
                        mainHandler.postDelayed(firstItemRunnable!!, 5000) // 5 seconds
                    }
                } else {
                    // first item disappeared
                    if (firstItemVisibleSince != 0L) {
                        // Safe to force-unwrap because a non-zero start time is only set together
                        // with the runnable.
                        mainHandler.removeCallbacks(firstItemRunnable!!)
                        firstItemVisibleSince = 0L
                    }
                    // reset only if it was animating
                    if (animateFirstItem) updateFirstItemAnimation(false)
                    // Cleared in every case so that a later return to row 0 can start a fresh
                    // timer.
                    animateFirstItem = false
                }
                // ---- For 1st item animation logic end ----
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // -1 means no row is fully visible, so there is no position to report.
                    if (firstVisiblePosition != -1 && isNewUI) {
                        bookmarksViewModel.handleBookmarkNewUIAnalytics(firstVisiblePosition)
                    }
                }
            }

        }
        binding.rvNewsBookmarks.addOnScrollListener(onScrollListener)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            bookmarksViewModel.fetchBookmarks(1, true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(Color.GRAY)
    }

    private fun observeViewModels(uiTypeNew: Boolean) {
        bookmarksViewModel.observeBookmarks()
            .observe(viewLifecycleOwner) { (isFirstPage, bookmarks) ->
                stopRefreshIndicator() // for both success and failure
                if (isFirstPage) {
                    adapter?.clearAll()
                    adapter?.addAll(bookmarks)
                    updateEmptyView(adapter)
                    if (adapter?.allItems != null && adapter?.allItems?.isNotEmpty() == true) {
                        // Page 1 fires analytics for position 0 here because no scroll-idle event
                        // has happened yet to report the top row.
                        if (uiTypeNew) bookmarksViewModel.handleBookmarkNewUIAnalytics(0)
                    }
                } else {
                    // An empty later page adds nothing and leaves the list unchanged.
                    if (bookmarks.isNotEmpty()) {
                        adapter?.addAll(bookmarks)
                    }
                }
            }

        newsFeedViewModel.onBookmarkNewsItemChanged().observe(viewLifecycleOwner) {
            // The pair carries the item and its position; -1 means there is no row in this list to
            // update.
            if (it.second != -1) {
                // An item whose flag became 0 was unbookmarked elsewhere, so its row is removed
                // instead of redrawn.
                if (it.first != null && it.first?.is_bookmarked() == 0) {
                    // Remove when Unbookmarked
                    adapter?.removeItem(it.first, it.second)
                    updateEmptyView(adapter)
                } else adapter?.notifyItemChanged(it.second, it.first)
            }
        }

        bookmarksViewModel.observeAddOrRemoveBookmark().observe(viewLifecycleOwner) { result ->
            when (result) {
                NewsAddRemoveBookmarkViewState.Loading -> showProgressDialog()

                is NewsAddRemoveBookmarkViewState.SuccessInList -> {
                    dismissProgressDialog()
                    // Removes the row at the position given when the remove was requested, then
                    // shows a confirmation and rechecks the empty state.
                    adapter?.removeItemAt(result.position)
                    context?.let {
                        Toast.makeText(it, getString(R.string.removed_bookmark), Toast.LENGTH_SHORT)
                            .show()
                    }
                    updateEmptyView(adapter)
                }
                else -> dismissProgressDialog()
            }
        }

        // Observe Bottom Banner Ads and Call on Adapter to Set Ads
        newsFeedViewModel.observeAds().observe(viewLifecycleOwner) { adResponse ->
            adapter?.displayBottomBannerInAllItems(adResponse)
        }
    }

    private fun updateEmptyView(adapter: OncoNewsBookmarksAdapter?) {
        // A null adapter or null item list hides the empty text instead of showing it.
        if (adapter?.allItems != null && adapter.allItems.isEmpty()) {
            binding.tvNoBookmarks.visibility = View.VISIBLE
        } else binding.tvNoBookmarks.visibility = View.GONE
    }

    private fun showProgressDialog() {
        context?.let { ctx ->
            progressDialog?.dismiss()
            progressDialog = PopupDialog.progressDialog(ctx, "Please wait...")
            progressDialog?.show()
        }
    }


    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun stopRefreshIndicator() {
        // Only clears the spinner when it is showing, so results from pagination leave the widget
        // alone.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    // ---- For 1st item animation logic begin ----
// Updating (animation) for the 1st item at first place when visible for 5s
// if not, then stop (animation)
    private fun attachSnapHelperLater() {
        // Posting defers the attach until the RecyclerView has been laid out with its adapter.
        binding.rvNewsBookmarks.post {
            // First detach if it was previously attached
            snapHelper.attachToRecyclerView(null)
            snapHelper.attachToRecyclerView(binding.rvNewsBookmarks)
        }
    }

    private fun updateFirstItemAnimation(stop: Boolean) {
        // The flag is passed to the adapter as given: true when the five-second timer fires, false
        // when row 0 stops being fully visible.
        adapter?.shouldAnimateFirstItem = stop
        // RecyclerView rejects change notifications while it is computing a layout, which can
        // happen during scroll callbacks, so the update is posted to run afterwards.
        if (!binding.rvNewsBookmarks.isComputingLayout) adapter?.notifyItemChanged(0)
        else binding.rvNewsBookmarks.post { adapter?.notifyItemChanged(0) }
    }
// ---- For 1st item animation logic end ----

}
