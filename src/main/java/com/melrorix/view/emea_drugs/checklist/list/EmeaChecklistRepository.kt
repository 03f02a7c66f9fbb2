/*
 * Loads checklist definitions as JSON through EmeaChecklistApi, turns their type 4 and type 5
 * options into typed objects, and keeps each response in an in-memory map keyed by checklist name.
 * Screens then read and change those cached objects. updateChecklist stores the user's answers and
 * marks a checklist as updated. loadChecklistSummary recomputes the show flags that decide what
 * appears in a summary. The export methods turn the shown answers into a CSV, a PDF built by
 * EmeaChecklistPdfGenerator, and a zip of both in the app cache directory. Apart from the loaders,
 * methods return empty results until loadChecklistInfo has cached the named checklist, so it must
 * be called first.
 */
package com.melrorix.view.emea_drugs.checklist.list

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.model.drug_info.checklist.EmeaChecklistOptions
import com.melrorix.model.drug_info.checklist.EmeaChecklistResponse
import com.melrorix.model.drug_info.checklist.EmeaChecklistType3Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4InnerOption
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType5InnerOption
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.emea_drugs.checklist.api.EmeaChecklistApi
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfGenerator
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.melrorix.network.ApiClient

/**
 * Uses the Context only for its cache directory. The injected gson parses type 4 inner options,
 * while the other conversions create new Gson instances.
 */
