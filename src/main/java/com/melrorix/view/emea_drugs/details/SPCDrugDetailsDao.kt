/*
 * Reads and writes the SPC tables (SPC_Meta_Data, SPC_Detail, spc_Custom_Link, SpcImage and
 * LinkToxicitySPC) through the SQLite handle m_database inherited from DataBaseHelper. Every
 * method holds dbLock for its whole run and calls openToWrite() before touching m_database. Read
 * methods build SQL in a StringBuffer, bind caller values through ? placeholders, copy each cursor
 * row into a value object and, on an exception, log it and return whatever rows were read so far.
 * Upsert methods take the ids the caller already knows are stored plus the incoming records, and
 * apply all writes inside one transaction. Only some methods call close() at the end;
 * getMixMetadataAndDetails, getSpcMetadata and isCountryAndDrugIdMatched close only their cursor.
 */
package com.melrorix.view.emea_drugs.details

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.melrorix.core.R
import com.melrorix.db.DataBaseHelper
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo
import com.melrorix.view.emea_drugs.model.SpcImage
import com.melrorix.view.emea_drugs.model.SpcMetadataDetailsVo
import com.melrorix.view.emea_drugs.model.SpcMetadataVo
import com.torvivel.framework.log.CustomLogHandler

/**
 * The Context is kept to resolve string resources for the section 4.8 text rewriting; all database
 * state, dbLock and m_database come from DataBaseHelper.
 */
class SPCDrugDetailsDao(private val context: Context) : DataBaseHelper(context) {

