/*
 * Stores and reads per-country drug detail rows in the DrugDetails table, each holding text
 * blocks, sub-headers, fifteen button label and value pairs, and product and company fields. Both
 * insert methods write the same column names that getCategoryData reads, so a column renamed in
 * one place must be renamed in all three. Each method holds dbLock, opens the database with
 * openToWrite and releases it with close in a finally block; errors are logged, not thrown.
 * getCategoryDataWithDrugName reuses getCategoryData and then looks up the name in the Drug table,
 * matching DrugDetails.drugId to Drug.objectId.
 */
package com.melrorix.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.DrugDataDetailsVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.List;

public class SPCDrugsDetailDao extends DataBaseHelper {
	public SPCDrugsDetailDao(Context context) {
		super(context);
	}

	/**
	 * Removes the DrugDetails rows matched by the generated WHERE text and p_whereArgs and returns
	 * how many were deleted, or 0 when a Throwable is caught and logged.
	 */
	public int deleteDrugDetailsData(String[] p_whereCluses, String[] p_whereArgs)
			throws CustomException {
		int result = 0;
		synchronized (dbLock) {
			try {
				openToWrite();
				result = m_database.delete("DrugDetails",
						generateWhereClause(p_whereCluses), p_whereArgs);
			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			} finally {
				close();
			}
		}
		return result;
	}

	/**
	 * Returns the first DrugDetails row for the drug and country pair, or null when none matches
	 * or the lookup fails; later matching rows are ignored. A null drugId or countryId makes
	 * argument binding throw, which is caught, so the result is null. If a column read throws
	 * after the object is created, the partly filled object is still returned. The lint
	 * suppression covers getColumnIndex, which can return -1.
	 */
	@SuppressLint("Range")
	public DrugDataDetailsVo getCategoryData(String drugId, String countryId) throws CustomException {
		DrugDataDetailsVo categoryDetailVo = null;
		synchronized (dbLock) {
			// Declared outside the try so the finally block can close it whether or not the query
			// or the column reads throw.
			Cursor cursor = null;
			try {
				openToWrite();
				// Passing null for the columns selects every column, which the getColumnIndex
				// lookups below rely on.
				cursor = m_database.query("DrugDetails", null, "drugId = ? AND countryId = ?", new String[]{drugId, countryId},
						null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					categoryDetailVo = new DrugDataDetailsVo();
					categoryDetailVo.setObjectId(cursor.getString(cursor.getColumnIndex("objectId")));
					categoryDetailVo.setDrugId(cursor.getString(cursor.getColumnIndex("drugId")));
					categoryDetailVo.setCountryId(cursor.getString(cursor.getColumnIndex("countryId")));
					// Column and setter names differ: text fills Text1 and subHeader fills
					// SubHeader1, the same pairing the insert methods use when writing.
					categoryDetailVo.setText1(cursor.getString(cursor.getColumnIndex("text")));
					categoryDetailVo.setText2(cursor.getString(cursor.getColumnIndex("text2")));
					categoryDetailVo.setSubHeader1(cursor.getString(cursor.getColumnIndex("subHeader")));
					categoryDetailVo.setSubHeader2(cursor.getString(cursor.getColumnIndex("subHeader2")));
					categoryDetailVo.setPreparationDate(cursor.getString(cursor.getColumnIndex("preparationDate")));
					categoryDetailVo.setProductCode(cursor.getString(cursor.getColumnIndex("productCode")));
					//Drugs Button
					categoryDetailVo.setBtn1Text(cursor.getString(cursor.getColumnIndex("btn1Lable")));
					categoryDetailVo.setBtn2Text(cursor.getString(cursor.getColumnIndex("btn2Lable")));
					categoryDetailVo.setBtn3Text(cursor.getString(cursor.getColumnIndex("btn3Lable")));
					categoryDetailVo.setBtn4Text(cursor.getString(cursor.getColumnIndex("btn4Lable")));
					categoryDetailVo.setBtn5Text(cursor.getString(cursor.getColumnIndex("btn5Lable")));
					categoryDetailVo.setBtn6Text(cursor.getString(cursor.getColumnIndex("btn6Lable")));
					categoryDetailVo.setBtn7Text(cursor.getString(cursor.getColumnIndex("btn7Lable")));
					categoryDetailVo.setBtn8Text(cursor.getString(cursor.getColumnIndex("btn8Lable")));
					categoryDetailVo.setBtn9Text(cursor.getString(cursor.getColumnIndex("btn9Lable")));
					categoryDetailVo.setBtn10Text(cursor.getString(cursor.getColumnIndex("btn10Lable")));
					categoryDetailVo.setBtn11Text(cursor.getString(cursor.getColumnIndex("btn11Lable")));
					categoryDetailVo.setBtn12Text(cursor.getString(cursor.getColumnIndex("btn12Lable")));
					categoryDetailVo.setBtn13Text(cursor.getString(cursor.getColumnIndex("btn13Lable")));
					categoryDetailVo.setBtn14Text(cursor.getString(cursor.getColumnIndex("btn14Lable")));
					categoryDetailVo.setBtn15Text(cursor.getString(cursor.getColumnIndex("btn15Lable")));

					//Drugs Value
					categoryDetailVo.setBtn1Value(cursor.getString(cursor.getColumnIndex("btn1Value")));
					categoryDetailVo.setBtn2Value(cursor.getString(cursor.getColumnIndex("btn2Value")));
					categoryDetailVo.setBtn3Value(cursor.getString(cursor.getColumnIndex("btn3Value")));
					categoryDetailVo.setBtn4Value(cursor.getString(cursor.getColumnIndex("btn4Value")));
					categoryDetailVo.setBtn5Value(cursor.getString(cursor.getColumnIndex("btn5Value")));
					categoryDetailVo.setBtn6Value(cursor.getString(cursor.getColumnIndex("btn6Value")));
					categoryDetailVo.setBtn7Value(cursor.getString(cursor.getColumnIndex("btn7Value")));
					categoryDetailVo.setBtn8Value(cursor.getString(cursor.getColumnIndex("btn8Value")));
					categoryDetailVo.setBtn9Value(cursor.getString(cursor.getColumnIndex("btn9Value")));
					categoryDetailVo.setBtn10Value(cursor.getString(cursor.getColumnIndex("btn10Value")));
					categoryDetailVo.setBtn11Value(cursor.getString(cursor.getColumnIndex("btn11Value")));
					categoryDetailVo.setBtn12Value(cursor.getString(cursor.getColumnIndex("btn12Value")));
					categoryDetailVo.setBtn13Value(cursor.getString(cursor.getColumnIndex("btn13Value")));
					categoryDetailVo.setBtn14Value(cursor.getString(cursor.getColumnIndex("btn14Value")));
					categoryDetailVo.setBtn15Value(cursor.getString(cursor.getColumnIndex("btn15Value")));
					categoryDetailVo.setCompanyNameAndCountry(cursor.getString(cursor.getColumnIndex("companyNameAndCountry")));
					categoryDetailVo.setCompanyAddress(cursor.getString(cursor.getColumnIndex("companyAddress")));
					categoryDetailVo.setProductNameAndCode(cursor.getString(cursor.getColumnIndex("productNameAndCode")));
					categoryDetailVo.setSponsoredLine(cursor.getString(cursor.getColumnIndex("sponsoredLine")));
				}
			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			} finally {
				// The cursor is released before close() shuts the database it reads from.
				if (cursor != null) {
					cursor.close();
				}
				close();
			}
		}
		return categoryDetailVo;
	}

