/*
 * Reads and writes rows of the CMS table in the app's SQLite database through the connection that
 * DataBaseHelper owns. Every public method holds DataBaseHelper.dbLock for its whole run and calls
 * openToWrite before touching m_database. It then calls close in a finally block, so each call
 * opens and closes the connection itself. Read methods map each cursor row to a
 * CMSResponse.DataItem. On Android 9 and later they first attach a larger CursorWindow and read
 * through readDataItemFromWindow; on older versions they use readDataItem. Write methods first
 * load the existing cmsid values to choose between insert and update, then reopen the database and
 * apply all changes in one transaction.
 */
package com.melrorix.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.model.CMSCountryBasedResponse;
import com.melrorix.model.CMSResponse;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CursorWindowFactory;
import unnamed.CursorWindowHelper;

/**
 * Every query names the CMS table directly and selects all columns. The two row readers depend on
 * column names that must match the ones the insert methods write.
 */
public class CMSDao extends DataBaseHelper
{
    /**
     * Connection setup and m_database come entirely from DataBaseHelper.
     */
    public CMSDao(final Context context) {
        super(context);
    }
    
    /**
     * Returns every value of one integer column, in the order the cursor yields them, including
     * duplicates. The insert and update methods use it to decide which ids already exist. It opens
     * and closes the connection itself, so callers must call it before their own openToWrite, or
     * its close would shut their connection.
     */
    @SuppressLint({ "Range" })
    public List<Integer> fetchExistingRecord(final String tableName, final String primaryColumnName) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            final List<Integer> retList = new ArrayList<Integer>();
            final StringBuffer selectQuery = new StringBuffer();
            this.openToWrite();
            // The table and column names go into the SQL text as given. The caller must pass a
            // real table and a column that holds integers.
            selectQuery.append("SELECT ").append(primaryColumnName).append(" FROM ").append(tableName);
            final Cursor cursor = this.m_database.rawQuery(selectQuery.toString(), (String[])null);
            try {
                // moveToFirst returns false for an empty result, so an empty table gives an empty
                // list rather than an error.
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        retList.add(cursor.getInt(cursor.getColumnIndex(primaryColumnName)));
                    } while (cursor.moveToNext());
                }
            }
            catch (Throwable t) {
                // Any failure is only logged. The caller gets the ids read up to that point, which
                // can be an empty list.
                CustomLogHandler.printErrorlog(t);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.close();
            }
            return retList;
        }
    }
    
    /**
     * Builds one DataItem from the row the cursor is on. The cursor must already point at a row
     * and include every named column, so callers use SELECT *. Some setters take columns with
     * other names, for example footerDescription feeds setFooterSubTitle and code_number feeds
     * setAccessCodeNumber. These pairs must stay in step with the column names the insert methods
     * write and with readDataItemFromWindow.
     */
    public final CMSResponse.DataItem readDataItem(Cursor cursor){
        CMSResponse.DataItem dataItem=new CMSResponse.DataItem();
        dataItem.setId(cursor.getInt(cursor.getColumnIndex("cmsid")));
        dataItem.setParentid(cursor.getInt(cursor.getColumnIndex("parentid")));
        dataItem.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        dataItem.setType(cursor.getInt(cursor.getColumnIndex("type")));
        dataItem.setBrandImage(cursor.getString(cursor.getColumnIndex("brandImage")));
        dataItem.setBrandColor(cursor.getString(cursor.getColumnIndex("brandColor")));
        dataItem.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        dataItem.setChildNodePosition(cursor.getInt(cursor.getColumnIndex("childNodePosition")));
        dataItem.setFile(cursor.getString(cursor.getColumnIndex("file")));
        dataItem.setHeaderTitle(cursor.getString(cursor.getColumnIndex("headerTitle")));
        dataItem.setHeaderSubtitle(cursor.getString(cursor.getColumnIndex("headerSubTitle")));
        dataItem.setFooterTitle(cursor.getString(cursor.getColumnIndex("footerTitle")));
        dataItem.setFooterSubTitle(cursor.getString(cursor.getColumnIndex("footerDescription")));
        dataItem.setIsSharePdf(cursor.getInt(cursor.getColumnIndex("isSharePdf")));
        dataItem.setCmsheaderTitle(cursor.getString(cursor.getColumnIndex("nodeHeadertitle")));
        dataItem.setCategoryId(cursor.getString(cursor.getColumnIndex("categoryId")));
        dataItem.setCategoryName(cursor.getString(cursor.getColumnIndex("categoryName")));
        dataItem.setCmsorder(cursor.getString(cursor.getColumnIndex("cmsorder")));
        dataItem.setLink(cursor.getString(cursor.getColumnIndex("targetLink")));
        dataItem.setIsHCPValidation(cursor.getInt(cursor.getColumnIndex("isHCPRequired")));
        dataItem.setGoogleAnalytics(cursor.getString(cursor.getColumnIndex("googleAnalyticsKey")));
        dataItem.setAccessCodeId(cursor.getString(cursor.getColumnIndex("accessCodeId")));
        dataItem.setAccessCodeImg(cursor.getString(cursor.getColumnIndex("codeImg")));
        dataItem.setAccessCodeLink(cursor.getString(cursor.getColumnIndex("codeLink")));
        dataItem.setAccessCodeName(cursor.getString(cursor.getColumnIndex("codeName")));
        dataItem.setAccessCodeNumber(cursor.getString(cursor.getColumnIndex("code_number")));
        dataItem.setCmsStatus(cursor.getInt(cursor.getColumnIndex("cmsstatus")));
        return dataItem;
    }

    /**
     * Returns the visible children of one parent, meaning rows with that parentid, isDeleted = 0
     * and cmsstatus = 1. With no matching rows it returns an empty list, not null. After a logged
     * failure it returns whatever rows were read before it.
     */
    public ArrayList<CMSResponse.DataItem> getCmsSubdata(int parentId) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            ArrayList<CMSResponse.DataItem> dataItems = null;
            this.openToWrite();
            // cmsorder is stored as text, so it is cast to INTEGER for sorting. For "2" and "10"
            // the order becomes 2 then 10; plain text comparison would put "10" first.
            final String selectQuery = "SELECT * FROM CMS WHERE parentid = " + parentId + " AND isDeleted = 0 AND cmsstatus = 1 ORDER BY CAST ( cmsorder AS INTEGER) ASC";
            final Cursor cursor = this.m_database.rawQuery(selectQuery, (String[])null);
            try {
                dataItems = new ArrayList<CMSResponse.DataItem>();
                if (cursor != null) {
                	// On Android 9 and later the cursor gets a window of 15000000 bytes before the
                	// first move, so large text columns in a row can be read. The window must be
                	// attached before moveToFirst, because moveToFirst is what fills it.
                	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						// This runs before the window is created and attached, and it is called
						// again on every query that sets a window.
						CursorWindowHelper.prepare();
						/* Android 9 or later code */
						CursorWindow window = CursorWindowFactory.create("cursortest", 15000000L);
						((AbstractWindowedCursor) cursor).setWindow(window);
						// The blob-size exception is caught inside the loop. Rows already added
						// stay in the list and the method still returns normally.
						try {
							if (cursor.moveToFirst()) {
								do {
									dataItems.add(readDataItemFromWindow((AbstractWindowedCursor) cursor));
								} while (cursor.moveToNext());
							}
						}catch (SQLiteBlobTooBigException e){
							CustomLogHandler.printErrorlog(e);
						}
					} else {
						// Older versions read through the cursor's default window with the generic
						// Cursor mapper.
						if (cursor.moveToFirst()) {
							do {
								dataItems.add(readDataItem(cursor));
							} while (cursor.moveToNext());
						}
					}
                }
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.close();
            }
            // Reached after the finally block has closed the cursor and the connection.
            return dataItems;
        }
    }
    
    /**
     * Looks up one row by cmsid, whether or not it is deleted or inactive. If no row matches, or
     * reading fails, it returns the empty DataItem created at the start of the try, never null.
     * That is unless rawQuery itself throws, because that call sits outside the try.
     */
    public CMSResponse.DataItem getCmsdata(int cmsId) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            CMSResponse.DataItem cmsCategoryData = null;
            this.openToWrite();
            final Cursor cursor = this.m_database.rawQuery("SELECT * FROM CMS WHERE cmsid = " + cmsId, (String[])null);
            try {
                cmsCategoryData = new CMSResponse.DataItem();
                if (cursor != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						CursorWindowHelper.prepare();
						/* Android 9 or later code */
						CursorWindow window = CursorWindowFactory.create("cursortest", 15000000L);
						((AbstractWindowedCursor) cursor).setWindow(window);
						try {
							if (cursor.moveToFirst()) {
								// Returning from inside the try still runs the finally block, so
								// the cursor and the connection are closed before the item reaches
								// the caller.
								cmsCategoryData = readDataItemFromWindow((AbstractWindowedCursor) cursor);
								return cmsCategoryData;

							}
						} catch (SQLiteBlobTooBigException e) {
							// A row too large even for the enlarged window is logged and the
							// method falls through to return the empty item.
							CustomLogHandler.printErrorlog(e);
						}
					} else {
						if (cursor.moveToFirst()) {
							cmsCategoryData = readDataItem(cursor);
							return cmsCategoryData;
						}
					}
				}
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.close();
            }
            return cmsCategoryData;
        }
    }

	/**
	 * Gives the same mapping as readDataItem, but reads through the AbstractWindowedCursor that
	 * has the enlarged window attached. Any column added to one mapper has to be added to the
	 * other, or rows would differ by Android version.
	 */
	public final CMSResponse.DataItem readDataItemFromWindow(AbstractWindowedCursor cursor) {
		CMSResponse.DataItem dataItem = new CMSResponse.DataItem();
		dataItem.setId(cursor.getInt(cursor.getColumnIndex("cmsid")));
		dataItem.setParentid(cursor.getInt(cursor.getColumnIndex("parentid")));
		dataItem.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		dataItem.setType(cursor.getInt(cursor.getColumnIndex("type")));
		dataItem.setBrandImage(cursor.getString(cursor.getColumnIndex("brandImage")));
		dataItem.setBrandColor(cursor.getString(cursor.getColumnIndex("brandColor")));
		dataItem.setDescription(cursor.getString(cursor.getColumnIndex("description")));
		dataItem.setChildNodePosition(cursor.getInt(cursor.getColumnIndex("childNodePosition")));
		dataItem.setFile(cursor.getString(cursor.getColumnIndex("file")));
		dataItem.setHeaderTitle(cursor.getString(cursor.getColumnIndex("headerTitle")));
		dataItem.setHeaderSubtitle(cursor.getString(cursor.getColumnIndex("headerSubTitle")));
		dataItem.setFooterTitle(cursor.getString(cursor.getColumnIndex("footerTitle")));
		dataItem.setFooterSubTitle(cursor.getString(cursor.getColumnIndex("footerDescription")));
		dataItem.setIsSharePdf(cursor.getInt(cursor.getColumnIndex("isSharePdf")));
		dataItem.setCmsheaderTitle(cursor.getString(cursor.getColumnIndex("nodeHeadertitle")));
		dataItem.setCategoryId(cursor.getString(cursor.getColumnIndex("categoryId")));
		dataItem.setCategoryName(cursor.getString(cursor.getColumnIndex("categoryName")));
		dataItem.setCmsorder(cursor.getString(cursor.getColumnIndex("cmsorder")));
		dataItem.setLink(cursor.getString(cursor.getColumnIndex("targetLink")));
		dataItem.setIsHCPValidation(cursor.getInt(cursor.getColumnIndex("isHCPRequired")));
		dataItem.setGoogleAnalytics(cursor.getString(cursor.getColumnIndex("googleAnalyticsKey")));
		dataItem.setAccessCodeId(cursor.getString(cursor.getColumnIndex("accessCodeId")));
		dataItem.setAccessCodeImg(cursor.getString(cursor.getColumnIndex("codeImg")));
		dataItem.setAccessCodeLink(cursor.getString(cursor.getColumnIndex("codeLink")));
		dataItem.setAccessCodeName(cursor.getString(cursor.getColumnIndex("codeName")));
		dataItem.setAccessCodeNumber(cursor.getString(cursor.getColumnIndex("code_number")));
		dataItem.setCmsStatus(cursor.getInt(cursor.getColumnIndex("cmsstatus")));
		return dataItem;
	}

	/**
	 * Returns true when at least one row with this parentid has isDeleted = 0. Unlike
	 * getCmsSubdata it ignores cmsstatus, so it can return true for a parent whose children
	 * getCmsSubdata would not list. A logged failure gives false.
	 */
	public boolean hasCmsSubdata(int parentId) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            boolean hasSubdata = false;
            int count = 0;
            this.openToWrite();
            final String selectQuery = "SELECT * FROM CMS WHERE parentid = " + parentId + " AND isDeleted = 0";
            final Cursor cursor = this.m_database.rawQuery(selectQuery, (String[])null);
            try {
                if (cursor != null) {
                    // Only the row count is used; no row is read.
                    count = cursor.getCount();
                    if (count >= 1) {
                        hasSubdata = true;
                    }
                }
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.close();
            }
            return hasSubdata;
        }
    }
    
    /**
     * Inserts or updates a single DataItem keyed by its id, inside its own transaction.
     * transactionStarted records whether beginTransaction ran, so the finally block only ends a
     * transaction that exists. Any exception skips setTransactionSuccessful, and endTransaction
     * then rolls the write back.
     */
    public void insertTBLCMSData(final CMSResponse.DataItem dataItem) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            boolean transactionStarted = false;
            try {
                // This must come before openToWrite, because fetchExistingRecord closes the
                // connection when it finishes.
                final List<Integer> categoryIds = this.fetchExistingRecord("CMS", "cmsid");
                this.openToWrite();
                this.m_database.beginTransaction();
                transactionStarted = true;
                final ContentValues values = new ContentValues();
                boolean updateRecord = false;
                // Integer.equals compares values, so contains finds an id equal to getId even
                // though the list holds separate Integer objects.
                if (categoryIds.contains(new Integer(dataItem.getId()))) {
                    updateRecord = true;
                }
                else {
                    // cmsid is put only for a new row. An update leaves the key column out of the
                    // values, so it is not rewritten.
                    values.put("cmsid", Integer.valueOf(dataItem.getId()));
                }
                values.put("parentid", Integer.valueOf(dataItem.getParentid()));
                values.put("title", dataItem.getTitle());
                values.put("nodeHeadertitle", dataItem.getCmsheaderTitle());
                values.put("type", Integer.valueOf(dataItem.getType()));
                values.put("brandImage", dataItem.getBrandImage());
                values.put("brandColor", dataItem.getBrandColor());
                values.put("description", dataItem.getDescription());
                values.put("childNodePosition", Integer.valueOf(dataItem.getChildNodePosition()));
                values.put("headerTitle", dataItem.getHeaderTitle());
                values.put("headerSubTitle", dataItem.getHeaderSubtitle());
                values.put("footerTitle", dataItem.getFooterTitle());
                values.put("footerDescription", dataItem.getFooterSubTitle());
                values.put("file", dataItem.getFile());
                values.put("categoryId", dataItem.getCategoryId());
                values.put("categoryName", dataItem.getCategoryName());
                values.put("cmsorder", dataItem.getCmsorder());
                values.put("targetLink", dataItem.getLink());
                values.put("isHCPRequired", Integer.valueOf(dataItem.getIsHCPValidation()));
                values.put("googleAnalyticsKey", dataItem.getGoogleAnalytics());
                values.put("accessCodeId", dataItem.getAccessCodeId());
                values.put("codeImg", dataItem.getAccessCodeImg());
                values.put("codeLink", dataItem.getAccessCodeLink());
                values.put("codeName", dataItem.getAccessCodeName());
                values.put("code_number", dataItem.getAccessCodeNumber());
                values.put("cmsstatus", Integer.valueOf(dataItem.getCmsStatus()));
                values.put("isSharePdf", Integer.valueOf(dataItem.getIsSharePdf()));
                // TextUtils.isEmpty treats null and "" alike. Either one marks the row as not
                // deleted (0); any other text, such as a timestamp string, marks it deleted (1).
                if (TextUtils.isEmpty(dataItem.getDeletedAt())) {
                    values.put("isDeleted", Integer.valueOf(0));
                }
                else {
                    values.put("isDeleted", Integer.valueOf(1));
                }
                if (!updateRecord) {
                    this.m_database.insert("CMS", (String)null, values);
                }
                else {
                    // The update is limited to rows whose cmsid matches the value passed as the
                    // selection argument, and that value is bound rather than written into the
                    // SQL.
                    this.m_database.update("CMS", values, this.generateWhereClause(new String[] { "cmsid" }), new String[] { dataItem.getCmsId() });
                }
                this.m_database.setTransactionSuccessful();
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
            }
            finally {
                if (transactionStarted) {
                    this.m_database.endTransaction();
                }
                this.close();
            }
        }
    }

    /**
     * Upserts a whole list in one transaction. If any item throws, setTransactionSuccessful is
     * never reached, so nothing from the batch is kept. An empty list commits a transaction with
     * no changes.
     */
    public void insertTBLCMSListV2(final List<CMSCountryBasedResponse.DataItem.ActiveItem> activeList) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            try {
                // The id list is read once before the loop and each inserted id is added to it, so a
                // second item with the same id in one batch is sent to update rather than insert.
                final List<Integer> cmsIds = this.fetchExistingRecord("CMS", "cmsid");
                // The connection is reopened here because fetchExistingRecord closed it.
                this.openToWrite();
                this.m_database.beginTransaction();
                for (final CMSCountryBasedResponse.DataItem.ActiveItem activeItem : activeList) {
                    final ContentValues values = new ContentValues();
                    Log.d("xxx", "id "+activeItem.getId());
                    boolean updateRecord = false;
                    if (cmsIds.contains(new Integer(activeItem.getId()))) {
                        updateRecord = true;
                    }
                    else {
                        values.put("cmsid", activeItem.getId());
                    }
                    values.put("parentid", activeItem.getParentid());
                    values.put("title", activeItem.getTitle());
                    values.put("nodeHeadertitle", activeItem.getCmsheaderTitle());
                    values.put("type", activeItem.getType());
                    values.put("brandImage", activeItem.getBrandImage());
                    values.put("brandColor", activeItem.getBrandColor());
                    values.put("description", activeItem.getDescription());
                    values.put("childNodePosition", activeItem.getChildNodePosition());
                    values.put("headerTitle", activeItem.getHeaderTitle());
                    values.put("headerSubTitle", activeItem.getHeaderSubtitle());
                    values.put("footerTitle", activeItem.getFooterTitle());
                    values.put("footerDescription", activeItem.getFooterSubTitle());
                    values.put("file", activeItem.getFile());
                    values.put("categoryId", Integer.valueOf(activeItem.getCategoryId()));
                    values.put("categoryName", activeItem.getCategoryName());
                    values.put("cmsorder", activeItem.getCmsorder());
                    values.put("targetLink", activeItem.getLink());
                    values.put("isHCPRequired", activeItem.getIsHCPValidation());
                    values.put("googleAnalyticsKey", activeItem.getGoogleAnalytics());
                    values.put("accessCodeId", activeItem.getAccessCodeId());
                    values.put("codeImg", activeItem.getAccessCodeImg());
                    values.put("codeLink", activeItem.getAccessCodeLink());
                    values.put("codeName", activeItem.getAccessCodeName());
                    values.put("code_number", activeItem.getAccessCodeNumber());
                    values.put("cmsstatus", activeItem.getCmsStatus());
                    values.put("isSharePdf", activeItem.getIsSharePdf());

                    // An empty or null deletedAt gives isDeleted 0 and any other value gives 1,
                    // the same rule insertTBLCMSData uses.
                    if (TextUtils.isEmpty(activeItem.getDeletedAt()) || activeItem.getDeletedAt()==null) {
                        values.put("isDeleted", Integer.valueOf(0));
                    }
                    else {
                        values.put("isDeleted", Integer.valueOf(1));
                    }
                    if (!updateRecord) {
                        // An id is only added to the list after the insert call has run for it.
                        this.m_database.insert("CMS", (String)null, values);
                        cmsIds.add(new Integer(activeItem.getId()));
                    }
                    else {
                        this.m_database.update("CMS", values, this.generateWhereClause(new String[] { "cmsid" }), new String[] { activeItem.getCmsId() });
                    }
                }
                this.m_database.setTransactionSuccessful();
                // The transaction ends inside the try on success. The catch then checks
                // inTransaction so it ends the transaction only when the failure came before this
                // line.
                this.m_database.endTransaction();
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
                // m_database is checked for null because the failure may have happened before the
                // connection was set up.
                if (this.m_database != null && this.m_database.inTransaction()) {
                    this.m_database.endTransaction();
                }
            }
            finally {
                this.close();
            }
        }
    }
    /**
     * Upserts one active item, the way insertTBLCMSListV2 does for a list, for callers that parse
     * the sync stream one item at a time.
     */
    public void insertTBLCMSItemV3(final CMSCountryBasedResponse.DataItem.ActiveItem activeItem) throws CustomException {
        // Each call starts its own transaction and reloads all existing ids. A failure therefore
        // loses only this item, at the cost of a full id query per item.
        insertTBLCMSListV2(Collections.singletonList(activeItem));
    }

    /**
     * Marks the given ids as deleted by setting isDeleted to 1 and keeps the rows. Reads that
     * filter on isDeleted = 0 then skip those rows, while getCmsdata(int) still finds them. Ids
     * not already in the table are skipped without a write.
     */
    public void updateInactiveCMS(final List<String> inactiveList) throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            try {
                final List<Integer> cmsIds = this.fetchExistingRecord("CMS", "cmsid");
                this.openToWrite();
                this.m_database.beginTransaction();
                for (final String activeItem : inactiveList) {
                    Log.d("inactive_is: ", activeItem);
                    // new Integer parses the string. A non-numeric id throws, and the catch then
                    // rolls back every update made earlier in the batch.
                    if (cmsIds.contains(new Integer(activeItem))) {
                        Log.d("inactive_is: ", "record_exist");
                        final ContentValues values = new ContentValues();
                        values.put("isDeleted", Integer.valueOf(1));
                        // cmsid is the key, so one updated row is the expected result; the result
                        // is only logged and has no effect on the transaction.
                        int result=this.m_database.update("CMS", values, this.generateWhereClause(new String[] { "cmsid" }), new String[] { activeItem });
                        if (result==1){
                            Log.d("inactive_is: ", "successfully updated");
                        }else {
                            Log.d("inactive_is: ", "failed to update, "+ result);
                        }
                    }
                }
                this.m_database.setTransactionSuccessful();
                this.m_database.endTransaction();
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
                // As in insertTBLCMSListV2, the transaction is ended here only if the failure came
                // before the endTransaction call in the try.
                if (this.m_database != null && this.m_database.inTransaction()) {
                    this.m_database.endTransaction();
                }
            }
            finally {
                this.close();
            }
        }
    }
    /**
     * Returns the first row with parentid = 0, with no filter on isDeleted or cmsstatus and no
     * ORDER BY, so which row comes first among several is up to SQLite. An empty table gives an
     * empty DataItem. Unlike the other readers, a general failure is rethrown as CustomException
     * after logging.
     */
    public CMSResponse.DataItem getCmsdata() throws CustomException {
        synchronized (DataBaseHelper.dbLock) {
            CMSResponse.DataItem cmsCategoryData = null;
            this.openToWrite();
            final Cursor cursor = this.m_database.rawQuery("SELECT * FROM CMS WHERE parentid = 0", (String[])null);
            try {
                cmsCategoryData = new CMSResponse.DataItem();
                if (cursor != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						CursorWindowHelper.prepare();
						/* Android 9 or later code */
						CursorWindow window = CursorWindowFactory.create("cursortest", 15000000L);
						((AbstractWindowedCursor) cursor).setWindow(window);
						try {
							if (cursor.moveToFirst()) {
								cmsCategoryData = readDataItemFromWindow((AbstractWindowedCursor) cursor);
								return cmsCategoryData;
							}
						} catch (SQLiteBlobTooBigException e) {
							CustomLogHandler.printErrorlog(e);
						}
					} else {
						if (cursor.moveToFirst()) {
							cmsCategoryData = readDataItem(cursor);
							return cmsCategoryData;
						}
					}
				}
            }
            catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
                // The cursor and connection are still closed by the finally block before this
                // exception reaches the caller.
                throw new CustomException("error in getCategoryData() function of DataBaseHelper", 0, t);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.close();
            }
            return cmsCategoryData;
        }
    }
}