    /**
     * Returns the detail rows of one SPC joined with their metadata headings, ordered by order1,
     * rewriting the description of the section whose order1 is exactly "4.8". Range lint is
     * suppressed because getColumnIndex is typed to possibly return -1, and every column read here
     * is expected to be present in the joined result.
     */
    @SuppressLint("Range")
    fun getMixMetadataAndDetails(
        spcId: String,
        countryRegulatorLink: String
    ): MutableList<SpcMetadataDetailsVo> {
        // The lock covers both the query and the whole cursor walk, so no other method of this DAO
        // can open, close or write the database while rows are being read.
        synchronized(dbLock) {
            var spcMetadataDetailsVoList: MutableList<SpcMetadataDetailsVo> = arrayListOf()
            val selectQuery = StringBuffer()
            var cursor: Cursor? = null

            openToWrite()
            // Implicit join: metadata rows with isDetail = 1 are paired with SPC_Detail rows
            // (alias s1) whose spcMetaDataId equals the metadata objectId. Both tables carry
            // objectId, so s1.objectId is also exposed as detailid to tell the detail id apart
            // from the metadata id that * brings along.
            selectQuery
                .append("SELECT ")
                .append("s1.objectId as detailid,*")
                .append(" FROM ")
                .append("SPC_Meta_Data").append(", ")
                .append("SPC_Detail").append(" s1 ")
                .append(" WHERE ")
                .append("isDetail").append("=").append(1).append(" AND ")
                .append("spcMetaDataId").append(" = ").append("SPC_Meta_Data").append(".")
                .append("objectId")
                .append(" AND ")
                .append("spcId").append(" = ").append("?")
                .append(" ORDER BY order1")

            // spcId is bound as the only argument, matching the single ? in the WHERE clause.
            cursor = m_database.rawQuery(selectQuery.toString(), arrayOf(spcId))
            try {
                // The list is replaced by a new empty one before reading, so an empty result or an
                // exception on the first row yields an empty list, never null.
                spcMetadataDetailsVoList = mutableListOf()

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val spcMetadataDetailsVo = SpcMetadataDetailsVo()
                        // order1 is compared as text, so only the exact string "4.8" triggers the
                        // rewriting; every other section keeps its stored description unchanged.
                        if (cursor.getString(cursor.getColumnIndex("order1")) == "4.8") {
                            var sSpcDescription =
                                cursor.getString(cursor.getColumnIndex("spcDescription"))
                            // The two link placeholders are replaced only when a regulator link is
                            // supplied; with an empty countryRegulatorLink they stay in the text
                            // as stored.
                            if (countryRegulatorLink.isNotEmpty()) {
                                // The resource text is compiled with toRegex, so it is treated as
                                // a regular expression and every match in the description is
                                // replaced, not only the first.
                                if (sSpcDescription.contains(context.getString(R.string.str_spc_section_link_replacement)))
                                    sSpcDescription = sSpcDescription
                                        .replace(context.getString(R.string.str_spc_section_link_replacement).toRegex(),
                                            countryRegulatorLink
                                        )
                                // A second placeholder form, the one without the http prefix
                                // according to its resource name, is replaced by the same
                                // regulator link.
                                if (sSpcDescription.contains(context.getString(R.string.str_spc_section_link_without_http)))
                                    sSpcDescription =
                                        sSpcDescription.replace(context.getString(R.string.str_spc_section_link_without_http).toRegex(),
                                            countryRegulatorLink
                                        )
                            }
                            // The four yellow-card keys are removed by replacing each regex match
                            // with an empty string, and unlike the link placeholders this happens
                            // even when countryRegulatorLink is empty.
                            if (sSpcDescription.contains(context.getString(R.string.str_spc_yellowcard_key1)))
                                sSpcDescription = sSpcDescription.replace(context.getString(R.string.str_spc_yellowcard_key1).toRegex(), "")
                            if (sSpcDescription.contains(context.getString(R.string.str_spc_yellowcard_key2)))
                                sSpcDescription = sSpcDescription.replace(context.getString(R.string.str_spc_yellowcard_key2).toRegex(), "")
                            if (sSpcDescription.contains(context.getString(R.string.str_spc_yellowcard_key3)))
                                sSpcDescription = sSpcDescription.replace(context.getString(R.string.str_spc_yellowcard_key3).toRegex(), "")
                            if (sSpcDescription.contains(context.getString(R.string.str_spc_yellowcard_key4)))
                                sSpcDescription = sSpcDescription.replace(context.getString(R.string.str_spc_yellowcard_key4).toRegex(), "")

                            spcMetadataDetailsVo.s_spcdescription = sSpcDescription
                        } else {
                            spcMetadataDetailsVo.s_spcdescription =
                                cursor.getString(cursor.getColumnIndex("spcDescription"))
                        }
                        // detailid comes from the alias in the SELECT, so s_objectid holds the
                        // SPC_Detail id rather than the SPC_Meta_Data objectId.
                        spcMetadataDetailsVo.s_objectid =
                            cursor.getString(cursor.getColumnIndex("detailid"))
                        spcMetadataDetailsVo.s_spcid =
                            cursor.getString(cursor.getColumnIndex("spcId"))
                        spcMetadataDetailsVo.s_spcmetadaid =
                            cursor.getString(cursor.getColumnIndex("spcMetaDataId"))
                        spcMetadataDetailsVo.s_Order =
                            cursor.getString(cursor.getColumnIndex("order1"))
                        // isDetail and isHeader are stored as integers; only the value 1 maps to
                        // true, and 0 or any other value maps to false.
                        spcMetadataDetailsVo.isDetail =
                            cursor.getInt(cursor.getColumnIndex("isDetail")) == 1
                        spcMetadataDetailsVo.isHeader =
                            cursor.getInt(cursor.getColumnIndex("isHeader")) == 1
                        spcMetadataDetailsVo.s_Metadata_Title =
                            cursor.getString(cursor.getColumnIndex("title"))
                        // updatedDate is the column insertOrUpdateMetadataDetails writes into
                        // SPC_Detail.
                        spcMetadataDetailsVo.s_detailsupdatedDate =
                            cursor.getString(cursor.getColumnIndex("updatedDate"))
                        spcMetadataDetailsVoList.add(spcMetadataDetailsVo)

                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // Errors are logged and not rethrown; rows already added stay in the returned
                // list, so a failure mid-cursor gives a partial result.
                CustomLogHandler.printErrorlog(e)
            } finally {
                // Only the cursor is closed here; the database opened by openToWrite() is left
                // open for later calls.
                cursor?.close()
            }
            return spcMetadataDetailsVoList
        }
    }