	/**
	 * Returns getCategoryData's row with the drug's name from the "Drug" table, or null when
	 * there is no row. The name is "" when the drug is not stored.
	 */
	public kotlin.Pair<DrugDataDetailsVo, String> getCategoryDataWithDrugName(String drugId, String countryId) throws CustomException {
		// Runs under its own hold of dbLock. The name lookup below takes dbLock again, so the two
		// reads are separate steps and other callers may use the database between them.
		DrugDataDetailsVo categoryDetailVo = getCategoryData(drugId, countryId);
		if (categoryDetailVo == null) {
			return null;
		}
		String drugName = "";
		synchronized (dbLock) {
			try {
				openToWrite();
				// Drug.objectId is matched against the detail row's drugId, and only drugName is
				// selected, so column 0 below is the name.
				Cursor cursor = m_database.query("Drug", new String[]{"drugName"}, "objectId = ?", new String[]{drugId},
						null, null, null);
				if (cursor != null) {
					// A Drug row whose name is NULL, or a caught error, also leaves drugName as
					// the empty string.
					if (cursor.moveToFirst() && cursor.getString(0) != null) {
						drugName = cursor.getString(0);
					}
					cursor.close();
				}
			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			} finally {
				close();
			}
		}
		// kotlin.Pair from the Kotlin standard library holds the detail row as first and the name
		// as second.
		return new kotlin.Pair<>(categoryDetailVo, drugName);
	}

