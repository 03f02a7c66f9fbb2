/*
 * Shows a paged list of notifications, reloading it from page one on every resume and requesting
 * more pages as the user scrolls. Pages arrive through the view model's LiveData, where the
 * observer replaces or appends the adapter contents and marks the last page when a response holds
 * no notification items. Impressions are reported for rows from the first visible position to the
 * last completely visible one. A click stores the last fully visible position and the item's uid;
 * after the reload, the observer keeps fetching pages until that position exists, then asks the
 * adapter to scroll back.
 */
package com.melrorix.view.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNotificationBinding
import com.melrorix.customcontrol.PaginationScrollListener
import com.melrorix.model.notification.list.Notification
import com.melrorix.view.notification.section_rv.DataItem
import com.melrorix.view.notification.section_rv.NotificationSectionRVAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity<ActivityNotificationBinding, NotificationViewModel>() {
    private val notificationViewModel: NotificationViewModel by viewModels()
    private lateinit var binding: ActivityNotificationBinding
    private lateinit var notificationAdapter: NotificationSectionRVAdapter
    override fun getBindingVariable(): Int {
        return 62
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun getViewModel(): NotificationViewModel {
        return notificationViewModel
    }

    /**
     * Set when a response contains no DataItem.Notification entries and cleared only when page 1
     * is requested; the scroll listener reads it to stop paging.
     */
    private var lastPageReached: Boolean = false
    /**
     * These four counters are overwritten on every updateVisibleItems call; only pastVisibleItem
     * and latestVisibleItem bound the impression loop.
     */
    var pastVisibleItem: Int = 0
    var latestVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = false
        isJavaInfoRequired = false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(com.melrorix.core.R.string.notifications_title), "")
        observeVM()
        setupRecyclerView()

    }

    /**
     * Each resume empties the adapter and reloads page 1, so returning from a deeplink rebuilds
     * the list from scratch; this is why restoring the clicked position needs the paging loop in
     * observeVM.
     */
    override fun onResume() {
        super.onResume()
        notificationViewModel.clearViewedNotificationList()
        notificationAdapter.clearAllItems()
        loadNotifications(1)
        notificationViewModel.sendNotificationHomeEvent()
    }
    /**
     * Runs in lifecycleScope, so the two-second wait is cancelled if the activity is destroyed
     * before it ends.
     */
    private fun scheduleImpressionEvent() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            updateVisibleItems()
        }
    }
    // -1 while no clicked position waits to be restored
    private var scrollRestorePosition=-1
    /**
     * Uid of the last clicked notification, handed to setScrollToPrevPos once enough pages are
     * loaded.
     */
    private var clickedUid=""
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvNotifications.layoutManager = linearLayoutManager
        notificationAdapter =
            NotificationSectionRVAdapter(
                mutableListOf(), object : NotificationSectionRVAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, notification: Notification) {
                        // While this stays other than -1, updateVisibleItems reports no
                        // impressions and the list observer keeps loading pages until the adapter
                        // reaches this position.
                        scrollRestorePosition= (binding.rvNotifications.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        clickedUid=notification.uid
                        notificationViewModel.handleItemClick(notification)
                        // Marks the row read locally and redraws only that position, so the change
                        // shows before any reload.
                        notification.readStatus = 1
                        notificationAdapter.updateItemAt(position, notification)
                        handleDeeplinkAction(notification.deeplink, "")
                    }

                    override fun onReturnedToNotification(position: Int) {
                        // Resetting to -1 afterwards re-enables impressions; the scheduled call
                        // then reports what is on screen two seconds later.
                        binding.rvNotifications.scrollToPosition(scrollRestorePosition)
                        scrollRestorePosition=-1
                        scheduleImpressionEvent()
                    }

                })
        binding.rvNotifications.adapter = notificationAdapter
        // With PREVENT_WHEN_EMPTY, RecyclerView holds saved scroll state until the adapter has
        // items, so the empty adapter before the first page does not consume it.
        binding.rvNotifications.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setupLoadMore(linearLayoutManager)
    }

    /**
     * Starts true and is set true before every fetch and false when any list is delivered, so the
     * listener does not request overlapping pages.
     */
    private var loading: Boolean = true
    var pageNumber: Int = 1

    private fun setupLoadMore(linearLayoutManager: LinearLayoutManager) {
        binding.rvNotifications.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun firstAndLastVisibleItemPos() {
                updateVisibleItems()
            }

            override fun getTotalPageCount(): Int {
                return notificationViewModel.totalPages
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // pageNumber is incremented here and also set again inside loadNotifications; from
            // page 2 this requests page 3.
            override fun loadMoreItems() {
                loading = true
                ++pageNumber
                loadNotifications(pageNumber)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list cannot scroll further down and a fling settles there, impressions
                // are reported again.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        updateVisibleItems()
                    }
                }
            }
        })
    }

    /**
     * Example: first visible 3, last completely visible 7, 20 items: the loop runs 3 to 19 but
     * reports only 3 to 7. An empty list gives a first position of -1 (NO_POSITION), so nothing is
     * reported.
     */
    private fun updateVisibleItems() {
        visibleItemCount = binding.rvNotifications.layoutManager?.childCount ?: 0
        totalItemCount = binding.rvNotifications.layoutManager?.itemCount ?: 0
        pastVisibleItem =
            (binding.rvNotifications.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        latestVisibleItem =
            (binding.rvNotifications.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // Report impressions for the fully visible items, unless a clicked position is still to be restored
        if (pastVisibleItem >= 0 && scrollRestorePosition==-1) {
            for (i in pastVisibleItem until totalItemCount) {
                if (i <= latestVisibleItem) {
                    notificationViewModel.handleNotificationImpression(
                        notificationAdapter.getNotificationDataItem(i),
                        i
                    )
                }
            }
        }
    }

    /**
     * Page 1 starts from a new empty list; later pages pass the adapter's current notifications
     * with the request.
     */
    private fun loadNotifications(requestedPage: Int) {
        if (requestedPage == 1) {
            lastPageReached = false
        }
        loading = true
        pageNumber = requestedPage
        val list = if (requestedPage == 1) {
            mutableListOf<DataItem>()
        } else {
            notificationAdapter.notifications
        }
        notificationViewModel.fetchNotifications(
            requestedPage,
            list
        )
    }

    fun observeVM() {
        notificationViewModel.observeLoading()
            .observe(this) {
                // second is the loading flag; when first is 1 only the loading group shows, for
                // other values the bottom progress bar shows as well.
                if (it.second) {
                    binding.loadingGroup.visibility = View.VISIBLE
                    binding.emptyGroup.visibility = View.GONE
                    binding.pbLoadMore.visibility = if (it.first == 1) View.INVISIBLE else View.VISIBLE
                } else {
                    binding.loadingGroup.visibility = View.GONE
                    binding.pbLoadMore.visibility = View.INVISIBLE
                }
            }
        notificationViewModel.observeNotificationList().observe(this) {
            loading = false
            // Both branches build the same list; page 1 also toggles the empty view. Only
            // notification items count, so a response made solely of other DataItem kinds marks
            // the last page.
            var fetchedList = when {
                pageNumber == 1 -> {
                    binding.emptyGroup.visibility =
                        if (it.size > 0) View.GONE else View.VISIBLE
                    it.filterIsInstance<DataItem.Notification>().map { it.notification }
                        .toMutableList()
                }

                else -> {
                    it.filterIsInstance<DataItem.Notification>().map { it.notification }
                        .toMutableList()
                }
            }
            if (fetchedList.isEmpty()) {
                lastPageReached = true
            } else {
                when{
                    pageNumber == 1 -> {
                        // Page 1 replaces the adapter contents; later pages are appended.
                        notificationAdapter.submitList(it)
                        updateVisibleItems()
                    }
                    else->{
                        notificationAdapter.appendList(it)
                        updateVisibleItems()
                    }
                }

            }
            when{
                // Example: restore position 25 and 20 items after page 1, so page 2 is requested;
                // this repeats on each delivery until itemCount reaches 25 or the last page is
                // hit, then the adapter scrolls to the clicked uid.
                scrollRestorePosition!=-1 ->{
                    if(notificationAdapter.itemCount<scrollRestorePosition && !lastPageReached)
                    {
                        pageNumber += 1
                        loadNotifications(pageNumber)
                    }
                    else{
                        notificationAdapter.setScrollToPrevPos(clickedUid)
                    }

                }
                else->{
                    updateVisibleItems()
                }
            }

        }
    }

    companion object {
        /**
         * Opens the screen from the given activity with a custom slide transition.
         */
        fun start(activity: FragmentActivity) {
            val starter = Intent(activity, NotificationActivity::class.java)
            activity.startActivity(starter)
            activity.overridePendingTransition(
                R.anim.slide_out_right_1,
                R.anim.slide_in_left
            )
        }
    }

    /**
     * Applies the reverse slide transition after the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this@NotificationActivity.overridePendingTransition(
            R.anim.slide_in_left_1,
            R.anim.slide_out_right
        )
    }
}
