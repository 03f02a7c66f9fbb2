/*
 * Shows an AJCC image screen built from the launching intent's extras. onCreate sets the layout
 * and toolbar, then initView reads the image name, optional note, stage and disease names, and
 * setupViews picks the layout before the view model records analytics. With a note, a two-page
 * ViewPager2 holding an image fragment and a note fragment is linked to a TabLayout through
 * TabLayoutMediator. Without one, the tabs and pager are hidden and a single image fragment goes
 * straight into the root container.
 */
package com.melrorix.view.ajcc

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrorix.common.view_pager.SimpleFragmentStateAdapter
import com.melrorix.core.R
import com.melrorix.fragment.AJCCExtraNoteFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AJCCOldEditionImageActivity : Hilt_AJCCOldEditionImageActivity() {
    var activityContext: Context? = null
    var imageName: String? = null
    var extraNote: String? = null
    var rootLayout: FrameLayout? = null
    var pager: ViewPager2? = null
    var diseaseName: String? = null
    var stageName: String? = null
    private val viewModel: AJCCViewModel by viewModels()

    /**
     * Looks up the title by page position, so with the two pages built below i is 0 or 1 and
     * matches the two entries of titles.
     */
    private fun applyTabTitle(
        titles: ArrayList<String?>?,
        tab: TabLayout.Tab,
        i: Int
    ) {
        tab.text = titles!![i]
    }

    /**
     * Requires initView to have run first: a missing or empty note extra falls into the
     * image-only branch.
     */
    fun setupViews() {
        activityContext = this@AJCCOldEditionImageActivity
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        rootLayout = findViewById(R.id.ajcc_root)
        pager = findViewById(R.id.pager)
        // With an extra note, show description and note as tabs; otherwise show only the image
        if (!extraNote.isNullOrEmpty()) {
            val titles = arrayListOf<String?>(
                getString(R.string.description_tab_title).uppercase(Locale.getDefault()),
                getString(R.string.extra_note).uppercase(
                    Locale.getDefault()
                )
            )
            tabLayout.addTab(tabLayout.newTab().setText(titles[0]))
            tabLayout.addTab(tabLayout.newTab().setText(titles[1]))
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            tabLayout.setTabTextColors(
                Color.parseColor("#8EB6D6"),
                Color.parseColor("#ffffff")
            )
            // The image name is turned into an empty string here, while the image-only branch
            // passes imageName through unchanged, possibly null.
            val descriptionFragment = AJCCImageFragment.newInstance(imageName ?: "")
            val extraNoteFragment = AJCCExtraNoteFragment.newInstance(extraNote ?: "")
            val fragments = ArrayList<Fragment>()
            fragments.add(descriptionFragment)
            fragments.add(extraNoteFragment)
            // The list order fixes the page order: page 0 is the image and page 1 the note, which
            // must match the order of titles for applyTabTitle.
            pager!!.adapter = SimpleFragmentStateAdapter(this, fragments)
            // attach() needs the adapter set first, because the mediator builds one tab per
            // adapter page and names each through applyTabTitle.
            TabLayoutMediator(
                tabLayout, pager!!
            ) { tab: TabLayout.Tab, i: Int ->
                applyTabTitle(
                    titles,
                    tab,
                    i
                )
            }.attach()
            // Moves the pager to the tapped tab's position, so tab 1 shows the note page.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pager!!.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } else {
            tabLayout.visibility = View.GONE
            pager!!.visibility = View.GONE
            rootLayout!!.visibility = View.VISIBLE
            val fragment = AJCCImageFragment.newInstance(imageName)
            // commitAllowingStateLoss does not throw if the activity state has already been saved;
            // the "Description" tag lets the fragment be found again by tag.
            supportFragmentManager.beginTransaction()
                .replace(R.id.ajcc_root, fragment, "Description")
                .commitAllowingStateLoss()
        }
    }

    fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // With no extras at all, every field stays null and setupViews then shows only
            // the image.
            imageName = bundle.getString("KEY_AJCC_IMAGE_NAME")
            extraNote = bundle.getString("KEY_AJCC_IMAGE_EXTRA_NOTE")
            // Stage and disease names are read from the intent directly and only feed the toolbar
            // title.
            stageName = intent.getStringExtra("AJCC_STAGE_NAME")
            diseaseName = intent.getStringExtra("AJCC_DISEASE_NAME")
        }
        // Runs even when there are no extras, in which case both names passed are null.
        setToolBarLeftTitleAJCC(diseaseName, stageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, whose findViewById calls need it, and initView
        // must run before setupViews, which branches on extraNote.
        setContentView(R.layout.activity_ajcc_tab_layout)
        setToolBarAJCC()
        initView()
        setupViews()
        viewModel.sendImageScreenAnalytics()
    }
}
