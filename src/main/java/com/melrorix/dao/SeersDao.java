/*
 * Reads and writes rows of the SEERSDATA table, each holding Gender, Age, T and N values with Y1
 * to Y5, Y5PRR and PRR numbers that SeerVo carries. Unlike the drug DAOs above, none of these
 * methods takes dbLock or calls close; the database is only opened with openToWrite before
 * m_database is used. The delete and insert methods log any failure and rethrow it wrapped in
 * CustomException, while the two readers log it and return null. getTBLSeersList builds on
 * getTBLSeersData, turning its cursor into a list and closing it.
 */
package com.melrorix.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.SeerVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;

public class SeersDao extends DataBaseHelper{

	public SeersDao(Context context) {
		super(context);
		
	}
	
/**
 * 
 * Description : This method deletes all data from the SEERSDATA table in the MelroRix database. It is used for deleting the info when downloading a new update.
 * 
 * @throws CustomException
 */
	public void deleteAllTBLSeersData() throws CustomException 
	{
		// Passing null as the WHERE clause makes SQLiteDatabase.delete remove every row; the
		// deleted count is discarded.
		try 
		{
			openToWrite();
			m_database.delete("SEERSDATA", null, null);
		} 
		catch (Throwable p_e) 
		{
			CustomLogHandler.printErrorlog(p_e);
			throw new CustomException("error in deleteTBLSeersData() function of DataBaseHelper.", 0, p_e);
		}
	}
	
	
	/**
	 * 
	 * This method deletes data from the SEERSDATA table in the MelroRix database. It is used for deleting the info when downloading a new update.
	 *   
	 * @throws CustomException
	 */
		public void deleteTBLSeersData(String []p_whereCluses, String []p_whereArgs) throws CustomException 
		{
			try 
			{
				openToWrite();
				// The text from generateWhereClause is the WHERE part, with any ? bound in order
				// from p_whereArgs.
				m_database.delete("SEERSDATA", generateWhereClause(p_whereCluses), p_whereArgs);
			} 
			catch (Throwable p_e)
			{
				CustomLogHandler.printErrorlog(p_e);
				throw new CustomException("error in deleteTBLSeersData(String p_whereCluses[], String p_whereArgs[]) function of DataBaseHelper.", 0, p_e);
			}
		}
	 /**
	  * 
	  * This method is used to obtain the complete reference information from Seers Table.
	  * 
	  * @return the query cursor, null on error
	  * @throws CustomException
	  */
		public Cursor getTBLSeersData(String[] p_Columns,String[] p_whereCluses,
									  String[] p_whereArgs, String p_groupby, String p_having, String p_orderby) throws CustomException 
		{
			// Stays null if the query throws, so callers must check for null before reading.
			Cursor l_queryResult = null;
			try 
			{
				openToWrite();
				// The database is left open because the returned cursor reads from it. Closing the
				// cursor is the caller's job, as getTBLSeersList does in its finally block.
				l_queryResult = m_database.query("SEERSDATA",p_Columns,generateWhereClause(p_whereCluses),p_whereArgs, p_groupby,  p_having,  p_orderby);
			} 
			catch (Throwable p_e)
			{
				CustomLogHandler.printErrorlog(p_e);
			}
			return l_queryResult;
		}	
	
		
		
	/**
	 * The parameters arrive as order, group, having, but are passed on in getTBLSeersData's group,
	 * having, order positions. Returns null when the query failed and an empty list when no row
	 * matched.
	 */
	public ArrayList<SeerVo> getTBLSeersList(String []p_Columns,String []p_whereCluses, String []p_whereArgs, 
									String p_orderby, String p_groupby, String p_having) throws CustomException 
									{
											ArrayList<SeerVo> l_list = null;
											SeerVo l_tblseersvo = null;
											Cursor l_queryResult = null;
											try 
											{
												// Null columns select every column, which the reads
												// by name below need.
												l_queryResult = getTBLSeersData(null,p_whereCluses, p_whereArgs, p_groupby, p_having, p_orderby);
												if(l_queryResult!=null)
												{
													l_list = new ArrayList<SeerVo>();
													// A new cursor sits before the first row, so
													// moveToNext alone walks every row starting with the
													// first.
													while(l_queryResult.moveToNext())
													{
														l_tblseersvo = new SeerVo();
														l_tblseersvo.setGender(l_queryResult.getString(l_queryResult.getColumnIndex("Gender")));
														// Age is read as an int and the Y and PRR columns as
														// floats, under the same names insertTBLSeersData
														// writes.
														l_tblseersvo.setAge(l_queryResult.getInt(l_queryResult.getColumnIndex("Age")));
														l_tblseersvo.setTState(l_queryResult.getString(l_queryResult.getColumnIndex("T")));
														l_tblseersvo.setNState(l_queryResult.getString(l_queryResult.getColumnIndex("N")));
														l_tblseersvo.setY1(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y1")));
														l_tblseersvo.setY2(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y2")));
														l_tblseersvo.setY3(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y3")));
														l_tblseersvo.setY4(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y4")));
														l_tblseersvo.setY5(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y5")));
														l_tblseersvo.setY5PRR(l_queryResult.getFloat(l_queryResult.getColumnIndex("Y5PRR")));
														l_tblseersvo.setPRR(l_queryResult.getFloat(l_queryResult.getColumnIndex("PRR")));
														l_list.add(l_tblseersvo);
													}
												}
											} 
											catch (Throwable p_e) 
											{
												CustomLogHandler.printErrorlog(p_e);
											}
											finally
											{
												// The cursor is closed here even when mapping a row
												// threw, and the list built so far is still
												// returned.
												if(l_queryResult!=null)
													l_queryResult.close();
											}
											return l_list;
									}

	/**
	 * Writes one SEERSDATA row; a failure thrown along the way is logged and rethrown as
	 * CustomException. SQLiteDatabase.insert reports a rejected row by returning -1 instead of
	 * throwing, and that value is ignored here, so such a row is dropped without an exception.
	 */
	public void insertTBLSeersData(SeerVo p_tblseersvo) throws CustomException
	{
		try
		{
			openToWrite();
			// The insert is wrapped in a transaction that setTransactionSuccessful followed by
			// endTransaction commits.
			m_database.beginTransaction();
			ContentValues l_values = new ContentValues();
			l_values.put("Gender", p_tblseersvo.getGender());
			l_values.put("Age", p_tblseersvo.getAge());
			l_values.put("T", p_tblseersvo.getTState());
			l_values.put("N", p_tblseersvo.getNState());
			l_values.put("Y1", p_tblseersvo.getY1());
			l_values.put("Y2", p_tblseersvo.getY2());
			l_values.put("Y3", p_tblseersvo.getY3());
			l_values.put("Y4", p_tblseersvo.getY4());
			l_values.put("Y5", p_tblseersvo.getY5());
			l_values.put("Y5PRR", p_tblseersvo.getY5PRR());
			l_values.put("PRR", p_tblseersvo.getPRR());
			m_database.insert("SEERSDATA", null, l_values);
			m_database.setTransactionSuccessful();
			m_database.endTransaction();
		}
		catch (Throwable p_e)
		{
			CustomLogHandler.printErrorlog(p_e);
			throw new CustomException("error in insertTBLWebsitesData(WebsitesVo p_tblwebsitesVo) function of DataBaseHelper", 0, p_e);
		}
	}
}
