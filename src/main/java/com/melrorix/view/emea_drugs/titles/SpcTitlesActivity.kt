/*
 * Shows searchable drug-title lists in tabs, with a side letter index, and opens a detail or
 * ingredient screen when a row is tapped. There are always an ingredients tab and a trade-names
 * tab, plus a third tab when the view model's enhanced content is flagged on and not empty.
 * Startup fetches restricted drugs, and the observer for that result loads local data and starts a
 * sync. The tab data that arrives then builds the tabs and their adapters. Each query typed in the
 * search field is kept per tab and passed to the matching view-model search, and the results
 * replace that tab's adapter. Row taps go through the view model, which emits open events that the
 * observers turn into Intents. The watcher, the index and the tab listener all branch on the
 * selected tab position: 0 is ingredients, 1 is trade names, and anything else is the third tab.
 */
package com.melrorix.view.emea_drugs.titles

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.melrorix.adapter.CategoryListAdapter
import com.melrorix.adapter.StandardArrayAdapter
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySpcTitlesBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.emea_drugs.details.SpcDrugDetailsActivity
import com.melrorix.view.emea_drugs.ingredients.SPCDrugListFromIngredientsActivity
import com.melrorix.view.emea_drugs.model.SPCLocalData
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo
import com.melrorix.vo.SectionListItem
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.util.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpcTitlesActivity : Hilt_SpcTitlesActivity() {

    /**
     * Each adapter is replaced with a new one whenever its list or search result changes. The
     * click listeners dereference these fields with !!.
     */
    var ingredientsAdapter: SectionListAdapter? = null
    var tradeNamesAdapter: SectionListAdapter? = null
    var enhancedContentAdapter: SectionListAdapter? = null
    lateinit var binding: ActivitySpcTitlesBinding
    /**
     * The first value flags whether the third tab is enabled and the second holds its rows. The
     * field keeps the last pair passed to setEnhancedContentList.
     */
    var enhancedContent: Pair<Boolean, Array<SectionListItem>?>? = null
    val spcTitlesVM: SPCTitlesVM by viewModels()
    /**
     * The query is kept per tab, so switching tabs puts that tab's own last query back into the
     * search field.
     */
    var ingredientSearchText = ""
    var tradeNameSearchText = ""
    var enhancedSearchText = ""

    /**
     * The search text is trimmed, so a query of only spaces counts as empty.
     */
    val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val searchText = s.toString().trim()
            // An empty query hides the no-result messages and brings back the side index. Any
            // non-empty query hides the index.
            if (searchText.isEmpty()) {
                binding.noResultTV.visibility = View.GONE
                binding.switchTabTV.visibility = View.GONE
                binding.spcLlsideIndex.visibility = View.VISIBLE
            } else {
                binding.spcLlsideIndex.visibility = View.GONE
            }
            // The selected tab decides which stored query is updated and which search runs.
            // Position 2 or higher falls into the else branch.
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    ingredientSearchText = searchText
                    searchIngredients(searchText)
                }

                1 -> {
                    tradeNameSearchText = searchText
                    searchTradeNames(searchText)
                }

                else -> {
                    enhancedSearchText = searchText
                    searchEnhancedContent(searchText)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        // The binding must be set before initSearch and observeVM, because both use it straight
        // away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spc_titles)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.druginfo), "")
        // initSearch starts the restricted-drug fetch. Loading the tab data only continues through
        // the observer that observeVM registers next.
        initSearch()
        observeVM()
        spcTitlesVM.sendHomeGoogleAnalytics()
        sendIntercomEvent(R.string.track_spc_title)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Drug Info EMEA Screen")
        spcTitlesVM.setupSPCImageStuff()
    }

    /**
     * Every row tap is handed to the view model, either directly or through openTradeNameItem or
     * openEnhancedContentItem. The resulting open event comes back through an observer in
     * observeVM.
     */
    fun setupListeners() {
        // Only rows whose adapter item is a SectionListItem are acted on, and taps on other rows
        // do nothing.
        binding.ssllLvSectionIngredients.setOnItemClickListener { _, _, i, _ ->
            if (ingredientsAdapter!!.getItem(i) is SectionListItem) {
                spcTitlesVM.openActiveIngredient(ingredientsAdapter!!.getItem(i) as SectionListItem)
            }
        }
        binding.ssllLvSectionDrug.setOnItemClickListener { _, view, i, _ ->
            if (tradeNamesAdapter!!.getItem(i) is SectionListItem) openTradeNameItem(i)
        }
        // The filter list passes the raw row position, and the view model resolves which
        // ingredient it means. If no category item is found, observeVM shows a no-data dialog.
        binding.ssllLvCategoryItemsFilter.setOnItemClickListener { _, view, i, _ ->
            if (view != null) {
                spcTitlesVM.openCategoryItem(i)
            }
        }
        binding.ssllLvSectionEnhanced.setOnItemClickListener { _, _, i, _ ->
            if (enhancedContentAdapter!!.getItem(i) is SectionListItem) openEnhancedContentItem(i)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CustomLogHandler.printDebuglog("Activity", "ON Destroy === DRUG")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * Shows only the ingredients list and that adapter's section view, and hides the other two.
     * The adapters are safe-called because they may not exist until tab data arrives.
     */
    fun showIngredientsTab() {
        ingredientsAdapter?.transparentSectionView?.visibility = View.VISIBLE
        tradeNamesAdapter?.transparentSectionView?.visibility = View.GONE
        enhancedContentAdapter?.transparentSectionView?.visibility = View.GONE
        binding.ssllLvSectionIngredients.visibility = View.VISIBLE
        binding.ssllLvSectionDrug.visibility = View.GONE
        binding.ssllLvSectionEnhanced.visibility = View.GONE

    }

    /**
     * Shows only the third tab's list and its adapter's section view, and hides the others.
     */
    fun showEnhancedContentTab() {
        enhancedContentAdapter?.transparentSectionView?.visibility = View.VISIBLE
        ingredientsAdapter?.transparentSectionView?.visibility = View.GONE
        tradeNamesAdapter?.transparentSectionView?.visibility = View.GONE
        binding.ssllLvSectionEnhanced.visibility = View.VISIBLE
        binding.ssllLvSectionDrug.visibility = View.GONE
        binding.ssllLvSectionIngredients.visibility = View.GONE
    }

    /**
     * Shows only the trade-names list and its adapter's section view, and hides the others.
     */
    fun showTradeNamesTab() {
        tradeNamesAdapter?.transparentSectionView?.visibility = View.VISIBLE
        ingredientsAdapter?.transparentSectionView?.visibility = View.GONE
        enhancedContentAdapter?.transparentSectionView?.visibility = View.GONE
        binding.ssllLvSectionDrug.visibility = View.VISIBLE
        binding.ssllLvSectionIngredients.visibility = View.GONE
        binding.ssllLvSectionEnhanced.visibility = View.GONE
    }

    fun initSearch() {
        binding.spcEtSearch.addTextChangedListener(searchTextWatcher)
        // ADJUST_PAN shifts the window so the focused field stays visible, instead of resizing the
        // layout when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.ssllLvSectionIngredients.visibility = View.VISIBLE
        // Stores false under this first-time key for the ingredient list.
        AppSetting.setBooleanSharedPref(
            this,
            "KEY_IS_FIRST_TIME_FOR_SPC_INGRIDIENT",
            false
        )
        spcTitlesVM.fetchRestrictedDrugs()
        setupListeners()
    }

    /**
     * Opens selected enhanced content screen...
     * @param position indicates the selected enhanced content postion.
     */
    fun openEnhancedContentItem(position: Int) {
        // The cast throws if the row is not a SectionListItem. The click listener checks the type
        // before calling this method.
        val item = enhancedContentAdapter!!.getItem(position) as SectionListItem
        spcTitlesVM.openEnhancedContentItem(item)
    }

    /**
     * Opens selected trade name screen...
     * @param position indicates the selected trade name postion.
     */
    fun openTradeNameItem(position: Int) {
        val item = tradeNamesAdapter!!.getItem(position) as SectionListItem
        // Only the item's m_index is sent, and the view model maps it back to a (title, id) pair
        // for observeOpenTradeNameItem.
        spcTitlesVM.openTradeNameItem(item.m_index)
    }


    /**
     * Opens details page for the clicked item on Trade Name/Enhance Content.
     * @param spcDrugListVO contains selected item data.
     */
    fun openDrugDetails(spcDrugListVO: Pair<String, String>, isFromDeepLink: Boolean) {
        // Logs the tapped title as an analytics click before opening the details screen.
        sendEvent(
            this,
            resources.getString(R.string.track_spc_title),
            resources.getString(R.string.ga_click),
            spcDrugListVO.first
        )
        val intent = Intent(this@SpcTitlesActivity, SpcDrugDetailsActivity::class.java)
        intent.putExtra("spclistdetailstitle", spcDrugListVO.first)
        intent.putExtra("spclistdetailsid", spcDrugListVO.second)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
        // When opened from a deep link, this screen finishes, so pressing back skips the title
        // list.
        if (isFromDeepLink) {
            finish()
        }
    }

    /**
     * Open active ingredient item detail screen
     */
    fun openActiveIngredient(mpSpcIngredientsVo: SpcIngredientsVo) {
        // The untrimmed text in the search field is logged as the keyword.
        val keyword = binding.spcEtSearch.text.toString()
        spcTitlesVM.activeIngredientAnalytics(mpSpcIngredientsVo.getsTitle(), keyword)
        val intent = Intent(this, SPCDrugListFromIngredientsActivity::class.java)
        intent.putExtra("INGREDIENT_TITLE", mpSpcIngredientsVo.getsTitle())
        intent.putExtra("INGREDIENTID", mpSpcIngredientsVo.getsObjectId())
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    /**
     * Initiates search for active ingredients
     * @param searchText indicates the search term.
     */
    fun searchIngredients(searchText: String) {
        // A non-empty query swaps the sectioned list for the flat filter list. INVISIBLE rather
        // than GONE keeps both lists in the layout. The filter list's adapter is set later, by the
        // active-ingredient search observer.
        if (searchText.isEmpty()) {
            binding.ssllLvCategoryItemsFilter.visibility = View.INVISIBLE
            binding.ssllLvSectionIngredients.visibility = View.VISIBLE
        } else {
            binding.ssllLvCategoryItemsFilter.visibility = View.VISIBLE
            binding.ssllLvSectionIngredients.visibility = View.INVISIBLE
        }
        spcTitlesVM.searchActiveIngredients(searchText)
    }

    /**
     * Initiates search for enhanced content
     * @param searchText indicates the search term.
     */
    fun searchEnhancedContent(searchText: String) {
        // Trade-name and third-tab searches filter in place in their own list. The observer then
        // swaps in a new adapter built from the results.
        binding.ssllLvSectionEnhanced.visibility = View.VISIBLE
        spcTitlesVM.searchEnhancedContent(searchText)
    }

    /**
     * Initiates search for trade names
     * @param searchText indicates the search term.
     */
    fun searchTradeNames(searchText: String) {
        binding.ssllLvSectionDrug.visibility = View.VISIBLE
        spcTitlesVM.searchTradeNames(searchText)
    }

    /**
     * Prepares list of active ingredients.
     * @param items contains list of items to be displayed on UI.
     */
    fun setIngredientsList(items: Array<SectionListItem>?) {
        // The array is wrapped first in a StandardArrayAdapter and then in a SectionListAdapter,
        // which the ListView uses. A null array is passed through unchanged.
        val adapter = StandardArrayAdapter(this, R.id.country_text_view, items)
        ingredientsAdapter = SectionListAdapter(layoutInflater, adapter, this)
        binding.ssllLvSectionIngredients.adapter = ingredientsAdapter
    }

    /**
     * Prepares list of enanced content
     * @param enhancedContent contains data for enhanced content ...
     */
    fun setEnhancedContentList(enhancedContent: Pair<Boolean, Array<SectionListItem>?>?) {
        this.enhancedContent = enhancedContent
        val items: Array<SectionListItem>
        // A null pair or a null array becomes an empty list, so the adapter is never built from
        // null here.
        items = enhancedContent?.second ?: arrayOf()
        val adapter = StandardArrayAdapter(this, R.id.country_text_view, items)
        enhancedContentAdapter = SectionListAdapter(layoutInflater, adapter, this)
        binding.ssllLvSectionEnhanced.adapter = enhancedContentAdapter
    }

    /**
     * Builds the alphabetical side index; tapping a letter scrolls the list of the selected tab.
     * @param indexData maps each index letter to its list position.
     */

    fun showSideIndex(indexData: HashMap<String, Int>) {
        // Rebuilds the letter column for the current tab. Each letter is a TextView whose tap
        // scrolls a list to the position stored for that letter.
        val llsideIndex = findViewById<LinearLayout>(R.id.spc_llsideIndex)
        // Keys are sorted as plain strings. For example, {"B","A","#"} becomes "#","A","B",
        // because '#' sorts before letters.
        val indexKeys = ArrayList(indexData.keys).sorted()

        // Clearing the column first stops letters from piling up, since this runs again on every
        // tab switch and every new index.
        llsideIndex.removeAllViews()

        for (index in indexKeys) {
            val indexTV = TextView(this@SpcTitlesActivity)
            indexTV.setOnClickListener { view ->
                val indexTV = view as TextView
                val tappedIndex = indexTV.text.toString()
                val position: Int? = indexData[tappedIndex]
                if (position != null) {
                    // The tab is read when a letter is tapped, not when the column is built, so
                    // the scroll goes to whichever list is showing.
                    when (binding.tabLayout.selectedTabPosition) {
                        0 -> binding.ssllLvSectionIngredients.setSelection(position)
                        1 -> binding.ssllLvSectionDrug.setSelection(position)
                        else -> binding.ssllLvSectionEnhanced.setSelection(position)
                    }
                }
            }
            indexTV.text = index
            indexTV.gravity = Gravity.CENTER
            indexTV.textSize = 14f
            indexTV.setTextColor(
                CommonUtills.getColorFromAttribute(
                    this@SpcTitlesActivity,
                    R.attr.secondary_color
                )
            )
            llsideIndex.addView(indexTV)
        }
    }

    /**
     * Tab data can arrive more than once, for example after a sync reloads local data. Old
     * listeners and tabs are removed first, so nothing is duplicated.
     */
    fun setupTabs(tabData: SPCLocalData) {
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.str_tab_ingredient))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.str_tab_drug))
        setIngredientsList(tabData.activeIngredients)
        setTradeNamesList(tabData.tradeNamesSectionList)
        val enhancedContent = tabData.enhancedContent
        // The third tab is added only when its flag is true and it has at least one row. Otherwise
        // the tab and its list adapter are not set.
        if (enhancedContent != null && enhancedContent.first && !enhancedContent.second.isNullOrEmpty()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.str_enhanced_content))
            setEnhancedContentList(tabData.enhancedContent)
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.setTabTextColors(Color.parseColor("#dbd3d3"), Color.parseColor("#ffffff"))
        // The listener is added after the tabs because TabLayout selects the first tab added.
        // Adding it earlier would fire this listener while the tabs are still being built.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                CommonUtility.hideKeyboard(
                    this@SpcTitlesActivity,
                    EditText(this@SpcTitlesActivity)
                )
                // The ingredient filter list is hidden on every tab switch. The search that runs
                // when the search field is refreshed decides whether it shows again.
                binding.ssllLvCategoryItemsFilter.visibility = View.GONE
                val tabPosition = tab.position
                val searchText: String
                when (tabPosition) {
                    0 -> {
                        showIngredientsTab()
                        searchText = ingredientSearchText
                    }

                    1 -> {
                        showTradeNamesTab()
                        searchText = tradeNameSearchText
                    }

                    else -> {
                        showEnhancedContentTab()
                        searchText = enhancedSearchText
                    }
                }
                // setText fires searchTextWatcher. The selected position has already changed by
                // then, so the new tab's search reruns with its stored query. For example, with
                // "para" on tab 0 and nothing on tab 1, switching to tab 1 sets "", which restores
                // the index and calls searchTradeNames("").
                binding.spcEtSearch.setText(searchText)
                // Puts the cursor at the end of the restored query.
                binding.spcEtSearch.setSelection(searchText.length)
                spcTitlesVM.displayIndexFor(tabPosition)
                spcTitlesVM.tabSelectedAnalytics(tabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tab 0 is already selected by addTab, so this triggers onTabReselected and not
        // onTabSelected. The index and analytics for tab 0 are therefore requested directly below.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        spcTitlesVM.displayIndexFor(0)
        spcTitlesVM.tabSelectedAnalytics(0)
    }

    /**
     * Prepares list of trade names
     * @param tradeNames contains the trade names data.
     */
    fun setTradeNamesList(tradeNames: Array<SectionListItem>?) {
        val adapter = StandardArrayAdapter(this, R.id.country_text_view, tradeNames)
        tradeNamesAdapter = SectionListAdapter(layoutInflater, adapter, this)
        binding.ssllLvSectionDrug.adapter = tradeNamesAdapter
    }


    fun observeVM() {
        // Once the restricted drugs arrive, they are applied before local data is loaded, and a
        // sync with the remote data is then started.
        spcTitlesVM.observeRestrictedDrugList().observe(this) {
            spcTitlesVM.setRestrictedDrugs()
            spcTitlesVM.fetchAllDataFromLocal()
            spcTitlesVM.syncDrugData()
        }
        spcTitlesVM.observeIndexData().observe(this) {
            // The first value is a tab position. An index is drawn only if it belongs to the tab
            // that is selected now, so an index for another tab is dropped.
            if (it.first == 0 && binding.tabLayout.selectedTabPosition == 0)
                showSideIndex(it.second)
            else if (it.first == 1 && binding.tabLayout.selectedTabPosition == 1)
                showSideIndex(it.second)
            else if (it.first == 2 && binding.tabLayout.selectedTabPosition == 2)
                showSideIndex(it.second)
        }
        // An empty trade-name result shows the no-result text and a prompt pointing to another
        // tab. Any result, empty or not, replaces the adapter.
        spcTitlesVM.observeTradeNamesSearch().observe(this) {
            if (it.isEmpty()) {
                binding.noResultTV.visibility = View.VISIBLE
                binding.switchTabTV.visibility = View.VISIBLE
                binding.switchTabTV.setText(R.string.us_drug_switch_to_ingredient_tab)
            } else {
                binding.noResultTV.visibility = View.GONE
                binding.switchTabTV.visibility = View.GONE
            }
            val adapter = StandardArrayAdapter(this@SpcTitlesActivity, R.id.country_text_view, it)
            tradeNamesAdapter = SectionListAdapter(layoutInflater, adapter, this@SpcTitlesActivity)
            binding.ssllLvSectionDrug.adapter = tradeNamesAdapter
        }
        spcTitlesVM.observeActiveIngredientSearch().observe(this) {
            // The no-result messages are updated only once the ingredients adapter and its section
            // view exist. The filter adapter below is set in every case.
            ingredientsAdapter?.let { innerAdapter ->
                innerAdapter.transparentSectionView?.let { transparentSectionView ->
                    if (it.size <= 0) {
                        ingredientsAdapter!!.transparentSectionView.visibility =
                            View.GONE
                        binding.noResultTV.visibility = View.VISIBLE
                        binding.switchTabTV.visibility = View.VISIBLE
                        binding.switchTabTV.setText(R.string.us_drug_switch_to_trade_name_tab)
                    } else {
                        ingredientsAdapter!!.transparentSectionView.visibility =
                            View.VISIBLE
                        binding.noResultTV.visibility = View.GONE
                        binding.switchTabTV.visibility = View.GONE
                    }
                }
            }
            // The search results feed the flat filter list, not the sectioned ingredients list.
            binding.ssllLvCategoryItemsFilter.adapter = CategoryListAdapter(this@SpcTitlesActivity, it, false)
        }
        // An empty result here shows the same no-result text and prompt as an empty trade-name
        // result.
        spcTitlesVM.observeEnhancedContentSearch().observe(this) {
            if (it.isEmpty()) {
                binding.noResultTV.visibility = View.VISIBLE
                binding.switchTabTV.visibility = View.VISIBLE
                binding.switchTabTV.setText(R.string.us_drug_switch_to_ingredient_tab)
            } else {
                binding.noResultTV.visibility = View.GONE
                binding.switchTabTV.visibility = View.GONE
            }
            val arrayAdapter = StandardArrayAdapter(this@SpcTitlesActivity, R.id.country_text_view, it)
            enhancedContentAdapter = SectionListAdapter(layoutInflater, arrayAdapter, this@SpcTitlesActivity)
            binding.ssllLvSectionEnhanced.adapter = enhancedContentAdapter
        }
        // Any deep-link extras are passed to the view model before the tabs are built. A
        // trade-name deep link comes back through observeTradeNameDeepLinkData.
        spcTitlesVM.observeTabData().observe(this) {
            intent?.extras?.let { bundle ->
                spcTitlesVM.handleDeepLinkIfAny(bundle)
            }
            // The progress views stay visible until the first tab data arrives, and the search
            // area appears at the same time.
            binding.progressGroup.visibility = View.GONE
            binding.searchWrapper.visibility = View.VISIBLE
            setupTabs(it)
        }
        spcTitlesVM.observeSyncStatus().observe(this) {
            // A sync that reports true reloads the local data, so the lists pick up what was
            // synced.
            if (it) spcTitlesVM.fetchAllDataFromLocal()
        }
        spcTitlesVM.observeOpenIngredient().observe(this) {
            openActiveIngredient(it)
        }
        spcTitlesVM.observeOpenCategoryIngredient().observe(this) {
            // A null means the tapped filter row matched no ingredient, and a no-data dialog is
            // shown.
            if (it == null) {
                CommonUtills.showDialog(
                    this,
                    getString(R.string.toxicity_nodatafound_msg),
                    0, getString(R.string.app_name),
                    getString(R.string.dialog_button_text)
                )
            } else {
                // A SpcIngredientsVo is built from the (title, id) pair, so this path shares
                // openActiveIngredient with direct ingredient taps.
                val mpSpcIngredientsVo = SpcIngredientsVo()
                mpSpcIngredientsVo.setsTitle(it.first)
                mpSpcIngredientsVo.setsObjectId(it.second)
                openActiveIngredient(mpSpcIngredientsVo)
            }
        }
        // The pair holds (title, id), which openDrugDetails puts into the Intent extras.
        spcTitlesVM.observeOpenTradeNameItem().observe(this) {
            if (it != null) {
                val keyword = binding.spcEtSearch.text.toString()
                spcTitlesVM.tradeNameAnalytics(it.first, keyword)
                openDrugDetails(it, false)
            }
        }
        // Logs analytics and then opens the details screen for the emitted item, using its id.
        spcTitlesVM.observeOpenEnhancedContentItem().observe(this) {
            if (it != null) {
                val keyword = binding.spcEtSearch.text.toString()
                spcTitlesVM.enhancedContentAnalytics(it.item.toString(), keyword)
                openDrugDetails(Pair(it.toString(), it.id), false)
            }
        }
        // Opening from a deep link finishes this screen after starting the details screen.
        spcTitlesVM.observeTradeNameDeepLinkData().observe(this) {
            openDrugDetails(
                Pair(it.title, it.spc_druglist_objectId),
                true
            )
        }
    }
}
