/*
 * Manages protocol guideline items in the TBL_ProtocolGuidelineItems table: bulk and filtered
 * deletes, reads of all items, of one leaf category and of bookmarked items, and an
 * update-then-insert save. Each read opens the database and maps every row's item id, category id
 * and name, CMS content, and published and bookmark flags into a ProtocolGuidelineVo. It then
 * closes the cursor and the database in finally. insertOrUpdateUserData tries updateProtocolData
 * keyed on nLeafCategoryId and falls back to insertTBLProtocolData when no row was updated.
 * Failures are logged and rethrown as CustomException, except in updateProtocolData, which logs
 * them and returns -1.
 */
package com.melrorix.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.ProtocolGuidelineVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;

public class ProtocolGuidlinesDao extends DataBaseHelper
{

	public ProtocolGuidlinesDao(Context context)
	{
		super(context);
	}

	public void deleteAllProtocolData() throws CustomException
	{

		try
		{
			this.openToWrite();
			// A null where clause removes every row. The database is closed in finally on both
			// success and failure.
			m_database.delete("TBL_ProtocolGuidelineItems", null, null);
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in deleteAllProtocolData() function of DataBaseHelper.", 0, e);
		}
		finally
		{
			this.close();
		}
	}

	/**
	 * Returns the number of rows removed. The where clause is built from the column names in
	 * p_whereCluses, and p_whereArgs are bound to it in order.
	 */
	public int deleteProtocolData(String p_whereCluses[], String p_whereArgs[]) throws CustomException
	{
		int i_rowsAffected = 0;
		try
		{
			this.openToWrite();
			i_rowsAffected = m_database.delete("TBL_ProtocolGuidelineItems", generateWhereClause(p_whereCluses), p_whereArgs);
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(
					"error in deleteProtocolData(String p_whereCluses[], String p_whereArgs[]) function of DataBaseHelper.",
					0, e);
		}
		finally
		{
			this.close();
		}
		return i_rowsAffected;
	}

