/*
 * Shows the details of one selected template: a titled list of content items, plus optional
 * related-agent and additional-link lists. The activity reads the template from its launching
 * intent and asks the view model to fetch its details. If an "apiInput" extra is present, it also
 * asks the view model to record the interaction. Results arrive through three LiveData streams
 * observed in observeViewModel: view state, a custom-link alert decision, and a save-to-file flag.
 * Taps on list rows either open a link by its numeric type, start a drug or ingredient list
 * screen, or save the eligible content items so that GenericContentDetailsActivity can open at the
 * tapped position.
 */
package com.melrorix.view.nccn.template_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.BR
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabsHelper
import com.melrorix.core.databinding.ActivityNccnTemplateDetailsBinding
import com.melrorix.customcontrol.WebContentActivity
import com.melrorix.model.nccn.template_details.CustomLink
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.model.nccn.template_details.NCCNTemplateData
import com.melrorix.view.FullScreenImageViewActivity
import com.melrorix.view.PdfViewActivity
import com.melrorix.view.emea_drugs.ingredients.SPCDrugListFromIngredientsActivity
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import com.melrorix.view.nccn.template_details.content_details.GenericContentDetailsActivity
import com.melrorix.view.nccn.template_details.related_agents.NCCNTemplateRelatedAgentsRVAdapter
import com.melrorix.view.us_drug.SponsorWarningDialog
import com.melrorix.view.us_drug.titles.UsDrugListActivity
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import javax.inject.Inject

