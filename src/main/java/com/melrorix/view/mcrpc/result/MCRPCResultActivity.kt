/*
 * Shows the mCRPC results as swipeable pages with a bottom bar for moving between them. onCreate
 * reads the MCRPCInput list from the "mCRPCInputList" extra and passes it to
 * viewModel.fetchResult, unless the view model already holds a result (a recreated screen). Each emission of mcrpcResultSet goes to showResultSet, which replaces
 * resultSet, installs a new pager adapter and resets the bottom bar to page 0. In that bar, the
 * left and right labels show the neighbouring pages' titles and move the pager by one page when
 * clicked, while the dots follow the selected page. setupNavigationButtons runs before any result
 * arrives; it shows the progress bar and hides the labels, and showResultSet hides the bar again.
 */
package com.melrorix.view.mcrpc.result

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMcrpcResultBinding
import com.melrorix.view.mcrpc.MCRPCInput
import com.melrorix.view.mcrpc.MCRPCInputActivity
import com.melrorix.view.mcrpc.MCRPViewModel
import com.melrorix.view.mcrpc.result.data.MCRPCResultDisplayItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * MCRPCResultActivity - Activity displaying the mCRPC (metastatic castration-resistant
 * prostate cancer) results.
 *
 * Key Features:
 * - Fetches the results for the mCRPC input list passed in the intent
 * - Shows each result as a page of a ViewPager2
 * - Updates the left/right navigation titles and page dots on page change
 * - Sends a trial event through the ViewModel when a page with a new title is selected
 *
 * @see MCRPCResultPagerAdapter
 * @see MCRPViewModel
 */
@AndroidEntryPoint
class MCRPCResultActivity : Hilt_MCRPCResultActivity() {
    /**
     * The viewModels() delegate scopes this ViewModel to the activity, so it is kept across
     * configuration changes.
     */
    private val viewModel: MCRPViewModel by viewModels()

    /**
     * Stays empty until the first result arrives, so updateNavigation hides both labels until
     * then.
     */
    private var resultSet: ArrayList<MCRPCResultDisplayItem> = arrayListOf()

    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMcrpcResultBinding

    /**
     * Starts empty, so a page whose title is also empty never sends a trial event, while the first
     * page with a non-empty title does.
     */
    private var previousTitle = ""

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that the slide pair applies to the finish that super starts.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * Accepts the half-open range 0 until size; for a list of 3, -1 and 3 are rejected.
     */
    private fun isValidPosition(list: List<*>, position: Int): Boolean {
        return position >= 0 && position < list.size
    }

    /**
     * Updates navigation buttons for ViewPager2 based on the current position.
     * Handles left and right navigation with text and drawable indicators.
     * 
     * @param position Current page position in the ViewPager2
     */
    private fun updateNavigation(position: Int) {
        // On page 0 this is -1, so the left label is hidden; a neighbour with an empty title also
        // hides it.
        val prevPosition = position - 1
        if (isValidPosition(resultSet, prevPosition) && !TextUtils.isEmpty(resultSet[prevPosition].title)) {
            binding.newBottomLayout.tvLeftTitle.visibility = View.VISIBLE
            binding.newBottomLayout.tvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_left, 0, 0, 0)
            binding.newBottomLayout.tvLeftTitle.text = resultSet[prevPosition].title
            // The icon is hidden in both branches, so only the text label navigates.
            binding.newBottomLayout.ivLeftIcon.visibility = View.GONE
        } else {
            binding.newBottomLayout.tvLeftTitle.visibility = View.GONE
            binding.newBottomLayout.ivLeftIcon.visibility = View.GONE
        }