    /**
     * Returns every SPC_Meta_Data row ordered by order1, with no filter on isDetail or isHeader,
     * so headers and detail headings come back together; an empty table gives an empty list.
     */
    @SuppressLint("Range")
    fun getSpcMetadata(): MutableList<SpcMetadataVo> {
        val spcMetadataVoList: MutableList<SpcMetadataVo> = arrayListOf()
        val selectQuery = StringBuffer()
        var cursor: Cursor? = null
        synchronized(dbLock) {
            openToWrite()
            selectQuery
                .append("SELECT ")
                .append("*")
                .append(" FROM ")
                .append("SPC_Meta_Data")
                .append(" ORDER BY ")
                .append("order1")
            // No selection arguments are needed because the query has no placeholders.
            cursor = m_database.rawQuery(selectQuery.toString(), null)
            try {
                if (cursor != null && cursor!!.moveToFirst()) {
                    do {
                        val spcMetadataVo = SpcMetadataVo()
                        spcMetadataVo.s_Metadata_ObjectId =
                            cursor!!.getString(cursor!!.getColumnIndex("objectId"))
                        spcMetadataVo.s_Metadata_Title =
                            cursor!!.getString(cursor!!.getColumnIndex("title"))
                        spcMetadataVo.s_Order =
                            cursor!!.getString(cursor!!.getColumnIndex("order1"))
                        spcMetadataVo.isDetail =
                            cursor!!.getInt(cursor!!.getColumnIndex("isDetail")) == 1
                        spcMetadataVo.isHeader =
                            cursor!!.getInt(cursor!!.getColumnIndex("isHeader")) == 1
                        spcMetadataVoList.add(spcMetadataVo)
                    } while (cursor!!.moveToNext())
                }
            } catch (e: Exception) {
                // As in the other readers, a failure is only logged and the rows read so far are
                // returned.
                CustomLogHandler.printErrorlog(e)
            } finally {
                cursor?.close()
            }
            return spcMetadataVoList
        }
    }

