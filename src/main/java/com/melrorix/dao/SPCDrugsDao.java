/*
 * Reads and writes the Drug table through the connection inherited from DataBaseHelper. Every
 * method holds dbLock, calls openToWrite before using m_database and calls close in a finally
 * block, so each call opens and releases the database on its own. Failures are logged and not
 * thrown: the delete returns 0, the insert -1, and the readers return whatever list they had
 * built, or null. getDrugs joins Drug with DrugDetails so that only drugs with details for one
 * country are listed.
 */
package com.melrorix.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.DrugDataVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;
import java.util.List;

public class SPCDrugsDao extends DataBaseHelper {
	public SPCDrugsDao(Context context) {
		super(context);
	}

	/**
	 * Description : This method deletes data from the Drug
	 * table in the MelroRix database. It is used for deleting the info
	 * when downloading a new update.
	 * @return the number of deleted rows, 0 on error
	 * @throws CustomException
	 */
	public int deleteDrugData(String[] p_whereCluses, String[] p_whereArgs) throws CustomException {
		// Stays 0 when anything fails, because every Throwable is caught below and only logged, so
		// an error looks the same as a delete that matched no rows.
		int result = 0;
		synchronized (dbLock) {
			try {
				openToWrite();
				// The text from generateWhereClause is the WHERE part given to delete, any ? in it
				// is bound in order from p_whereArgs, and the count of deleted rows is returned.
				result = m_database.delete("Drug", generateWhereClause(p_whereCluses), p_whereArgs);
			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			}
			finally {
				close();
			}
		}
		return result;
	}

	/**
	 * Description : This method returns the drugs with the given object id
	 * @throws CustomException
	 */
	@SuppressLint("Range")
	public List<DrugDataVo> getDrugNameById(String objectId) throws CustomException {
		// Stays null if opening the database or running the query throws; otherwise it becomes a
		// list, which is empty when no row matches.
		List<DrugDataVo> p__list = null;
		StringBuilder query = new StringBuilder();
		synchronized (dbLock) {
			try {
				openToWrite();
				query.append("SELECT ").append("*").append(" FROM ").append("Drug")
						.append(" WHERE ").append("objectId").append(" = ").append("?");
				// String.valueOf turns a null objectId into the text "null", so a null id searches
				// for that literal rather than failing.
				Cursor cursor = m_database.rawQuery(query.toString(), new String[]{String.valueOf(objectId)});
				p__list = new ArrayList<>();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							DrugDataVo vo = new DrugDataVo();
							vo.setsDrugName(cursor.getString(cursor
									.getColumnIndex("drugName")));
							vo.setsObjectId(cursor.getString(cursor
									.getColumnIndex("objectId")));
							p__list.add(vo);
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
			} catch (Exception e) {
				CustomLogHandler.printErrorlog(e);
			}
			finally {
				close();
			}
		}
		return p__list;
	}

	/**
	 * Method to getDrugs details from DB
	 */
	@SuppressLint("Range")
	public ArrayList<DrugDataVo> getDrugs(String countryId) throws CustomException {
		ArrayList<DrugDataVo> drugsList = null;
		synchronized (dbLock) {
			try {
				openToWrite();
				StringBuffer query = new StringBuffer();
				// Both tables have an objectId column, so the alias adds one more column of that
				// name that carries the Drug row's id.
				query.append("SELECT *")
						.append(",s1." + "objectId" + " as " + "objectId").append(" FROM ").append("Drug")
						.append(" ").append("s1,").append("DrugDetails").append(" ")
						.append("s2 ")
						.append("where s1.").append("objectId").append("=").append("s2.").append("drugId")
						.append(" and ").append("s2.countryId").append("=").append("?");
						// The inner join drops drugs with no DrugDetails row for the country and
						// repeats a drug once per matching detail row, sorted by name.
						query.append(" order by")
						.append(" s1.").append("drugName");

				// A null countryId is likewise bound as the text "null".
				Cursor cursor = m_database.rawQuery(query.toString(), new String[]{String.valueOf(countryId)});
				drugsList = new ArrayList<DrugDataVo>();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							DrugDataVo drugDataVo = new DrugDataVo();
							drugDataVo.setsObjectId(cursor.getString(cursor.getColumnIndex("objectId")));
							drugDataVo.setsDrugName((cursor.getString(cursor
									.getColumnIndex("drugName"))));
							drugsList.add(drugDataVo);
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
			} catch (Throwable t) {
				CustomLogHandler.printErrorlog(t);
			}
			finally {
				close();
			}
		}
		return drugsList;
	}

	/**
	 * Method to insert drug info
	 * @return the row id of the inserted row, -1 on error
	 * @throws CustomException
	 */
	public int insertTBLDrugs(DrugDataVo p_drugDataVo) throws CustomException {
		// SQLiteDatabase.insert also returns -1 when it cannot write the row, so a thrown error
		// and a rejected row give the same value.
		long result = -1l;
		synchronized (dbLock) {
			try {
				openToWrite();
				// The inner finally always ends the transaction, and it commits only if
				// setTransactionSuccessful was reached after the insert.
				m_database.beginTransaction();
				try {
					ContentValues values = new ContentValues();
					values.put("objectId", p_drugDataVo.getsObjectId());
					values.put("drugName",p_drugDataVo.getsDrugName());
					result = m_database.insert("Drug", null, values);
					m_database.setTransactionSuccessful();
				} finally {
					m_database.endTransaction();
				}
			} catch (SQLiteException e) {
				CustomLogHandler.printErrorlog(e);
			} catch (Exception e) {
				CustomLogHandler.printErrorlog(e);
			}
			finally {
				close();
			}
		}
		// The long row id is narrowed to int to fit the return type.
		return (int) result;
	}
}
