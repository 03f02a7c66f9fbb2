/*
 * Loads AJCC disease lists from a web service, downloads images to local storage, and builds
 * filtered, sectioned lists for display. checkImages drives the image path: it fetches the records
 * to download, ensures the "AJCCImages" folder exists, then calls downloadBitmap and saveImage for
 * each one. A download or save that throws is printed and skipped, so the loop carries on with the
 * next image. filterSectionData narrows a SectionListItem array by text and passes it to
 * buildSectionIndex, which also stores its section map in m_section for getSection.
 */
package com.melrorix.view.ajcc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import com.melrorix.adapter.StandardArrayAdapter
import com.melrorix.core.utils.CommonUtills
import com.melrorix.dao.AJCCDao
import com.melrorix.model.ajcc.db.AJCCImages
import com.melrorix.view.ajcc.data.AJCCDao2
import com.melrorix.vo.SectionListItem
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.io.FileIO
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import java.io.BufferedInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern

class AJCCSyncRepository(
    private val context: Context,
    private val ajccDao: AJCCDao,
    private val ajccDao2: AJCCDao2,
    private val ajccWebService: AJCCWebService

) {

    /**
     * Maps each section key to the index of its header row; empty until buildSectionIndex runs,
     * then replaced whole on every call.
     */
    var m_section: HashMap<String, Int> = HashMap()

    fun getSection(): HashMap<String, Int> = m_section

    /**
     * mkdir creates one level only, so the storage path must already exist; the placeholder is
     * copied only when the folder is new, and a copy failure is logged while the folder stays.
     */
    fun ensureFolderExists(folderName: String, context: Context?) {
        val sdCardPath = CommonUtills.getSDCardPath(context)
        val folderPath = sdCardPath + File.separator + folderName + File.separator
        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdir()
            try {
                FileIO.copyFileFromAssets(
                    context,
                    "placeholder.png",
                    folder.absolutePath,
                    false
                )
            } catch (e: CustomException) {
                e.printStackTrace()
                CustomLogHandler.printErrorlog(e)
            }
        }
    }

    /**
     * Turns a malformed address into null instead of an exception.
     */
    fun toUrl(string: String?): URL? {
        return try {
            URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Builds a flat list with a header row before each group and returns, per group, [uppercased
     * key, header index, last row index]. For Apple, Avocado, Banana, 3D: A spans 0..2, B spans
     * 3..4, # spans 5..6, and the map is A→0, B→3, #→5. Keys are compared case-sensitively, so "a"
     * and "A" form separate groups, and a key that appears again later gets a new group and
     * overwrites its map entry.
     */
    fun buildSectionIndex(
        filteredSectionList: Array<SectionListItem>
    ): Pair<ArrayList<Array<Any>>, HashMap<String, Int>> {

        var currentSection: String? = null
        val items = ArrayList<Any>()
        val numericPattern = Pattern.compile("[0-9]")
        val sections = ArrayList<Array<Any>>()
        val tempSectionMap = HashMap<String, Int>()
        var startIndexPosition = 0

        for (si in filteredSectionList) {
            // An item whose text is empty makes substring throw StringIndexOutOfBoundsException.
            var firstCharacter =
                si.item.toString().substring(0, 1)

            if (firstCharacter.equals(currentSection, ignoreCase = true)) {}

            // Items starting with a digit are grouped under "#"
            if (numericPattern.matcher(firstCharacter).matches()) {
                firstCharacter = "#"
            }
            // When a new key starts, the previous group closes at the last row added so far.
            if (currentSection != null &&
                firstCharacter != currentSection
            ) {
                sections.add(
                    arrayOf(
                        currentSection.uppercase(Locale.UK),
                        startIndexPosition,
                        items.size - 1
                    )
                )
                startIndexPosition = items.size
            }

            if (firstCharacter != currentSection) {
                currentSection = firstCharacter
                items.add(StandardArrayAdapter.Section(currentSection))
                tempSectionMap[currentSection] = startIndexPosition
            }
            items.add(StandardArrayAdapter.Item(si.item.toString()))
        }
        // Closes the final group; with empty input nothing is added and the map stays empty.
        if (currentSection != null) {
            sections.add(
                arrayOf(
                    currentSection.uppercase(Locale.UK),
                    startIndexPosition,
                    items.size - 1
                )
            )
        }
        m_section = tempSectionMap
        return Pair(sections, m_section)
    }


    /**
     * Images are handled one at a time, and the network read in downloadBitmap blocks whichever
     * dispatcher this runs on.
     */
    suspend fun checkImages() {
        val ajccImages = ajccDao2.fetchDownloadableImages()
        ensureFolderExists("AJCCImages", context)
        for (ajcc in ajccImages) {
            val imagePath = ajcc.url
            val bitmap = downloadBitmap(imagePath)
            if (bitmap != null) {
                saveImage(bitmap, imagePath, context, ajcc)
            }
        }
    }

    fun downloadBitmap(webPath: String): Bitmap? {

        // If toUrl returns null, the !! throws here, outside the try, so the exception reaches
        // checkImages.
        val url = toUrl(webPath)!!
        var con: HttpURLConnection? = null
        try {
            con = url.openConnection() as HttpURLConnection
            con.connect()
            val inputStream = con.inputStream
            // use closes the stream after decoding; decodeStream gives null for data it cannot
            // decode, and checkImages then skips that record.
            return BufferedInputStream(inputStream).use { BitmapFactory.decodeStream(it) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            con?.disconnect()
        }
        return null
    }

    fun saveImage(
        bitmap: Bitmap?,
        url: String,
        applicationContext: Context?,
        ajccImage: AJCCImages
    ) {
        try {
            if (bitmap != null) {
                // The file name is taken from the URL, since no content disposition or MIME type
                // is given.
                val fileName = URLUtil.guessFileName(url, null, null)
                val success =
                    CommonUtills.storeOrReplaceImageInSDcard(
                        bitmap,
                        fileName,
                        "AJCCImages",
                        applicationContext
                    )
                // Only a successful store flags the record with is_available_local = 1 and writes
                // it back through insertAJCCImage.
                if (success) {
                    ajccImage.is_available_local = 1
                    ajccDao2.insertAJCCImage(
                        ajccImage
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    suspend fun fetchAjccDiseaseList() = ajccWebService.getDiseaseList()

    /**
     * Sends the last sync time from shared preferences, or the fallback string when none was
     * stored.
     */
    suspend fun fetchAllDiseaseList() = ajccWebService.getAllDiseases(
        AppSetting.getStringSharedPref(
            context,
            "KEY_AJCC_LAST_SYNC_TIME",
            "0000-00-00"
        ),
        0
    )

    fun saveDiseaseListToLocal() {
    }

    /**
     * Keeps items whose text contains searchText, ignoring case, so an empty searchText keeps all
     * of them. The kept items are renumbered in place through m_index, which changes the caller's
     * objects: searching "an" in Apple, Banana, Cherry keeps Banana with m_index 0.
     */
    fun filterSectionData(
        sectionData: Array<SectionListItem>,
        searchText: String
    ): Triple<Array<SectionListItem>,ArrayList<Array<Any>>,HashMap<String, Int>> {

        val largerList = ArrayList<String>()
        val filteredList = ArrayList<SectionListItem>()
        var index = 0
        for (temp in sectionData) {
            if (temp.item.toString().contains(searchText, ignoreCase = true)) {
                temp.m_index = index
                filteredList.add(temp)
                index++
            }
        }
        val filteredArray = filteredList.toTypedArray()
        val pair = buildSectionIndex(
            filteredArray
        )
        val sections = pair.first
        val sectionMap = pair.second
        return Triple(filteredArray, sections, sectionMap)

    }


}
