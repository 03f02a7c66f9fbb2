/*
 * Loads US drugs from the DAO and publishes, through LiveData, only those whose
 * hideEnhancedContent is not 1 and that have at least one custom attribute. The same rule flags
 * enhanced entries in caller-supplied ingredient and trade-name lists. Every check waits on
 * blockingGet, so callers should run these methods off the main thread.
 */
package com.melrorix.view.us_drug.titles.enhanced_content

import androidx.lifecycle.MutableLiveData
import com.melrorix.view.us_drug.data.UsDrugDao
import com.melrorix.view.us_drug.data.UsDrugIngredient
import com.melrorix.view.us_drug.data.UsDrugWithEnhanced
import com.melrorix.view.us_drug.data.UsDrugWithIngredients

class USDrugEnhancedContentRepository(private val usDrugDao: UsDrugDao) {
    @get:JvmName("getUSDrugsLD")
    val usDrugsLD = MutableLiveData<List<UsDrugWithIngredients>>()

    fun fetchUSDrugEnhancedContent() {
        // postValue lets this run on a background thread; observers get the list later on the main
        // thread.
        usDrugsLD.postValue(filterEnhancedDrugs(usDrugDao.drugs.blockingGet()))
    }

    private fun filterEnhancedDrugs(usDrugs: List<UsDrugWithIngredients>): List<UsDrugWithIngredients> {
        return usDrugs // Filter out hidden drugs
            .filter { drug -> drug.usDrug.hideEnhancedContent != 1 }
            .filter { drug -> usDrugDao.getCustomAttrs(drug.usDrug.drug_id).blockingGet().isNotEmpty() }
    }

    fun filterIngredients(
        ingredients: List<UsDrugIngredient>,
        usDrugs: List<UsDrugWithIngredients>
    ): List<UsDrugWithEnhanced> {
        val enhancedIds = this.filterEnhancedDrugs(usDrugs).map { usDrugWithIng -> usDrugWithIng.usDrug.drug_id }
        val newIngredients = mutableListOf<UsDrugWithEnhanced>()

        for (ingredient in ingredients) {
            // Ingredients come out in input order, each marked enhanced if its drug_id matches a
            // kept drug.
            newIngredients.add(UsDrugWithEnhanced(ingredient.ingredient, enhancedIds.contains(ingredient.drug_id)))
        }
        return newIngredients
    }

    fun filterTradeNamesForEnhancedContent(usDrugs: List<UsDrugWithIngredients>): List<UsDrugWithIngredients> {
        val enhancedContentFilters = filterEnhancedDrugs(usDrugs)
        val enhancedIds = enhancedContentFilters.map { usDrugWithIng -> usDrugWithIng.usDrug.drug_id }

        for (drug in usDrugs.indices) {
            // Sets the flag on the caller's own objects, overwriting every item's flag (false when
            // not matched), and returns that same list.
            usDrugs[drug].isEnhancedContent = enhancedIds.contains(usDrugs[drug].usDrug.drug_id)
        }
        return usDrugs
    }
}
