/*
 * Stores and reads calculator favourites in the Favourites table, where each row holds an activity
 * name, a calculator name and an isMannual flag. Most methods hold the shared dbLock, so one
 * thread at a time opens the database, does its work and closes it again in finally. Both list
 * readers first run resetLegacyFavouriteNames, so rows saved under older calculator names are
 * renamed before reading. getFavouritesData then passes its result through filterHaemFavourites,
 * while getAllFavouritesData returns it unfiltered. Failures are logged and turned into fallback
 * results such as -1, 0, false or null rather than thrown.
 */
package com.melrorix.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melrorix.common.Utils;
import com.melrorix.core.ThemeManager;
import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.FavouritesVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;

public class FavouritesDao extends DataBaseHelper
{
	public FavouritesDao(Context context)
	{
		super(context);
	}

	/**
	 * 
	 * @param favouritesVo
	 * @return record id.
	 * @throws CustomException
	 */
	public int insertTBLFavouritesData(FavouritesVo favouritesVo) throws CustomException
	{
		// Stays -1 when opening or inserting fails. Otherwise it holds the row id that insert
		// returns, which is itself -1 on an insert error.
		long l_ID = -1;

		// Holding dbLock keeps this open, insert and close sequence from interleaving with the
		// other methods that lock on the same object.
		synchronized (dbLock)
		{
			try
			{
				this.openToWrite();

				m_database.beginTransaction();

				ContentValues values = new ContentValues();
				values.put("ActivityName", favouritesVo.getS_ActivityName());
				values.put("CalculatorName", favouritesVo.getS_CalculatorName());
				// isMannual is written here, but neither reader maps it back into FavouritesVo.
				values.put("isMannual", favouritesVo.getIsMannual());

				l_ID = m_database.insert("Favourites", null, values);

				m_database.setTransactionSuccessful();
				m_database.endTransaction();

			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
			}
			finally
			{
				this.close();
			}
			// The long row id is narrowed to int for callers.
			return (int) l_ID;
		}
	}

	/**
	 * 
	 * @param dataList
	 * @return record id.
	 * @throws CustomException
	 */
	public int insertTBLFavouritesListData(ArrayList<FavouritesVo> dataList) throws CustomException
	{
		// Ends up as the row id of the last row inserted. An empty list commits an empty
		// transaction and returns -1.
		long l_ID = -1;
		synchronized (dbLock)
		{
			try
			{
				this.openToWrite();

				// All rows go into one transaction. On failure the catch ends it without
				// setTransactionSuccessful, so every row inserted so far is rolled back.
				m_database.beginTransaction();
				for (FavouritesVo favouritesVo : dataList)
				{
					ContentValues values = new ContentValues();
					values.put("ActivityName", favouritesVo.getS_ActivityName());
					values.put("CalculatorName", favouritesVo.getS_CalculatorName());
					values.put("isMannual", favouritesVo.getIsMannual());

					l_ID = m_database.insert("Favourites", null, values);
				}

				m_database.setTransactionSuccessful();
				m_database.endTransaction();

			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
				// The inTransaction check covers failures in openToWrite or beginTransaction,
				// where there is no transaction to end.
				if (m_database != null && m_database.inTransaction())
				{
					m_database.endTransaction();
				}
			}
			finally
			{
				this.close();
			}
			return (int) l_ID;
		}
	}

	/**
	 * 
	 * @param whereColumns
	 * @param whereParams
	 * @return number of record affected.
	 * @throws CustomException
	 */
	public int deleteFavData(String[] whereColumns, String[] whereParams) throws CustomException
	{
		// Stays 0 when the delete fails, so callers cannot tell a failure from a delete that
		// matched nothing.
		int i_affectedRow = 0;
		synchronized (dbLock)
		{
			try
			{
				this.openToWrite();
				// generateWhereClause turns the column names into the where clause, and
				// whereParams are bound to it in the same order.
				i_affectedRow = m_database.delete("Favourites", generateWhereClause(whereColumns), whereParams);
			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
			}
			finally
			{
				this.close();
			}

			return i_affectedRow;
		}
	}


	/**
	 * Renames favourites stored under older calculator names.
	 */
	public final void resetLegacyFavouriteNames()
	{
		// This method does not lock; both list readers call it while already holding dbLock. The
		// two renames share one transaction, so either both apply or, on failure, neither does.
		try
		{
			openToWrite();
			m_database.beginTransaction();

			ContentValues values = new ContentValues();
			values.put("CalculatorName", "Child Pugh Score");
			// Example: a row saved as Childs Pugh Score becomes Child Pugh Score. Rows already
			// renamed no longer match, so repeated calls change nothing.
			m_database.update("Favourites",
					values,
					generateWhereClause(new String[]{"CalculatorName"}),
					new String[]{"Childs Pugh Score"});

			// clear drops the first value, so the second update sets only the new name.
			values.clear();
			values.put("CalculatorName", "Elderly Frailty Assessment Screening Tools");
			m_database.update("Favourites",
					values,
					generateWhereClause(new String[]{"CalculatorName"}),
					new String[]{"Frailty Assessment Tool"});

			m_database.setTransactionSuccessful();
			m_database.endTransaction();
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			if (m_database != null && m_database.inTransaction())
			{
				m_database.endTransaction();
			}
		}
		finally
		{
			// Closes the database, so callers must reopen it with openToWrite before they query.
			this.close();
		}
	}


