/*
 * Keeps a local database of AJCC staging diseases, their stage details and embedded image URLs in
 * step with server data, and builds an alphabetical sectioned list of 8th-edition disease names
 * for the UI. insertAllDiseases flattens a sync payload into disease, detail and image rows, while
 * deleteDiseases removes rows and cached image files for entries the server reports deleted.
 * get8thEditionData and fetchGlobalSearchItems both reload the in-memory diseases cache from the
 * DAO, and findDiseaseFromTitle searches only that cache, so one of them must run first. The
 * sectioned result reaches observers through the LiveData returned by observe8thEditionData, and
 * the letter-to-position map is kept in alphabetSections.
 */
package com.melrorix.view.ajcc

import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.melrorix.adapter.StandardArrayAdapter
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.GlobalSearchItem
import com.melrorix.model.ajcc.all_diseases.AJCCDeletedDisease
import com.melrorix.model.ajcc.all_diseases.Data
import com.melrorix.model.ajcc.db.AJCCDisease
import com.melrorix.model.ajcc.db.AJCCDiseaseDetail
import com.melrorix.model.ajcc.db.AJCCImages
import com.melrorix.model.ajcc.disease_list.AJCC8thEditionData
import com.melrorix.view.ajcc.data.AJCCDao2
import com.melrorix.vo.AJCCListVo
import com.melrorix.vo.SectionListItem
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.util.AppSetting
import java.util.Locale
import java.util.regex.Pattern

