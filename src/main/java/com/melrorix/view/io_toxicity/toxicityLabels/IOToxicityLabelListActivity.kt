/*
 * Shows the toxicity label list and sends each tap to the right destination. onCreate sets up the
 * layout and toolbar, shows the loader, observes the view model's list and asks it to load.
 * OnListLoaded then hides the loader and either builds the adapter or shows a retry dialog.
 * Tapping the tool row opens IOToxicityToolListActivity; tapping a label logs an analytics event
 * and opens its content according to its content type. An intent extra can send the user straight
 * on to the tool list.
 */
package com.melrorix.view.io_toxicity.toxicityLabels

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityToxicityToxLabelListBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.PdfViewActivity
import com.melrorix.view.WebviewActivity
import com.melrorix.view.io_toxicity.IOToxicityViewModel
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelAdapter.Companion.CONTENT_TYPE_DEEPLINK
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelAdapter.Companion.CONTENT_TYPE_EXTERNAL_URL
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelAdapter.Companion.CONTENT_TYPE_PDF
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelAdapter.IOToxicityToxLabelListener
import com.melrorix.view.io_toxicity.tools_list.IOToxicityToolListActivity
import com.melrorix.vo.User

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IOToxicityLabelListActivity : Hilt_IOToxicityLabelListActivity() {

    /**
     * Assigned in onCreate before anything that reads it.
     */
    lateinit var binding: ActivityToxicityToxLabelListBinding

    /**
     * Null until the first list arrives; the click handlers read row data back through it.
     */
    private var adapter: IOToxicityLabelAdapter? = null

    private val viewModel: IOToxicityViewModel by viewModels()


    private fun OnListLoaded(toxicityLabelRVItems: List<IOToxicityLabelRVItem>?) {
        // The loader is hidden on success and on failure alike.
        binding.loadingGroup.visibility = View.GONE
        if (toxicityLabelRVItems != null) {
            setupAdapter(toxicityLabelRVItems)
        } else {
            // A null list is treated as a failed load.
            CommonUtills.showDialog(
                this,
                resources.getString(R.string.txt_loading_failed_retry),
                100
            );
        }
    }

    fun openContent(url: String) {
        // Only the URL suffix picks the viewer: a URL ending in .pdf goes to PdfViewActivity under
        // "KEY_URL", anything else to WebviewActivity under the item_url string key.
        if (url.endsWith(".pdf")) {
            val intent = Intent(this, PdfViewActivity::class.java)
            intent.putExtra(
                "KEY_URL",
                url
            )
            startActivity(intent)
        } else {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra(resources.getString(R.string.item_url), url)
            startActivity(intent)
        }
    }

    /**
     * Every field has a fallback, so a missing item still logs, for example with "Unknown Title",
     * "no" and an empty content type.
     */
    fun logToxLabelSelected(position: Int) {
        val bundle = Bundle()
        val item = adapter?.getToxLabelItem(position)
        bundle.putString(
            getString(R.string.toxicity_label_title),
            item?.toxicityTitle ?: "Unknown Title"
        )
        bundle.putString(
            getString(R.string.tox_label_is_sponsored),
            if (item?.isSponsered == 1) getString(R.string.yes) else getString(R.string.no)
        )
        bundle.putString(
            getString(R.string.toxicity_label_content_type),
            when (item?.contentType) {
                CONTENT_TYPE_DEEPLINK -> "deeplink"
                CONTENT_TYPE_PDF -> "pdf"
                CONTENT_TYPE_EXTERNAL_URL -> "external url"
                else -> ""
            }
        )
        bundle.putString(
            getString(R.string.toxicity_label_content),
            item?.content ?: "Unknown content"
        )
        logEventCategoryGlobalParamsInFirebase(
            this,
            getString(R.string.event_tox_label_selected),
            bundle
        )
    }

    fun setupAdapter(toxicityLabelRVItems: List<IOToxicityLabelRVItem>) {

        // Builds a new adapter each time a list arrives, replacing any earlier one and its
        // listener.
        binding.ioToxicityToolLvItems.layoutManager = LinearLayoutManager(this)
        adapter = IOToxicityLabelAdapter(toxicityLabelRVItems)
        binding.ioToxicityToolLvItems.adapter = adapter

        adapter?.setOnItemClickListener(object : IOToxicityToxLabelListener {
            override fun onIOToxicityItemSelected(pos: Int) {
                openIOToxicityTool()
            }

            // Logs first, then opens; nothing opens when the content is null or its type matches
            // no case.
            override fun onToxLabelItemSelected(pos: Int) {
                logToxLabelSelected(pos)
                val content = adapter?.getContent(pos)
                if (content != null)
                    when (adapter?.getContentType(pos)) {
                        CONTENT_TYPE_DEEPLINK -> {
                            // Deeplink content is handed to extractData with "inside" rather than
                            // opened in a viewer.
                            extractData(content, "inside")
                        }
                        CONTENT_TYPE_PDF -> {
                            // PDF and external URL both go through openContent, which picks the
                            // viewer from the URL text.
                            openContent(content)
                        }
                        CONTENT_TYPE_EXTERNAL_URL -> {
                            openContent(content)
                        }
                    }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_toxicity_tox_label_list
        )

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.toxicityTool), ""
        );

        // Keys are matched exactly as spelled, including "ActiivityName", which matches the key
        // openIOToxicityTool writes.
        calName = intent.getStringExtra("ScreenName") ?: ""
        favActivityName = intent.getStringExtra("ActiivityName") ?: ""

        binding.loadingGroup.visibility = View.VISIBLE;
        // Observed with this activity as lifecycle owner, so OnListLoaded runs on the main thread
        // while the screen is active.
        viewModel.getToxicityLabelRVItemLD().observe(this) {
            OnListLoaded(it)
        }
        viewModel.getSponsoredToxicityRVList()

        val bundle = Bundle()
        // The screen-view event carries the user's country from User.getCountry.
        bundle.putString("country_id", User.getCountry(this))
        logEventCategoryGlobalParamsInFirebase(
            this,
            getString(R.string.toxicitytool_tox_labels_tracking), bundle
        )
        updateCurrentScreenInIntercom(this, "Toxicity Tool Sponsored Screen")

        // Only an explicit false skips ahead to the tool list; a missing extra or true keeps the
        // user here, and the list still loads behind it.
        if (intent.hasExtra("IS_TOXICITY_LABEL")) {
            val isToxicityLabel: Boolean = intent.getBooleanExtra("IS_TOXICITY_LABEL", true)
            if (!isToxicityLabel)
                openIOToxicityTool()
        }
    }

    /**
     * Sends its class name and the tool title under the same "ActiivityName" and "ScreenName" keys
     * that onCreate reads, then plays a slide transition.
     */
    override fun openIOToxicityTool() {
        val bundle = Bundle()
        bundle.putString(
            "ActiivityName",
            IOToxicityToolListActivity::class.java.simpleName
        )
        bundle.putString(
            "ScreenName",
            getString(R.string.ioToxicityTool)
        )
        startActivity(Intent(this, IOToxicityToolListActivity::class.java).putExtras(bundle))
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }


}