    /**
     * Returns the largest updatedDate stored for spcId in the given table, or an empty string when
     * there is no row, the query fails, or tableName is neither spc_Custom_Link nor SPC_Detail.
     */
    @SuppressLint("Range")
    fun getUpdatedDateFromSpcID(tableName: String, spcId: String): String {
        synchronized(dbLock) {
            var sUpdatedDate = ""
            val selectQuery = StringBuffer()
            var cursor: Cursor? = null
            try {
                openToWrite()
                // SQLite cannot bind a table name as a parameter, so tableName is placed into the
                // SQL text and must name a table that has spcId and updatedDate columns; only
                // spcId is bound. Both branches of each if pick the same column, so the text is
                // identical for every table.
                selectQuery
                    .append("SELECT ")
                    .append(if (tableName == "spc_Custom_Link") "updatedDate" else "updatedDate")
                    .append(" FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append("spcId")
                    .append("=")
                    .append("?")
                    .append(" ORDER BY ")
                    .append(if (tableName == "spc_Custom_Link") "updatedDate" else "updatedDate")
                    .append(" DESC ")
                    .append(" LIMIT 1")

                // ORDER BY updatedDate DESC with LIMIT 1 leaves at most one row, the one whose
                // updatedDate sorts highest by SQLite's comparison of the stored values.
                cursor = m_database.rawQuery(selectQuery.toString(), arrayOf(spcId))
                if (cursor != null) {
                    // The table name is matched ignoring case, so "spc_custom_link" or
                    // "spc_detail" still read the value; any other name leaves sUpdatedDate as "".
                    if (cursor.moveToFirst() && cursor.count > 0) {
                        if (tableName.equals(
                                "spc_Custom_Link",
                                true
                            )
                        ) sUpdatedDate =
                            cursor.getString(cursor.getColumnIndex("updatedDate"))
                        else if (tableName.equals(
                                "SPC_Detail",
                                true
                            )
                        ) sUpdatedDate =
                            cursor.getString(cursor.getColumnIndex("updatedDate"))
                    }
                }
                if (cursor != null) cursor.close()
            } catch (e: Exception) {
                // Failures are printed rather than logged through CustomLogHandler, and the method
                // still returns "" or the value read before the failure.
                e.printStackTrace()
            } finally {
                // This method closes the helper's database after every call, unlike the read
                // methods above.
                close()
            }
            return sUpdatedDate
        }
    }

    /**
     * Upserts SPC_Meta_Data rows: a record whose objectId is in existingIDs updates the row with
     * that objectId, any other record is inserted. Membership is a linear List scan, so 500
     * records against 500 ids can take up to 250,000 comparisons.
     */
    fun insertOrUpdateMetadata(existingIDs: List<String>, newRecords: List<SpcMetadataVo>) {
        synchronized(dbLock) {
            try {
                openToWrite()
            // All writes go into one transaction; they are committed only when
            // setTransactionSuccessful() runs before endTransaction(), so an exception inside the
            // loop skips both.
            m_database.beginTransaction()
            newRecords.forEach { data ->
                val values = ContentValues().apply {
                    put("objectId", data.s_Metadata_ObjectId)
                    put("title", data.s_Metadata_Title)
                    put("order1", data.s_Order)
                    put("isDetail", if (data.isDetail) 1 else 0)
                    put("isHeader", if (data.isHeader) 1 else 0)
                }

                // The decision relies entirely on existingIDs; if an id listed there is not
                // actually stored, update matches zero rows and that record is not written.
                if (existingIDs.contains(data.s_Metadata_ObjectId)) {
                    // Update existing row
                    m_database.update(
                        "SPC_Meta_Data",
                        values,
                        generateWhereClause(arrayOf("objectId")),
                        arrayOf(data.s_Metadata_ObjectId)
                    )
                } else {
                    // Insert new row
                    m_database.insert("SPC_Meta_Data", null, values)
                }
            }
            m_database.setTransactionSuccessful()
            m_database.endTransaction()
        } catch (e: Throwable) {
            // Throwable is caught, so even errors are logged and swallowed; the caller gets no
            // signal that the upsert failed.
            CustomLogHandler.printErrorlog(e)
        } finally {
                // The database is closed whether or not the writes succeeded.
                close()
            }
        }
    }

    /**
     * Same upsert pattern as insertOrUpdateMetadata but for SPC_Detail, keyed by s_objectid; these
     * rows carry the spcId and spcMetaDataId that getMixMetadataAndDetails joins on.
     */
    fun insertOrUpdateMetadataDetails(
        existingIDs: List<String>,
        newRecords: List<SpcMetadataDetailsVo>
    ) {
        synchronized(dbLock) {
            try {
            openToWrite()
            m_database.beginTransaction()
            newRecords.forEach { data ->
                val values = ContentValues().apply {
                    put("objectId", data.s_objectid)
                    put("spcId", data.s_spcid)
                    put("spcMetaDataId", data.s_spcmetadaid)
                    put("spcDescription", data.s_spcdescription)
                    // updatedDate stored here is what getUpdatedDateFromSpcID returns for
                    // SPC_Detail and what getMixMetadataAndDetails copies into
                    // s_detailsupdatedDate.
                    put("updatedDate", data.s_detailsupdatedDate)
                }

                if (existingIDs.contains(data.s_objectid)) {
                    // Update existing row
                    m_database.update(
                        "SPC_Detail",
                        values,
                        generateWhereClause(arrayOf("objectId")),
                        arrayOf(data.s_objectid)
                    )
                } else {
                    // Insert new row
                    m_database.insert("SPC_Detail", null, values)
                }
            }
            m_database.setTransactionSuccessful()
            m_database.endTransaction()
        } catch (e: Throwable) {
            CustomLogHandler.printErrorlog(e)
        } finally {
                close()
            }
        }
    }

    /**
     * Upserts spc_Custom_Link rows keyed by spc_CustomLinkObjectId, writing the country links,
     * contact fields, twelve button label and value pairs and the isHideMetaData flag that
     * isCountryAndDrugIdMatched reads back.
     */
    fun insertOrUpdateSPCCustomLinkData(existingIDs: List<String>, newData: List<SPCCustomLinkVo>) {
        synchronized(dbLock) {
            try {
                openToWrite()
                m_database.beginTransaction()
            newData.forEach { data ->
                val values = ContentValues().apply {
                    put("objectId", data.spc_CustomLinkObjectId)
                    put("spcId", data.spc_CustomLinkspcId)
                    put("countrySPClink", data.spc_CountrySpcLink)
                    put("drugId", data.drugId)
                    put("countryId", data.spc_CountryId)
                    put("msl", data.msl)
                    put("medicalInfo", data.medicalinfo)
                    put("patientSupport", data.patientsupport)
                    put("aeReporting", data.aereporting)
                    put("countrySPCText", data.spc_CountrySpcText)
                    put("countryRegulatorlink", data.spc_CountryRegulatorLink)
                    // This updatedDate column is the one getUpdatedDateFromSpcID queries for
                    // spc_Custom_Link.
                    put("updatedDate", data.s_customLinkUpdatedDate)

                    // Button columns are written as fixed numbered pairs from 1 to 12; a record
                    // with fewer buttons still writes all twelve pairs, using whatever those
                    // properties hold.
                    put("button1Label", data.button1Label)
                    put("button1Value", data.button1Value)
                    put("button2Label", data.button2Label)
                    put("button2Value", data.button2Value)
                    put("button3Label", data.button3Label)
                    put("button3Value", data.button3Value)
                    put("button4Label", data.button4Label)
                    put("button4Value", data.button4Value)
                    put("button5Label", data.button5Label)
                    put("button5Value", data.button5Value)
                    put("button6Label", data.button6Label)
                    put("button6Value", data.button6Value)
                    put("button7Label", data.button7Label)
                    put("button7Value", data.button7Value)
                    put("button8Label", data.button8Label)
                    put("button8Value", data.button8Value)
                    put("button9Label", data.button9Label)
                    put("button9Value", data.button9Value)
                    put("button10Label", data.button10Label)
                    put("button10Value", data.button10Value)
                    put("button11Label", data.button11Label)
                    put("button11Value", data.button11Value)
                    put("button12Label", data.button12Label)
                    put("button12Value", data.button12Value)
                    put("isHideMetaData", data.isHideMetaData)
                }
                // Existing ids update in place using the same objectId where clause as the other
                // upserts; all other records are inserted.
                if (existingIDs.contains(data.spc_CustomLinkObjectId)) {
                    m_database.update(
                        "spc_Custom_Link",
                        values,
                        generateWhereClause(arrayOf("objectId")),
                        arrayOf(data.spc_CustomLinkObjectId)
                    )
                } else {
                    m_database.insert("spc_Custom_Link", null, values)
                }
            }
            m_database.setTransactionSuccessful()
            m_database.endTransaction()
        } catch (e: Throwable) {
            CustomLogHandler.printErrorlog(e)
        } finally {
                close()
            }
        }
    }

    /**
     * Insert-only: an image whose spc_details_id is already in existingImageIDs is skipped and
     * never updated. The id list is not extended during the loop, so two new records with the same
     * spc_details_id are both inserted.
     */
    fun insertSPCImageUrls(existingImageIDs: List<String>, newRecords: List<SpcImage>) {
        synchronized(dbLock) {
            try {
                openToWrite()
                m_database.beginTransaction()
                newRecords.forEach { image ->
                    if (!existingImageIDs.contains(image.spc_details_id)) {
                        val values = ContentValues().apply {
                            put("SPCDetailsId", image.spc_details_id)
                            put("URL", image.url)
                            put("Count", image.count)
                            put("Reason", image.reason)
                            put("Status", image.status)
                        }
                        m_database.insert("SpcImage", null, values)
                    }
                }
                m_database.setTransactionSuccessful()
                m_database.endTransaction()
            } catch (e: Exception) {
                // Here only Exception is caught, so an Error thrown inside the transaction
                // propagates to the caller after close() runs.
                CustomLogHandler.printErrorlog(e)
            } finally {
                close()
            }
        }
    }

    /**
     * Returns every spc_Custom_Link row whose spcId and countryId both equal the arguments. A null
     * argument is bound as "", which matches only rows storing an empty string there, because a
     * NULL column never equals "" in SQL.
     */
    @SuppressLint("Range")
    fun isCountryAndDrugIdMatched(countryId: String?, spcId: String?): List<SPCCustomLinkVo> {
        synchronized(dbLock) {
            val matchedData = mutableListOf<SPCCustomLinkVo>()
            val selectQuery = StringBuffer()
            var cursor: Cursor? = null

            openToWrite()
            selectQuery
                .append("SELECT ")
                .append("*")
                .append(" FROM ")
                .append("spc_Custom_Link")
                .append(" WHERE ")
                .append("spcId")
                .append(" = ")
                .append("?")
                .append(" AND ")
                .append("countryId")
                .append(" = ")
                .append("?")

            // Argument order follows the placeholders: spcId fills the first ?, countryId the
            // second.
            cursor = m_database.rawQuery(selectQuery.toString(), arrayOf(spcId ?: "", countryId ?: ""))
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val data = SPCCustomLinkVo()
                        data.drugId = cursor.getString(cursor.getColumnIndex("drugId"))
                        data.spc_CountryId = cursor.getString(cursor.getColumnIndex("countryId"))
                        data.spc_CustomLinkObjectId = cursor.getString(cursor.getColumnIndex("objectId"))
                        data.spc_CustomLinkspcId = cursor.getString(cursor.getColumnIndex("spcId"))
                        data.spc_CountrySpcLink = cursor.getString(cursor.getColumnIndex("countrySPClink"))
                        data.spc_CountrySpcText = cursor.getString(cursor.getColumnIndex("countrySPCText"))
                        // countryRegulatorlink is the value a caller can pass to
                        // getMixMetadataAndDetails as countryRegulatorLink for the section 4.8
                        // link replacement.
                        data.spc_CountryRegulatorLink = cursor.getString(cursor.getColumnIndex("countryRegulatorlink"))

                        data.aereporting = cursor.getString(cursor.getColumnIndex("aeReporting"))
                        data.msl = cursor.getString(cursor.getColumnIndex("msl"))
                        data.medicalinfo = cursor.getString(cursor.getColumnIndex("medicalInfo"))
                        data.patientsupport = cursor.getString(cursor.getColumnIndex("patientSupport"))
                        data.s_customLinkUpdatedDate = cursor.getString(cursor.getColumnIndex("updatedDate"))

                        data.button1Label = cursor.getString(cursor.getColumnIndex("button1Label"))
                        data.button1Value = cursor.getString(cursor.getColumnIndex("button1Value"))
                        data.button2Label = cursor.getString(cursor.getColumnIndex("button2Label"))
                        data.button2Value = cursor.getString(cursor.getColumnIndex("button2Value"))
                        data.button3Label = cursor.getString(cursor.getColumnIndex("button3Label"))
                        data.button3Value = cursor.getString(cursor.getColumnIndex("button3Value"))
                        data.button4Label = cursor.getString(cursor.getColumnIndex("button4Label"))
                        data.button4Value = cursor.getString(cursor.getColumnIndex("button4Value"))
                        data.button5Label = cursor.getString(cursor.getColumnIndex("button5Label"))
                        data.button5Value = cursor.getString(cursor.getColumnIndex("button5Value"))
                        data.button6Label = cursor.getString(cursor.getColumnIndex("button6Label"))
                        data.button6Value = cursor.getString(cursor.getColumnIndex("button6Value"))
                        data.button7Label = cursor.getString(cursor.getColumnIndex("button7Label"))
                        data.button7Value = cursor.getString(cursor.getColumnIndex("button7Value"))
                        data.button8Label = cursor.getString(cursor.getColumnIndex("button8Label"))
                        data.button8Value = cursor.getString(cursor.getColumnIndex("button8Value"))
                        data.button9Label = cursor.getString(cursor.getColumnIndex("button9Label"))
                        data.button9Value = cursor.getString(cursor.getColumnIndex("button9Value"))
                        data.button10Label = cursor.getString(cursor.getColumnIndex("button10Label"))
                        data.button10Value = cursor.getString(cursor.getColumnIndex("button10Value"))
                        data.button11Label = cursor.getString(cursor.getColumnIndex("button11Label"))
                        data.button11Value = cursor.getString(cursor.getColumnIndex("button11Value"))
                        data.button12Label = cursor.getString(cursor.getColumnIndex("button12Label"))
                        data.button12Value = cursor.getString(cursor.getColumnIndex("button12Value"))
                        // isHideMetaData is kept as the raw stored integer, not converted to a
                        // Boolean like isDetail elsewhere in this DAO.
                        data.isHideMetaData = cursor.getInt(cursor.getColumnIndex("isHideMetaData"))
                        matchedData.add(data)
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                CustomLogHandler.printErrorlog(e)
            } finally {
                cursor?.close()
            }
            // toList() returns a copy typed as a read-only List, so callers cannot add to the list
            // built here.
            return matchedData.toList()
        }
    }

