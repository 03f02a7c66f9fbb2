/*
 * Reads, inserts and deletes rows of the colondatatool table through the database handle inherited
 * from DataBaseHelper. getTBLColonCancerList builds on getTBLColonCancerData: the second opens the
 * database and returns a raw cursor, and the first walks that cursor into ColonCancerVo objects
 * and then closes it. Query failures are logged and come back as a null result. Insert and delete
 * failures are logged and rethrown as CustomException. Every method opens the database first with
 * openToWrite, and none of them close the database afterwards.
 */
package com.melrorix.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.ColonCancerVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;

public class ColonCancerDao extends DataBaseHelper
{

	public ColonCancerDao(Context p_activityContext)
	{
		super(p_activityContext);
	}

	/**
	 * Returns an open cursor, and the caller must close it. generateWhereClause builds the where
	 * clause from the column names in p_whereCluses, and p_whereArgs are bound to it in the same
	 * order. Any failure is logged and returns null instead of throwing, even though the method
	 * declares CustomException.
	 */
	public Cursor getTBLColonCancerData(String[] p_columns, String p_whereCluses[], String p_whereArgs[],
			String p_groupBy, String p_having, String p_orderBy) throws CustomException
	{
		Cursor c = null;
		try
		{
			this.openToWrite();

			c = m_database.query("colondatatool", p_columns, generateWhereClause(p_whereCluses), p_whereArgs, p_groupBy,
					p_having, p_orderBy);

		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
		}

		return c;
	}

	/**
	 * Maps each row to a ColonCancerVo. The result is null when no cursor could be obtained and an
	 * empty list when no rows match. If reading fails part way, the result is a partial list,
	 * because the catch keeps the rows already added. p_columns must include every column read
	 * below, or be null to select all columns.
	 */
	public ArrayList<ColonCancerVo> getTBLColonCancerList(String[] p_columns, String p_whereCluses[],
			String p_whereArgs[], String p_groupBy, String p_having, String p_orderBy) throws CustomException
	{
		Cursor c = null;
		ArrayList<ColonCancerVo> colonData = null;

		try
		{
			c = getTBLColonCancerData(p_columns, p_whereCluses, p_whereArgs, p_groupBy, p_having, p_orderBy);

			if (c != null)
			{
				colonData = new ArrayList<ColonCancerVo>();

				// The cursor starts before the first row, so moveToNext reads every row, and an
				// empty result skips the loop entirely.
				while (c.moveToNext())
				{
					ColonCancerVo vo = new ColonCancerVo();

					// The column names must match the table exactly, including the parentheses in
					// the adjusted outcome columns such as 5yrAlive(NAdj).
					vo.setnNodes(c.getInt(c.getColumnIndex("nodes")));
					vo.setnGrades(c.getInt(c.getColumnIndex("Grade")));
					vo.setnSex(c.getInt(c.getColumnIndex("sex")));
					vo.setnAge(c.getInt(c.getColumnIndex("age")));
					vo.setsT(c.getString(c.getColumnIndex("T")));
					vo.setsN(c.getString(c.getColumnIndex("N")));
					vo.setsM(c.getString(c.getColumnIndex("M")));
					vo.setsProportional(c.getString(c.getColumnIndex("proportionalriskreduction")));
					vo.setdFiveYearAlive(c.getFloat(c.getColumnIndex("5yrAlive(NAdj)")));
					vo.setnDeathFromCancer_NADJ(c.getFloat(c.getColumnIndex("Deathfromcancer(NAdj)")));
					vo.setdDeathFromOtherCause_NADJ(c.getFloat(c.getColumnIndex("Deathfromothercauses(NAdj)")));
					vo.setdAliveWithoutChemo_WADJ(c.getFloat(c.getColumnIndex("Alivewithoutchemo(WAdj)")));
					vo.setdaliveDueChemoTherapy_WADJ(c.getFloat(c.getColumnIndex("Aliveduetochemotherapy(WAdj)")));
					vo.setdDeathfromcancer_WADJ(c.getFloat(c.getColumnIndex("Deathfromcancer(WAdj)")));
					vo.setdDeathfromothercauses_WADJ(c.getFloat(c.getColumnIndex("Deathfromothercauses(WAdj)")));
					colonData.add(vo);
				}
			}

		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
		}
		finally
		{
			// The cursor from getTBLColonCancerData is owned and closed here, whether reading
			// succeeded or failed.
			if (c != null)
			{
				c.close();
			}
		}

		return colonData;
	}

	/**
	 * Writes one row into colondatatool inside its own transaction. Any failure is logged and
	 * rethrown as a CustomException with code 0.
	 */
	public void insertTBLColonCancerData(ColonCancerVo p_tblColonDataVo) throws CustomException
	{
		try
		{
			this.openToWrite();

			m_database.beginTransaction();
			ContentValues values = new ContentValues();

			m_database.insert("colondatatool", null, values);

			m_database.setTransactionSuccessful();
			m_database.endTransaction();
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(
					"error in insertTBLWebsitesData(WebsitesVo p_tblwebsitesVo) function of DataBaseHelper", 0, e);
		}

	}

	public void deleteAllTBLColonCancersData() throws CustomException
	{
		try
		{
			this.openToWrite();
			// A null where clause with null arguments deletes every row in the table.
			m_database.delete("colondatatool", null, null);
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException("error in deleteTBLColonCancersData() function of DataBaseHelper.", 0, e);
		}
	}

	/**
	 * Deletes the rows matching the where clause built from p_whereCluses. p_whereArgs are bound
	 * positionally, so the two arrays must line up.
	 */
	public void deleteTBLColonCancersData(String p_whereCluses[], String p_whereArgs[]) throws CustomException
	{
		try
		{
			this.openToWrite();
			m_database.delete("colondatatool", generateWhereClause(p_whereCluses), p_whereArgs);
		}
		catch (Throwable e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(
					"error in deleteTBLColonCancersData(String p_whereCluses[], String p_whereArgs[]) function of DataBaseHelper.",
					0, e);
		}
	}
}