	/**
	 * Reads every item with no filter and no ORDER BY, so the row order is whatever SQLite
	 * returns. An empty table gives an empty list, and any failure is rethrown as CustomException.
	 */
	public ArrayList<ProtocolGuidelineVo> getProtocolData() throws CustomException
	{
		Cursor protocolGuidelineCursor = null;
		try
		{
			this.openToWrite();

			String query = "SELECT * FROM TBL_ProtocolGuidelineItems";
			protocolGuidelineCursor = m_database.rawQuery(query, null);

			ArrayList<ProtocolGuidelineVo> list = new ArrayList<ProtocolGuidelineVo>();

			ProtocolGuidelineVo tblProtocolData;

			if (protocolGuidelineCursor != null && protocolGuidelineCursor.moveToFirst())
			{
				do
				{
					tblProtocolData = new ProtocolGuidelineVo();
					tblProtocolData.setItemID(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nItemID")));

					tblProtocolData.setLeafCategoryId(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nLeafCategoryId")));

					tblProtocolData.setCMSContent(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sCMSContent")));

					// The flags are stored as integers, and only the value 1 reads as true; 0 or
					// any other value reads as false.
					tblProtocolData.setIsPublished(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsPublished")) == 1);

					tblProtocolData.setIsBookmark(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsBookmark")) == 1);

					tblProtocolData.setLeafCategoryName(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sLeafCategoryName")));

					list.add(tblProtocolData);

				}
				while (protocolGuidelineCursor.moveToNext());
			}

			// The list is returned from inside the try, and finally still closes the cursor and
			// the database before the caller receives it.
			return list;
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in getProtocolData() function of DataBaseHelper", 0, e);
		}
		finally
		{
			if (protocolGuidelineCursor != null)
			{
				protocolGuidelineCursor.close();
			}
			this.close();
		}

	}


	/**
	 * Returns the items of one leaf category. With isProtocolGuidelinePage true, every item in the
	 * category is returned. With false, only items whose bIsPublished is 1 are returned, so an
	 * unpublished item in category 7 appears in the first case and is left out in the second.
	 */
	public ArrayList<ProtocolGuidelineVo> getProtocolGuidlinesById(int p_nleafCategoryId, boolean isProtocolGuidelinePage) throws CustomException
	{
		Cursor protocolGuidelineCursor = null;
		try
		{
			this.openToWrite();
			
			
			if (isProtocolGuidelinePage) 
			{
				protocolGuidelineCursor = m_database
						.query("TBL_ProtocolGuidelineItems", null, "nLeafCategoryId = ? ",
								new String[] { String.valueOf(p_nleafCategoryId) }, null, null, null);
			}
			else
			{
				protocolGuidelineCursor = m_database
						.query("TBL_ProtocolGuidelineItems", null, "nLeafCategoryId = ? AND bIsPublished = ?",
								new String[] { String.valueOf(p_nleafCategoryId), String.valueOf(1) }, null, null, null);
			}

			ArrayList<ProtocolGuidelineVo> list = new ArrayList<ProtocolGuidelineVo>();

			ProtocolGuidelineVo tblProtocolData;

			if (protocolGuidelineCursor != null && protocolGuidelineCursor.moveToFirst())
			{
				do
				{
					tblProtocolData = new ProtocolGuidelineVo();
					tblProtocolData.setItemID(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nItemID")));

					tblProtocolData.setLeafCategoryId(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nLeafCategoryId")));

					tblProtocolData.setCMSContent(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sCMSContent")));

					tblProtocolData.setLeafCategoryName(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sLeafCategoryName")));

					tblProtocolData.setIsPublished(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsPublished")) == 1);

					tblProtocolData.setIsBookmark(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsBookmark")) == 1);
					list.add(tblProtocolData);

				}
				while (protocolGuidelineCursor.moveToNext());
			}

			return list;
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in getProtocolGuidlinesById() function of DataBaseHelper", 0, e);
		}
		finally
		{
			if (protocolGuidelineCursor != null)
			{
				protocolGuidelineCursor.close();
			}
			this.close();
		}

	}

	/**
	 * Returns bookmarked items, those with bIsBookmark equal to 1. With isProtocolGuidelinePage
	 * false, the result is further limited to published items, the same way
	 * getProtocolGuidlinesById filters.
	 */
	public ArrayList<ProtocolGuidelineVo> getProtocolGuidlinesByBookmark(boolean isProtocolGuidelinePage) throws CustomException
	{
		Cursor protocolGuidelineCursor = null;
		try
		{
			this.openToWrite();

			if (isProtocolGuidelinePage)
			{
				protocolGuidelineCursor = m_database
						.query("TBL_ProtocolGuidelineItems", null, "bIsBookmark = ? ",
								new String[] { String.valueOf(1) }, null, null, null);
			}
			else
			{
				protocolGuidelineCursor = m_database
						.query("TBL_ProtocolGuidelineItems", null, "bIsBookmark = ? AND bIsPublished = ?",
								new String[] { String.valueOf(1),String.valueOf(1) }, null, null, null);
			}
			ArrayList<ProtocolGuidelineVo> list = new ArrayList<ProtocolGuidelineVo>();

			ProtocolGuidelineVo tblProtocolData;

			if (protocolGuidelineCursor != null && protocolGuidelineCursor.moveToFirst())
			{
				do
				{
					tblProtocolData = new ProtocolGuidelineVo();
					tblProtocolData.setItemID(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nItemID")));

					tblProtocolData.setLeafCategoryId(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("nLeafCategoryId")));

					tblProtocolData.setCMSContent(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sCMSContent")));

					tblProtocolData.setLeafCategoryName(protocolGuidelineCursor
							.getString(protocolGuidelineCursor.getColumnIndex("sLeafCategoryName")));

					tblProtocolData.setIsPublished(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsPublished")) == 1);

					tblProtocolData.setIsBookmark(protocolGuidelineCursor
							.getInt(protocolGuidelineCursor.getColumnIndex("bIsBookmark")) == 1);

					list.add(tblProtocolData);

				}
				while (protocolGuidelineCursor.moveToNext());
			}

			return list;
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in getProtocolGuidlinesByBookmark() function of DataBaseHelper", 0, e);
		}
		finally
		{
			if (protocolGuidelineCursor != null)
			{
				protocolGuidelineCursor.close();
			}
			this.close();
		}

	}

	/**
	 * Saves an item keyed by its leaf category. The update runs first with toBookmark false, so an
	 * existing row keeps its bookmark flag. Returns the updated row count when a row matched,
	 * otherwise the new row id from the insert. Example: saving category 12 when a row for 12
	 * exists updates it and returns 1; when none exists, the update returns 0 and the item is
	 * inserted.
	 */
	public int insertOrUpdateUserData(ProtocolGuidelineVo p_protocolVo, Context p_context) throws CustomException
	{
		int i_updatedId = -1;
		
		try
		{
			i_updatedId = updateProtocolData(p_protocolVo, new String[] {"nLeafCategoryId"},
					new String[] { String.valueOf(p_protocolVo.getLeafCategoryId()) },false);
			
			// Covers both the no-match case (0) and an update failure (-1), because
			// updateProtocolData swallows its errors. A failed update therefore also leads to an
			// insert attempt.
			if (i_updatedId <= 0)
			{
				i_updatedId = insertTBLProtocolData(p_protocolVo);
			}
		
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in insertOrUpdateUserData(ProtocolGuidlineVo p_protocolVo, Context p_context) function of DataBaseHelper", 0, e);
		}
		finally
		{
			this.close();
		}

		return i_updatedId;
	}

	/**
	 * Inserts one item in its own transaction and returns the new row id narrowed to int. SQLite's
	 * insert returns -1 when the row cannot be written.
	 */
	public int insertTBLProtocolData(ProtocolGuidelineVo p_protocolVo) throws CustomException
	{
		long l_result = 0;
		try
		{
			this.openToWrite();

			m_database.beginTransaction();

			ContentValues values = new ContentValues();
			values.put("nLeafCategoryId", p_protocolVo.getLeafCategoryId());
			values.put("sCMSContent", p_protocolVo.getCMSContent());
			values.put("bIsPublished", p_protocolVo.getIsPublished());
			values.put("bIsBookmark", p_protocolVo.getIsBookmark());
			values.put("sLeafCategoryName", p_protocolVo.getLeafCategoryName());

			l_result = m_database.insert("TBL_ProtocolGuidelineItems", null, values);

			// Marking the transaction successful before endTransaction is what commits the row;
			// without it, endTransaction would roll the row back.
			m_database.setTransactionSuccessful();
			m_database.endTransaction();

		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(
					"error in insertTBLProtocolData(ProtocolGuidlineVo p_protocolVo) function of DataBaseHelper", 0, e);
		}
		finally
		{
			this.close();
		}

		return (int) l_result;

	}

	/**
	 * Updates every row matching the where clause and returns how many rows changed, or -1 when
	 * opening or updating fails. bIsBookmark is written only when toBookmark is true, so callers
	 * that pass false leave each row's bookmark untouched.
	 */
	public int updateProtocolData(ProtocolGuidelineVo p_protocolVo, String p_whereCluses[], String p_whereArgs[], boolean toBookmark)
	{
		int l_result = -1;
		boolean b_inTransaction = false;
		try
		{
			this.openToWrite();

			m_database.beginTransaction();
			// Set only after beginTransaction succeeds, so finally ends a transaction only if one
			// was started. A failure in openToWrite therefore skips endTransaction.
			b_inTransaction = true;

			ContentValues values = new ContentValues();
			values.put("sCMSContent", p_protocolVo.getCMSContent());
			values.put("nLeafCategoryId", p_protocolVo.getLeafCategoryId());
			values.put("bIsPublished", p_protocolVo.getIsPublished());
			values.put("sLeafCategoryName", p_protocolVo.getLeafCategoryName());
			if (toBookmark)
			{
				values.put("bIsBookmark", p_protocolVo.getIsBookmark());
			}

			l_result = m_database.update("TBL_ProtocolGuidelineItems", values, generateWhereClause(p_whereCluses),
					p_whereArgs);
			
			// If update throws, this line is skipped, and the endTransaction in finally rolls the
			// update back.
			m_database.setTransactionSuccessful();
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
		}
		finally
		{
			if (b_inTransaction)
			{
				m_database.endTransaction();
			}
			this.close();
		}
		return l_result;
	}

}
