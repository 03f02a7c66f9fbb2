/*
 * Applies synced data to the local SPC tables. It lists the ids already stored in a table, upserts
 * batches of drug, ingredient, drug-ingredient, drug-country and toxicity-link records, and
 * deletes rows or detail images by id. The insertOrUpdate methods take a list of the objectIds
 * already stored, such as the one getExistingIds returns. They update rows whose id is in that
 * list and insert the rest, all inside one transaction. Every method holds DataBaseHelper.dbLock
 * and opens the connection with openToWrite; all but deleteSpcImages close it in a finally block.
 */
package com.melrorix.dao

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import com.melrorix.db.DataBaseHelper
import com.melrorix.view.emea_drugs.model.SPCDrugListCountryVo
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo
import com.melrorix.view.emea_drugs.model.SpcDrugIngredientsVo
import com.melrorix.view.emea_drugs.model.SpcDruglistVo
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler

class SPCSyncOpsDao(context: Context) : DataBaseHelper(context) {
    /**
     * Deletes all SpcImage rows whose SPCDetailsId is in delList. It opens the connection but does
     * not close it; when it is called from setURLAndId, that method's finally closes it. Only
     * CustomException is caught, so other errors reach the caller.
     */
    fun deleteSpcImages(delList: List<*>) {

        synchronized(DataBaseHelper.dbLock) {
            try {
                openToWrite()
                // One placeholder per id, so three ids give SPCDetailsId IN (?, ?, ?), with the
                // ids bound in list order.
                val delString = delList.joinToString(", ") { "?" }

                val queryString = String.format("DELETE FROM SpcImage WHERE SPCDetailsId IN (%s);", delString)
                m_database.execSQL(queryString, delList.toTypedArray())
            } catch (e: CustomException) {
                CustomLogHandler.printErrorlog(e)
            }
        }

    }

    /**
     * Returns the idColumnName value of every row of tableName, in row order; an empty table
     * yields an empty list. The table name is concatenated into the SQL because SQLite cannot bind
     * identifiers as parameters.
     */
    @SuppressLint("Range")
    fun getExistingIds(tableName: String?, idColumnName: String): ArrayList<String>? {
        synchronized(DataBaseHelper.dbLock) {
            openToWrite()
            var existingIDs: ArrayList<String>

            existingIDs = ArrayList<String>()

            val cursor = m_database.rawQuery("SELECT * FROM " + tableName, null)
            try {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // getColumnIndex returns -1 when idColumnName is not a column of the
                            // table; the Range lint check is suppressed on the method for this
                            // call.
                            existingIDs.add(cursor.getString(cursor.getColumnIndex(idColumnName)))
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: CustomException) {

                e.printStackTrace()
                // On a CustomException, the ids read so far are discarded and an empty list is
                // returned.
                existingIDs = ArrayList<String>()
            } finally {
                cursor?.close()
                close()
            }
            return existingIDs
        }
    }