class EmeaChecklistRepository(
    private val context: Context,
    private val gson: Gson,
    private val api: EmeaChecklistApi,
    private val pdfGenerator: EmeaChecklistPdfGenerator
) {
    /**
     * Maps checklist name to its normalized response. Entries are never removed, and
     * updateChecklist and loadChecklistSummary change the objects inside in place, so every caller
     * sees the same answer state for a name.
     */
    private val checklistCache = mutableMapOf<String, EmeaChecklistResponse>()

    /**
     * Returns the cached response when there is one. Otherwise it fetches the JSON named after
     * checklistName, normalizes it, caches it and returns it. A non-success network result or a
     * thrown exception gives null and caches nothing, so a later call fetches again.
     */
    suspend fun loadChecklistInfo(checklistName: String): EmeaChecklistResponse? {
        return try {
            if(checklistCache.containsKey(checklistName)) {
                // This return leaves the whole try expression and skips the fetch.
                return checklistCache[checklistName]
            }
            val url = ApiClient.outside("https://files.example/assets/druginfo_checklist/$checklistName.json")
            when (val response = api.fetchEmeaChecklistData(url)) {
                is NetworkResponse.Success -> {
                    // Normalization runs once, before caching, so cached responses already carry
                    // type4Data and type5Data.
                    val data = normalizeChecklistOptions(response.body)
                    checklistCache[checklistName] = data;
                    data
                }
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Always returns a triple. Loading failures give empty strings and an empty list, and null
     * references are dropped.
     */
    suspend fun getInfoData(checklistName: String): Triple<String, String, List<String>> {
        val info = loadChecklistInfo(checklistName)
        val title = info?.title ?: ""
        val textBody = info?.information ?: ""
        val references = info?.references?.filterNotNull() ?: emptyList()

        return Triple(title, textBody, references)
    }

    /**
     * Finds the checklist whose checklistId equals inputId. If none matches, first throws
     * NoSuchElementException, and the catch turns that into null, just as it does for a failed
     * load.
     */
    suspend fun loadChecklistDetails(inputId: Int, checklistName: String): EmeaChecklistInfo? {
        return try {
            if(checklistCache.containsKey(checklistName)) {
                 checklistCache[checklistName]?.checklistInfoList?.filterNotNull()?.first { it.checklistId == inputId }
            } else {
                val info = loadChecklistInfo(checklistName)
                val checklist = info?.checklistInfoList?.filterNotNull()?.first { it.checklistId == inputId }
                if(info != null) checklistCache[checklistName] = info
                return checklist
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Recomputes the show flag of each answer in one cached checklist, so that the summary and CSV
     * include only answered items, then returns that same cached object. Unlike the loaders it
     * never fetches. An uncached name, an unmatched checklistId or a failed cast all return null.
     */
    fun loadChecklistSummary(checklistId: Int, checklistName: String): EmeaChecklistInfo? {
        return try {
            if (checklistCache.containsKey(checklistName)) {
                val checklistData = checklistCache[checklistName]
                val checklistInfo = checklistData?.checklistInfoList?.filterNotNull()
                    ?.first { it.checklistId == checklistId }
                // checklistInfo is null only when the response or its list is null, because an
                // unmatched id has already thrown inside first.
                if (checklistInfo != null) {
                    checklistInfo.checklist?.filterNotNull()?.forEach { checklist ->
                        when (checklist.type) {
                            1, 2 -> {
                                // For single-choice types, selected holds the chosen index, and -1
                                // or null means unanswered. For example, selected = 2 makes show
                                // true.
                                checklist.show = checklist.selected != null && checklist.selected != -1
                            }

                            3 -> {
                                // Type 3 options arrive as untyped maps, so each one goes through
                                // JSON into EmeaChecklistType3Option to read its selected field.
                                // The hard cast throws if options is not an ArrayList, and the
                                // catch turns that into null.
                                val checklistOptions = (checklist.options as ArrayList<*>).mapNotNull {
                                    val jsonString = Gson().toJson(it)
                                    Gson().fromJson(jsonString, EmeaChecklistType3Option::class.java)
                                }

                                // A type 3 item shows when at least one option has selected == 1,
                                // so selections [0, 1, 0] show it.
                                checklist.show = checklistOptions.any { it.selected == 1 }
                            }

                            // Type 4 items are groups. Each option and each inner option gets its
                            // own show flag, and the item shows if any part is answered.
                            4 -> {
                                var show = false
                                checklist.type4Data?.forEach { option ->
                                    if(option.type == 1 || option.type == 2) {
                                        // Options of type 1 or 2 hold a single inner choice in
                                        // type1Option, and a missing type1Option counts as
                                        // unanswered (-1).
                                        val selectedIndex = option.type1Option?.selected ?: -1
                                        option.type1Option?.show = selectedIndex != -1
                                        if (selectedIndex != -1) {
                                            option.show = true
                                            show = true
                                        }
                                    } else {
                                        if(option.type == 4 || option.type == null) {
                                            option.options?.forEach {
                                                val isSelected = (it.selected ?: -1) != -1
                                                it.show = isSelected
                                                if (isSelected) {
                                                    option.show = true
                                                    show = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Example: a group with one unanswered dropdown and one inner
                                // option at selected = 0 ends with show = true.
                                checklist.show = show
                            }
                        }
                    }
                }
                checklistInfo
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds summaries, in list order, for every cached checklist whose isUpdated flag
     * updateChecklist has set. Checklists whose summary comes back null are left out.
     */
    fun loadAllChecklistSummary(checklistName: String): List<EmeaChecklistInfo> {
        if (!checklistCache.containsKey(checklistName)) {
            return emptyList()
        }
        val checklistSummary = arrayListOf<EmeaChecklistInfo?>()
        val checklistData = checklistCache[checklistName]
        checklistData?.checklistInfoList?.filterNotNull()?.filter { it.isUpdated }?.mapNotNull { it.checklistId }?.forEach {
            checklistSummary.add(loadChecklistSummary(it, checklistName))
        }
        return checklistSummary.filterNotNull()
    }

    /**
     * Replaces the stored answers of the matching cached checklist and sets isUpdated from
     * hasAnySelection. A checklist cleared back to no answers therefore drops out of
     * loadAllChecklistSummary. Does nothing if the name is not cached.
     */
    fun updateChecklist(
        checklistId: Int,
        checklistName: String,
        checklists: List<EmeaChecklist>
    ) {
        if (checklistCache.containsKey(checklistName)) {
            val checklistData = checklistCache[checklistName]
            checklistData?.checklistInfoList?.forEach { checklistInfo ->
                if (checklistInfo != null && checklistInfo.checklistId == checklistId) {
                    // Disclaimer entries are removed before storing, so they never reach the
                    // summary or the exports.
                    val filteredChecklists = checklists.filterNot { it.isDisclaimer }
                    checklistInfo.checklist = filteredChecklists
                    checklistInfo.isUpdated = hasAnySelection(filteredChecklists)
                }
            }
        }
    }

    /**
     * These getters read fields of the cached response only. They return an empty string or list
     * when the name is not cached or the field is null.
     */
    fun getShareText(checklistName: String): String {
        return checklistCache[checklistName]?.shareText ?: ""
    }

    fun getPdfInformation(checklistName: String): String {
        return checklistCache[checklistName]?.pdfInformation ?: ""
    }

    fun getReferences(checklistName: String): List<String> {
        return checklistCache[checklistName]?.references?.filterNotNull() ?: emptyList()
    }

    fun getMainDisclaimer(checklistName: String): String {
        return checklistCache[checklistName]?.mainDisclaimer ?: ""
    }

    fun getInnerDisclaimer(checklistName: String): String {
        return checklistCache[checklistName]?.innerDisclaimer ?: ""
    }

    fun getPdfDisclaimer(checklistName: String): String {
        return checklistCache[checklistName]?.pdfDisclaimer ?: ""
    }

    /**
     * Reports whether any item carries an answer, using per-type rules close to those of
     * loadChecklistSummary but without touching show flags. Unknown types count as unanswered. A
     * type 3 item whose options are not an ArrayList also counts as unanswered instead of
     * throwing.
     */
    fun hasAnySelection(checklists: List<EmeaChecklist>): Boolean {
        return checklists.any { checklist ->
            when (checklist.type) {
                1, 2 -> checklist.selected != null && checklist.selected != -1
                3 -> {
                    val checklistOptions = (checklist.options as? ArrayList<*>)?.mapNotNull {
                        val jsonString = Gson().toJson(it)
                        Gson().fromJson(jsonString, EmeaChecklistType3Option::class.java)
                    }
                    checklistOptions?.any { it.selected == 1 } == true
                }
                // A type 4 item counts as answered when any of its options does. A type 1 or 2
                // option is checked through its type1Option, any other option through its inner
                // options.
                4 -> checklist.type4Data?.any {  option ->
                    if (option.type == 1 || option.type == 2) {
                        (option.type1Option?.selected ?: -1) != -1
                    } else {
                        option.options?.any { (it.selected ?: -1) != -1 } ?: false
                    }

                } ?: false
                else -> false
            }
        }
    }

    // Converts the raw option maps of type 4 and type 5 checklists into typed data.
    private fun normalizeChecklistOptions(checklistData: EmeaChecklistResponse): EmeaChecklistResponse {
        // Changes the response in place and returns it. Only type 4 and type 5 items are touched,
        // and their raw options field is left as it was.
        checklistData.checklistInfoList?.forEach { checklistInfo ->
            checklistInfo?.checklist?.filterNotNull()?.forEach { checklist ->

                if (checklist.type == 4) {
                    // Gson reads untyped JSON arrays as lists of maps, so each option here is read
                    // as a Map keyed by JSON field name.
                    val optionsArray = checklist.options as? List<*>
                    optionsArray?.let { optionsList ->
                        val type4Data = optionsList.mapNotNull { option ->
                            if(option is Map<*, *>) {
                                val checkboxText = option["title"] as? String ?: ""
                                // Gson reads untyped JSON numbers as Double, so type 1.0 becomes
                                // 1. A missing or non-numeric type gives null.
                                val optionType = (option["type"] as? Double)?.toInt()
                                val rawOptions = option["options"]

                                // Picks a shape from the option's type and raw options. Example:
                                // title Dose, type 1, options [Low, High] becomes one
                                // EmeaChecklistType4InnerOption holding both strings and that
                                // title. The same list with type 2 falls to the empty-list case. A
                                // list of objects is parsed into inner options.
                                val normalizedOptions: Any = when {
                                    optionType == 1 && rawOptions is List<*> &&
                                            rawOptions.all { it is String } -> {
                                        EmeaChecklistType4InnerOption(
                                            rawOptions as List<String>,
                                            checkboxText,
                                            1
                                        )
                                    }

                                    // A list that contains any element that is not an object is
                                    // dropped whole rather than partly parsed.
                                    rawOptions is List<*> && rawOptions.any { it !is Map<*, *> } -> {
                                        emptyList<Any>()
                                    }

                                    rawOptions is List<*> -> {
                                        // Sends the maps through JSON again so the injected Gson
                                        // can build typed inner options.
                                        gson.fromJson(
                                            gson.toJson(rawOptions),
                                            object : TypeToken<List<EmeaChecklistType4InnerOption>>() {}.type
                                        ) as List<EmeaChecklistType4InnerOption>
                                    }

                                    else -> emptyList<Any>()
                                }

                                // A list becomes the option's inner options. A single inner option
                                // becomes type1Option with no inner options, and that is the field
                                // loadChecklistSummary and the CSV read for type 1 options.
                                // Elements that were not maps are skipped by mapNotNull.
                                when (normalizedOptions) {
                                    is List<*> -> EmeaChecklistType4Option(
                                        options = normalizedOptions as List<EmeaChecklistType4InnerOption>,
                                        title = checkboxText,
                                        type = optionType
                                    )

                                    is EmeaChecklistType4InnerOption -> {
                                        EmeaChecklistType4Option(
                                            options = emptyList(),
                                            title = checkboxText,
                                            type = optionType,
                                            type1Option = normalizedOptions
                                        )
                                    }
                                    else -> null
                                }
                            } else null
                        }
                        checklist.type4Data = ArrayList(type4Data)
                    }
                } else if (checklist.type == 5) {
                    (checklist.options as? List<*>)?.let { optionsList ->
                        val type5Data = optionsList.mapNotNull { opt ->
                            (opt as? Map<*, *>)?.let { mapItem ->
                                val title = mapItem["title"] as? String ?: ""
                                val type = (mapItem["type"] as? Double)?.toInt()
                                EmeaChecklistType5InnerOption(title = title, type = type)
                            }
                        }
                        // Options that are not maps are skipped, and a missing title becomes an
                        // empty string.
                        checklist.type5Data = ArrayList(type5Data)
                    }
                }
            }
        }
        return checklistData
    }

    /**
     * Reads references, PDF information and the disclaimer from the cached response for
     * checklistFileName, so these are empty if it is not cached. The checklist list is used as
     * given, and the method returns whatever the generator returns.
     */
    fun generatePdfFile(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        checklistInfoList: List<EmeaChecklistInfo>
    ): File? {
        val references = getReferences(checklistFileName)
        val pdfInfo = getPdfInformation(checklistFileName)
        val disclaimer = getPdfDisclaimer(checklistFileName)

        return pdfGenerator.generatePdf(
            checklistInfoList = checklistInfoList,
            checklistTitle = checklistTitle,
            patientId = patientId,
            pdfDisclaimer = disclaimer,
            pdfInformation = pdfInfo,
            references = references
        )
    }

    /**
     * Writes the summary as a CSV under a fixed name in the app cache directory, replacing any
     * earlier export, and returns the file, or null on any exception. Each row holds one or two
     * quoted fields and a trailing comma. The rows are a title row, patient ID, date, then for
     * each checklist its title and one row per shown item with a non-empty answer.
     */
    fun createCsvFile(
        checklistName: String,
        title: String,
        patientId: String,
        isIndividualChecklist: Boolean = false,
        individualChecklistSummary: List<EmeaChecklistInfo> = emptyList()
    ): File? {
        try {
            val fileData = context.cacheDir.absolutePath
            val csvFile = File(fileData, FILE_CSV_NAME)
            val fileWriter = FileWriter(csvFile.absolutePath)
            val bufferedWriter = BufferedWriter(fileWriter, 8192)

            bufferedWriter.use { writer ->
                writer.apply {
                    append(quoteForCsv(title)).append(",").append("\n")
                    append(quoteForCsv("Patient ID")).append(",").append(quoteForCsv(patientId)).append(",").append("\n")
                    append(quoteForCsv("Date")).append(",").append(quoteForCsv(formatCurrentDate())).append(",").append("\n")

                    // An individual export uses the summaries the caller passes in. Otherwise
                    // every updated checklist of the cached response is summarized, which also
                    // recomputes their show flags.
                    val checklists = if(isIndividualChecklist) individualChecklistSummary else loadAllChecklistSummary(checklistName).toMutableList()
                    checklists.forEach { checklistInfo ->
                        val titleCheckList = checklistInfo.checklistTitle ?: ""
                        append(quoteForCsv(titleCheckList)).append(",").append("\n")
                        val checklistActual = checklistInfo.checklist
                        // Only items marked show by loadChecklistSummary are written, so show
                        // flags must be computed before this call.
                        checklistActual?.filterNotNull()?.filter{it.show }?.forEach { checklist ->
                            var title = checklist.title ?: ""
                            val value = when(checklist.type) {
                                1, 2 -> {
                                    // Type 1 and 2 options are converted into
                                    // EmeaChecklistOptions, and the selected index picks the
                                    // answer text. For example, options [Yes, No] with selected =
                                    // 1 writes No. The question is the options' title, under the
                                    // item's header when it has one, as the summary shows them.
                                    val checklistOptionsValue = Gson().fromJson(
                                        Gson().toJson(checklist.options),
                                        EmeaChecklistOptions::class.java
                                    )
                                    title = listOf(title, checklistOptionsValue.title ?: "").filter { it.isNotEmpty() }.joinToString("\n")
                                    val options = checklistOptionsValue.options?.filterNotNull()?.filter { it.isNotEmpty() }
                                    val selectedIndex = checklist.selected
                                    if (!options.isNullOrEmpty() && selectedIndex != null && selectedIndex != -1) {
                                        options[selectedIndex] ?: ""
                                    } else ""
                                }
                                3 -> {
                                    val checklistOptions = (checklist.options as ArrayList<*>).mapNotNull {
                                        val jsonString = Gson().toJson(it)
                                        Gson().fromJson(jsonString, EmeaChecklistType3Option::class.java)
                                    }
                                    // Selected type 3 titles are joined with newlines inside one
                                    // quoted field, which CSV allows.
                                    checklistOptions.filter { it.selected == 1 }.map { it.title ?: "" }.joinToString("\n")
                                }
                                // Builds a multi-line answer. A type 1 option adds title : choice.
                                // Any other option with shown inner options adds a blank line, its
                                // title with a colon, and one line per shown, answered inner
                                // option, such as -- Route : Oral.
                                4 -> {
                                    val allOptions = mutableListOf<String>()
                                    checklist.type4Data?.forEach { data ->
                                        if (data.type == 1) {
                                            val type1Option = data.type1Option
                                            if (type1Option != null && type1Option.show == true) {
                                                val selectedIndex = type1Option.selected ?: -1
                                                val options = type1Option.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
                                                if (selectedIndex != -1 && options.isNotEmpty()) {
                                                    val title = type1Option.title ?: ""
                                                    allOptions.add("$title : ${options[selectedIndex]}")
                                                }
                                            }
                                        } else {
                                            val hasVisibleInnerOptions = data.options?.any { it.show == true } ?: false
                                            if (hasVisibleInnerOptions) {
                                                allOptions.add("")
                                                allOptions.add("${data.title ?: ""}:")

                                                data.options?.filter { it.show == true }?.forEach { opt ->
                                                    val selectedIndex = opt.selected ?: -1
                                                    val options = opt.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
                                                    if (selectedIndex != -1 && options.isNotEmpty()) {
                                                        val title = opt.title ?: ""
                                                        allOptions.add("-- $title : ${options[selectedIndex]}")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    allOptions.joinToString("\n")
                                }
                                else -> ""
                            }
                            // Items whose answer comes out as an empty string are left out, even
                            // when shown.
                            if(value.isNotEmpty()) append(quoteForCsv(title)).append(",").append(quoteForCsv(value)).append(",").append("\n")
                        }
                    }
                }
            }
            // use has closed the writer by this point, which flushes the buffer, so the returned
            // file is complete.
            return csvFile
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Example: the text a"b is written as "a""b", with the outer quotes added.
     */
    private fun quoteForCsv(textToWrap: String): String {
        // Embedded quotes are doubled so the value stays a single CSV field.
        return String.format("\"%s\"", textToWrap.replace("\"", "\"\""))
    }

    /**
     * Packs the PDF and CSV into a fixed-name zip in the cache directory, replacing any earlier
     * one, with each entry named after its file. Returns null if a file operation throws
     * IOException.
     */
    fun createZip(pdfFile: File, csvFile: File): File? {
        val files = arrayOf(pdfFile, csvFile)
        try {
            val fileData = context.cacheDir.absolutePath

            val zipFile = File(fileData, FILE_ZIP_NAME)
            val fos = FileOutputStream(zipFile)
            val zos = ZipOutputStream(fos)

            for (file in files) {
                addFileToZip(zos, file)
            }
            // Closing the zip stream writes the archive's central directory. Without it the file
            // is not a readable zip.
            zos.close()
            return  zipFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies one file into a new zip entry in 1 KB chunks. read returns -1 at end of file, and
     * that ends the loop.
     */
    private fun addFileToZip(zos: ZipOutputStream, file: File) {
        val fis = FileInputStream(file)
        zos.putNextEntry(ZipEntry(file.name))
        val bytes = ByteArray(1024)
        var length: Int
        while (fis.read(bytes).also { length = it } > 0) {
            zos.write(bytes, 0, length)
        }
        zos.closeEntry()
        fis.close()
    }

    /**
     * Formats today's date as a two-digit day, an abbreviated month name in the default locale and
     * a four-digit year, for the CSV date row.
     */
    private fun formatCurrentDate(): String {
        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        return dateFormat.format(date)
    }

    /**
     * Because these names are fixed, each export replaces the previous one in the cache directory.
     */
    companion object {
        private const val FILE_CSV_NAME = "Checklist Summary.csv"
        private const val FILE_ZIP_NAME = "Checklist Summary.zip"
    }
}