	/**
	 * Writes one DrugDetails row from the VO and returns its row id, or -1 when the insert is
	 * rejected or an exception is caught. Getters map to the columns getCategoryData reads, for
	 * example getText1 to text and getBtn3Text to btn3Lable.
	 */
	public int insertTBLDrugsDetails(DrugDataDetailsVo p_categoryModelData)
			throws CustomException {
		long result = -1l;
		synchronized (dbLock) {
			try {
				openToWrite();
				// The insert is wrapped in a transaction that setTransactionSuccessful followed by
				// endTransaction commits.
				m_database.beginTransaction();
				ContentValues values = new ContentValues();
				values.put("objectId", p_categoryModelData.getObjectId());
				values.put("text", p_categoryModelData.getText1());
				values.put("text2", p_categoryModelData.getText2());
				values.put("drugId", p_categoryModelData.getDrugId());
				values.put("subHeader", p_categoryModelData.getSubHeader1());
				values.put("subHeader2", p_categoryModelData.getSubHeader2());

				//Drugs button label
				values.put("btn1Lable", p_categoryModelData.getBtn1Text());
				values.put("btn1Value", p_categoryModelData.getBtn1Value());

				values.put("btn2Lable", p_categoryModelData.getBtn2Text());
				values.put("btn2Value", p_categoryModelData.getBtn2Value());

				values.put("btn3Lable", p_categoryModelData.getBtn3Text());
				values.put("btn3Value", p_categoryModelData.getBtn3Value());

				values.put("btn4Lable", p_categoryModelData.getBtn4Text());
				values.put("btn4Value", p_categoryModelData.getBtn4Value());

				values.put("btn5Lable", p_categoryModelData.getBtn5Text());
				values.put("btn5Value", p_categoryModelData.getBtn5Value());

				values.put("btn6Lable", p_categoryModelData.getBtn6Text());
				values.put("btn6Value", p_categoryModelData.getBtn6Value());

				values.put("btn7Lable", p_categoryModelData.getBtn7Text());
				values.put("btn7Value", p_categoryModelData.getBtn7Value());

				values.put("btn8Lable", p_categoryModelData.getBtn8Text());
				values.put("btn8Value", p_categoryModelData.getBtn8Value());

				values.put("btn9Lable", p_categoryModelData.getBtn9Text());
				values.put("btn9Value", p_categoryModelData.getBtn9Value());

				values.put("btn10Lable", p_categoryModelData.getBtn10Text());
				values.put("btn10Value", p_categoryModelData.getBtn10Value());

				values.put("btn11Lable", p_categoryModelData.getBtn11Text());
				values.put("btn11Value", p_categoryModelData.getBtn11Value());

				values.put("btn12Lable", p_categoryModelData.getBtn12Text());
				values.put("btn12Value", p_categoryModelData.getBtn12Value());

				values.put("btn13Lable", p_categoryModelData.getBtn13Text());
				values.put("btn13Value", p_categoryModelData.getBtn13Value());

				values.put("btn14Lable", p_categoryModelData.getBtn14Text());
				values.put("btn14Value", p_categoryModelData.getBtn14Value());

				values.put("btn15Lable", p_categoryModelData.getBtn15Text());
				values.put("btn15Value", p_categoryModelData.getBtn15Value());

				values.put("productCode", p_categoryModelData.getProductCode());
				values.put("preparationDate", p_categoryModelData.getPreparationDate());
				values.put("countryId", p_categoryModelData.getCountryId());
				values.put("companyNameAndCountry", p_categoryModelData.getCompanyNameAndCountry());
				values.put("companyAddress", p_categoryModelData.getCompanyAddress());
				values.put("productNameAndCode", p_categoryModelData.getProductNameAndCode());
				values.put("sponsoredLine", p_categoryModelData.getSponsoredLine());
				// SQLiteDatabase.insert returns -1 instead of throwing when it rejects the row, so
				// result can be -1 even though the transaction is marked successful.
				result = m_database.insert("DrugDetails", null, values);

				m_database.setTransactionSuccessful();
				m_database.endTransaction();
			} catch (Exception ex) {
				CustomLogHandler.printErrorlog(ex);
			} finally {
				close();
			}
		}
		// The long row id is narrowed to int to fit the return type.
		return (int) result;
	}

