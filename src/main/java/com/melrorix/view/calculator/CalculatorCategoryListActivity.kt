/*
 * Shows one of four tool lists, chosen by the CATEGORY extra, and opens the calculator or
 * manufacturer screen the user picks. Categories 1 and 4 use the ListView, filled from
 * AdjuvantTools.json and from the drugs DAO. Categories 2 and 3 use the RecyclerView, whose rows
 * are tools read from a JSON asset into inlineItems, with banner and programmatic ads from the
 * view model merged in between them. The adapters are built only when the view model delivers tool
 * tags, and the subModule and childTool extras then open a tool directly. Ad callbacks and
 * impression observers refer to rows by their position in inlineItems, so that list is the state
 * most methods share and change.
 */
package com.melrorix.view.calculator

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbemex.androidadslibrary.ads.AdRequest
import com.melbemex.androidadslibrary.ads.MelbemexAdListener
import com.melbemex.androidadslibrary.ads.MelbemexAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melrorix.adapter.ManufacturerAdapter
import com.melrorix.adapter.ToolListAdapter
import com.melrorix.adapter.ToolListInlineAdapter
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.custom_banner.AdUtils
import com.melrorix.core.databinding.CalculatorCategoryListLayoutBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.dao.SPCDrugsDao
import com.melrorix.model.ToolListInlineRVItem
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.view.ManufacturerDetailActivity
import com.melrorix.view.adjuvant.gist.GISTCalculationActivity
import com.melrorix.view.adjuvant.melanoma.MelanomaActivity
import com.melrorix.view.breast_cancer.input.BreastCancerV2Activity
import com.melrorix.view.colon_cancer.ColonCancerCalculationActivity
import com.melrorix.view.formulas.bmi.BodyMassIndexActivity
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaActivity
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalculatorCalvertActivity
import com.melrorix.view.formulas.carboplatin.wright.CarboplatinDoseCalculatorWrightActivity
import com.melrorix.view.formulas.child_pugh.ChildPughScoreActivity
import com.melrorix.view.formulas.corrected_calcium.CorrectedCalciumActivity
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcActivity
import com.melrorix.view.formulas.gfr_cockroft.GFRCockcroftGaultEquationActivity
import com.melrorix.view.formulas.gfr_wright.WrightEquationActivity
import com.melrorix.view.formulas.glasgow_coma.GlasgowComaScaleActivity
import com.melrorix.view.formulas.ibw_abw.IdealBWActivity
import com.melrorix.view.formulas.karnofsky.KarnofskyPerformanceScoreActivity
import com.melrorix.view.formulas.khorana.KhoranaActivity
import com.melrorix.view.formulas.mascc.MASCCRiskIndexActivity
import com.melrorix.view.formulas.opiate_analgesic.OpioidAnalgesicConverterActivity
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsActivity
import com.melrorix.view.formulas.steroid_equivalence.SteroidEquivalenceConverterActivity
import com.melrorix.view.formulas.upper_limb.UpperLimbVeinsActivity
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTActivity
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEActivity
import com.melrorix.view.geriatric_dashboard.GeriatricDashboardActivity
import com.melrorix.view.geriatric_dashboard.ecog.EcogActivity
import com.melrorix.view.lung_cancer.LungCancerCalculationActivity
import com.melrorix.view.manchester_score.ManchesterScoreActivity
import com.melrorix.view.mft.input.MFToolActivity
import com.melrorix.view.motzer_score.MotzerScoreMSKCCActivity
import com.melrorix.view.prognostic_scores.cll_ipi.CLLIPIActivity
import com.melrorix.view.prognostic_scores.cmml.CMMLPrognosticScoreActivity
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticScoreActivity
import com.melrorix.view.prognostic_scores.flipi.FLIPIActivity
import com.melrorix.view.prognostic_scores.flipi.flipi2.FLIPI2Activity
import com.melrorix.view.prognostic_scores.german_hl.GermanHodgkinLymphomaActivity
import com.melrorix.view.prognostic_scores.hodgkin_lymphoma.IPIAdvancedHodgkinLymphomaActivity
import com.melrorix.view.prognostic_scores.imdc.IMDCPrognosticScoreActivity
import com.melrorix.view.prognostic_scores.ipss_r.IPSSRActivity
import com.melrorix.view.prognostic_scores.lips3.LIPS3InputActivity
import com.melrorix.view.prognostic_scores.mds.MDSActivity
import com.melrorix.view.prognostic_scores.mgus.MGUSActivity
import com.melrorix.view.prognostic_scores.r_iss.RISSActivity
import com.melrorix.view.prognostic_scores.revised_ipi.RevisedIPIActivity
import com.melrorix.view.prognostic_scores.risk_bone_marrow.RiskBoneMarrowActivity
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationActivity
import com.melrorix.view.prognostic_scores.sins.SinsInputActivity
import com.melrorix.view.psa_doubling.PSADoublingTimeActivity
import com.melrorix.view.recist.input.RecistActivity
import com.melrorix.view.saa.SAAInputActivity
import com.melrorix.vo.DrugDataVo
import com.melrorix.vo.User
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException

