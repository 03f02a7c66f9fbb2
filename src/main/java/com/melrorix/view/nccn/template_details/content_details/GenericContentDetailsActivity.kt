/*
 * Pages through a list of GenericTemplateItem loaded by one of two view models, picked by the
 * "screenType" intent extra ("NCCN" or "AJCC"). In onCreate the matching view model's LiveData is
 * observed and then the load call is made. Each emission replaces contentItems and reruns
 * initPager, which builds a new adapter sized from that list and jumps to the "position" extra.
 * The page-change listener and the reflective touch-slop change are applied only on the first run,
 * guarded by pagerSetUp.
 */
package com.melrorix.view.nccn.template_details.content_details

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabsHelper
import com.melrorix.core.databinding.ActivityTemplateDetailsBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.model.nccn.template_details.NCCNTemplateData
import com.melrorix.view.ajcc.disease_details.AJCCDiseaseDetailsVM
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericContentDetailsActivity : Hilt_GenericContentDetailsActivity() {
    lateinit var binding: ActivityTemplateDetailsBinding
    /**
     * Copied from contentItems.size in initPager and returned by getItemCount, so the adapter's
     * count reflects the list as of the last initPager call.
     */
    var pageSize = 0
    var screenType = ""
    var diseaseName = ""
    /**
     * Keeps later emissions from registering a second page callback or scaling the slop again (16
     * becomes 128, then 1024).
     */
    private var pagerSetUp = false

    private val ajccViewModel: AJCCDiseaseDetailsVM by viewModels()
    private val nccnViewModel: NCCNTemplateDetailsVM by viewModels()
    var contentItems = ArrayList<GenericTemplateItem>()

    private fun initPager() {
        // Both modes require this extra; the non-null cast throws if it is missing or of another
        // type.
        val nccnTemplateData : NCCNTemplateData = intent.getSerializableExtra("nccn_selected_template_data") as NCCNTemplateData
        pageSize = contentItems.size
        val pagerAdapter = ScreenSlidePagerAdapter(this, nccnTemplateData)
        binding.pager.adapter = pagerAdapter
        // Runs on every emission without smooth scrolling, so each reload jumps back to the
        // intent's position, defaulting to 0.
        binding.pager.setCurrentItem(intent.getIntExtra("position", 0), false)
        if (pagerSetUp) return
        pagerSetUp = true
        tuneRecyclerFling(binding.pager)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (screenType == "AJCC") {
                    // Only AJCC pages send title analytics; the item is looked up at selection
                    // time, and the version defaults to 8.
                    ajccViewModel.titleAnalytics(intent.getIntExtra("keyAJCCVersion", 8), diseaseName,contentItems[position].title)
                }
            }
        })
    }

    // Reads ViewPager2's inner RecyclerView and multiplies one of its int fields by 8 via reflection
    private fun tuneRecyclerFling(viewPager: ViewPager2) {
        // ViewPager2's inner RecyclerView is its field "mRecyclerView"; getDeclaredField throws
        // NoSuchFieldException if the field is absent.
        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        // Both fields are private, so access must be enabled before get or set.
        recyclerView.isAccessible = true
        val rv: RecyclerView = recyclerView.get(viewPager) as RecyclerView

        val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlop.isAccessible = true
        val mTouchSlop: Int = touchSlop.get(rv) as Int
        // RecyclerView's touch slop is scaled by 8, e.g. 16 becomes 128.
        touchSlop[rv] = mTouchSlop * 8
    }

    val contentItemsSize: Int
        get() = contentItems.size

    /**
     * Valid positions are 0 to contentItemsSize - 1; anything else throws
     * IndexOutOfBoundsException.
     */
    fun getTemplateContentItem(position: Int) = contentItems[position]

    // back press animation left to right
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the closing transition slides in from the left.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they are already in place when the base
        // onCreate runs.
        m_isCustomActionBarRequired = (false)
        m_isInfoRequired = (false)
        m_isFavRequired = (false)
        super.onCreate(savedInstanceState)
        isJavaInfoRequired = (false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_details)
        screenType = intent.getStringExtra("screenType") ?: ""
        setToolBarAJCC()
        when (screenType) {
            "NCCN" -> {
                setToolBarLeftTitleAJCC(getString(R.string.nccn_template_details), "")
                // Observation is tied to this activity's lifecycle, and each list emitted rebuilds
                // the pager.
                nccnViewModel.observeDetailsFromFile().observe(this){
                    contentItems=it
                    initPager()
                }
                nccnViewModel.getTemplateListFromFile()
            }
            "AJCC" -> {
                diseaseName = intent?.getStringExtra("AJCC_DISEASE_NAME") ?: ""
                setToolBarLeftTitleAJCC("AJCC Version ${intent.getIntExtra("keyAJCCVersion", 8)}", diseaseName)
                ajccViewModel.observeDetailsWithFilterChanges().observe(this){
                    contentItems = it as ArrayList<GenericTemplateItem>
                    initPager()
                }

                // A missing disease id is passed as an empty string.
                ajccViewModel.fetchDiseaseDetailsWithArrowFilter(
                    intent?.getStringExtra("AJCC_DISEASE__NEW_ID") ?: "",
                    intent.getIntExtra("keyAJCCVersion", 8)
                )
            }
        }

    }

    inner class ScreenSlidePagerAdapter(fa: FragmentActivity, val templateData: NCCNTemplateData) : FragmentStateAdapter(
        fa
    ) {
        /**
         * Uses pageSize rather than reading contentItems directly.
         */
        override fun getItemCount(): Int = pageSize

        /**
         * Each page receives its index, the shared template data and the current screenType.
         */
        override fun createFragment(position: Int): Fragment =
            GenericContentFragment.newInstance(position,templateData, screenType)
    }
    fun openExternalLink(url: String?) {
        // Without a connection the link is silently not opened.
        if (CommonUtills.isNetConnectedCheck(this))
            CustomTabsHelper.open(this, url)
    }
    fun sendExceptionAnalytics(fbBundle: Bundle) {
        ajccViewModel.sendExceptionAnalytics(fbBundle)
    }
}
