/*
 * Runs a two-tab screen that swaps a General and a Conference news fragment in
 * `fragmentContainer1` and shows a banner ad above them. The tab order comes from the shared
 * preference `isGeneralTabFirst`, and every mapping from tab position to fragment, tracking call
 * or selected-tab check goes through that flag. `onCreate` builds the toolbar and tabs, places the
 * first fragment, starts observing the view model's ads and then asks it to load one. A popup
 * filter changes `orderBy` and pushes it to the view model. Results from the comments and web view
 * activities update the view model's item for whichever tab is selected.
 */
package com.melrorix.view.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.databinding.OncoNewsLayoutBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.view.news.conference.ConferenceNewsFragmentV2
import com.melrorix.view.news.general.GeneralNewsFragmentV2
import com.torvivel.framework.util.AppSetting

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OncoNewsFeedActivity : Hilt_OncoNewsFeedActivity() {



    private lateinit var binding: OncoNewsLayoutBinding
    lateinit var context: Context

    var filterTitleView : TextView?= null

    /**
     * Decides which fragment sits at position 0; read once in `setupTabs` and consulted by the tab
     * listener, `selectInitialTab` and `isGeneralTabSelected`.
     */
    private var isGeneralTabFirst : Boolean = true
    /**
     * Built once in `setupTabs` and reused by both open methods, which write their extras onto
     * this same Intent before starting it.
     */
    private lateinit var webViewIntent: Intent
    /**
     * Read only by `selectInitialTab`; it stays false when the launching intent lacks the extra.
     */
    private var isConferenceDeeplink = false

    private val viewModel: NewsFeedVM by viewModels()

    /** Sort order passed to the view model when the news list is re-sorted */
    var orderBy: String = "publication_date"

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.onco_news_layout)
        // Must be assigned before `setupTabs`, which reads the shared preference and builds
        // `webViewIntent` with it.
        context = this
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.onco_news_feed_toolbar_title), "")
        setupTabs()
        observeVM()
        viewModel.loadBannerAd()
        sendIntercomEvent(R.string.sn_activity_onconews)
        updateCurrentScreenInIntercom(this, "News Screen")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onco_news_feed_menu,menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // `findItem` returns null if the inflated menu has no filter item, and then the filter
        // stays unwired. The action view must be a `FrameLayout`, or the cast throws.
        val menuItem = menu.findItem(R.id.news_filter_item)
        if (menuItem != null) {
            val filterParentView = menuItem.actionView as FrameLayout
            // `filterTitleView` is assigned in the same place that wires the filter button, so it
            // is set whenever the popup can open, which the `!!` in `onFilterMenuItemClick` relies
            // on.
            filterTitleView = filterParentView.findViewById(R.id.filterTitleTV)
            filterParentView.findViewById<View>(R.id.news_filter_button).setOnClickListener {
                onFilterButtonClick(
                    view = it
                )
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupTabs() {

        // Defaults to true, so general news is at position 0 unless the preference was stored as
        // false.
        isGeneralTabFirst = AppSetting.getBooleanSharedPref(
            context,
            "isGeneralTabFirst",
            true
        )
        if (intent.hasExtra("isConferenceDeeplink"))
            isConferenceDeeplink =
                intent.getBooleanExtra("isConferenceDeeplink", false)

        webViewIntent = Intent(context, ONCONewsFeedWebViewActivity::class.java)

        // Tab titles are added in the same order as the fragment placed below, so position 0
        // always shows the fragment named by the first title.
        if (isGeneralTabFirst) {

            val iconsList = listOf(
                getString(R.string.onco_news_feed_general_title),
                getString(R.string.conference_title)
            )

            for (i in iconsList) {
                binding.oncoNewsTabLayout.addTab(
                    binding.oncoNewsTabLayout.newTab()
                        .setText(i)
                )
            }
            // The first added tab is selected by `TabLayout` before the listener is attached, so
            // no callback fires for it; the matching fragment is therefore placed here by hand.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer1, GeneralNewsFragmentV2.newInstance()).commit()
            binding.fragmentContainer1.visibility = View.VISIBLE
        } else {

            val iconsList = listOf(
                getString(R.string.conference_title),
                getString(R.string.onco_news_feed_general_title)
            )
            for (i in iconsList) {
                binding.oncoNewsTabLayout.addTab(
                    binding.oncoNewsTabLayout.newTab()
                        .setText(i)
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer1, ConferenceNewsFragmentV2.newInstance()).commit()
            binding.fragmentContainer1.visibility = View.VISIBLE
        }

        /**
         * Tab view
         */

        binding.oncoNewsTabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.oncoNewsTabLayout.setTabTextColors(
            Color.parseColor("#dbd3d3"),
            Color.parseColor("#ffffff")
        )

        binding.oncoNewsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clears every back stack entry, because a null name with the INCLUSIVE flag pops
                // all of them before the container is replaced.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                val transaction = supportFragmentManager.beginTransaction()
                if (isGeneralTabFirst) {
                    // For example, with the flag false, position 0 maps to Conference and position
                    // 1 maps to General.
                    when (tab.position) {
                        0 -> {
                            trackToggleToGeneralNews()
                            transaction.replace(
                                R.id.fragmentContainer1,
                                GeneralNewsFragmentV2.newInstance()
                            )
                        }

                        1 -> {
                            trackToggleToConferenceNews()
                            transaction.replace(
                                R.id.fragmentContainer1,
                                ConferenceNewsFragmentV2.newInstance()
                            )
                        }
                    }
                } else {
                    when (tab.position) {
                        0 -> {
                            trackToggleToConferenceNews()
                            transaction.replace(
                                R.id.fragmentContainer1,
                                ConferenceNewsFragmentV2.newInstance()
                            )
                        }

                        1 -> {
                            trackToggleToGeneralNews()
                            transaction.replace(
                                R.id.fragmentContainer1,
                                GeneralNewsFragmentV2.newInstance()
                            )
                        }
                    }
                }
                transaction.commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting the current tab does nothing, so the shown fragment is not recreated.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        /**If the call is from on deep link*/
        if (intent.hasExtra("isFromDeepLink")) {
            if (intent.getBooleanExtra("isFromDeepLink", false)) {
                // Selection is posted to run after the current layout pass. Selecting a different
                // tab fires the listener, which replaces the fragment; selecting the
                // already-selected tab only hits the empty reselect callback.
                binding.fragmentContainer1.post {
                    selectInitialTab()
                }
            }
        }
    }

    private fun selectInitialTab() {
        if (isGeneralTabFirst) {
            if (isConferenceDeeplink) {
                binding.oncoNewsTabLayout.getTabAt(1)?.select()
                trackToggleToConferenceNews()
            } else {
                binding.oncoNewsTabLayout.getTabAt(0)?.select()
                trackToggleToGeneralNews()
            }
        } else {
            if (isConferenceDeeplink) {
                binding.oncoNewsTabLayout.getTabAt(0)?.select()
                trackToggleToConferenceNews()
            } else {
                // The default is true, so with Conference first the General tab at position 1 is
                // chosen only when the extra is present and explicitly false.
                if (!intent.getBooleanExtra("KEY_ONCO_NEWS_FROM_HOME", true)) {
                    binding.oncoNewsTabLayout.getTabAt(1)?.select()
                    trackToggleToGeneralNews()
                }
            }
        }
        // This runs after the tab choice whether or not any branch above selected a tab.
        openDeeplinkIfNeeded()
    }

    /**
     * If the intent contains general news id
     * */
    private fun openDeeplinkIfNeeded() {
        // Both extras only need to be present; the value of the general flag is copied later in
        // `openNewsFeedWebViewFromDeeplink`.
        if (intent.hasExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL")) {
            if (intent.hasExtra("newsId"))
                openNewsFeedWebViewFromDeeplink()
        }
    }

    /**
     * Converts the selected position back to "is General" through the tab order; for example, with
     * Conference first, position 1 returns true.
     */
    private fun isGeneralTabSelected(): Boolean {
        return if (isGeneralTabFirst) {
            binding.oncoNewsTabLayout.selectedTabPosition == 0
        } else {
            binding.oncoNewsTabLayout.selectedTabPosition == 1
        }
    }

    /**
     * Updates the VM object with ordering param
     * */
    internal fun updateSort() = viewModel.updateSort(isGeneralTabSelected(),orderBy)

    /**
     * @param newOrder Could be Popular/Recent
     * @return True if the order by changed from what was set earlier
     */
    internal fun updateOrderBy(newOrder: String) : Boolean
    {
        // Returning false lets callers skip the re-sort and title update when the same order is
        // picked again.
        if(orderBy == newOrder)
        {
            return false
        }
        else
        {
            orderBy = newOrder
        }
        return true
    }

    private fun logSpecialEvent() {
        logEventCategoryGlobalParamsInFirebase(
            context,
            getString(R.string.sn_activity_onco_news_feed_toSpecial),
            Bundle()
        )
    }

    @SuppressLint("RestrictedApi")
    private fun showFilterMenu(v: View) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(R.menu.onco_news_popup_menu, popup.menu)
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            return@setOnMenuItemClickListener onFilterMenuItemClick(
                menuItem
            )
        }
        popup.show()
    }

    private fun onFilterMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_recent) {
            // `publication_date` is also the initial `orderBy`, so picking Recent before anything
            // else changes nothing.
            if(updateOrderBy("publication_date"))
            {
                updateSort()
                filterTitleView!!.setText(R.string.str_recent)
            }
        } else {
            // Any item other than Recent is treated as the popular order, `rank`.
            if(updateOrderBy("rank"))
            {
                updateSort()
                filterTitleView!!.setText(R.string.str_popular)
                // The event is logged only when the order actually changed to `rank`.
                logSpecialEvent()
            }
        }
        return true
    }

    private fun onFilterButtonClick(view: View) {
        showFilterMenu(view)
    }

    fun observeVM() {
        // Each emitted `AdData` makes the banner visible, shows it and reports load analytics; the
        // banner stays in its layout state until the first emission.
        viewModel.observeAds().observe(this) { adData: AdData ->
            binding.bannerLayoutOncoNews.visibility = View.VISIBLE
            binding.bannerLayoutOncoNews.show(this, 0, adData)
            viewModel.bannerLoadAnalytics(adData)
        }
    }

    fun openCommentsPage(getNewsFeedDataItem: NewsDetailsData?) {
        // Request code 102 is not checked in `onActivityResult`, so results from here and from the
        // web view (104) are handled the same way.
        startActivityForResult(
            Intent(context, OncoNewsFeedCommentsActivity::class.java)
                .putExtra("KEY_ONCO_NEWS_FEED", getNewsFeedDataItem),
            102
        )
        overridePendingTransition(
            R.anim.slide_out_right_1,
            R.anim.slide_in_left
        )
    }

    fun openNewsFeedWebView(newsFeedDataItem: NewsDetailsData) {
        // When offline nothing is started, and no message is shown here.
        if (CommonUtills.isNetConnectedCheck(context)) {
            webViewIntent.putExtra("KEY_ONCO_NEWS_FEED_LINK", newsFeedDataItem)
            // The flag reflects the tab selected at the moment of the click.
            webViewIntent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", isGeneralTabSelected())
            startActivityForResult(
                webViewIntent,
                104
            )
        }
    }

    fun openNewsFeedWebViewFromDeeplink() {
        if (CommonUtills.isNetConnectedCheck(context)) {
            webViewIntent.putExtra("isFromDeepLink", true)
            webViewIntent.putExtra(
                "KEY_ONCO_NEWS_FEED_IS_GENERAL",
                intent.getBooleanExtra(
                    "KEY_ONCO_NEWS_FEED_IS_GENERAL",
                    true
                )
            )
            // Falls back to 0 if the extra is missing, and expects the extra to be stored as an
            // Int.
            webViewIntent.putExtra(
                "newsId",
                intent.getIntExtra("newsId", 0)
            )
            startActivityForResult(
                webViewIntent,
                104
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent != null && resultCode == RESULT_OK) {
            val newsFeedDataItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "KEY_NEWS_FEED_DATA",
                        NewsDetailsData::class.java
                    )
                } else @Suppress("DEPRECATION") (intent.getSerializableExtra("KEY_NEWS_FEED_DATA") as NewsDetailsData?)

            newsFeedDataItem?.let {
                // The update goes to the list of the tab selected now, not necessarily the tab
                // that opened the child activity.
                if(isGeneralTabSelected())
                    viewModel.updateGeneralNewsItemChange(it)
                else
                    viewModel.updateConferenceNewsItemChange(it)
            }
        }
    }

    fun trackToggleToGeneralNews() {
        generalTracking(
            context,
            getString(R.string.sn_activity_onco_news_feed)
        )
    }

    /**
     * Sends the conference-feed name with the click label and an empty final argument.
     */
    fun trackToggleToConferenceNews() = sendEvent(
        context,
        getString(R.string.sn_activity_conference_news_feed),
        getString(R.string.ga_click),
        ""
    )
}
