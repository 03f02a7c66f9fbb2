/*
 * Reads and writes rows of the SPC_Enhanced_Content table through the connection inherited from
 * DataBaseHelper. Both methods hold DataBaseHelper.dbLock for their whole run, open the connection
 * with openToWrite and close it in a finally block, so each call leaves the connection closed. The
 * read returns the spcId values visible for one country. The write applies a batch of items as
 * updates or inserts keyed by objectId, using an id list that the caller supplies.
 */
package com.melrorix.dao

import dagger.hilt.android.qualifiers.ApplicationContext
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Bundle
import com.melrorix.core.utils.CommonUtills
import com.melrorix.db.DataBaseHelper
import com.melrorix.model.spc_sync.EnhancedContentItem
import com.melrorix.view.emea_drugs.analytics.SPCAnalytics
import com.torvivel.framework.log.CustomLogHandler
import javax.inject.Inject

class EnhancedContentDao @Inject constructor(@ApplicationContext context: Context, val spcAnalytics: SPCAnalytics) :
    DataBaseHelper(context) {
    @SuppressLint("Range")
    fun getLocalEnhancedContent(countryId: String): MutableList<String> {
        // The same DataBaseHelper.dbLock guards the SPC sync writes, so this read cannot
        // interleave with their open and close calls.
        synchronized(DataBaseHelper.dbLock) {
            openToWrite()
            val localEhancedRecords: MutableList<String> = ArrayList()
            // Only rows with hideEnhancedContent = 0 are returned; the country is bound as a
            // parameter, while the 0 is written into the SQL text. For countryId "DE" the query is
            // SELECT spcId FROM SPC_Enhanced_Content WHERE countryId = ? AND hideEnhancedContent =
            // 0, with ? bound to "DE".
            val sb = StringBuffer().append("SELECT ")
                .append("spcId").append(" FROM ")
                .append("SPC_Enhanced_Content").append(" WHERE ")
                .append("countryId").append(" = ").append("?")
                .append(" AND ").append("hideEnhancedContent").append(" = ").append(0)
            val cursor = m_database.rawQuery(sb.toString(), arrayOf(countryId))
            try {
                if (cursor.count > 0 && cursor.moveToFirst()) {
                    do {
                        val record: String =
                            cursor.getString(cursor.getColumnIndex("spcId"))
                        localEhancedRecords.add(record)
                    } while (cursor.moveToNext())
                }
            } catch (e: SQLiteException) {
                // If reading fails partway through, the spcIds already added stay in the list, so
                // the caller gets a partial result instead of an exception; the error is reported
                // to analytics with a trimmed message and then logged.
                val bundle = Bundle()
                bundle.putString("jira", "ON-5699")
                bundle.putString("exceptionType", "sqliteException")
                bundle.putString("exception", CommonUtills.trimForFirebase(e.message))
                spcAnalytics.enhancedExceptionAnalytics(bundle)
                CustomLogHandler.printErrorlog(e)
            } catch (e: Exception) {
                // Any other exception gets the same report; only exceptionType differs.
                val bundle = Bundle()
                bundle.putString("jira", "ON-5699")
                bundle.putString("exceptionType", "exception")
                bundle.putString("exception", CommonUtills.trimForFirebase(e.message))
                spcAnalytics.enhancedExceptionAnalytics(bundle)
                CustomLogHandler.printErrorlog(e)
            } finally {
                cursor.close()
                close()
            }
            return localEhancedRecords
        }
    }

    /**
     * existingIDs decides the action for each item. An objectID found in it updates the row with
     * that objectId, and any other objectID is inserted. With existingIDs [a, b] and items a and
     * c, a is updated and c is inserted. The list is scanned linearly for each item and is not
     * extended here, so two new items with the same objectID are both inserted.
     */
    fun insertOrUpdateSPCEnhancedContentRecords(
        existingIDs: ArrayList<String>,
        newRecords: List<EnhancedContentItem>
    ) {
        synchronized(DataBaseHelper.dbLock) {

            try {
                openToWrite()

                m_database.beginTransaction()
                // The inner try ends the transaction even if a write throws; if
                // setTransactionSuccessful was not reached, endTransaction rolls back every row of
                // the batch.
                try {

                for (record in newRecords) {
                    val values = ContentValues()


                    values.put("objectId", record.objectID)
                    values.put("spcId", record.spcID)
                    values.put("countryId", record.countryID)
                    values.put("hideEnhancedContent", record.hideEnhancedContent)
                    if (existingIDs.contains(record.objectID))
                        m_database.update(
                            "SPC_Enhanced_Content", values,
                            "objectId" + "=?",
                            arrayOf(record.objectID)
                        )
                    else
                        m_database.insert(
                            "SPC_Enhanced_Content",
                            null, values
                        )
                }

                m_database.setTransactionSuccessful()
                } finally {
                    m_database.endTransaction()
                }

            } catch (e: Throwable) {
                // Errors, including a failed open or a rolled-back batch, are only logged, so the
                // caller cannot tell whether the items were stored.
                CustomLogHandler.printErrorlog(e)

            } finally {
                close()
            }

        }
    }
}