    /**
     * Returns LinkToxicitySPC rows for a country and drug. The spcId argument is bound against the
     * drugId column, and null arguments become "", which matches no NULL column.
     */
    @SuppressLint("Range")
    fun isCountryAndDrugMatchedInSPCLinkToxicity(countryId: String?, spcId: String?): List<SPCToxicityLinkVo> {
        synchronized(dbLock) {
            val list = mutableListOf<SPCToxicityLinkVo>()
            val selectQuery = StringBuffer()
            var cursor: Cursor? = null

            try {
                openToWrite()
                selectQuery
                    .append("SELECT ")
                    .append("*")
                    .append(" FROM ")
                    .append("LinkToxicitySPC")
                    .append(" WHERE ")
                    .append("drugId")
                    .append(" = ")
                    .append("?")
                    .append(" AND ")
                    .append("countryId")
                    .append(" = ")
                    .append("?")

                // spcId fills the drugId placeholder and countryId the second one, in the order
                // the WHERE clause lists them.
                cursor = m_database.rawQuery(selectQuery.toString(), arrayOf(spcId ?: "", countryId ?: ""))

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val vo = SPCToxicityLinkVo()
                        vo.drugId = cursor.getString(cursor.getColumnIndex("drugId"))
                        vo.objectId = cursor.getString(cursor.getColumnIndex("objectId"))
                        // The table stores its timestamp in updatedAt, which is copied into
                        // s_UpdatedDate.
                        vo.s_UpdatedDate = cursor.getString(cursor.getColumnIndex("updatedAt"))
                        vo.countryId = cursor.getString(cursor.getColumnIndex("countryId"))
                        vo.drugInfoText = cursor.getString(cursor.getColumnIndex("drugInfoText"))
                        vo.toxicityButtonText = cursor.getString(cursor.getColumnIndex("toxicityButtonText"))
                        vo.toxicityLevel3Id = cursor.getString(cursor.getColumnIndex("toxicityLevel3Id"))
                        list.add(vo)
                    } while (cursor.moveToNext())
                }
                // The cursor is closed inside the try, so an exception while reading rows skips
                // this call and leaves that cursor unclosed while the database itself is still
                // closed in finally.
                cursor?.close()
            } catch (e: Exception) {
                CustomLogHandler.printErrorlog(e)
            } finally {
                // Unlike the other read methods, this one closes the database when it finishes.
                close()
            }
            return list
        }
    }
}