@AndroidEntryPoint
class CalculatorCategoryListActivity : Hilt_CalculatorCategoryListActivity() {
    private var manufacturerAdapter: ManufacturerAdapter? = null
    private var toolListAdapter: ToolListAdapter? = null
    /**
     * Drug names in the same order as drugDataList. Only loadDrugs sets this, and only when at
     * least one drug is returned.
     */
    private lateinit var categoryItems: Array<String?>
    private lateinit var context: Context
    /**
     * Set from intent.extras in initViews and null before that. processSubModule removes the
     * deep-link keys from it, so a later read no longer sees them.
     */
    private var intentExtras: Bundle? = null
    /**
     * 1 is adjuvant tools, 2 formulas, 3 prognostic scores and 4 manufacturers, going by the
     * titles loadCategory and observeVM set. It stays 0 until loadCategory runs.
     */
    private var category: Int = 0
    var drugsDao: SPCDrugsDao? = null
    private var inlineAdapter: ToolListInlineAdapter? = null
    private lateinit var binding: CalculatorCategoryListLayoutBinding
    private var adRequest: AdRequest? = null
    /**
     * Row i of the ListView in category 4 is drugDataList[i]. The click listener depends on this
     * order.
     */
    var drugDataList = ArrayList<DrugDataVo>()
    /**
     * Category 1 rows, each a map with id, name and subheading. In category 4 it stays empty,
     * which is how the click listener tells drug rows apart.
     */
    var toolList = ArrayList<HashMap<String, String>>()
    /**
     * RecyclerView rows for categories 2 and 3: tool rows, which have calculatorItem set, plus the
     * ad rows that mergeInlineAds inserts. Ad callbacks keep positions into this list, so it
     * should only change through mergeInlineAds.
     */
    private var inlineItems = ArrayList<ToolListInlineRVItem>()
    /**
     * Latest non-empty inline ad list from the view model, in the order mergeInlineAds tries to
     * place its entries.
     */
    private var inlineAds = ArrayList<ToolListInlineRVItem>()
    private val toolsViewModel by viewModels<ToolsViewModel>()
    private val calculatorViewModel by viewModels<CalculatorCategoryListVM>()
    /**
     * Filled from the childTool extra and reset to empty inside processSubModule. In between,
     * launchActivity passes it only to a tool whose code is "23", so plain taps carry an empty
     * value.
     */
    private var childTool = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        this.context = this
        binding = DataBindingUtil.setContentView(this, R.layout.calculator_category_list_layout)
        adRequest = AdRequest.AdRequestBuilder().build()
        this.setToolBarAJCC()
        drugsDao = SPCDrugsDao(this.context)
        observeVM()
        // The tags are requested only after observeVM has registered the observer that builds the
        // adapters from them.
        getCalculatorVM().loadToolTags()
        // initViews must run before loadCategory and the CATEGORY check below, because it is what
        // assigns intentExtras.
        initViews()
        loadCategory()
        // Category 4 screen logging happens here and not in loadCategory's category 4 branch.
        if (intentExtras!!.getInt("CATEGORY") == 4) {
            sendScreen(R.string.sn_activity_drug_list)
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                this,
                getString(R.string.event_druglist_screen),
                Bundle()
            )
        }
        // Handles ListView taps, which happen in categories 1 and 4 only, since initViews hides
        // the ListView for 2 and 3. A position inside toolList means a category 1 tool row. In
        // category 4 toolList is empty, so every tap falls to the drug branch.
        binding.cclLvCategoryItems.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (toolList.size > position) {
                // Setting calName from the tapped row means launchActivity does not have to look
                // the name up by id.
                calName = toolList[position]["name"]
                when (category) {
                    1 -> {
                        openAdjuvantTool(toolList[position]["id"])
                    }

                    2 -> {
                        openFormulas2(toolList[position]["id"])
                    }

                    3 -> {
                        openPrognosticScore(toolList[position]["id"])
                    }

                    else -> {}
                }
            } else {
                if (category == 4) {
                    // Safe to index directly because the ManufacturerAdapter rows were built from
                    // drugDataList in the same order.
                    val pDrugDataVo = drugDataList[position]
                    openManufacturerDetail(pDrugDataVo)
                }
            }
        }
    }

    /**
     * Fills the list for categories 2, 3 and 4 and sets their titles and analytics. Category 1 is
     * loaded in the tag observer in observeVM instead. Nothing happens when the extras are null.
     */
    private fun loadCategory() {
        if (intentExtras != null) {
            this.category = intentExtras!!.getInt("CATEGORY")
            // Formula tools go into inlineItems, not toolList, because loadToolsFromJson checks
            // the category. The haematology profession gets its own asset.
            if (intentExtras!!.getInt("CATEGORY") == 2) {
                if (ThemeManager.getInstance().isProfessionHaematology) {
                    loadToolsFromJson("UseFullFormulas_Haem.json")
                } else {
                    loadToolsFromJson("UseFullFormulas.json")
                }
                this.setToolBarLeftTitleAJCC(getString(R.string.useful_formulas), "")
                sendScreen(R.string.sn_activity_formulas)
                sendIntercomEvent(R.string.sn_activity_formulas)
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                    this,
                    getString(R.string.event_useful_formulas_screen),
                    Bundle()
                )
                // Location code 4 is used for formulas and 3 for prognostic scores, the same
                // numbers getInlineListType returns.
                fetchAds(4)
            } else if (intentExtras!!.getInt("CATEGORY") == 3) {
                if (ThemeManager.getInstance().isProfessionHaematology) {
                    loadToolsFromJson("PrognosticScore_Haem.json")
                } else {
                    loadToolsFromJson("PrognosticScore.json")
                }
                this.setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), "")
                sendScreen(R.string.sn_activity_prognostic_scores)
                sendIntercomEvent(R.string.sn_activity_prognostic_scores)
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                    this,
                    getString(R.string.event_prognostics_screen),
                    Bundle()
                )
                fetchAds(3)
            } else if (intentExtras!!.getInt("CATEGORY") == 4) {
                sendIntercomEvent(R.string.sn_activity_product_services)
                // The drugs are loaded before the terms dialog, so selectDrugByName has a list to
                // search when it is called from either branch.
                loadDrugs()
                this.setToolBarLeftTitleAJCC(getString(R.string.manufacturers), "")

                // Until the terms are accepted, a dialog that cannot be dismissed asks for them.
                // Accepting stores the choice and runs the deep-link lookup. Declining closes the
                // screen.
                if (!User.isAcceptTermsCondition(context)) {
                    val alertDialogBuilder =
                        AlertDialog.Builder(this.context)
                    alertDialogBuilder.setTitle(R.string.app_name)
                    alertDialogBuilder.setCancelable(false)
                    // Worked cases, with prefix P and name N. If P is not empty and the country
                    // matches the literal, countryName is "N" and countryPrefix is "P N". If P is
                    // not empty and it does not match, both become "P N". If P is empty and it
                    // does not match, both are "N". If P is empty and it matches, both stay empty.
                    val countryName = StringBuffer()
                    var countryPrefix = StringBuffer()
                    if (!TextUtils.isEmpty(User.getCountryPrefix(context))) {
                        if (User.getCountry(this.context) == "zHJbdrWRV3") {
                            countryName.append(User.getCountryName(this))
                            countryPrefix.append(User.getCountryPrefix(this))
                            countryPrefix.append(" ")
                            countryPrefix.append(User.getCountryName(this))
                        } else {
                            countryName.append(User.getCountryPrefix(this))
                            countryName.append(" ")
                        }
                    }

                    if (User.getCountry(this.context) != "zHJbdrWRV3") {
                        countryName.append(User.getCountryName(this))
                        // From here countryPrefix is the same StringBuffer object as countryName,
                        // not a separate copy, so both format arguments print the same text.
                        countryPrefix = countryName
                    }


                    alertDialogBuilder.setMessage(
                        getString(
                            R.string.terms_condition_manufacturers_with_prefix,
                            countryName.toString(),
                            countryPrefix.toString()
                        )
                    )

                    alertDialogBuilder.setPositiveButton(R.string.btn_accept
                    ) { dialogInterface, i ->
                        User.setTermsConditionStatus(this.context, true)
                        // The terms flag is set just before this call, so the acceptance check
                        // inside selectDrugByName passes.
                        selectDrugByName()
                    }

                    alertDialogBuilder.setNegativeButton(R.string.btn_decline
                    ) { dialogInterface, i -> finish() }

                    alertDialogBuilder.show()
                } else {
                    selectDrugByName()
                }
            }
        }
    }

    /**
     * Opens the manufacturer screen straight away when a CMF_DRUGNAME extra is present and the
     * terms are accepted. It does nothing otherwise, including when no drug matches.
     */
    private fun selectDrugByName() {
        if (intentExtras!!.getString("CMF_DRUGNAME") != null) {
            if (User.isAcceptTermsCondition(context)) {
                val drugName = intentExtras!!.getString("CMF_DRUGNAME")
                for (item in drugDataList) {
                    // sObjectId is trimmed of leading and trailing characters at or below a space
                    // and compared without case. Only the first match opens.
                    if (item.sObjectId.trim { it <= ' ' }.equals(drugName, ignoreCase = true)) {
                        openManufacturerDetail(item)
                        break
                    }
                }
            }
        }
    }

    /**
     * Scans inlineAds from position adCount onward and wraps the first entry that has a
     * programmaticAdItem in a new row with no calculatorItem. It returns null when no such entry
     * exists. adCount here is the number of ads already inserted, used as an index into inlineAds.
     */
    private fun findNextProgrammaticAd(
        inlineAds: List<ToolListInlineRVItem>,
        adCount: Int
    ): ToolListInlineRVItem? {
        for (i in adCount until inlineAds.size) {
            if (inlineAds[i].programmaticAdItem != null) {
                return ToolListInlineRVItem(
                    null,
                    inlineAds[i].inlineBannerItem,
                    inlineAds[i].programmaticAdItem
                )
            }
        }
        return null
    }

    /**
     * Inserts ads into inlineItems at their inlineBannerIndex, shifted by the number of ads
     * already inserted. Example: tools T0..T4 with ads at indices 1 and 3. The first goes to
     * position 1, giving T0 A T1 T2 T3 T4. The second goes to 3+1=4, giving T0 A T1 T2 B T3 T4. An
     * ad whose slot is already an ad row is skipped and does not count.
     */
    private fun mergeInlineAds() {
        var adCount = 0
        // Nothing is merged, loaded or redrawn unless both the tool rows and the ad list are
        // present. An ad list that arrives before the tools is therefore dropped until the next
        // emission.
        if (inlineAds.isNotEmpty() && inlineItems.isNotEmpty()) {
            var toolsCount = 0
            for (item in inlineItems) {
                if (item.calculatorItem != null) {
                    toolsCount++
                }
            }
            // With no tool rows at all, the list is emptied instead of being filled with ads only.
            if (toolsCount > 0) {


                for (inline in inlineAds) {
                    val index =
                        inline.inlineBannerItem?.inlineBannerIndex ?: inline.programmaticAdItem?.inlineBannerIndex
                        ?: -1
                    // An ad with neither item type, or no index, ends the merge for every ad after
                    // it, not just itself.
                    if (index == -1) {
                        break
                    }
                    val finalIndex = index + adCount
                    if (finalIndex < inlineItems.size) {
                        // After the first insertion, the row just before the target is also
                        // checked. This keeps two ads from sitting next to each other.
                        if (adCount > 0) {
                            if (inlineItems[finalIndex].inlineBannerItem != null) {
                                continue
                            }
                            if (inlineItems[finalIndex - 1].inlineBannerItem != null) {
                                continue
                            }
                            if (inlineItems[finalIndex].programmaticAdItem != null) {
                                continue
                            }
                            if (inlineItems[finalIndex - 1].programmaticAdItem != null) {
                                continue
                            }
                            inlineItems.add(finalIndex, inline)
                        } else {
                            if (inlineItems[finalIndex].inlineBannerItem != null) {
                                continue
                            }
                            if (inlineItems[finalIndex].programmaticAdItem != null) {
                                continue
                            }
                            inlineItems.add(finalIndex, inline)
                        }
                        // Only inserted ads are counted, which keeps finalIndex aligned with the
                        // original tool positions.
                        adCount++
                    } else if (finalIndex >= inlineItems.size) {
                        val lastIndex = inlineItems.size
                        if (inlineItems[lastIndex - 1].inlineBannerItem == null
                            && inlineItems[lastIndex - 1].programmaticAdItem == null
                        ) {
                            inlineItems.add(lastIndex, inline)
                            break
                        } else {
                            val programmaticAd = findNextProgrammaticAd(inlineAds, adCount)
                            if (programmaticAd == null) {
                                inlineItems.add(lastIndex, inline)
                                break
                            } else {
                                inlineItems.add(lastIndex, programmaticAd)
                                break
                            }

                        }
                    }
                }
            } else {
                // Calling clear here keeps the adapter from ever showing ads with no tools around
                // them.
                inlineItems.clear()
            }
            // Runs on every merge. loggedAdImpressions stops a row and slot pair that was seen
            // before from being created and loaded again.
            loadProgrammaticAds()
            inlineAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Asks the view model to check an impression only when the ad's row is on screen when its load
     * finishes. Scrolled-away rows are picked up later through trackScrollEvents.
     */
    private fun checkAdImpression(adPosition: Int, programmaticAd: ProgrammaticAd?) {
        val layoutManager = binding.rvTools.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (adPosition in firstVisibleItem..lastVisibleItem && programmaticAd != null) {
            getCalculatorVM().checkForProgrammaticAdImpression(programmaticAd, adPosition)
        }
    }

    /**
     * Builds an unloaded AdView for one programmatic ad. It uses the ad's slot id as the unit id
     * and maps docSize through AdUtils. Any exception, such as a bad index, gives null, and
     * loadProgrammaticAds then skips the ad.
     */
    private fun createGoogleAdView(listIndex: Int, adIndex: Int): AdView? {
        try {
            val programmaticAd = inlineItems[listIndex].programmaticAdItem?.programmaticAds?.get(adIndex)
            val adView = AdView(this)
            val adSlotId = programmaticAd?.docSlotId ?: ""
            adView.adUnitId = adSlotId
            val docSize = programmaticAd?.docSize ?: ""
            val adSize = AdUtils.getAdSizeBasedOnServerValue(docSize)
            // A -1 in either dimension means the server size was not usable, so the standard
            // banner size is used.
            if (adSize[0] == -1 || adSize[1] == -1) {
                adView.setAdSize(AdSize.BANNER)
            } else {
                adView.setAdSize(AdSize(adSize[0], adSize[1]))
            }
            return adView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Row position and slot id pairs that already have an ad view created and a load started. This
     * stops repeated calls from loading the same slot twice.
     */
    private val loggedAdImpressions = ArrayList<Pair<Int, String>>()
    /**
     * Walks every row and creates a view for each programmatic ad. platformCode "2" gets an AdView
     * and "1" gets a MelbemexAdView. Other codes get no view, but their row is still refreshed.
     */
    private fun loadProgrammaticAds() {
        // Every row is visited and refreshed, even rows with no programmatic ads, so a merge
        // redraws the whole list this way.
        for (i in inlineItems.indices) {
            val programmaticAds = inlineItems[i].programmaticAdItem?.programmaticAds ?: emptyList()
            for (k in programmaticAds.indices) {
                if (inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)?.platformCode == "2") {
                    //Means the Ad wants Google
                    val adView = createGoogleAdView(i, k)
                    // The AdView is built before the logged check, so a pair that was already
                    // handled still creates a view, which is then left unused.
                    if (adView != null) {
                        val pair = Pair(
                            i,
                            inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)?.docSlotId ?: ""
                        )
                        if (!loggedAdImpressions.contains(pair)) {
                            loggedAdImpressions.add(pair)
                            inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)?.googleAdView = adView
                            // The view is stored on the ad before loading starts, so the adapter
                            // can show it once the row is redrawn below.
                            loadGoogleAd(adView, i, k)
                        }

                    }
                } else if (inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)?.platformCode == "1") {
                    //Means the Ad wants Melbemex
                    val programmaticAd = inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)
                    val pair = Pair(i, programmaticAd?.docSlotId ?: "")
                    if (!loggedAdImpressions.contains(pair)) {
                        loggedAdImpressions.add(pair)
                        // A view is created only after the logged check passes. The programmatic
                        // ad is kept in the view's tag.
                        val adView = MelbemexAdView(this)
                        adView.setAdSlotId(programmaticAd?.docSlotId ?: "")
                        adView.setAdSize(programmaticAd?.docSize ?: "")
                        inlineItems[i].programmaticAdItem?.programmaticAds?.get(k)?.melbemexAdView = adView
                        adView.tag = programmaticAd
                        loadMelbemexAd(adView, i, k)
                    }
                }
            }
            inlineAdapter?.notifyItemChanged(i)
        }
    }

    /**
     * Starts the load with a fresh request. The listener captures listIndex and adIndex, so the
     * callbacks assume inlineItems has not been reordered since. A failure from the listener or a
     * thrown exception both end in onMelbemexAdFailed.
     */
    private fun loadMelbemexAd(adView: MelbemexAdView, listIndex: Int, adIndex: Int) {
        try {
            adView.loadAd(
                AdRequest.AdRequestBuilder().build(),
                object : MelbemexAdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        if (inlineItems[listIndex].programmaticAdItem != null) {
                            inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex].isAdLoaded = true
                        }
                        // The loaded flag is set first, so the impression check sees a loaded ad
                        // for a row that is already visible.
                        checkAdImpression(listIndex, inlineItems[listIndex].programmaticAdItem)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Click reports use the analytics key of the current category together
                        // with the row's ad item id.
                        getCalculatorVM().sendProgrammaticInlineClickEvent(
                            getAnalyticsKey(),
                            inlineItems[listIndex].programmaticAdItem!!.id,
                            inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex]
                        )
                    }

                    override fun onAdFailedToLoad(error: String) {
                        super.onAdFailedToLoad(error)
                        onMelbemexAdFailed(listIndex, adIndex)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            onMelbemexAdFailed(listIndex, adIndex)
        }
    }

    /**
     * Same flow as loadMelbemexAd for the platform AdView. The listener is attached before loadAd,
     * so no callback from this load is missed.
     */
    private fun loadGoogleAd(adView: AdView, listIndex: Int, adIndex: Int) {
        try {
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (inlineItems[listIndex].programmaticAdItem != null) {
                        inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex].isAdLoaded = true
                    }
                    checkAdImpression(listIndex, inlineItems[listIndex].programmaticAdItem)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    onGoogleAdFailed(listIndex, adIndex)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    getCalculatorVM().sendProgrammaticInlineClickEvent(
                        getAnalyticsKey(),
                        inlineItems[listIndex].programmaticAdItem!!.id,
                        inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex]
                    )
                }
            }
            adView.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            onGoogleAdFailed(listIndex, adIndex)
        }
    }

    /**
     * The failed event is sent on every call. The view is released and the row redrawn only the
     * first time, because isAdShowingFailed is checked and then set.
     */
    private fun onMelbemexAdFailed(listIndex: Int, adIndex: Int) {
        getCalculatorVM().sendProgrammaticInlineFailedEvent(
            getAnalyticsKey(),
            inlineItems[listIndex].programmaticAdItem!!.id,
            inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex]
        )
        inlineItems[listIndex].programmaticAdItem?.let {
            if (!it.programmaticAds[adIndex].isAdShowingFailed) {
                it.programmaticAds[adIndex].melbemexAdView = null
                it.programmaticAds[adIndex].isAdShowingFailed = true
                inlineAdapter?.notifyItemChanged(listIndex)
            }
        }
    }

    /**
     * Unlike the Melbemex path, there is no isAdShowingFailed guard here, so every call releases
     * the view and redraws the row. Any exception, such as a missing item or index, is swallowed.
     */
    private fun onGoogleAdFailed(listIndex: Int, adIndex: Int) {
        try {
            getCalculatorVM().sendProgrammaticInlineFailedEvent(
                getAnalyticsKey(),
                inlineItems[listIndex].programmaticAdItem!!.id,
                inlineItems[listIndex].programmaticAdItem!!.programmaticAds[adIndex]
            )
            inlineItems[listIndex].programmaticAdItem?.let {
                it.programmaticAds[adIndex].googleAdView = null
                it.programmaticAds[adIndex].isAdShowingFailed = true
                inlineAdapter?.notifyItemChanged(listIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The banner layout is made visible before show, so the ad draws into a shown container.
     */
    private fun showBannerAd(adData: AdData, location: Int) {
        binding.bannerLayoutCCA.visibility = View.VISIBLE
        binding.bannerLayoutCCA.show(this, location, adData)
    }

    /**
     * Registers the banner and inline ad observers first, then asks the view model to load both
     * for this location. An inline emission that is null or empty is ignored, which leaves the
     * current inlineAds and rows as they were.
     */
    private fun fetchAds(location: Int) {
        getCalculatorVM().observeAds().observe(this) {
            showBannerAd(it, location)
        }
        getCalculatorVM().getBannerAd(location)

        getCalculatorVM().observeInlineAds().observe(this) {
            if (it.isNullOrEmpty()) return@observe
            inlineAds = it as ArrayList
            mergeInlineAds()
        }
        getCalculatorVM().fetchInlineAds(location)
    }

    /**
     * Reads a JSON array of tools from assets. Each entry becomes a map of id, name and
     * subheading, with optString giving empty text for missing keys. Categories 2 and 3 append the
     * maps to inlineItems as tool rows, and other categories to toolList. A malformed array is
     * logged and leaves whatever was added so far. An empty asset changes nothing.
     */
    private fun loadToolsFromJson(jsonFile: String) {
        val strData = CommonUtills.getStringFromAssets(context, jsonFile)
        if (!TextUtils.isEmpty(strData)) {
            try {
                val jsonArray = JSONArray(strData)
                val length = jsonArray.length()
                // Only toolList is cleared. inlineItems is appended to without being cleared.
                toolList.clear()
                for (i in 0..< length) {
                    val toolJson = jsonArray.getJSONObject(i)
                    val hashMap: MutableMap<String, String?> = HashMap<String, String?>()
                    try {
                        hashMap["id"] = toolJson.optString("id")
                        hashMap["name"] = toolJson.optString("name")
                        hashMap["subheading"] = toolJson.optString("subheading")
                        if (intentExtras!!.getInt("CATEGORY") == 3 || intentExtras!!.getInt(
                                "CATEGORY"
                            ) == 2
                        ) {
                            inlineItems.add(
                                ToolListInlineRVItem(
                                    hashMap as HashMap<String, String>, null, null
                                )
                            )
                        } else {
                            toolList.add(hashMap as HashMap<String, String>)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.d(TAG, "===" + e.localizedMessage)
            }
        }
    }

    /**
     * Resolves a display name from a numeric tool code by matching the JSON id. Category 1
     * searches toolList, and 2 and 3 search the tool rows of inlineItems, returning null when
     * nothing matches. Any other category returns the code itself.
     */
    private fun getToolNameById(currentId: String?): String? {
        when (category) {
            1 -> {
                for (item in toolList) {
                    if (item["id"] == currentId) {
                        return item["name"]
                    }
                }
                return null
            }

            2,
            3 -> {
                for (item in inlineItems) {
                    item.calculatorItem?.let {
                        if (it["id"] == currentId) {
                            return it["name"]
                        }
                    }
                }
                return null
            }
        }
        return currentId
    }

    private fun getCalculatorVM(): CalculatorCategoryListVM {
        return calculatorViewModel
    }

    /**
     * Maps category 2 to 4 and 3 to 3, the same numbers passed to fetchAds. Any other category
     * gives 0.
     */
    private fun getInlineListType(): Int {
        return when (intentExtras!!.getInt("CATEGORY")) {
            2 -> {
                4
            }

            3 -> {
                3
            }

            else -> {
                0
            }
        }
    }

    /**
     * All list adapters that need tags are built when tags arrive. For each emission, category 1
     * reloads toolList, and categories 2 and 3 build a new inline adapter over the shared
     * inlineItems. Two further observers handle the impression signals that the ad and scroll code
     * send through the view model.
     */
    private fun observeVM() {
        getCalculatorVM().observeToolTags().observe(this) { tags ->
            with(intentExtras!!) {
                when (getInt("CATEGORY")) {
                    1 -> {
                        loadToolsFromJson("AdjuvantTools.json")
                        // toolList is reloaded right before the adapter is built, so the adapter
                        // sees the freshly parsed rows.
                        toolListAdapter = ToolListAdapter(context, toolList, ArrayList(tags))
                        binding.cclLvCategoryItems.adapter = toolListAdapter
                        setToolBarLeftTitleAJCC(getString(R.string.adjuvant_tools), "")
                        sendScreen(R.string.sn_activity_adjuvant)
                        sendIntercomEvent(R.string.sn_activity_adjuvant)
                        logEventCategoryGlobalParamsInFirebase(
                            this@CalculatorCategoryListActivity,
                            getString(R.string.sn_activity_adjuvant),
                            Bundle()
                        )
                    }

                }
            }
            with(intentExtras!!) {
                when (getInt("CATEGORY")) {
                    2,
                    3 -> {
                        //INLINE BANNER ADAPTER
                        binding.rvTools.recycledViewPool.setMaxRecycledViews(2, 0)
                        inlineAdapter =
                            ToolListInlineAdapter(
                                context,
                                inlineItems,
                                ArrayList(tags),
                                getInlineListType()
                            ) {
                                // Row taps in the RecyclerView set calName from the tool row, then
                                // open the tool by its id. Ad rows have no calculatorItem, so they
                                // pass a null id, which falls to the unsupported alert.
                                var name: String? = null
                                it.calculatorItem?.let { item ->
                                    name = item["name"]
                                }

                                calName = name
                                when (category) {
                                    2 -> {
                                        openFormulas2(it.calculatorItem?.get("id"))
                                    }

                                    3 -> {
                                        openPrognosticScore(it.calculatorItem?.get("id"))
                                    }

                                }
                            }
                        binding.rvTools.adapter = inlineAdapter
                        // The tool rows were loaded before this adapter existed, so a full refresh
                        // is needed to draw them.
                        inlineAdapter?.notifyDataSetChanged()
                    }

                    else -> {

                    }
                }
            }
            if (intentExtras != null) {
                // Runs after the adapters exist. processSubModule removes its extras, so a later
                // tags emission does not open the tool again.
                processSubModule()
            }
        }

        // The pair holds the row position and the ad index within that row. Marking
        // loggedAnalytics before sending tells the view model this ad has been reported. A stale
        // or missing index is caught and logged.
        getCalculatorVM().observeProgrammaticAdImpression().observe(this) {
            try {
                inlineItems[it.first].programmaticAdItem?.programmaticAds?.get(it.second)?.loggedAnalytics = true
                getCalculatorVM().sendProgrammaticInlineImpressionEvent(
                    getAnalyticsKey(),
                    inlineItems[it.first].programmaticAdItem!!.id,
                    inlineItems[it.first].programmaticAdItem!!.programmaticAds[it.second]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The value is a row position of an inline banner. It is marked as logged and reported
        // with the current category.
        getCalculatorVM().observeInlineAdImpression().observe(this) {
            try {
                inlineItems[it].inlineBannerItem?.loggedAnalytics = true
                getCalculatorVM().sendInlineAdImpressionEvent(category, inlineItems[it].inlineBannerItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the tool named by the subModule extra once. The extra is trimmed and handled by the
     * current category, and nothing opens when it is null or empty. Both extras are removed first,
     * so later calls find nothing.
     */
    private fun processSubModule() {
        val subModule = intentExtras!!.getString("subModule")
        if (intentExtras!!.containsKey("childTool")) {
            // getString gives null when the key holds a null value, and toString then yields the
            // text "null".
            childTool = intentExtras!!.getString("childTool").toString()
        }
        intentExtras?.remove("subModule")
        intentExtras?.remove("childTool")
        if (!subModule.isNullOrEmpty()) {
            if (category == 1) {
                setToolBarLeftTitleAJCC(getString(R.string.adjuvant_tools), "")
                openAdjuvantTool(subModule.trim())
            } else if (category == 2) {
                setToolBarLeftTitleAJCC(getString(R.string.formulas), "")
                openFormulas2(subModule.trim())
            } else if (category == 3) {
                openPrognosticScore(subModule.trim())
            }
        }
        // The launch has already happened by this point, because the open methods call
        // launchActivity synchronously. Clearing here keeps childTool off later taps.
        childTool = ""
    }

    fun getCalName(): String {
        return super.calName
    }

    /**
     * Looks the id up in toolList only, so it has an effect in category 1 alone. calName stays
     * unchanged when the list is empty or no id matches.
     */
    fun setCalName(id: String) {
        if (toolList.size > 0) {
            for (i in toolList.indices) {
                if (toolList[i]["id"] == id) {
                    calName = toolList[i]["name"]
                    break
                }
            }
        } else {
            return
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * Category 0 or any other value updates nothing.
     */
    override fun onResume() {
        super.onResume()
        when (category) {
            1 -> updateCurrentScreenInIntercom(this, "Adjuvant Tools Screen")
            2 -> updateCurrentScreenInIntercom(this, "Formulas Screen")
            3 -> updateCurrentScreenInIntercom(this, "Prognostic Screen")
            4 -> updateCurrentScreenInIntercom(this, "Product Services Screen")
        }
    }

    /**
     * Loads the drugs for the user's country. The names array and ListView adapter are built only
     * when at least one drug comes back. When none do, no adapter is set and the ListView's empty
     * view shows instead. A CustomException is logged and leaves drugDataList as it was.
     */
    private fun loadDrugs() {
        try {
            drugDataList = drugsDao!!.getDrugs(User.getCountry(context))
            if (drugDataList.size > 0) {
                categoryItems = arrayOfNulls(drugDataList.size)

                for (i in categoryItems.indices) {
                    categoryItems.set(i, drugDataList[i].sDrugName);
                }
                manufacturerAdapter = ManufacturerAdapter(context, categoryItems)
                binding.cclLvCategoryItems.adapter = manufacturerAdapter
            }
        } catch (e: CustomException) {
            CustomLogHandler.printErrorlog(e)
        }
    }

    private fun initViews() {
        // The empty view is linked before any branch, but it is hidden again for categories 2 and
        // 3, which use the RecyclerView.
        binding.cclLvCategoryItems.emptyView = binding.empty
        intentExtras = intent.extras
        if (intentExtras!!.getInt("CATEGORY") == 3 || intentExtras!!.getInt("CATEGORY") == 2) {
            binding.cclLvCategoryItems.visibility = View.GONE
            binding.empty.visibility = View.GONE
            binding.rvTools.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(this)
            val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
            val divider = ContextCompat.getDrawable(
                this,
                com.melrorix.core.R.drawable.divider_lightgrey
            )!!
            dividerItemDecoration.setDrawable(divider)
            binding.rvTools.addItemDecoration(dividerItemDecoration)
            binding.rvTools.layoutManager = layoutManager
            binding.empty.text = ""
            binding.rvTools.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Impression and scroll analytics run only once scrolling stops, not on every
                    // scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackScrollEvents()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        } else {
            binding.cclLvCategoryItems.visibility = View.VISIBLE
            binding.rvTools.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        }
    }

    /**
     * Logs the drug click, then opens the detail screen with the drug's object id and name.
     */
    fun openManufacturerDetail(pDrugDataVo: DrugDataVo) {
        sendIntercomEvent(R.string.sn_activity_product_services)
        updateCurrentScreenInIntercom(this, "Product Services Screen")
        BaseActionBarActivity.sendEvent(
            context,
            resources
                .getString(R.string.ga_drug),
            resources.getString(
                R.string.ga_click
            ),
            pDrugDataVo.sDrugName
        )
        val intent = Intent(context, ManufacturerDetailActivity::class.java)
        intent.putExtra("KEY_MANUFACTURERS_OBJECTID", pDrugDataVo.sObjectId)
        intent.putExtra("KEY_DRUG_NAME", pDrugDataVo.sDrugName)
        startActivity(intent)
        this@CalculatorCategoryListActivity.overridePendingTransition(
            R.anim.slide_out_right_1,
            R.anim.slide_in_left
        )
    }

    /**
     * Accepts either a short key or a numeric code. Either one resolves to the numeric code and
     * the activity class, which are handed to launchActivity. An unknown id, including null, shows
     * the unsupported alert and launches nothing. The same key can mean a different tool in
     * another category: "cc" here is colon cancer, but a formula in openFormulas2.
     */
    private fun openAdjuvantTool(id: String?) {
        updateCurrentScreenInIntercom(this, "Adjuvant Tools Screen")
        var openActivity: Pair<String, Class<*>>? = null
        when (id) {
            "bc", "1" -> {
                openActivity = "1" to BreastCancerV2Activity::class.java
            }

            "cc", "2" -> {
                openActivity = "2" to ColonCancerCalculationActivity::class.java
            }

            "gist", "3" -> {
                openActivity = "3" to GISTCalculationActivity::class.java
            }

            "lc", "4" -> {
                openActivity = "4" to LungCancerCalculationActivity::class.java
            }

            "melanoma", "5" -> {
                openActivity = "5" to MelanomaActivity::class.java
            }

            else -> BaseActionBarActivity.unsupportedDeeplinkAlert(context)
        }
        openActivity?.let { launchActivity(it.first, it.second) }
    }

    /**
     * Same mapping scheme as openAdjuvantTool, covering codes 1 to 24. Code "23", the geriatric
     * dashboard, is the one that receives childTool in launchActivity.
     */
    private fun openFormulas2(id: String?) {
        var openActivity: Pair<String, Class<*>>? = null
        when (id) {
            "bsa", "1" -> {
                openActivity = "1" to BodySurfaceAreaActivity::class.java
            }

            "bmi", "2" -> {
                openActivity = "2" to BodyMassIndexActivity::class.java
            }

            "cdc cgq", "3" -> {
                openActivity = "3" to CarboplatinDoseCalculatorCalvertActivity::class.java
            }

            "cdc we", "4" -> {
                openActivity = "4" to CarboplatinDoseCalculatorWrightActivity::class.java
            }

            "cps", "5" -> {
                openActivity = "5" to ChildPughScoreActivity::class.java
            }

            "cc", "6" -> {
                openActivity = "6" to CorrectedCalciumActivity::class.java
            }

            "cqi", "7" -> {
                openActivity = "7" to CorrectedQTcActivity::class.java
            }

            "ecog", "8" -> {
                openActivity = "8" to EcogActivity::class.java
            }

            "cge", "9" -> {
                openActivity = "9" to GFRCockcroftGaultEquationActivity::class.java
            }

            "we", "10" -> {
                openActivity = "10" to WrightEquationActivity::class.java
            }

            "gcs", "11" -> {
                openActivity = "11" to GlasgowComaScaleActivity::class.java
            }

            "kps", "12" -> {
                openActivity = "12" to KarnofskyPerformanceScoreActivity::class.java
            }

            "ks", "13" -> {
                openActivity = "13" to KhoranaActivity::class.java
            }

            "mascc", "14" -> {
                openActivity = "14" to MASCCRiskIndexActivity::class.java
            }

            "oac", "15" -> {
                openActivity = "15" to OpioidAnalgesicConverterActivity::class.java
            }

            "psadt", "16" -> {
                openActivity = "16" to PSADoublingTimeActivity::class.java
            }

            "spy", "17" -> {
                openActivity = "17" to SmokingPackYearsActivity::class.java
            }

            "sqc", "18" -> {
                openActivity = "18" to SteroidEquivalenceConverterActivity::class.java
            }

            "ulv", "19" -> {
                openActivity = "19" to UpperLimbVeinsActivity::class.java
            }

            "wsd", "20" -> {
                openActivity = "20" to WellsScoreDVTActivity::class.java
            }

            "wsp", "21" -> {
                openActivity = "21" to WellsScorePEActivity::class.java
            }

            "recist", "22" -> {
                openActivity = "22" to RecistActivity::class.java
            }

            "geriatric", "23" -> {
                openActivity = "23" to GeriatricDashboardActivity::class.java
            }

            "ibwabw", "24" -> {
                openActivity = "24" to IdealBWActivity::class.java
            }

            else -> {
                BaseActionBarActivity.unsupportedDeeplinkAlert(context)
            }
        }
        openActivity?.let { launchActivity(it.first, it.second) }
    }

    /**
     * Starts the chosen tool screen. When calName is null or empty, it is filled from the tool
     * code through getToolNameById first. The screen name and the class's canonical name go in as
     * extras, and childTool is added for code "23" only.
     */
    private fun launchActivity(currentId: String, nextClass: Class<*>) {
        val intent = Intent(this, nextClass)
        if (TextUtils.isEmpty(calName)) {
            calName = getToolNameById(currentId)
        }
        intent.putExtra("ScreenName", calName)
        intent.putExtra("ActiivityName", nextClass.canonicalName)
        // The check is on the code alone, so code "23" in the prognostic list also gets childTool.
        if (currentId == "23")
            intent.putExtra("childTool", childTool)
        startActivity(intent)
        this@CalculatorCategoryListActivity.overridePendingTransition(
            R.anim.slide_out_right_1,
            R.anim.slide_in_left
        )
    }

    /**
     * Same mapping scheme as openAdjuvantTool for the prognostic scores. Codes 2, 3, 7 and 10 have
     * no case and fall to the alert. Code "21" is matched only in its numeric form.
     */
    private fun openPrognosticScore(id: String?) {
        updateCurrentScreenInIntercom(this, "Prognostic Screen")
        var openActivity: Pair<String, Class<*>>? = null
        when (id) {
            "cmml", "1" -> {
                openActivity = "1" to CMMLPrognosticScoreActivity::class.java
            }

            "eutos", "4" -> {
                openActivity = "4" to EUTOSPrognosticScoreActivity::class.java
            }

            "flipi", "5" -> {
                openActivity = "5" to FLIPIActivity::class.java
            }

            "flipi2", "6" -> {
                openActivity = "6" to FLIPI2Activity::class.java
            }

            "heng score", "9" -> {
                openActivity = "9" to IMDCPrognosticScoreActivity::class.java
            }

            "german hodgk", "8" -> {
                openActivity = "8" to GermanHodgkinLymphomaActivity::class.java
            }

            "mskcc", "13" -> {
                openActivity = "13" to MotzerScoreMSKCCActivity::class.java
            }
            "ipi", "11" -> {
                openActivity = "11" to IPIAdvancedHodgkinLymphomaActivity::class.java
            }

            "mascc", "14" -> {
                openActivity = "14" to RevisedIPIActivity::class.java
            }

            "manchester", "12" -> {
                openActivity = "12" to ManchesterScoreActivity::class.java
            }

            "lips3", "18" -> {
                openActivity = "18" to LIPS3InputActivity::class.java
            }

            "cllipi", "19" -> {
                openActivity = "19" to CLLIPIActivity::class.java
            }

            "ipssr", "20" -> {
                openActivity = "20" to IPSSRActivity::class.java
            }

            "21" -> {
                openActivity = "21" to SAAInputActivity::class.java
            }
            "mftool", "17" -> {
                openActivity = "17" to MFToolActivity::class.java
            }

            "bone marrow", "15" -> {
                openActivity = "15" to RiskBoneMarrowActivity::class.java
            }

            "risk stratisfication", "16" -> {
                openActivity = "16" to RiskStratificationActivity::class.java
            }

            "mds", "22" -> {
                openActivity = "22" to MDSActivity::class.java
            }

            "mgus", "23" -> {
                openActivity = "23" to MGUSActivity::class.java
            }

            "riss", "24" -> {
                openActivity = "24" to RISSActivity::class.java
            }

            "sins", "25" -> {
                openActivity = "25" to SinsInputActivity::class.java
            }

            else -> BaseActionBarActivity.unsupportedDeeplinkAlert(context)
        }
        openActivity?.let { launchActivity(it.first, it.second) }
    }

    /**
     * Passes the visible row range and the full row list to the view model, which decides which
     * inline ads count as seen.
     */
    fun trackScrollEvents() {
        val firstVisible =
            (binding.rvTools.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisible =
            (binding.rvTools.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        getCalculatorVM().handleRVScrollInlineFBEvents(
            getAnalyticsKey(),
            firstVisible,
            lastVisible,
            inlineItems
        )
    }

    /**
     * Names the list in ad analytics events. Only categories 2 and 3 have a key. Any other
     * category gives empty text.
     */
    private fun getAnalyticsKey(): String {
        return when (category) {
            2 -> {
                "formulas"
            }

            3 -> {
                "prognostic"
            }

            else -> {
                ""
            }
        }
    }

    companion object {
        const val ID_SAA_TOOL = 21
    }
}