	/**
	 * Inserts every VO inside one transaction so the rows are committed together, and returns only
	 * the row id of the last insert. An empty list runs no insert, commits nothing and returns -1.
	 */
	public int batchInsertTBLDrugsDetails(List<DrugDataDetailsVo> drugDataDetailsVos)
			throws CustomException {
		long result = -1l;
		synchronized (dbLock) {
			try {
				openToWrite();
				// The finally block checks inTransaction, so it ends a transaction only if this
				// call was reached.
				m_database.beginTransaction();
				// A null list throws here. The exception is caught, setTransactionSuccessful is
				// skipped, and the finally block ends the empty transaction without committing.
				for (DrugDataDetailsVo p_categoryModelData : drugDataDetailsVos) {
					ContentValues values = new ContentValues();
					values.put("objectId", p_categoryModelData.getObjectId());
					values.put("text", p_categoryModelData.getText1());
					values.put("text2", p_categoryModelData.getText2());
					values.put("drugId", p_categoryModelData.getDrugId());
					values.put("subHeader", p_categoryModelData.getSubHeader1());
					values.put("subHeader2", p_categoryModelData.getSubHeader2());

					//Drugs button label
					values.put("btn1Lable", p_categoryModelData.getBtn1Text());
					values.put("btn1Value", p_categoryModelData.getBtn1Value());

					values.put("btn2Lable", p_categoryModelData.getBtn2Text());
					values.put("btn2Value", p_categoryModelData.getBtn2Value());

					values.put("btn3Lable", p_categoryModelData.getBtn3Text());
					values.put("btn3Value", p_categoryModelData.getBtn3Value());

					values.put("btn4Lable", p_categoryModelData.getBtn4Text());
					values.put("btn4Value", p_categoryModelData.getBtn4Value());

					values.put("btn5Lable", p_categoryModelData.getBtn5Text());
					values.put("btn5Value", p_categoryModelData.getBtn5Value());

					values.put("btn6Lable", p_categoryModelData.getBtn6Text());
					values.put("btn6Value", p_categoryModelData.getBtn6Value());

					values.put("btn7Lable", p_categoryModelData.getBtn7Text());
					values.put("btn7Value", p_categoryModelData.getBtn7Value());

					values.put("btn8Lable", p_categoryModelData.getBtn8Text());
					values.put("btn8Value", p_categoryModelData.getBtn8Value());

					values.put("btn9Lable", p_categoryModelData.getBtn9Text());
					values.put("btn9Value", p_categoryModelData.getBtn9Value());

					values.put("btn10Lable", p_categoryModelData.getBtn10Text());
					values.put("btn10Value", p_categoryModelData.getBtn10Value());

					values.put("btn11Lable", p_categoryModelData.getBtn11Text());
					values.put("btn11Value", p_categoryModelData.getBtn11Value());

					values.put("btn12Lable", p_categoryModelData.getBtn12Text());
					values.put("btn12Value", p_categoryModelData.getBtn12Value());

					values.put("btn13Lable", p_categoryModelData.getBtn13Text());
					values.put("btn13Value", p_categoryModelData.getBtn13Value());

					values.put("btn14Lable", p_categoryModelData.getBtn14Text());
					values.put("btn14Value", p_categoryModelData.getBtn14Value());

					values.put("btn15Lable", p_categoryModelData.getBtn15Text());
					values.put("btn15Value", p_categoryModelData.getBtn15Value());

					values.put("productCode", p_categoryModelData.getProductCode());
					values.put("preparationDate", p_categoryModelData.getPreparationDate());
					values.put("countryId", p_categoryModelData.getCountryId());
					values.put("companyNameAndCountry", p_categoryModelData.getCompanyNameAndCountry());
					values.put("companyAddress", p_categoryModelData.getCompanyAddress());
					values.put("productNameAndCode", p_categoryModelData.getProductNameAndCode());
					values.put("sponsoredLine", p_categoryModelData.getSponsoredLine());
					// A row that insert rejects yields -1 without throwing, so the loop goes on
					// and the other rows still commit. result is overwritten on each pass: three
					// VOs stored as row ids 7, 8 and 9 return 9.
					result = m_database.insert("DrugDetails", null, values);
				}
				// Reached only when nothing in the loop threw. Without it, endTransaction below
				// rolls back every insert of this batch.
				m_database.setTransactionSuccessful();
			} catch (Exception ex) {
				CustomLogHandler.printErrorlog(ex);
			} finally {
				// The null and inTransaction checks let this cleanup run even when openToWrite or
				// beginTransaction threw, because endTransaction needs an open transaction.
				if (m_database != null && m_database.inTransaction()) {
					m_database.endTransaction();
				}
				close();
			}
		}
		return (int) result;
	}
}