class AJCC8thEditionRepository(
    private val context: Context,
    private val ajccDao: AJCCDao2
) {


    /**
     * Written only by get8thEditionData through postValue, and only when at least one version-8
     * disease exists, so observers see nothing after an empty load.
     */
    private val editionData = MutableLiveData<AJCC8thEditionData>()
    /**
     * Cache of version-8 diseases, replaced on each load and sorted by get8thEditionData; it is
     * empty until a load has run.
     */
    private var diseases = mutableListOf<AJCCDisease>()
    /**
     * Maps a section header such as "A" or "#" to that header's position in the sectioned list; it
     * stays empty until get8thEditionData finds data or a caller sets it.
     */
    private var alphabetSections = HashMap<String, Int>()

    /**
     * Returns every src attribute value found in the HTML, in order of appearance; null input
     * gives an empty list. The optional backslash lets JSON-escaped markup match, so both <img
     * src="a/b.png"> and src=\"a/b.png\" yield a/b.png.
     */
    fun extractImageUrls(description: String?): List<String> {
        val list: MutableList<String> = ArrayList()
        val pattern = Pattern.compile("src=\\\\?['\"]([^'\"]+)['\"]")
        val matcher = pattern.matcher(description ?: "")
        while (matcher.find()) {
            if (matcher.groupCount() == 1) {
                val imgURLStr = matcher.group(1)
                list.add(imgURLStr)
            }
        }
        return list
    }

    /**
     * Removes each listed disease together with its details, image rows and cached image files;
     * entries with no matching stored disease are skipped.
     */
    suspend fun deleteDiseases(deletedDiseaseList: List<AJCCDeletedDisease>?) {
        if (deletedDiseaseList == null) return
        for (deletedDisease in deletedDiseaseList) {
            val disease = ajccDao.fetchByCodeAndDiseaseVersion(
                deletedDisease.diseaseCode,
                deletedDisease.diseaseAJCCVersion)
            if (disease == null) continue
            val details = ajccDao.getDiseaseDetails(
                disease.diseaseCode,
                disease.ajccVersion)
            // Images must be handled before the details are deleted, because they are found by
            // detail id.
            details?.let {
                for (detail in it) {
                    val imagesList = ajccDao.fetchImageListByDetailsId(detail
                        .id)
                    if (imagesList != null) {
                        for (image in imagesList) {
                            // The cached file's name is derived from the image URL, so it has to
                            // match the name used when the image was saved into the AJCCImages
                            // folder.
                            val fileName = URLUtil.guessFileName(image.url, null, null)
                            CommonUtills.deleteImageFromSDcard(fileName,
                                "AJCCImages",
                                context
                            )
                            ajccDao.deleteImage(image.url, image.disease_details_id)
                        }
                    }
                }
            }
            // Details are deleted by the stored disease's code and version, and the disease row by
            // the code and version given in the deletion entry.
            ajccDao.deleteDetailsById(disease.diseaseCode,disease.ajccVersion)
            ajccDao.deleteDataByCodeAndAJCCVersion(deletedDisease.diseaseCode,deletedDisease.diseaseAJCCVersion)
        }
    }

    /**
     * Returns the same map as getAjcc8thAlphabetSections.
     */
    fun fetchAjcc8thAlphabetSections(): HashMap<String, Int> {
        return alphabetSections
    }

    suspend fun fetchDiseaseDetailsFromDB(diseaseCode: String, ajccVersion: Int): List<AJCCDiseaseDetail> {
        return ajccDao.getDiseaseDetails(diseaseCode, ajccVersion)
    }

    fun fetchDiseasesByVersionFromDB(version: Int): List<AJCCDisease> {
        return ajccDao.fetchByVersion(version)
    }

    // Global search
    suspend fun fetchGlobalSearchItems(dataGlobalList: List<GlobalSearchItem>?) {
        val globalList = ArrayList<String>()
        val ajccList = ArrayList<String>()
        dataGlobalList?.forEach{
            ajccList.add(it.title)
        }

        // A CustomException from the DAO leaves an empty cache, so every supplied title is then
        // logged as not found.
        try {
            diseases = ajccDao.fetchByVersion(8).toMutableList()
        } catch (e: CustomException) {
            e.printStackTrace()
            diseases = ArrayList()
        }

        for (el in diseases) {
            globalList.add(el.diseaseName)
        }


        val ajccNewEntryList = ArrayList<String>()
        for (item in ajccList) {
            if(!globalList.contains(item)){
                ajccNewEntryList.add(item)
            }
        }
        for(ajccName in ajccNewEntryList){
            Log.e("globalSearch:", "Not Found in Global Search $ajccName")
        }

        val globalNewEntryList = ArrayList<String>()
        for (item in globalList) {
            if(!ajccList.contains(item)){
                globalNewEntryList.add(item)
            }
        }

        for(globalName in globalNewEntryList){
            Log.e("globalSearch:", "New Entry for Global Search $globalName")
        }


    }

    /**
     * For deep links the stored name is lowercased and trimmed, but the given title is not, so the
     * caller must pass it already normalised. A result object is returned even with no match,
     * holding null name and code.
     */
    fun findDiseaseFromTitle(
        diseaseTitle: String,
        isDeepLink: Boolean
    ): AJCCListVo? {
        val data = diseases.firstOrNull { if(isDeepLink) it.diseaseName.lowercase(Locale.ROOT).trim() == diseaseTitle else it.diseaseName == diseaseTitle  }
        return AJCCListVo("",data?.diseaseName,data?.diseaseCode,0)
    }

    /**
     * Sorts the cached names case-insensitively and builds a list in which a header precedes each
     * run of names sharing a first character, with digits grouped under "#". For "Anus",
     * "Appendix", "Bone": header A at 0, items at 1 and 2, header B at 3, item at 4, so
     * sectionsList gets ["A",0,2] and ["B",3,4] and the map gets A=0, B=3.
     */
    fun get8thEditionData() {
        val sectionedList = ArrayList<Any>()

        try {
            diseases = ajccDao.fetchByVersion(8).toMutableList()
        } catch (e: CustomException) {
            e.printStackTrace()
            diseases = ArrayList()
        }

        if(diseases.size>0){
            diseases.sortWith { lhs, rhs ->
                lhs.diseaseName.lowercase(Locale.getDefault()).compareTo(rhs.diseaseName.lowercase(Locale.getDefault()))
            }
            // One entry per sorted disease, indexed by its position in diseases rather than by its
            // position in the sectioned list.
            val listItems = Array(diseases.size){
                SectionListItem(0,0,"")
            }
            val dataList = ArrayList<String>(diseases.size)
            for (el in diseases) {
                dataList.add(el.diseaseName)
            }

            var start = 0
            val localAlphabetSections = HashMap<String, Int>()
            val sectionsList = ArrayList<Array<Any>>()

            val diseaseNameRegex =  "[0-9]"
            val diseaseNamePattern = Pattern.compile(diseaseNameRegex)

            var prevText: String? = null
            for ((index, item) in dataList.withIndex()) {
                var firstText = item.substring(0, 1)

                firstText.equals(prevText, ignoreCase = true)

                if (diseaseNamePattern.matcher(firstText).matches()) {
                    firstText = "#"
                }
                // A change of first character closes the previous section at the last index added
                // so far, and the next section starts just after it, at its own header.
                if (prevText != null && firstText != prevText) {
                    val end = sectionedList.size - 1
                    sectionsList.add(arrayOf(prevText.uppercase(Locale.UK), start, end))
                    start = end + 1
                }
                if (firstText != prevText) {
                    sectionedList.add(StandardArrayAdapter.Section(firstText))
                    localAlphabetSections[firstText] = start
                }

                sectionedList.add(StandardArrayAdapter.Item(item))
                listItems[index] = SectionListItem(index,diseases[index].diseaseName,diseases[index].diseaseName.substring(0,1))
                prevText = firstText
            }

            // The final section is still open after the loop and is closed here at the end of the
            // list.
            prevText?.let {
                val end = sectionedList.size - 1
                sectionsList.add(arrayOf(it.uppercase(Locale.UK), start, end))
            }
            // The whole map is built before it is assigned, so readers never see it half filled.
            alphabetSections = localAlphabetSections

            val localEditionData = AJCC8thEditionData(listItems,sectionsList)
            // postValue allows this method to run off the main thread; observers receive the value
            // later on the main thread.
            editionData.postValue(localEditionData)

        }
    }

    /**
     * Returns the map stored by the last load or set call, not a copy.
     */
    fun getAjcc8thAlphabetSections(): HashMap<String, Int> {
        return alphabetSections
    }

    /**
     * Saves the sync time first, then collects disease, detail and image rows for every version
     * group and inserts them in three batches at the end. Detail ids are version_code_index, and
     * sub-entries add -subIndex, so with version 8, code C1 and detail 2 the second sub-entry gets
     * "8_C1_2-1".
     */
    fun insertAllDiseases(result: Data){
        val diseaseList: ArrayList<AJCCDisease> = ArrayList()
        val diseaseDetailList:MutableList<AJCCDiseaseDetail> = ArrayList()
        val diseaseListImages:MutableList<AJCCImages> = ArrayList()
        AppSetting.setStringSharedPref(context,"KEY_AJCC_LAST_SYNC_TIME", result.lastSyncTime)
        // Existing details for each disease code and version are deleted before new ones are
        // collected, so a re-sync replaces rather than adds detail rows.
        result.ajccDetails.forEach { data ->
            data.versionDetails.forEach{ versionDetail ->
                diseaseList.add(AJCCDisease(versionDetail.diseaseAjccVersion,versionDetail.diseaseCode,versionDetail.diseaseName,data.version))
                // delete previous versions
                ajccDao.deleteDetailsById(versionDetail.diseaseCode,data.version)
                // An arrayLevel of "2" marks a stage whose description is a list of maps parsed by
                // Gson. It produces a parent row with an empty description plus one row per map
                // item, all sharing the parent's detailIndex. Keys missing from a map become empty
                // strings.
                versionDetail.detail.forEachIndexed { detailIndex, detail ->
                    // this is array
                    if(detail.arrayLevel=="2"){
                        diseaseDetailList.add(AJCCDiseaseDetail("${data.version}_${versionDetail.diseaseCode}_$detailIndex",
                            versionDetail.diseaseCode,
                            detail.stageName,
                            detail.stageTitle,
                            detail.arrayLevel,
                            "",
                            detailIndex,
                            data.version))

                        Log.e("stageDescription :","${versionDetail.diseaseCode}_+${detail.stageTitle}")

                        // fetch data from array list details
                        (detail.stageDescription as List<LinkedTreeMap<String,String>>).forEachIndexed { index, linkedTreeMap ->
                            diseaseDetailList.add(AJCCDiseaseDetail("${data.version}_${versionDetail.diseaseCode}_$detailIndex-$index",
                                versionDetail.diseaseCode,
                                linkedTreeMap["stage_name"] ?: "",
                                linkedTreeMap["stage_title"] ?: "",
                                linkedTreeMap["array_level"] ?: "",
                                linkedTreeMap["stage_description"] ?: "",
                                detailIndex,
                                data.version))

                            //insert images

                            extractImageUrls(linkedTreeMap["stage_description"]).forEach {
                                // Images from a sub-entry are linked to the sub-entry's id, not to
                                // the parent's.
                                diseaseListImages.add(AJCCImages(it,"${data.version}_${versionDetail.diseaseCode}_$detailIndex-$index",0))
                            }
                        }
                    }else{
                        // insert new values
                        diseaseDetailList.add(AJCCDiseaseDetail("${data.version}_${versionDetail.diseaseCode}_$detailIndex",
                            versionDetail.diseaseCode,
                            detail.stageName,
                            detail.stageTitle,
                            detail.arrayLevel,
                            detail.stageDescription as String,
                            detailIndex,
                            ajccVersion = data.version
                        ))

                        //insert images
                        extractImageUrls(detail.stageDescription).forEach {
                            // For a plain detail the description must be a String, and its images
                            // are linked to the detail's own id.
                            diseaseListImages.add(AJCCImages(it,"${data.version}_${versionDetail.diseaseCode}_$detailIndex",0))
                        }
                    }
                }
            }
        }
        // The three batches are inserted in this order: diseases, then details, then images.
        ajccDao.insertAll(diseaseList)
            ajccDao.insertAllDetails(diseaseDetailList)
            ajccDao.insertAJCCImageList(diseaseListImages)
    }

    /**
     * Builds the same disease and detail lists as insertAllDiseases, but its ids have no version
     * prefix, such as "C1_2-1". It records images only for plain details and does not write the
     * sync time.
     */
    fun insertAllDiseasesTest(result: Data){
        val diseaseList: ArrayList<AJCCDisease> = ArrayList()
        val diseaseDetailList:MutableList<AJCCDiseaseDetail> = ArrayList()
        val diseaseListImages:MutableList<AJCCImages> = ArrayList()
        result.ajccDetails.forEach { data ->
            data.versionDetails.forEach{ versionDetail ->
                diseaseList.add(AJCCDisease(versionDetail.diseaseAjccVersion,versionDetail.diseaseCode,versionDetail.diseaseName,data.version))
                versionDetail.detail.forEachIndexed { detailIndex, detail ->
                    // this is array
                    if(detail.arrayLevel=="2"){
                        diseaseDetailList.add(AJCCDiseaseDetail("${versionDetail.diseaseCode}_$detailIndex",
                            versionDetail.diseaseCode,
                            detail.stageName,
                            detail.stageTitle,
                            detail.arrayLevel,
                            "",
                            detailIndex,
                            ajccVersion = data.version))

                        Log.e("stageDescription :","${versionDetail.diseaseCode}_+${detail.stageTitle}")

                        // fetch data from array list details
                        (detail.stageDescription as List<LinkedTreeMap<String,String>>).forEachIndexed { index, linkedTreeMap ->
                            diseaseDetailList.add(AJCCDiseaseDetail("${versionDetail.diseaseCode}_$detailIndex-$index",
                                versionDetail.diseaseCode,
                                linkedTreeMap["stage_name"] ?: "",
                                linkedTreeMap["stage_title"] ?: "",
                                linkedTreeMap["array_level"] ?: "",
                                linkedTreeMap["stage_description"] ?: "",
                                detailIndex,
                                ajccVersion=data.version))
                        }
                    }else{
                        // insert new values
                        diseaseDetailList.add(AJCCDiseaseDetail("${versionDetail.diseaseCode}_$detailIndex",
                            versionDetail.diseaseCode,
                            detail.stageName,
                            detail.stageTitle,
                            detail.arrayLevel,
                            detail.stageDescription as String,
                            detailIndex,
                            ajccVersion = data.version))

                        //insert images
                        extractImageUrls(detail.stageDescription).forEach {
                            diseaseListImages.add(AJCCImages(it,"${versionDetail.diseaseCode}_$detailIndex",0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes the mutable LiveData that get8thEditionData posts to.
     */
    fun observe8thEditionData() = editionData

    /**
     * Replaces the map reference, so it can later be overwritten by get8thEditionData.
     */
    fun setAjcc8thAlphabetSections(e8thAlphabetSection: HashMap<String, Int>) {
        alphabetSections = e8thAlphabetSection
    }
}
