package com.melrorix.view.us_drug.titles

import android.content.Context
import com.melrorix.core.MelroRixApplication
import com.melrorix.view.us_drug.data.UsDrugDao

/**
 * Reads the stored US drugs to decide what the drug list screen offers.
 */
class USDrugListRepository(private val context: Context) {

    private val usDrugDao: UsDrugDao
        get() = MelroRixApplication.getDb2().usDrugDao()

    /**
     * True when at least one drug that does not hide its enhanced content has custom attributes,
     * which is what the enhanced content tab lists. Blocking: call it off the main thread.
     */
    fun hasEnhancedContent(): Boolean {
        val drugs = usDrugDao.drugs.blockingGet() ?: return false
        return drugs.any { drug ->
            drug.usDrug.hideEnhancedContent != 1 &&
                    usDrugDao.getCustomAttrs(drug.usDrug.drug_id).blockingGet().isNotEmpty()
        }
    }
}