    /**
     * existingIDs must hold the objectIds already in SPC_Drug_Ingredients. A record whose id is
     * present updates the row with that objectId, and any other record is inserted. Both branches
     * write the same four columns.
     */
    fun insertOrUpdateSPCDrugIngredientsRecords(
        existingIDs: ArrayList<String>,
        newRecords: List<SpcDrugIngredientsVo>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                // The batch is committed only if setTransactionSuccessful is reached. An exception
                // from any record skips that call, and endTransaction in the finally then rolls
                // back the whole batch.
                m_database.beginTransaction()

                for (record in newRecords) {
                    // contains scans existingIDs linearly for each record, and inserted ids are
                    // not added to the list, so two records sharing a new objectId are both
                    // inserted.
                    if (existingIDs.contains(record.getsObjectId())) {
                        val values1 = ContentValues()
                        values1.put("objectId", record.getsObjectId())
                        values1.put("drugId", record.getsDrugId())
                        values1.put("ingredientId", record.getnIngredientd())
                        values1.put("updatedDate", record.s_Drug_IngredinetsUpdatedDate)
                        m_database.update(
                            "SPC_Drug_Ingredients", values1,
                            "objectId" + "=?",
                            arrayOf(record.getsObjectId())
                        )
                    } else {
                        val values1 = ContentValues()
                        values1.put("ingredientId", record.getnIngredientd())
                        values1.put("drugId", record.getsDrugId())
                        values1.put("objectId", record.getsObjectId())
                        values1.put("updatedDate", record.s_Drug_IngredinetsUpdatedDate)
                        m_database.insert(
                            "SPC_Drug_Ingredients",
                            null, values1
                        )
                    }

                }


                m_database.setTransactionSuccessful()

            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)

            } finally {
                // inTransaction keeps endTransaction from being called when openToWrite or
                // beginTransaction threw before a transaction began.
                if (m_database?.inTransaction() == true) m_database.endTransaction()
                close()
            }

        }
    }

    /**
     * Same upsert scheme for SPC_Drug_List_Country. Both branches write the same five columns, so
     * an update also overwrites createdAt with the incoming value.
     */
    fun insertOrUpdateSPCDrugListCountryRecords(
        existingIDs: ArrayList<String>,
        newRecords: List<SPCDrugListCountryVo>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                m_database.beginTransaction()

                for (record in newRecords) {
                    if (existingIDs.contains(record.objectId)) {
                        val values = ContentValues()
                        values.put("objectId", record.objectId)
                        values.put("countryId", record.countryId)
                        values.put("spcDrugListId", record.spcDrugListId)
                        values.put("updatedAt", record.updatedAt)
                        values.put("createdAt", record.createdAt)
                        m_database.update(
                            "SPC_Drug_List_Country",
                            values,
                            "objectId" + "=?",
                            arrayOf(record.objectId)
                        )
                    } else {
                        val values = ContentValues()
                        values.put("objectId", record.objectId)
                        values.put("spcDrugListId", record.spcDrugListId)
                        values.put("countryId", record.countryId)
                        values.put("createdAt", record.createdAt)
                        values.put("updatedAt", record.updatedAt)
                        m_database.insert(
                            "SPC_Drug_List_Country",
                            null, values
                        )
                    }

                }


                m_database.setTransactionSuccessful()

            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)

            } finally {
                if (m_database?.inTransaction() == true) m_database.endTransaction()
                close()
            }

        }
    }

    /**
     * Upserts SPC_Drug_List rows matched on objectId, writing title, state and spcPMTState in both
     * branches.
     */
    fun insertOrUpdateSPCDrugListRecords(
        existingIDs: ArrayList<String>,
        newRecords: List<SpcDruglistVo>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                m_database.beginTransaction()

                for (record in newRecords) {
                    if (existingIDs.contains(record.spc_druglist_objectId)) {
                        val values = ContentValues()
                        values.put("objectId", record.getSpc_druglist_objectId())
                        values.put("title", record.title)
                        values.put("state", record.state)
                        values.put("spcPMTState", record.spcPMTState)
                        m_database.update(
                            "SPC_Drug_List", values,
                            "objectId" + "=?",
                            arrayOf(record.spc_druglist_objectId)
                        )
                    } else {
                        val values = ContentValues()
                        values.put("objectId", record.getSpc_druglist_objectId())
                        values.put("state", record.state)
                        values.put("spcPMTState", record.spcPMTState)
                        values.put("title", record.title)
                        m_database.insert(
                            "SPC_Drug_List",
                            null, values
                        )
                    }

                }


                m_database.setTransactionSuccessful()

            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)

            } finally {
                if (m_database?.inTransaction() == true) m_database.endTransaction()
                close()
            }

        }
    }

    /**
     * This table keys on ingredients_objectId, which is both the update's match column and the
     * value looked up in existingIDs; existingIDs may be any List here.
     */
    fun insertOrUpdateSPCIngredientsRecords(
        existingIDs: List<String>,
        newRecords: List<SpcIngredientsVo>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                m_database.beginTransaction()

                for (record in newRecords) {
                    if (existingIDs.contains(record.getsObjectId())) {
                        val values1 = ContentValues()
                        values1.put("ingredients_objectId", record.getsObjectId())
                        values1.put("ingredients_title", record.getsTitle())
                        m_database.update(
                            "SPC_Ingredients", values1,
                            "ingredients_objectId" + "=?",
                            arrayOf(record.getsObjectId())
                        )
                    } else {
                        val values1 = ContentValues()
                        values1.put("ingredients_title", record.getsTitle())
                        values1.put("ingredients_objectId", record.getsObjectId())
                        m_database.insert(
                            "SPC_Ingredients",
                            null, values1
                        )
                    }

                }


                m_database.setTransactionSuccessful()

            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)

            } finally {
                if (m_database?.inTransaction() == true) m_database.endTransaction()
                close()
            }

        }
    }

    /**
     * Upserts LinkToxicitySPC rows matched on objectId; the record's s_UpdatedDate is stored in
     * the updatedAt column.
     */
    fun insertOrUpdateSPCToxicityLinkRecords(
        existingIDs: ArrayList<String>,
        newRecords: List<SPCToxicityLinkVo>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                m_database.beginTransaction()

                for (record in newRecords) {
                    if (existingIDs.contains(record.objectId)) {
                        val values = ContentValues()
                        values.put("objectId", record.getObjectId())
                        values.put("toxicityLevel3Id", record.toxicityLevel3Id)
                        values.put("drugId", record.drugId)
                        values.put("toxicityButtonText", record.toxicityButtonText)
                        values.put("drugInfoText", record.drugInfoText)
                        values.put("countryId", record.countryId)
                        values.put("updatedAt", record.s_UpdatedDate)
                        m_database.update(
                            "LinkToxicitySPC",
                            values,
                            "objectId" + "=?",
                            arrayOf(record.objectId)
                        )
                    } else {
                        val values = ContentValues()
                        values.put("toxicityLevel3Id", record.toxicityLevel3Id)
                        values.put("drugId", record.drugId)
                        values.put("toxicityButtonText", record.toxicityButtonText)
                        values.put("drugInfoText", record.drugInfoText)
                        values.put("updatedAt", record.s_UpdatedDate)
                        values.put("countryId", record.countryId)
                        values.put("objectId", record.getObjectId())
                        m_database.insert(
                            "LinkToxicitySPC",
                            null, values
                        )
                    }

                }


                m_database.setTransactionSuccessful()

            } catch (e: Throwable) {
                CustomLogHandler.printErrorlog(e)

            } finally {
                if (m_database?.inTransaction() == true) m_database.endTransaction()
                close()
            }

        }
    }

    /**
     * Deletes, in one statement, every row of tableName whose deleteKey column equals one of ids.
     * The table and column names are interpolated into the SQL, and only the id values are bound.
     */
    fun performBatchDelete(tableName: String, deleteKey: String, ids: List<String>) {
        synchronized(DataBaseHelper.dbLock) {
            try {
                // For ids [a, b] this yields "?, ?", giving DELETE FROM tableName WHERE deleteKey
                // IN (?, ?) with a and b bound.
                val delString = TextUtils.join(", ", ids.map { "?" })
                openToWrite()
                m_database.execSQL(
                    String.format("DELETE FROM $tableName WHERE $deleteKey IN (%s)", delString),
                    ids.toTypedArray()
                )

            } catch (e: Throwable) {
                // Errors are logged and not rethrown, and close() still runs.
                CustomLogHandler.printErrorlog(e)
            } finally {
                close()
            }
        }
    }

    /**
     * For each drug-list id, finds the SPC_Detail rows that belong to it and have at least one
     * SpcImage row, then deletes all images of those details.
     */
    @SuppressLint("Range")
    fun setURLAndId(spcIDs: List<String>) {
        synchronized(DataBaseHelper.dbLock) {
            try {
                openToWrite()
                // delList is created once for the whole loop, so it grows across spcIds. If X
                // yields detail d1 and Y then yields d2, the deletes run for [d1] and then for
                // [d1, d2].
                val delList = ArrayList<String>()
                for (spcId in spcIDs) {
                    // Joins SPC_Drug_List s1 to SPC_Detail s2 on s1.objectId = s2.spcId, and
                    // SpcImage s3 on s3.SPCDetailsId = s2.objectId, keeping only s1.objectId equal
                    // to the bound spcId. One row comes back per image, so a detail with two
                    // images is added to delList twice; the IN list tolerates the repeat.
                    val stringBuffer = StringBuffer().append("SELECT ").append("s2.")
                        .append("objectId").append(",").append("s3.").append("URL")
                        .append(" FROM ").append("SPC_Drug_List").append(" s1").append(", ")
                        .append("SPC_Detail").append(" s2").append(", ")
                        .append("SpcImage").append(" s3 ")
                        .append(" WHERE ").append(" s1.").append("objectId").append("=").append("s2.")
                        .append("spcId").append(" AND ").append(" s1.").append("objectId")
                        .append(" = ").append("?").append(" AND ").append("s3.").append("SPCDetailsId")
                        .append("=").append("s2.").append("objectId")

                    val cursor = m_database.rawQuery(stringBuffer.toString(), arrayOf(spcId))
                    // A spcId with no joined rows adds nothing and triggers no delete.
                    if (cursor != null && cursor.moveToFirst()) {
                        if (cursor.count > 0) {
                            do {
                                // The objectId column in the result is s2.objectId, the detail id,
                                // because it is the only objectId selected.
                                val record = cursor.getString(cursor.getColumnIndex("objectId"))
                                delList.add(record)

                                // delete the images of every detail collected so far
                                if (cursor.isLast)
                                    // deleteSpcImages takes dbLock again; this works because the
                                    // monitor is reentrant for the thread already holding it.
                                    deleteSpcImages(delList)

                            } while (cursor.moveToNext())
                        }

                    }
                    cursor?.close()

                }


            } catch (e: CustomException) {
                // Only a CustomException is caught; any other exception propagates after the
                // finally has called close().
                e.printStackTrace()
            } finally {
                close()
            }
        }
    }

}
