/*
 * Serves the SPC drug details screen by combining a local data source, a remote data source and a
 * DAO. Metadata sections are read locally, pruned for one country and drug name pair, and cached
 * in mMetadataList. Positions passed to getSPCMetadataVoItem index that cached list, so
 * getSPCMetadataList must run first. Custom links for an SPC id are reduced to the most recently
 * updated one. Drug names come from the DAO first; otherwise a remote fetch stores the details and
 * the drug row locally.
 */
package com.melrorix.view.emea_drugs.details

import android.content.Context
import com.melrorix.dao.SPCDrugsDao
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo
import com.melrorix.view.emea_drugs.model.SpcMetadataDetailsVo
import com.melrorix.view.emea_drugs.model.SpcMetadataVo
import com.melrorix.vo.DrugDataVo
import com.melrorix.vo.User
import java.util.ArrayList
import java.util.Collections

class SPCDrugDetailsRepository(
    private val context: Context,
    private val localDataSource: SPCDrugDetailsLocalDataSource,
    private val remoteDataSource: SPCDrugDetailsRemoteDataSource,
    private val spcDrugsDao: SPCDrugsDao
) {
    /**
     * Holds the list last returned by filterMetadataList and stays empty until a metadata list has
     * been requested.
     */
    var mMetadataList: List<SpcMetadataVo> = ArrayList()
    private fun queryCustomLinks(spcId: String): List<SPCCustomLinkVo> {
        return localDataSource.isCountryAndDrugIdMatched(
            User.getCountry(context),
            spcId
        )
    }



    private fun filterMetadataList(
        list: MutableList<SpcMetadataVo>,
        headerDrugName: String
    ): MutableList<SpcMetadataVo> {
        // Pruning applies only when the list is non-empty, the user's country name matches and the
        // header name matches exactly, both compared ignoring case. Otherwise the list passes
        // through unchanged.
        if (list.isNotEmpty() && User.getCountryName(context).equals(
                "Lebanon",
                true
            ) && headerDrugName.equals(
                "KEYTRUDA 25 mg/mL concentrate for solution for infusion", true
            )
        ) {
            for (i in list.indices) {
                // Only the first section with this title is removed, and the break ends the loop
                // because the indices shift after a removal.
                if (list[i].s_Metadata_Title.equals("Efficacy data", true)) {
                    list.removeAt(i)
                    break
                }
            }


            var i = 0
            while (i < list.size) {
                val item = list[i]
                val title = item.s_Metadata_Title

                // Every section whose title contains the phrase is removed, and this match is
                // case-sensitive. Stepping i back keeps the item that shifts into slot i from
                // being skipped, so titles [A, T, T, B] become [A, B].
                if (title.contains("Therapeutic indications")) {
                    list.removeAt(i)
                    i--
                }
                i++
            }
        }
        mMetadataList = list //for indexing
        return list
    }

    private fun keepLatestCustomLink(spcCustomLinkVoList: MutableList<SPCCustomLinkVo>): MutableList<SPCCustomLinkVo> {
        // Lists of zero or one link are returned as they are.
        if (spcCustomLinkVoList.size > 1) {
            // The loop stops at 1, so undated links are dropped everywhere except index 0 and at
            // least one link survives.
            for (i in spcCustomLinkVoList.size - 1 downTo 1) {
                if (spcCustomLinkVoList[i].getS_customLinkUpdatedDate() == null) {
                    spcCustomLinkVoList.removeAt(i)
                }
            }
            // Sorting ascending and then reversing puts the newest date first, and clearing the
            // tail keeps only that link. For example, [null, d1, d2] with d2 later sorts to [null,
            // d1, d2], reverses to [d2, d1, null], and leaves [d2].
            Collections.sort(spcCustomLinkVoList, Comparator { o1: SPCCustomLinkVo, o2: SPCCustomLinkVo ->
                compareByUpdatedDate(o1, o2)
            })
            spcCustomLinkVoList.reverse()
            spcCustomLinkVoList.subList(1, spcCustomLinkVoList.size).clear()
        }
        return spcCustomLinkVoList
    }

    @Synchronized
    fun getCustomLinkItems(spcId: String): List<SPCCustomLinkVo> {
        return keepLatestCustomLink(queryCustomLinks(spcId).toMutableList())
    }


    suspend fun getDrugNameFromId(drugId: String): DrugDataVo? {
        // A DAO hit returns the first stored row without any remote call.
        val localDrugDetailsList = spcDrugsDao.getDrugNameById(drugId)
        if (!localDrugDetailsList.isNullOrEmpty()) {
            return localDrugDetailsList.first()
        } else {
            val parseDrugDetails = remoteDataSource.fetchDrugDetailsIndexFromParse(drugId)
                ?: run {
                    User.dismissProgress()
                    return null
                }
                val drugDataVo = DrugDataVo()
                // The returned object carries only the id and the drugName from the remote record.
                drugDataVo.setsObjectId(parseDrugDetails.objectId)
                drugDataVo.setsDrugName(parseDrugDetails.getString("drugName"))
                // The Drug row is stored only after its details, so a failed fetch or insert is
                // tried again on the next tap.
                try {
                    localDataSource.insertDrugDetails(remoteDataSource.fetchDrugDetails(drugId))
                } catch (e: Exception) {
                    User.dismissProgress()
                    return null
                }
                spcDrugsDao.insertTBLDrugs(drugDataVo)
                return drugDataVo
        }
    }

    companion object {
        private fun compareByUpdatedDate(
            o1: SPCCustomLinkVo,
            o2: SPCCustomLinkVo
        ): Int {
            // A missing date (kept at index 0) sorts as the oldest.
            return compareValues(o1.getS_customLinkUpdatedDate(), o2.getS_customLinkUpdatedDate())
        }
    }


    fun getMetadataDetails(
        spcId: String,
        countryRegulatorLink: String
    ): List<SpcMetadataDetailsVo> {
        return localDataSource.getMetadataDetails(spcId, countryRegulatorLink)
    }

    @Synchronized
    fun getSPCMetadataList(headerDrugName: String): MutableList<SpcMetadataVo> {
        return (filterMetadataList(localDataSource.getSPCMetadataList().toMutableList(), headerDrugName))
    }

    /**
     * Throws if the position is outside the cached list.
     */
    fun getSPCMetadataVoItem(position: Int): SpcMetadataVo = mMetadataList[position]

    fun isCountryAndDrugMatchedForSPCToxicityLink(
        spcId: String
    ):  List<SPCToxicityLinkVo> {
        return localDataSource.isCountryAndDrugMatchedForSPCToxicityLink(spcId)
    }
}