        // On the last page, size - 1, this equals size and the right label is hidden.
        val nextPosition = position + 1
        if (isValidPosition(resultSet, nextPosition) && !TextUtils.isEmpty(resultSet[nextPosition].title)) {
            binding.newBottomLayout.tvRightTitle.visibility = View.VISIBLE
            binding.newBottomLayout.tvRightTitle.text = resultSet[nextPosition].title
            binding.newBottomLayout.tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_right, 0)
            binding.newBottomLayout.ivRightIcon.visibility = View.GONE
        } else {
            binding.newBottomLayout.tvRightTitle.visibility = View.GONE
            binding.newBottomLayout.ivRightIcon.visibility = View.GONE
        }

        binding.newBottomLayout.dotsviewMain.selectDots(position)
    }

    /**
     * Sets up the ViewPager2 pager indicator and navigation buttons.
     */
    private fun setupNavigationButtons() {
        // Remains visible until showResultSet runs.
        binding.progressBar.visibility = View.VISIBLE
        binding.newBottomLayout.dotsviewMain.visibility = View.VISIBLE
        binding.newBottomLayout.dotsviewMain.setDotResource(
            R.drawable.dot_white_small_selector,
            R.drawable.dot_black_small_selector,
            R.drawable.dot_white_selector
        )
        binding.newBottomLayout.dotsviewMain.setMarginOfDots(10, 0, 10, 0)
        binding.newBottomLayout.dotsviewMain.isHeight(15)
        binding.newBottomLayout.tvLeftTitle.visibility = View.GONE
        binding.newBottomLayout.ivLeftIcon.visibility = View.GONE
        binding.newBottomLayout.tvRightTitle.visibility = View.GONE
        binding.newBottomLayout.ivRightIcon.visibility = View.GONE
        // Titles are shown as written rather than upper-cased.
        binding.newBottomLayout.tvLeftTitle.isAllCaps = false
        binding.newBottomLayout.tvRightTitle.isAllCaps = false

        // The labels are visible only when a neighbour with a title exists, so a click moves by
        // one page to that neighbour.
        binding.newBottomLayout.tvLeftTitle.setOnClickListener {
            binding.vpContainer.currentItem -= 1
        }

        binding.newBottomLayout.tvRightTitle.setOnClickListener {
            binding.vpContainer.currentItem += 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These fields are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs; the info screen name reuses the input activity's simple name.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = MCRPCInputActivity::class.java.simpleName

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcrpc_result)

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.mcrpc_short_title), "")

        // The observer is registered before fetchResult is started below.
        observeVM()

        setupNavigationButtons()
        // API 33 and later use the typed overload; older versions use the untyped one.
        val mCRPCInputList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                "mCRPCInputList",
                MCRPCInput::class.java
            )
        } else {
            intent.getParcelableArrayListExtra("mCRPCInputList")
        }
        // With no list in the intent nothing is fetched, and the pager stays empty.
        if (viewModel.mcrpcResultSet.value == null) {
            mCRPCInputList?.let { viewModel.fetchResult(it) }
        }
    }

    private fun observeVM() {
        viewModel.mcrpcResultSet.observe(this) { list ->
            showResultSet(list)
        }
    }

    /**
     * Displays the result set in the ViewPager2.
     * Sets up the adapter, page change listener, and navigation.
     * 
     * @param resultSet ArrayList of MCRPCResultDisplayItem, one per page
     */
    fun showResultSet(resultSet: ArrayList<MCRPCResultDisplayItem>) {
        // The field is replaced so that updateNavigation and the callback read the new list;
        // inside the callback the qualified name is needed because this parameter shadows the
        // field.
        this.resultSet = resultSet
        val adapter = MCRPCResultPagerAdapter(this, resultSet)
        binding.vpContainer.adapter = adapter
        binding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNavigation(position)
                if (isValidPosition(this@MCRPCResultActivity.resultSet, position)) {
                    val currentTitle = this@MCRPCResultActivity.resultSet[position].title
                    // Swiping A, B, A sends three events: A, then B, then A again. Reselecting the
                    // page that was last reported sends nothing.
                    if (currentTitle != previousTitle) {
                        viewModel.sendTrialEvent(currentTitle)
                        previousTitle = currentTitle
                    }
                }
            }
        })
        // A single result gets no bottom bar at all.
        binding.newBottomLayout.root.visibility = if (resultSet.size > 1) View.VISIBLE else View.GONE
        binding.newBottomLayout.dotsviewMain.setNumberOfPage(resultSet.size)
        binding.newBottomLayout.dotsviewMain.selectDots(0)
        // Sets the labels for page 0 directly; with two or more pages, the right label shows page
        // 1's title.
        updateNavigation(0)
        binding.progressBar.visibility = View.GONE
    }
}