	/**
	 * Get Favourite List
	 * 
	 * @return List<Favourites>
	 * @throws CustomException
	 */
	public ArrayList<FavouritesVo> getFavouritesData() throws CustomException
	{
		Cursor cursor = null;
		synchronized (dbLock)
		{
			// Runs before the query, so the list and its ORDER BY CalculatorName see the current
			// names.
			resetLegacyFavouriteNames();
			// Stays null if opening or querying fails, and that null is still passed to
			// filterHaemFavourites.
			ArrayList<FavouritesVo> list = null; 
			try
			{
				openToWrite();
				String query = "SELECT * FROM Favourites ORDER BY CalculatorName";
				cursor = m_database.rawQuery(query, null);
				list = new ArrayList<>();
				FavouritesVo favouritesVo;
				// moveToFirst is false on an empty result, which leaves the list empty rather than
				// null.
				if(cursor != null && cursor.moveToFirst() && cursor.getCount() > 0)
				{
					do
					{
						favouritesVo = new FavouritesVo();
						// Only the calculator and activity names are mapped; isMannual is not read
						// back.
						favouritesVo.setS_CalculatorName(cursor
								.getString(cursor.getColumnIndex("CalculatorName")));
						favouritesVo.setS_ActivityName(cursor.getString(cursor
								.getColumnIndex("ActivityName")));
						list.add(favouritesVo);
					}
					while (cursor.moveToNext());
				}


			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				this.close();
			}
			// Filtering runs after the cursor and database are closed, but still inside dbLock.
			return filterHaemFavourites(list);
		}
	}

	/**
	 * Reports whether a favourite with the given calculator name exists. A null name throws at
	 * equals inside the try, which is logged and returns false; any database failure also returns
	 * false.
	 */
	public boolean isFavouritesAlreadyAdded(String commonFeedbackName) throws CustomException
	{
		Cursor cursor = null;
		synchronized (dbLock)
		{
			try
			{
				StringBuffer query = new StringBuffer();
				// Child Pugh Score also matches rows still stored under the older name Childs Pugh
				// Score, the name that resetLegacyFavouriteNames renames.
				if (commonFeedbackName.equals("Child Pugh Score"))
				{
					query.append("SELECT ");
					query.append("*");
					query.append(" FROM ");
					query.append("Favourites");
					query.append(" WHERE ");
					query.append("CalculatorName");
					query.append(" = ");
					query.append("?");
					query.append(" OR ");
					query.append("CalculatorName");
					query.append(" = ");
					query.append("'");
					query.append("Childs Pugh Score");
					query.append("'");
					query.append(" COLLATE NOCASE");
				}
				else
				{
					// The name is bound to the ? placeholder, and COLLATE NOCASE makes the
					// comparison ignore case, so a name that differs from a stored one only in
					// letter case still counts as added.
					query.append("SELECT ");
					query.append("*");
					query.append(" FROM ");
					query.append("Favourites");
					query.append(" WHERE ");
					query.append("CalculatorName");
					query.append(" = ");
					query.append("?");
					query.append(" COLLATE NOCASE");
				}
				
				// The query text is built before the database is opened, and the name is passed as
				// the only bind argument in both branches.
				this.openToWrite();
				cursor = m_database.rawQuery(query.toString(), new String[]{commonFeedbackName});

				ArrayList<FavouritesVo> list = new ArrayList<FavouritesVo>();
				if (cursor != null && cursor.getCount() > 0)
				{
					// Returning from inside the try still runs finally, which closes the cursor
					// and the database.
					return true;
				}
			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				this.close();
			}
			return false;
		}
	}

	/**
	 * Keeps only haematology items when the user's profession is haematology.
	 */
	public final ArrayList<FavouritesVo> filterHaemFavourites(ArrayList<FavouritesVo> favouritesList)
	{
		// Does no database work and takes no lock. When ThemeManager reports the haematology
		// profession, the list is narrowed by Utils.filterHaemFavItemsOnly and cast to ArrayList.
		// If the check, the filter or the cast throws, the exception is printed and the unfiltered
		// list is returned.
		try {
			if (ThemeManager.getInstance().isProfessionHaematology()) {
				return (ArrayList<FavouritesVo>) Utils.INSTANCE.filterHaemFavItemsOnly(favouritesList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return favouritesList;
	}

	/**
	 * The Range lint check is suppressed here because it flags passing getColumnIndex, which can
	 * return -1 for an unknown column, straight to getString.
	 */
	@SuppressLint("Range")
	public ArrayList<FavouritesVo> getAllFavouritesData() throws CustomException
	{
		Cursor cursor = null;
		synchronized (dbLock)
		{
			// Does the same read as getFavouritesData, including the legacy rename, but returns
			// the list without the haematology filter. The result is null when opening or querying
			// fails.
			resetLegacyFavouriteNames();
			ArrayList<FavouritesVo> list = null;
			try
			{
				FavouritesVo favouritesVo;
				openToWrite();
				String query = "SELECT * FROM Favourites ORDER BY CalculatorName";
				cursor = m_database.rawQuery(query, null);
				list = new ArrayList<FavouritesVo>();
				if(cursor != null && cursor.moveToFirst() && cursor.getCount() > 0)
				{
					do
					{
						favouritesVo = new FavouritesVo();
						favouritesVo.setS_CalculatorName(cursor
								.getString(cursor.getColumnIndex("CalculatorName")));
						favouritesVo.setS_ActivityName(cursor.getString(cursor
								.getColumnIndex("ActivityName")));
						list.add(favouritesVo);
					}
					while (cursor.moveToNext());
				}


			}
			catch (Throwable e)
			{
				CustomLogHandler.printErrorlog(e);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				this.close();
			}
			return list;
		}
	}
}
