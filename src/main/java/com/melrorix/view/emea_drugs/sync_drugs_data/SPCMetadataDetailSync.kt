/*
 * Fetches the SPC_Detail rows of one drug that changed after the drug's last stored update and
 * stores them, along with the first image URL found in each row's HTML description.
 * syncSPCMetadataDetailsList drives the flow. It reads the drug's date from SPCDrugDetailsDao and
 * awaits the Parse query through checkForUpdateMetadataDetails. It then collects the existing ids
 * and passes everything to saveMetadataDetails, which calls extractFirstImage for each row.
 */
package com.melrorix.view.emea_drugs.sync_drugs_data

import android.content.Context
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.utils.CommonUtills
import com.melrorix.dao.SPCSyncOpsDao
import com.melrorix.model.spc_sync.SPCSyncStatus
import com.melrorix.view.emea_drugs.details.SPCDrugDetailsDao
import com.melrorix.view.emea_drugs.model.SpcImage
import com.melrorix.view.emea_drugs.model.SpcMetadataDetailsVo
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SPCMetadataDetailSync(private val context: Context, private val spcDrugDetailsDao: SPCDrugDetailsDao, private val spcSyncOpsDao: SPCSyncOpsDao) {

    /**
     * Resumes with null when the query fails. A null dateToLookFor throws at the non-null
     * assertion. An empty string means there is no local copy yet, so every row after the epoch is
     * requested.
     */
    private suspend fun checkForUpdateMetadataDetails(spcDrugId: String, dateToLookFor: String?): MutableList<ParseObject>? = suspendCoroutine { suspend ->
        val query = ParseQuery.getQuery<ParseObject>("SPC_Detail")
        query.whereEqualTo("spcId", ParseObject.createWithoutData("SPC_Drug_List", spcDrugId))

        if (dateToLookFor!!.isNotEmpty()) query.whereGreaterThan("updatedAt", CommonUtills.modifyZAndFormatTheDate(dateToLookFor))
        else query.whereGreaterThan("updatedAt", Date(0L))

        query.findInBackground { metadataDetailList, e -> if (e == null) suspend.resume(metadataDetailList) else suspend.resume(null) }
    }

    private fun extractFirstImage(spcDescription: String, spcDetailsId: String): SpcImage? {
        // Captures the value of the first src attribute and allows an optional backslash before
        // the quote; for example, <img src='a.png'> yields a.png. Only the first match becomes an
        // image.
        val pattern: Pattern = Pattern.compile("src=\\\\?['\"]([^'\"]+)['\"]")
        val matcher: Matcher = pattern.matcher(spcDescription)
        if (matcher.find()) {
            return if (matcher.groupCount() == 1) {
                val url = matcher.group(1)?.trim { it <= ' ' } ?: return null
                try {
                    // Width and height are stored as 0 and the third field as empty; a
                    // CustomException from the constructor is logged, and the row then gets no
                    // image.
                    SpcImage(url, 0, 0, "", spcDetailsId)
                } catch (e: CustomException) {
                    CustomLogHandler.printDebuglog(BaseActionBarActivity.TAG, e.message)
                    null
                }

            } else {
                null
            }
        }
        return null
    }

    private fun saveMetadataDetails(mdDetailDBRIDs: List<String>, metadataDetailData: List<ParseObject>?, imageDBRIds: List<String>) {
        metadataDetailData?.let {
            val vosWithImages = it.map { vo ->
                val description = vo.getString("spcDescription").trim { c -> c <= ' ' }.replace("href=\"#","href=\"http://#")
                val mfdVO = SpcMetadataDetailsVo(
                    vo.objectId,
                    vo.getParseObject("spcId").objectId,
                    vo.getParseObject("spcMetaDataId").objectId,
                    "",
                    "",
                    "",
                    "",
                    description,
                    CommonUtills.convertDateToString(vo.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                )
                mfdVO to extractFirstImage(description, vo.objectId)
            }

            val mdDetails = vosWithImages.map { it.first }
            spcDrugDetailsDao.insertOrUpdateMetadataDetails(mdDetailDBRIDs, mdDetails)

            // Rows without an image are dropped, so the image list can be shorter than the details
            // list.
            val spcDrugImages = vosWithImages.mapNotNull { it.second }
            spcDrugDetailsDao.insertSPCImageUrls(imageDBRIds, spcDrugImages)

            // Stores the newest updatedAt across all rows; the per-drug query takes its date from
            // the DAO rather than from this preference.
            if (it.isNotEmpty()) AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_METADATA_DETAILS", it.maxOf { row -> row.updatedAt!!.time })
        }
    }

    suspend fun syncSPCMetadataDetailsList(spcDrugId: String): SPCSyncStatus.STATUS {
        val dateToLookFor = spcDrugDetailsDao.getUpdatedDateFromSpcID("SPC_Detail", spcDrugId)
        val metadataDetailList = checkForUpdateMetadataDetails(spcDrugId, dateToLookFor)

        // A failed query gives null and is reported as NO_NEW_DATA, the same as an empty result;
        // exceptions thrown while saving propagate to the caller.
        if (metadataDetailList != null && metadataDetailList.isNotEmpty()) {
            val metadataDetailsDBRIds = (spcSyncOpsDao.getExistingIds("SPC_Detail", "objectId") ?: mutableListOf())
            val imageDBRIds = (spcSyncOpsDao.getExistingIds("SpcImage", "SPCDetailsId") ?: mutableListOf())

            saveMetadataDetails(metadataDetailsDBRIds, metadataDetailList, imageDBRIds)
            return SPCSyncStatus.STATUS.NEW_DATA_AVAILABLE
        }
        return SPCSyncStatus.STATUS.NO_NEW_DATA
    }

}
