/*
 * Loads trade names, active ingredients and enhanced-content entries for the user's country from
 * the local DAOs. Each set becomes a sorted SectionListItem array with first-letter sections and
 * an A-Z index, cached both in private fields and in the shared tabData. Search methods filter
 * those cached arrays and post the results to LiveData, and the open methods post the chosen item
 * for the UI to observe. Order matters: trade names must load before
 * getEnhancedContentFromLocalForView and handleDeepLinkIfAny, and all three lists must load before
 * updateDrugsWithEnhancedContent, which flags the entries that have enhanced content. Two suspend
 * functions query Parse for enhanced-content settings and links.
 */
package com.melrorix.view.emea_drugs.titles

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melrorix.dao.EnhancedContentDao
import com.melrorix.dao.SPCDao
import com.melrorix.view.emea_drugs.model.SPCLocalData
import com.melrorix.view.emea_drugs.model.SpcDruglistVo
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo
import com.melrorix.vo.SectionListItem
import com.melrorix.vo.User
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * countryId defaults to the user's stored country and keys the DAO and Parse queries;
 * markEnhancedTradeNames and the enhanced-content reads call User.getCountry again instead of
 * using it.
 */
class SPCTitlesLocalDataSource(
    private val context: Context,
    private val spcDao: SPCDao,
    private val enhancedContentDao: EnhancedContentDao,
    private val countryId: String = User.getCountry(context)
) {
    
    /**
     * The full sorted trade-name rows and the current filtered view; the search array starts as
     * the same array as the full one.
     */
    private var tradeNameItems: Array<SectionListItem>? = null
    private var tradeNameSearchItems: Array<SectionListItem>? = null
    
    private var activeIngredientItems: Array<SectionListItem>? = null
    /**
     * Stays null until searchActiveIngredients runs, and openActiveIngredientSearch indexes into
     * it by position.
     */
    private var activeIngredientSearchResults: ArrayList<SectionListItem>? = null
    
    private var enhancedContentItems: Array<SectionListItem>? = null
    private var enhancedContentSearchItems: Array<SectionListItem>? = null
    
    val tradeNamesSearchLD = MutableLiveData<Array<SectionListItem>>()
    val activeIngredientSearchLD = MutableLiveData<ArrayList<SectionListItem>>()
    val enhancedContentSearchLD = MutableLiveData<Array<SectionListItem>>()
    
    /**
     * Shared snapshot of all three tabs; updateDrugsWithEnhancedContent reads and mutates the item
     * arrays it holds.
     */
    var tabData = SPCLocalData()
        private set
    /**
     * Holds the trade-name objects in the same sorted order as tradeNameItems, so one index
     * addresses the same drug in both.
     */
    private var drugListVos: List<SpcDruglistVo> = ArrayList()
    
    /**
     * The sorted ingredient objects; a row's m_index is its position here, which lets filtered
     * rows map back to their object.
     */
    private var ingredientVoList: ArrayList<SpcIngredientsVo>? = null
    private var enhancedContentList: List<SpcDruglistVo>? = null
    private val openCategoryIngredientLD = MutableLiveData<Pair<String, String>>()
    private val openEnhancedContentItemLD = MutableLiveData<SectionListItem>()
    val tradeNameDeepLinkData = MutableLiveData<SpcDruglistVo>()

    // Per-tab A-Z index: populated when each dataset loads, emitted to UI via indexData
    private val indexMap = HashMap<Int, HashMap<String, Int>>()
    val indexData = MutableLiveData<Pair<Int, HashMap<String, Int>>>()

    // Emits the selected ingredient
    private val openSPCIngredientLD = MutableLiveData<SpcIngredientsVo>()
    private val openTradeNameItemLD = MutableLiveData<Pair<String, String>>()

    fun openCategoryIngredientLD(): MutableLiveData<Pair<String, String>> = openCategoryIngredientLD

    fun openEnhancedContentItemLD(): MutableLiveData<SectionListItem> = openEnhancedContentItemLD

    fun openSPCIngredientLD(): MutableLiveData<SpcIngredientsVo> = openSPCIngredientLD

    fun openTradeNameItemLD(): MutableLiveData<Pair<String, String>> = openTradeNameItemLD
    
    /**
     * Maps each first letter to where its header would sit in a list with one header before each
     * letter group, and stores it under tab 0 for ingredients, 1 for trade names or 2 for enhanced
     * content; input must already be sorted. Example: Apple, Avocado, Banana gives A to 0 and B to
     * 3, because Banana at index 2 is pushed down by the A header. Each caller passes one non-null
     * list, so every call builds a fresh map. An empty title makes substring throw, and the
     * exception reaches the caller's catch.
     */
    private fun buildIndexMaps(
        tradeNames: List<SpcDruglistVo>?,
        activeIngredients: ArrayList<SpcIngredientsVo>?,
        enhancedContent: ArrayList<SpcDruglistVo>?
    ) {
        val letterIndex = LinkedHashMap<String, Int>()

        // Each position is shifted by the number of letter headers placed before it
        activeIngredients?.let { list ->
            var headerCount = 0
            list.forEachIndexed { i, it ->
                val key = it.getsTitle().toString().trim().substring(0, 1).uppercase()
                if (!letterIndex.containsKey(key)) {
                    letterIndex[key.uppercase()] = i + headerCount
                    headerCount++
                }
            }
            indexMap[0] = letterIndex
        }
        tradeNames?.let { list ->
            var headerCount = 0
            list.forEachIndexed { i, it ->
                val key = it.getTitle().trim().substring(0, 1).uppercase()
                if (!letterIndex.containsKey(key)) {
                    letterIndex[key.uppercase()] = i + headerCount
                    headerCount++
                }
            }
            indexMap[1] = letterIndex
        }

        enhancedContent?.let { list ->
            var headerCount = 0
            list.forEachIndexed { i, it ->
                val key = it.title.toString().trim().substring(0, 1).uppercase()
                if (!letterIndex.containsKey(key)) {
                    letterIndex[key.uppercase()] = i + headerCount
                    headerCount++
                }
            }
            indexMap[2] = letterIndex
        }
    }

    /**
     * Resumes true only when Parse returns at least one Country row with this objectId and
     * showEnhancedContent set; a query error or no rows gives false.
     */
    private suspend fun doesUserCountrySupportEC(): Boolean =
        suspendCoroutine { cont ->
            val query = ParseQuery.getQuery<ParseObject>("Country")
            query.whereEqualTo("objectId", countryId)
            query.whereEqualTo("showEnhancedContent", true)
            query.findInBackground { pObjects, pError ->
                try {
                    val hasRecords = pError == null && !pObjects.isNullOrEmpty()
                    cont.resume(hasRecords)
                } catch (e: Throwable) {
                    CustomLogHandler.printErrorlog(e)
                    cont.resume(false)
                }
            }
        }

    /**
     * Does nothing until a load method has built the index for that tab.
     */
    fun displayIndexFor(tabPosition: Int) {
        val map = indexMap[tabPosition] ?: return
        indexData.postValue(Pair(tabPosition, map))
    }

    /**
     * Collects the spcId object ids of up to 1000 Spc_Custom_Link rows whose countryId contains
     * this country and whose hideEnhancedContent is absent or not true. Any Parse error or
     * exception resumes an empty list, so a failure looks the same as having no links.
     */
    suspend fun fetchECDataFromParse(): List<String> = suspendCoroutine { continuation ->
        val query = ParseQuery.getQuery<ParseObject>("Spc_Custom_Link")
        query.whereContains("countryId", countryId)
            .whereDoesNotExist("hideEnhancedContent")
            .whereNotEqualTo("hideEnhancedContent", true)
            .setLimit(1000)
        query.findInBackground { objects, error ->
            try {
                if (error == null) {
                    // A null objectId becomes an empty string, so the result keeps one entry per
                    // row.
                    continuation.resume(objects?.map { it.getParseObject("spcId").objectId ?: "" }
                        ?: emptyList())
                } else {
                    continuation.resume(emptyList())
                }
            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)
                continuation.resume(emptyList())
            }
        }
    }

    /**
     * Sets isEnhancedContent in place on each passed object whose id is among the locally stored
     * enhanced-content ids, and returns them in the same order; the flag is only ever set to true.
     */
    private fun markEnhancedTradeNames(tradeNames: List<SpcDruglistVo>): List<SpcDruglistVo> {
        val localEnhancedContent = enhancedContentDao.getLocalEnhancedContent(User.getCountry(context))
        val updatedValues = arrayListOf<SpcDruglistVo>()
        tradeNames.forEach {
            if (localEnhancedContent.contains(it.spc_druglist_objectId))
                it.isEnhancedContent = true
            updatedValues.add(it)
        }
        return updatedValues
    }
    
    /**
     * The DAO read and the sorting run synchronously inside the suspend wrapper, which resumes
     * once; any exception is logged and resumes null.
     */
    suspend fun getTradeNamesFromLocal(): Array<SectionListItem>? =
        suspendCoroutine<Array<SectionListItem>?> { continuation ->
            try {
                val tradeNames = spcDao.getSpcDrugListAndIngredientsData(countryId)
                val vsItems = Array(tradeNames.size) { SectionListItem(it, Any(), "") }
                // Sorts in place by lower-cased title, so the rows, drugListVos and the index all
                // share one order.
                tradeNames.sortWith { spcDruglistVo: SpcDruglistVo?, t1: SpcDruglistVo? ->
                    spcDruglistVo?.getTitle().orEmpty().lowercase().compareTo(
                        t1?.getTitle().orEmpty().lowercase()
                    )
                }
                tradeNames.forEachIndexed { i, vo ->
                    vsItems[i] = SectionListItem(
                        i,
                        vo.getTitle(),
                        tradeNames[i].getTitle().substring(0, 1).uppercase(),
                        vo.getsTitle(),
                        id = tradeNames[i].spc_druglist_objectId
                    )
                }
                tradeNameItems = vsItems
                drugListVos = tradeNames.toMutableList()
                // The search view starts as the whole list, so an empty search shows everything.
                tradeNameSearchItems = tradeNameItems
                tabData.tradeNamesSectionList = tradeNameItems
                tabData.tradeNames = drugListVos

                buildIndexMaps(drugListVos, null, null)
                continuation.resume(vsItems)

            } catch (e: Exception) {
                CustomLogHandler.printDebuglog(SPCTitlesLocalDataSource::class.java.simpleName, e.message)
                continuation.resume(null)
            }
        }
    
    /**
     * Unlike the trade-name loader, this runs synchronously and returns null on an exception;
     * sorting uses Locale.ROOT, so the order does not depend on the device language.
     */
    fun getActiveIngredientsFromLocal(): Array<SectionListItem>? {
        try {
            val ingredients = spcDao.getActiveIngredientsData(countryId)
            ingredients.sortWith { o1, o2 -> o1.getsTitle().lowercase(Locale.ROOT).compareTo(o2.getsTitle().lowercase(
                Locale.ROOT)) }
            val vsItems = Array(ingredients.size) { SectionListItem(it, Any(), "") }
            val listStr = arrayListOf<String>()
            ingredients.forEachIndexed { i, _ ->
                vsItems[i] = SectionListItem(
                    i,
                    ingredients[i].getsTitle().substring(0, 1)
                        .uppercase(Locale.ROOT) + ingredients[i].getsTitle().substring(1),
                    (ingredients[i].getsTitle().substring(0, 1)
                        .uppercase(Locale.ROOT)),
                    id = ingredients[i].getsObjectId()
                )
                listStr.add(ingredients[i].getsTitle())
            }
            ingredientVoList = ingredients
            activeIngredientItems = vsItems
            // tabData.activeIngredients and activeIngredientItems hold the same array, so a flag
            // set through one shows in the other.
            tabData.activeIngredients = vsItems
            buildIndexMaps(null, ingredients, null)
            return vsItems
        } catch (e: Exception) {
            CustomLogHandler.printDebuglog(SpcTitlesActivity::class.java.simpleName, e.message)
        }
        return null
    }

    fun getEnhancedContentFromLocal(): List<String> =
        enhancedContentDao.getLocalEnhancedContent(User.getCountry(context))

    /**
     * Builds the tab from trade names already in tabData whose id is stored locally as enhanced,
     * so it yields an empty array until getTradeNamesFromLocal has run.
     */
    fun getEnhancedContentFromLocalForView(): Array<SectionListItem>? {
        try {
            val localEnhancedContent = enhancedContentDao.getLocalEnhancedContent(User.getCountry(context))
            val tradeNames: List<SpcDruglistVo> =
                tabData.tradeNames?.filter { localEnhancedContent.contains(it.spc_druglist_objectId) }
                    ?: emptyList()
            val vsItems = Array(tradeNames.size) { SectionListItem(it, Any(), "") }
            // The sorted copy is not used; items keep the order of the trade names
            tradeNames.sortedWith { ec1: SpcDruglistVo?, ec2: SpcDruglistVo? ->
                ec1?.title.toString().lowercase(Locale.ROOT).compareTo(
                    ec2?.title.toString().lowercase(Locale.ROOT)
                )
            }
            tradeNames.forEachIndexed { i, vo ->
                vsItems[i] = SectionListItem(
                    i,
                    vo.title.toString(),
                    vo.title.toString().substring(0, 1).uppercase(Locale.ROOT),
                    vo.getsTitle().toString(),
                    id = vo.spc_druglist_objectId
                )
            }
            enhancedContentList = tradeNames.toMutableList()
            enhancedContentItems = vsItems
            enhancedContentSearchItems = vsItems
            buildIndexMaps(null, null, ArrayList(tradeNames))
            // The pair holds the stored show-enhanced-content setting first and the rows second.
            val userCountrySupportsEC = User.getShowEnhancedContent(context)
            tabData.enhancedContent = Pair(userCountrySupportsEC, vsItems)
            return vsItems
        } catch (e: Exception) {
            CustomLogHandler.printDebuglog(SPCTitlesLocalDataSource::class.java.simpleName, e.message)
        }
        return null
    }

    /**
     * Call this after all three lists have loaded; it only ever sets flags to true, doing the work
     * synchronously before resuming.
     */
    suspend fun updateDrugsWithEnhancedContent() = suspendCoroutine<Unit> { continuation ->
        tabData = tabData.apply {
            // A trade-name row whose id appears among the enhanced rows gets thirdItem set and its
            // drugListVos entry flagged; the shared sort order makes i valid in both.
            enhancedContent?.second?.forEach { enhancedContent ->
                tradeNameItems?.forEachIndexed { i, vsItem ->
                    if (vsItem.id == enhancedContent.id) {
                        tradeNameItems!![i].thirdItem = true
                        drugListVos[i].isEnhancedContent = true
                    }
                }
            }
            // An ingredient is flagged when any enhanced trade name has an sTitle containing the
            // ingredient title, ignoring case; for example, paracetamol matches an sTitle of
            // Paracetamol, Codeine.
            activeIngredients?.forEachIndexed { i, secItem ->
                val activeIngredient = ingredientVoList?.get(secItem.m_index) ?: SpcIngredientsVo()
                val tradeNamesWithIngredient =
                    drugListVos.filter { it.getsTitle()?.contains(activeIngredient.getsTitle(), true) == true }
                val ecTradeNames: List<SpcDruglistVo> =
                    tradeNamesWithIngredient.filter { it.isEnhancedContent }
                if (ecTradeNames.isNotEmpty()) {
                    activeIngredients!![i].thirdItem = true
                    activeIngredientItems?.get(i)?.thirdItem = true
                }
            }
        }
        continuation.resume(Unit)
    }
    
    fun fetchFilteredSPCTradeNamesForGlobalSearch(
        spcTradeNames: List<SpcDruglistVo>
    ): Single<List<SpcDruglistVo>> {
        return rxSingle { markEnhancedTradeNames(spcTradeNames) }
    }
    
    // Search filters
    fun searchTradeNames(searchText: String) {
        // Empty text restores the full list; otherwise a row matches when its title or sTitle
        // contains the text, ignoring case, so asp matches Aspirin. Before trade names load, a
        // non-empty search posts an empty array and an empty search posts nothing.
        tradeNameSearchItems = arrayOf()
        tradeNameSearchItems =
            if (searchText.isNotEmpty()) {
                tradeNameItems?.filter {
                    (it.item as String).lowercase().contains(searchText.lowercase()) ||
                        (it.secondItem ?: "").lowercase().contains(searchText.lowercase())
                }?.toTypedArray() ?: arrayOf()
            } else tradeNameItems
        tradeNameSearchItems?.run { tradeNamesSearchLD.postValue(this) }
    }
    
    fun searchActiveIngredients(searchText: String) {
        // Posts nothing until ingredients load. A row matches on its shown title ignoring case, or
        // when its lower-cased section letter contains the text as typed.
        val tabItems = activeIngredientItems ?: return
        activeIngredientSearchResults =
            if (searchText.isNotEmpty()) {
                val searchValues = ArrayList<SectionListItem>()
                for (item in tabItems) {
                    if ((item.item as String).lowercase().contains(searchText.lowercase()) ||
                        item.section.lowercase().contains(searchText)
                    ) searchValues.add(item)
                }
                ArrayList(searchValues)
            } else tabItems.toCollection(ArrayList())
        activeIngredientSearchResults?.run { activeIngredientSearchLD.postValue(this) }
    }
    
    fun searchEnhancedContent(searchText: String) {
        // Uses the same matching rules as the trade-name search, applied to the enhanced-content
        // rows.
        enhancedContentSearchItems = arrayOf()
        enhancedContentSearchItems =
            if (searchText.isNotEmpty()) {
                enhancedContentItems?.filter {
                    (it.item as String).lowercase().contains(searchText.lowercase()) ||
                        (it.secondItem ?: "").lowercase().contains(searchText.lowercase())
                    
                }?.toTypedArray() ?: arrayOf()
            } else enhancedContentItems
        
        enhancedContentSearchItems?.run { enhancedContentSearchLD.postValue(this) }
    }
    
    // Open items
    
    fun openTradeNameItem(sectionListItem: Int) {
        // The index addresses the full trade-name array, not the filtered results, and an index
        // outside that array throws.
        tradeNameItems?.get(sectionListItem)?.run {
            openTradeNameItemLD.postValue(Pair(item as String, id))
        }
    }

    fun openActiveIngredient(sectionListItem: SectionListItem) {
        // Because m_index is the row's position in the sorted ingredient list, rows taken from
        // filtered results also resolve here.
        ingredientVoList?.run {
            val voItem = this[sectionListItem.m_index]
            openSPCIngredientLD.postValue(voItem)
        }
    }
    
    fun openActiveIngredientSearch(pos: Int) {
        // pos is a position in the last search results; an out-of-range position is caught and
        // printed rather than posted.
        activeIngredientSearchResults?.run {
            try {
                openCategoryIngredientLD.postValue(
                    Pair(this[pos].item as String, this[pos].id)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openEnhancedContentItem(mSectionListItem: SectionListItem) {
        enhancedContentItems?.run {
            openEnhancedContentItemLD.postValue(this[mSectionListItem.m_index])
        }
    }

    // Intent Deep link opener
    fun handleDeepLinkIfAny(bundle: Bundle) {
        // Posts the first trade name whose trimmed object id equals subModule, ignoring case, and
        // then returns; nothing is found unless trade names are already loaded.
        if (bundle.containsKey("subModule")) {
            // deep link to a trade name page
            val subModuleId: String? = bundle.getString("subModule")
            if (!TextUtils.isEmpty(subModuleId)) {
                drugListVos.forEach { spcDruglistVo ->
                    spcDruglistVo.getSpc_druglist_objectId()?.trim()?.run {
                        if (equals(subModuleId as String, ignoreCase = true)
                        ) {
                            // Trade name found using deep link
                            tradeNameDeepLinkData.postValue(spcDruglistVo)
                            return
                        }
                    }
                }
            }
        }
    }
}
