/*
 * Shows one AJCC disease in one of two modes, picked by the version number read from the launching
 * intent. Version 7, the default, lists stage names from a serialized AJCCVo carried in the
 * intent. Tapping a stage opens an image screen built from that object's parallel lists. Any other
 * version asks the view model to fetch content by the new disease id and draws each observed list
 * in a RecyclerView whose arrowed rows open a generic content screen. onCreate must bind the
 * layout and read the extras before the version-dependent views are built.
 */
package com.melrorix.view.ajcc.disease_details

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.adapter.AJCColdAddtionDetailListAdapter
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityAjccListDetailLayoutBinding
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.view.ajcc.AJCCInfoActivity
import com.melrorix.view.ajcc.AJCCOldEditionImageActivity
import com.melrorix.view.nccn.template_details.ContentListRVAdapter
import com.melrorix.view.nccn.template_details.content_details.GenericContentDetailsActivity
import com.melrorix.vo.AJCCVo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AJCCListDetailActivity : Hilt_AJCCListDetailActivity() {
    var diseaseName: String? = null
    var diseaseId: String? = null
    var diseaseNewId: String? = null
    private var listAdapter: AJCColdAddtionDetailListAdapter? = null
    private var contentAdapter: ContentListRVAdapter? = null
    var ajccVo: AJCCVo? = null

    private lateinit var binding: ActivityAjccListDetailLayoutBinding
    /**
     * Stays 7, the stage-list mode, unless the intent supplies keyAJCCVersion.
     */
    var ajccVersion = 7
    private val viewModel: AJCCDiseaseDetailsVM by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        // These base-class flags are assigned before super.onCreate, so they already hold these
        // values while it runs.
        m_isInfoRequired = true
        isJavaInfoRequired = true
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        m_favKeywordForTracking = "AJCC_Favourite"
        super.onCreate(savedInstanceState)
        // The binding has to exist before readIntentExtras, which changes the visibility and text
        // of bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ajcc_list_detail_layout)
        setToolBarAJCC()
        readIntentExtras()
        observeViewModel()
        setToolbarFavIcon()
        // Runs after readIntentExtras because it reads the ajccVersion, ajccVo and diseaseNewId
        // values set there.
        updateViewsForVersion()
        setFavItemsForAjcc(ajccVersion, diseaseName);
    }

    private fun updateViewsForVersion() {
        setToolBarLeftTitleAJCC("AJCC Version " + ajccVersion, "")
        // Version 7 shows the stage list from the passed AJCCVo; other versions use the content list
        if (ajccVersion == 7) {
            listAdapter = AJCColdAddtionDetailListAdapter(
                this,
                0,
                ajccVo!!.items
            )
            binding.aldlLvListItemDetail.adapter = listAdapter
            // An AJCCVo with no items shows the no-data text in place of an empty list.
            if (ajccVo!!.items.size <= 0) {
                binding.tvNoDataFond.visibility = View.VISIBLE
            } else {
                binding.tvNoDataFond.visibility = View.GONE
            }
            binding.tvExtraText.visibility = View.GONE
        } else {
            try {
                // The comparison ignores case, and a null diseaseNewId compares unequal, so the
                // extra text stays hidden. The try block also catches a failing resource lookup.
                if (diseaseNewId.equals(getString(R.string.adrenal_text),true)) {
                    binding.tvExtraText.visibility = View.VISIBLE
                }else{
                    binding.tvExtraText.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun readIntentExtras() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // A missing key falls back to 7, the stage-list mode.
            ajccVersion = intent.getIntExtra("keyAJCCVersion", 7);
            diseaseName = intent.getStringExtra("AJCC_DISEASE_NAME")
            diseaseNewId = intent.getStringExtra("AJCC_DISEASE__NEW_ID")
            if (intent.hasExtra("AJCC_DISEASE_ID")) diseaseId =
                intent.getStringExtra("AJCC_DISEASE_ID")
            // The extra's key is the text of a string resource, so the sender must put the object
            // under that same resource text.
            ajccVo =
                intent.getSerializableExtra(this.resources.getString(R.string.ajcc_list_detail)) as AJCCVo?
            if (ajccVersion == 7) {
                // In version 7 the AJCCVo title replaces any name passed in the intent.
                diseaseName = ajccVo!!.title

                binding.aldlLvListItemDetail.visibility = View.VISIBLE
                binding.rvAjccContentList.visibility = View.GONE
            } else {
                binding.aldlLvListItemDetail.visibility = View.GONE
                binding.rvAjccContentList.visibility = View.VISIBLE

                // The fetched list comes back through observeChanges, which observeViewModel
                // subscribes to just after this call.
                viewModel.fetchDiseaseDetails(diseaseNewId!!, ajccVersion)
            }

            binding.tvDiseaseTitle.text = diseaseName
        }
        // The listener is attached even without extras, but rows only react in version 7.
        binding.aldlLvListItemDetail.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (ajccVersion == 7) {
                    openStageImage(position)
                }
            }
    }

    /**
     * A null list is ignored, so the screen keeps its previous state. Each non-null list replaces
     * the adapter with a new one.
     */
    private fun showContentList(ajccDiseaseWithDetails: List<GenericTemplateItem>?) {
        ajccDiseaseWithDetails?.let {
            binding.tvNoDataFond.visibility = View.GONE
            contentAdapter = ContentListRVAdapter(
                object : ContentListRVAdapter.TemplateContentListItemListener {

                    override fun onContentItemSelected(template: GenericTemplateItem,contentPosition: Int) {
                        // Only rows with showArrow equal to 1 navigate; other rows do nothing when
                        // tapped.
                        if (template.showArrow == 1) {
                            viewModel.titleAnalytics(ajccVersion, diseaseName, template.title)
                            val intent = Intent(
                                this@AJCCListDetailActivity,
                                GenericContentDetailsActivity::class.java
                            )
                            intent.putExtra("keyAJCCVersion", ajccVersion)
                            intent.putExtra(
                                "position",
                                contentAdapter?.getOriginalPosition(template) ?: 0
                            )

                            // Passes on this screen's own nccn_selected_template_data extra to the
                            // next screen unchanged.
                            intent.putExtra(
                                "nccn_selected_template_data",
                                this@AJCCListDetailActivity.intent?.getSerializableExtra(
                                    "nccn_selected_template_data"
                                )
                            )
                            intent.putExtra(
                                "AJCC_DISEASE_NAME",
                                diseaseName ?: ""
                            )
                            intent.putExtra("screenType", "AJCC");
                            intent.putExtra("AJCC_DISEASE__NEW_ID", diseaseNewId)
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_out_right_1,
                                R.anim.slide_in_left
                            )
                        }

                    }
                }
            )
            binding.rvAjccContentList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // showContentList can run once per emission, so the divider is added only when none
            // exists. Without this check the dividers would stack on every update.
            if (binding.rvAjccContentList.itemDecorationCount == 0) binding.rvAjccContentList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvAjccContentList.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            binding.rvAjccContentList.adapter = contentAdapter
            contentAdapter?.submitList(it)
        }
    }


    private fun observeViewModel() {
        viewModel.observeChanges().observe(this) {
            showContentList(it)
        }
    }

    private fun openStageImage(position: Int) {
        // items, images and extraNote are read at the same index. Tapping row 2 sends items[2],
        // images[2] and extraNote[2], so the other two lists must be at least as long as items.
        val finalDiseaseWithDetails = ajccVo
        viewModel.titleAnalytics(ajccVersion, diseaseName, finalDiseaseWithDetails!!.items[position])
        val extras = Bundle()
        extras.putString("AJCC_DISEASE_NAME", diseaseName)
        extras.putString(
            "AJCC_STAGE_NAME",
            finalDiseaseWithDetails.items[position]
        )
        extras.putString(
            "KEY_AJCC_IMAGE_NAME",
            finalDiseaseWithDetails.images[position]
        )
        extras.putString(
            "KEY_AJCC_IMAGE_EXTRA_NOTE",
            finalDiseaseWithDetails.extraNote[position]
        )

        // Logs the click through the base class, with the disease name and the stage name.
        BaseActionBarActivity.sendEvent(
            this, diseaseName,
            getString(R.string.ga_click), finalDiseaseWithDetails.items[position]
        )
        val intent = Intent(this, AJCCOldEditionImageActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    /**
     * Reads the intent directly instead of the fields. Version 7 returns the AJCCVo title; any
     * other version returns the AJCC_DISEASE_NAME extra.
     */
    override fun getSponsorAlertPageTitle(): String {
        var title = intent.getStringExtra("AJCC_DISEASE_NAME")
        val ajccVo = intent.getSerializableExtra(
            this.resources.getString(R.string.ajcc_list_detail)
        ) as AJCCVo?
        val ajccVersion = intent.getIntExtra("keyAJCCVersion", 7)
        if (ajccVersion == 7) {
            title = ajccVo!!.title
        }
        return title!!
    }

    override fun getSponsorAlertToolCategory(): String {
        return "ajcc"
    }

    /**
     * The tool id is the version number, 7 when the extra is absent.
     */
    override fun getSponsorAlertToolId(): Int {
        return intent.getIntExtra("keyAJCCVersion", 7)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the reverse slide animation after the default back handling finishes the screen.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item logs analytics and opens the info screen for the current version.
        if (item.getItemId() == R.id.action_info) {
            viewModel.infoAnalytics(ajccVersion, diseaseName)
            val intent = Intent(this, AJCCInfoActivity::class.java)
            intent.putExtra("keyAJCCVersion", ajccVersion)
            startActivity(intent)
            return true
        } else if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so it gets the same exit animation as the back
            // button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