@AndroidEntryPoint
class NCCNTemplateDetailsActivity :
    Hilt_NCCNTemplateDetailsActivity<ActivityNccnTemplateDetailsBinding, NCCNTemplateDetailsVM>() {
    /**
     * The view model is resolved lazily through the activity's viewModels delegate, and
     * detailsViewModel reads it on each access, so the first access creates it.
     */
    private val viewModelLazy = viewModels<NCCNTemplateDetailsVM>()
    private lateinit var binding: ActivityNccnTemplateDetailsBinding
    private val detailsViewModel: NCCNTemplateDetailsVM
        get() = viewModelLazy.value
    /**
     * Rebuilt on every Success state; the content-item listener reads it back to get the eligible
     * items and the original position of the tapped item.
     */
    var templateContentListAdapter: ContentListRVAdapter? = null
    /**
     * Agent, disease and template names are only passed on to analytics and the sponsor warning
     * dialog; they stay empty if the template extra is absent.
     */
    private var agentName = ""
    private var diseaseName = ""
    private var templateName = ""
    private var templateId = ""
    /**
     * Stays -1 until a content item is tapped, and is sent as the "position" extra when the saved
     * list opens GenericContentDetailsActivity.
     */
    private var selectedPosition = -1

    override fun getViewModel(): NCCNTemplateDetailsVM = detailsViewModel

    override fun getBindingVariable(): Int {
        // generated binding variable id
        return BR.nccnTemplateDetailsVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nccn_template_details
    }

    @Inject
    lateinit var analytics: NCCNAnalytics
    /**
     * Filled from the "templateListCount" extra only when "apiInput" is also present; otherwise -1
     * is passed to the interaction call.
     */
    private var templateListCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are assigned before super.onCreate, so any use of them during the base
        // class's onCreate sees false.
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = false
        isJavaInfoRequired = false
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view; every later binding access in the
        // observers depends on this field.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.nccn_template_details),"")
        BaseActionBarActivity.updateCurrentScreenInIntercom(
            this,
            "NCCN Template Details Screen"
        )
        // Observers are attached before readIntentData starts the fetch, so the states produced by
        // that fetch reach the handlers below.
        observeViewModel()
        readIntentData()
    }

    private fun readIntentData() {
        if(intent != null){
            if (intent.hasExtra("nccn_selected_template_data")) {
                val nccnTemplateData: NCCNTemplateData =
                    intent.getSerializableExtra("nccn_selected_template_data") as NCCNTemplateData
                // The picker placeholder text, compared ignoring case, is treated as no selection.
                // For example, "select agent (optional)" becomes "" and a null name also becomes
                // "", while "Cisplatin" is kept as is.
                agentName =
                    if (nccnTemplateData.agentName?.equals(
                            "Select agent (optional)", true) == true) {
                        ""
                    } else {
                        nccnTemplateData.agentName ?: ""
                    }
                diseaseName =
                    if (nccnTemplateData.diseaseName?.equals(
                            "Select cancer type", true) == true) {
                       ""
                    } else {
                        nccnTemplateData.diseaseName ?: ""
                    }
                templateName = nccnTemplateData.templateName
                templateId = nccnTemplateData.templateId

                detailsViewModel.fetchTemplateDetails(nccnTemplateData)
            }
            // This check is independent of the template extra, so if only "apiInput" is sent,
            // templateId is still "" when passed on.
            if (intent.hasExtra("apiInput")) {
                if (intent.hasExtra("templateListCount")) {
                    templateListCount = intent.getIntExtra("templateListCount", -1)
                }
                val apiInput = intent.getStringExtra("apiInput") ?: ""
                // An empty or missing apiInput skips the call; missing user fields are sent as
                // empty strings.
                if (apiInput.isNotEmpty()) {
                    detailsViewModel.saveTemplateInteractionAPI(
                        apiInput,
                        User.getUserId(this@NCCNTemplateDetailsActivity) ?: "",
                        User.getCancerSpecialistPrimaryItem(this@NCCNTemplateDetailsActivity) ?: "",
                        User.getJobTwo(this@NCCNTemplateDetailsActivity) ?: "",
                        User.getJobOne(this@NCCNTemplateDetailsActivity) ?: "",
                        templateId,
                        templateListCount
                    )
                }
            }
        }

    }

    private fun observeViewModel() {
        // Loading shows the progress state; every other state clears it before doing its own work.
        detailsViewModel.observeChanges().observe(this) {
            when (it) {
                is NCCNTemplateDetailsViewState.Loading -> {
                    binding.loading = true
                }
                is NCCNTemplateDetailsViewState.Success -> {
                    binding.loading = false
                    binding.title = it.nccnTemplate.title
                    populateTemplateList(it.templateItems)
                    // The section labels are made visible only inside the populate methods, so a
                    // null or empty list leaves them as the layout defines them.
                    if (!it.relatedAgents.isNullOrEmpty()) {
                        populateRelatedAgents(it.relatedAgents)
                    }
                    if (!it.additionalLinks.isNullOrEmpty()) {
                        populateAdditionalLinks(it.additionalLinks)
                    }
                }
                is NCCNTemplateDetailsViewState.NotFound -> {
                    binding.loading = false
                    // A NotFound state shows an alert with the message from the view model and a
                    // dismiss button.
                    showAlertAndDismiss(
                        getString(R.string.label_not_found),
                        it.message,
                        getString(com.melrorix.core.R.string.label_dismiss),
                        this
                    )
                }
                else -> {
                    binding.loading = false
                }
            }
        }
        // The pair carries the optional alert settings first and the tapped CustomLink second. An
        // empty alert message opens the link at once; otherwise a sponsor warning dialog is shown
        // first.
        detailsViewModel.observeCustomLinkAlertLD().observe(this) {
            val alertMessage = it.first?.alertMessage ?: ""
            if (!alertMessage.isNullOrEmpty()) {
                // Button labels fall back to the accept and decline strings when the alert data
                // leaves them null.
                val button1 =
                    it.first?.button1 ?: getString(com.melrorix.core.R.string.btn_accept)
                val button2 =
                    it.first?.button2 ?: getString(com.melrorix.core.R.string.btn_decline)
                SponsorWarningDialog(
                    this@NCCNTemplateDetailsActivity, alertMessage,
                    it.second, button1, button2, -1,
                    diseaseName, agentName, templateName, templateId
                ) {
                    // The lambda given to the dialog opens the link by its type, the same way the
                    // no-alert branch does.
                    openLinkByType(it.second.type, it.second.customLink, it.second.title)

                }.show()
            } else {
                openLinkByType(it.second.type, it.second.customLink, it.second.title)
            }
        }

        detailsViewModel.observeSaveDataToFile().observe(this) {
            // When the eligible list has been saved, this opens GenericContentDetailsActivity with
            // the position set in onContentItemSelected. The serialized template data is copied
            // straight from this activity's own intent.
            if (it) {
                val intent =
                    Intent(
                        this@NCCNTemplateDetailsActivity,
                        GenericContentDetailsActivity::class.java
                    ).also { intent ->
                        intent.putExtra("position", selectedPosition)
                        intent.putExtra(
                            "nccn_selected_template_data",
                            getIntent()?.getSerializableExtra(
                                "nccn_selected_template_data"
                            )
                        )
                        intent.putExtra(
                            "screenType",
                            "NCCN"
                        )
                    }
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_out_right_1,
                    R.anim.slide_in_left
                )
            }
        }
    }

    private fun openCustomLink(selectedItem: CustomLink) {
        // Only links that start with the app's scheme go to the view model, which answers through
        // observeCustomLinkAlertLD. All other links open directly.
        if (selectedItem.customLink.startsWith("melrorix://")) {
            detailsViewModel.getMsgTextIfAlertNeeded(selectedItem.customLink, selectedItem)
        } else {
            openLinkByType(selectedItem.type, selectedItem.customLink, selectedItem.title)
        }
    }

    private fun openLinkByType(type: Int, deepLink: String, title: String?) {
        // Type values: 0 opens in-app web content, 1 a deep link, 2 a PDF viewer, 3 a custom tab,
        // and 4 a full-screen image; any other value does nothing.
        when (type) {
            0 -> {
                startActivity(WebContentActivity.newIntent(this, deepLink, title))
            }
            1 -> {
                openDeepLink(deepLink)
            }
            2 -> {
                openPdfWebView(deepLink)
            }
            3 -> { CustomTabsHelper.open(this, deepLink) }
            4 -> { openImage(deepLink) }
        }
    }

    private fun openDeepLink(deepLink: String) {
        // extractData is given the deep link and the "DrugInfo5Button" tag; an
        // UnsupportedEncodingException is only printed, so the tap then has no effect.
        try {
            extractData(deepLink, "DrugInfo5Button")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    ///** SPC LINK IMAGE TYPE OPENED HERE WITHOUT CHECKING USER TYPE **///

    private fun openImage(deepLink: String) {
        FullScreenImageViewActivity.start(this,1,null, deepLink)
    }

    ///** SPC LINK PDF TYPE OPENED HERE WITHOUT CHECKING USER TYPE **///

    private fun openPdfWebView(deepLink: String?) {
        val intent = Intent(
            this@NCCNTemplateDetailsActivity,
            PdfViewActivity::class.java
        )
        // The PDF screen reads the address from the "KEY_URL" extra.
        intent.putExtra("KEY_URL", deepLink)
        startActivity(intent)
    }


    private fun populateAdditionalLinks(otherItems: List<CustomLink>) {
        binding.additionalLinksLabel.visibility = View.VISIBLE
        // The adapter reports the index of the tapped row, which is looked up in the same list;
        // analytics is logged before the link is opened.
        val adapter = NCCNTemplateRelatedAgentsRVAdapter(otherItems) {
            val item = otherItems[it]
            analytics.templateDetailsCustomButtonSelectedAnalytics(item, diseaseName, agentName, templateName)
            openCustomLink(item)
        }
        binding.rvAdditionalLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(
            binding.rvAdditionalLinks.getContext(), DividerItemDecoration.VERTICAL
        )
        binding.rvAdditionalLinks.addItemDecoration(divider)
        binding.rvAdditionalLinks.adapter = adapter
    }

    private fun populateTemplateList(templateList: List<GenericTemplateItem>) {
        templateContentListAdapter =
            ContentListRVAdapter(object : ContentListRVAdapter.TemplateContentListItemListener {
                override fun onContentItemSelected(template: GenericTemplateItem, contentPosition: Int) {
                    // The eligible items are saved first, and selectedPosition is then taken from
                    // the tapped item's place in the original list, or 0 if the adapter is null.
                    // observeSaveDataToFile uses both values.
                    detailsViewModel.saveTemplateListToFile(templateContentListAdapter?.getEligibleItems())
                    selectedPosition = templateContentListAdapter?.getOriginalPosition(template) ?: 0
                }
            })
        binding.rvTemplateContentList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(
            binding.rvTemplateContentList.getContext(), DividerItemDecoration.VERTICAL
        )
        binding.rvTemplateContentList.addItemDecoration(divider)
        binding.rvTemplateContentList.adapter = templateContentListAdapter
        // The adapter is attached to the RecyclerView before the list is submitted, so the rows
        // appear as soon as the list is applied.
        templateContentListAdapter?.submitList(templateList)
    }

    private fun populateRelatedAgents(spcCustomLinkItems: List<CustomLink>) {
        binding.relatedAgentsLabel.visibility = View.VISIBLE
        val adapter = NCCNTemplateRelatedAgentsRVAdapter(spcCustomLinkItems) {
            val item = spcCustomLinkItems[it]
            analytics.templateDetailsCustomButtonSelectedAnalytics(item, diseaseName, agentName, templateName)
            // Any link containing the scheme goes through openCustomLink, which takes the alert
            // path only when the link starts with it; otherwise it opens by type.
            if(item.customLink.contains("melrorix://"))
                openCustomLink(item)
            else{
                // Type 7 rows open the US drug list filtered by the row title as an ingredient;
                // all other rows open the ingredient-based drug list.
                if(item.type==7){
                    try {

                        val goToUsDrugListActivity = Bundle()
                        goToUsDrugListActivity.putString(
                            "ingredient",
                            item.title
                        )
                        // The "openDrugIngredient" flag is sent as true together with the
                        // "ingredient" title in the bundle passed to UsDrugListActivity.
                        goToUsDrugListActivity.putBoolean("openDrugIngredient", true)
                        startActivity(
                            Intent(
                                this@NCCNTemplateDetailsActivity,
                                UsDrugListActivity::class.java
                            )
                                .putExtras(goToUsDrugListActivity)
                        )
                        overridePendingTransition(
                            R.anim.slide_out_right_1,
                            R.anim.slide_in_left
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }else{
                    // For these rows, the customLink string is passed as the ingredient id.
                    openSpcIngredientList(item.title, item.customLink)
                }
            }


        }
        binding.rvAgentsList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(
            binding.rvAgentsList.getContext(), DividerItemDecoration.VERTICAL
        )
        binding.rvAgentsList.addItemDecoration(divider)
        binding.rvAgentsList.adapter = adapter
    }


    /**
     * Opens the ingredient-based drug list with the title and id as extras, using the same slide
     * transition as the other forward navigations.
     */
    private fun openSpcIngredientList(title: String, spcId: String) {
        val ingredientIntent =
            Intent(
                this@NCCNTemplateDetailsActivity,
                SPCDrugListFromIngredientsActivity::class.java
            )
        ingredientIntent.putExtra("INGREDIENT_TITLE", title)
        ingredientIntent.putExtra("INGREDIENTID", spcId)
        startActivity(ingredientIntent)
        overridePendingTransition(
            R.anim.slide_out_right_1,
            R.anim.slide_in_left
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the opposite pair of slide animations to the forward transitions, so closing the
        // screen slides the other way.
        overridePendingTransition(
            R.anim.slide_in_left_1,
            R.anim.slide_out_right
        )
    }
}
