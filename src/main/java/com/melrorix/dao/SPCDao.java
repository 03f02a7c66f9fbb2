/*
 * Reads and writes the SPC drug tables of the local SQLite database through the inherited helper
 * connection, and filters drug and ingredient lists by a per-country set of restricted drug ids.
 * The constructor and setRestrictedDrugs rebuild that set from a JSON shared preference into the
 * static restrictedDrugsByCountry map, which the list queries then consult. Every database method
 * holds dbLock, opens the connection with openToWrite and closes it before returning, so calls are
 * serialised and no connection stays open between them. Insert methods check isRecordExists first
 * and fall through to the matching update method, which gives upsert behaviour keyed on objectId.
 * Most methods log failures and return null, empty or partial results instead of throwing.
 */
package com.melrorix.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.R;
import com.melrorix.db.DataBaseHelper;
import com.melrorix.model.restricted_drugs.EstimatedData;
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo;
import com.melrorix.view.emea_drugs.model.SPCDrugListCountryVo;
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo;
import com.melrorix.view.emea_drugs.model.SpcDrugIngredientsVo;
import com.melrorix.view.emea_drugs.model.SpcDruglistVo;
import com.melrorix.view.emea_drugs.model.SpcImage;
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo;
import com.melrorix.view.emea_drugs.model.SpcMetadataDetailsVo;
import com.melrorix.view.emea_drugs.model.SpcMetadataVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SPC tab data access class
 */
public class SPCDao extends DataBaseHelper {

    // country id -> list of restricted drug ids
    public static volatile HashMap restrictedDrugsByCountry = new HashMap();
    /**
     * Context kept from the constructor so that setRestrictedDrugs can reload the preference later
     * without a caller passing one in.
     */
    public Context daoContext;
    /**
     * Rebuilds the country-to-restricted-drugs map from the restricted_drugs shared preference, a
     * JSON array that Gson parses into EstimatedData entries. Null entries and entries with a null
     * country are skipped. Drug ids are appended in array order and duplicates are kept. Example:
     * entries (FR,d1), (FR,d2), (DE,d3) produce {FR=[d1,d2], DE=[d3]}. An empty preference yields
     * an empty map, so every list query below takes its unfiltered branch.
     */
    public final void loadRestrictedDrugs(Context context)
    {
        // The map is filled locally and assigned to the volatile static field only at the end, so
        // readers on other threads see either the old map or the complete new one, never a partly
        // filled one.
        HashMap byCountry = new HashMap();
        String restrictedDrugs = AppSetting.getStringSharedPref(context, "restricted_drugs", "");
        if(!restrictedDrugs.isEmpty())
        {
            Gson gson = new GsonBuilder().create();
            List<EstimatedData> list = gson.fromJson(restrictedDrugs, new TypeToken<List<EstimatedData>>() {}.getType());
            for (EstimatedData data : list)
            {
                // The first entry for a country creates its list. Later entries take the else
                // branch and append to the stored list, so the containsKey test is what keeps one
                // list per country.
                if(data != null && data.getCountry() != null && !byCountry.containsKey(data.getCountry()))
                {
                    List drugs=new ArrayList();
                    drugs.add(data.getDrugId());
                    byCountry.put(data.getCountry(), drugs);
                }
                else if(data != null && data.getCountry() != null)
                {
                    List<String> drugs = (List) byCountry.get(data.getCountry());
                    drugs.add(data.getDrugId());
                }
            }
        }
        // Replaces the whole map, so restrictions for countries missing from the new preference
        // disappear instead of carrying over from the previous load.
        restrictedDrugsByCountry = byCountry;
    }
    /**
     * Re-reads the preference with the constructor's context, for use after the restricted_drugs
     * setting has changed.
     */
    public void setRestrictedDrugs()
    {
        loadRestrictedDrugs(daoContext);
    }
    /**
     * Every construction reloads the preference, so each new instance also refreshes the static
     * map that all instances share.
     */
    public SPCDao(Context context) {
        super(context);
        daoContext=context;
       loadRestrictedDrugs(context);
    }

    /**
     * Marks one SpcImage row by Id. With isUpdate, Status becomes 1, which takes the row out of
     * the Status = 0 selection in getPendingSPCImageUrl. Otherwise Count is forced to 3 and Reason
     * is stored. Failures are logged and swallowed, so the caller gets no signal when the row is
     * left unchanged.
     */
    public void updateSPCImageStatus(boolean isUpdate, SpcImage spcImage) throws CustomException {
        synchronized (dbLock) {
            try {
                openToWrite();
                if (isUpdate) {

                    m_database.execSQL("update SpcImage set Status= 1 where  Id=" + spcImage.getId());
                } else {
                    // Reason goes in as a bind argument, so its text is stored as given. The int
                    // Id from the VO is appended to the SQL text.
                    m_database.execSQL("update SpcImage set Count= 3, Reason=? where Id=" + spcImage.getId(),
                            new Object[]{spcImage.getReason()});
                }
            } catch (Throwable ex) {
                CustomLogHandler.printErrorlog(ex);
            } finally {
                // Runs on success and on failure, so the connection is released before dbLock is
                // given up.
                close();
            }
        }
    }

    /**
     * Returns true when at least one row of tableName has columName equal to value. Only value is
     * bound. The table and column names are spliced into the SQL text, so callers must pass valid
     * identifiers. openToWrite and rawQuery run before the try, so their exceptions propagate to
     * the caller. A failure while reading the cursor is printed and reported as false.
     */
    public boolean isRecordExists(String value, String tableName, String columName)
            throws CustomException {
        synchronized (dbLock) {
            StringBuffer sq = new StringBuffer();
            openToWrite();
            sq.append("SELECT ").append("*").append(" FROM ").append(tableName)
                    .append(" WHERE ").append(columName).append(" = ?");
            // String.valueOf turns a null value into the text null, so a null id searches for that
            // literal string rather than for SQL NULL.
            Cursor cursor = m_database.rawQuery(sq.toString(), new String[]{String.valueOf(value)});
            boolean isRecordExists = false;
            try {
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    isRecordExists = true;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // The connection is closed even when a row was found, and callers such as the
                // insert methods reopen it themselves afterwards.
                close();
            }
            return isRecordExists;
        }
    }

    /**
     * Loads SpcImage rows into VOs. An empty detailsId returns every row whose Status is 0,
     * meaning rows that updateSPCImageStatus(true, ...) has not marked yet. A non-empty detailsId
     * returns all rows for that SPCDetailsId, whatever their status. Returns an empty list when
     * nothing matches. Returns null if an exception occurs before the list is created, for example
     * when detailsId is null.
     */
    @SuppressLint("Range")
    public List<SpcImage> getPendingSPCImageUrl(String detailsId)
            throws CustomException {
        List<SpcImage> listSPCImages = null;
        synchronized (dbLock) {
            try {
                openToWrite();
                StringBuffer sq = new StringBuffer();
                String[] selectionArgs = null;
                if (detailsId.isEmpty()) {
                    sq.append("Select * from ").append("SpcImage").append(" where ").append("Status").append("=" + 0);
                } else {
                    sq.append("Select * from ").append("SpcImage").append(" where ").append("SPCDetailsId").append("=?");
                    selectionArgs = new String[]{detailsId};
                }

                // selectionArgs stays null in the Status branch because that SQL has no
                // placeholder.
                Cursor cursor = m_database.rawQuery(sq.toString(), selectionArgs);
                // The list is created only after the query has run, which is why an earlier
                // failure leaves the return value null.
                listSPCImages = new ArrayList<SpcImage>();
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        SpcImage spcImage = new SpcImage();
                        spcImage.setUrl(cursor.getString(cursor
                                .getColumnIndex("URL")));
                        spcImage.setCount(cursor.getInt(cursor
                                .getColumnIndex("Count")));
                        spcImage.setSpc_details_id(cursor.getString(cursor
                                .getColumnIndex("SPCDetailsId")));
                        spcImage.setStatus(cursor.getInt(cursor
                                .getColumnIndex("Status")));
                        spcImage.setReason(cursor.getString(cursor
                                .getColumnIndex("Reason")));
                        spcImage.setId(cursor.getInt(cursor
                                .getColumnIndex("Id")));
                        listSPCImages.add(spcImage);
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ex) {
                CustomLogHandler.printErrorlog(ex);
            } finally {
                close();
            }
        }

        return listSPCImages;
    }

    /**
     * Upserts a toxicity link keyed on objectId: an existing row is rewritten through
     * updateLinkToxicitySPC, otherwise a new row is inserted. isRecordExists and the update take
     * dbLock again. Java monitors are reentrant, so the nested synchronized blocks do not block
     * this thread.
     */
    public void insertTBLLinkToxicitySPCDetails(SPCToxicityLinkVo spcToxicityLinkVo)
            throws CustomException {
        synchronized (dbLock) {
            try {
                boolean isRecordExists = isRecordExists(
                        spcToxicityLinkVo.getObjectId(), "LinkToxicitySPC",
                        "objectId");
                if (isRecordExists) {

                    updateLinkToxicitySPC(spcToxicityLinkVo,
                            new String[]{"objectId"},
                            new String[]{spcToxicityLinkVo.getObjectId()});
                } else {
                    // isRecordExists closed the connection, so it is reopened here before the
                    // insert.
                    openToWrite();
                    // The transaction wraps one insert and is committed right after it. Errors go
                    // to the log and are not rethrown.
                    m_database.beginTransaction();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("toxicityLevel3Id",
                            spcToxicityLinkVo.getToxicityLevel3Id());
                    contentValues.put("drugId", spcToxicityLinkVo.getDrugId());
                    contentValues.put("toxicityButtonText",
                            spcToxicityLinkVo.getToxicityButtonText());
                    contentValues.put("drugInfoText",
                            spcToxicityLinkVo.getDrugInfoText());
                    contentValues.put("updatedAt",
                            spcToxicityLinkVo.getS_UpdatedDate());
                    contentValues.put("countryId",
                            spcToxicityLinkVo.getCountryId());
                    contentValues.put("objectId",
                            spcToxicityLinkVo.getObjectId());
                    m_database.insert("LinkToxicitySPC", null, contentValues);
                    m_database.setTransactionSuccessful();
                    m_database.endTransaction();
                }
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                close();
            }

        }
    }

    /**
     * Returns the toxicity links for one toxicity level 3 id and country. Each link is joined to
     * its SPC_Drug_List row so that the drug's title can be set as the drug name. Returns an empty
     * list when nothing matches and null if an exception occurs before the list is created.
     */
    @SuppressLint("Range")
    public ArrayList<SPCToxicityLinkVo> isCountryIdAndToxicityLevel3IdMatched(
            String countryId, String toxicityLevel3Id) throws CustomException {
        synchronized (dbLock) {
            StringBuffer strBufSelect = new StringBuffer();
            ArrayList<SPCToxicityLinkVo> arrSpcToxicityLinkVos = null;
            Cursor cursorSpcList = null;

            try {
                openToWrite();
                // Both tables have an objectId column, so the link's own id is aliased to
                // linkObjectId. The alias pins the link id, because the * expansion also contains
                // SPC_Drug_List.objectId.
                strBufSelect.append("SELECT ").append("*, LinkToxicitySPC.objectId AS linkObjectId").append(" FROM ")
                        .append("LinkToxicitySPC").append(" , ")
                        .append("SPC_Drug_List").append(" WHERE ")
                        .append("LinkToxicitySPC").append(".")
                        .append("drugId").append(" = ")
                        .append("SPC_Drug_List").append(".")
                        .append("objectId").append(" AND ")
                        .append("toxicityLevel3Id").append(" = ?")
                        .append(" AND ")
                        .append("countryId").append(" = ?");
                // Arguments follow the placeholder order in the SQL: toxicityLevel3Id first, then
                // countryId, which is the reverse of the method's parameter order.
                cursorSpcList = m_database.rawQuery(strBufSelect.toString(),
                        new String[]{String.valueOf(toxicityLevel3Id), String.valueOf(countryId)});
                arrSpcToxicityLinkVos = new ArrayList<SPCToxicityLinkVo>();
                if (cursorSpcList != null && cursorSpcList.moveToFirst()) {
                    do {
                        SPCToxicityLinkVo spcLinkVos = new SPCToxicityLinkVo();
                        spcLinkVos.setDrugId(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("drugId")));
                        spcLinkVos.setObjectId(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("linkObjectId")));
                        spcLinkVos.setS_UpdatedDate(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("updatedAt")));
                        spcLinkVos.setCountryId(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("countryId")));

                        spcLinkVos.setDrugInfoText(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("drugInfoText")));
                        spcLinkVos.setToxicityButtonText(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("toxicityButtonText")));
                        spcLinkVos.setToxicityLevel3Id(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("toxicityLevel3Id")));
                        // The title column comes from the joined SPC_Drug_List row, not from the
                        // link table.
                        spcLinkVos.setDrugName(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("title")));

                        arrSpcToxicityLinkVos.add(spcLinkVos);
                    } while (cursorSpcList.moveToNext());
                }
                if (cursorSpcList != null) cursorSpcList.close();

            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                close();
            }
            return arrSpcToxicityLinkVos;
        }
    }

    /**
     * Rewrites every column of the LinkToxicitySPC rows matched by columnNames and colValues,
     * objectId included. colValues become the update's bound arguments, so they must line up, in
     * order, with the placeholders that generateWhereClause builds for columnNames. On failure the
     * open transaction is ended without being marked successful, which rolls it back.
     */
    public void updateLinkToxicitySPC(SPCToxicityLinkVo spcToxicityLinkVo,
                                      String[] columnNames, String[] colValues) {
        synchronized (dbLock) {
            try {
                openToWrite();
                m_database.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("objectId", spcToxicityLinkVo.getObjectId());
                values.put("toxicityLevel3Id",
                        spcToxicityLinkVo.getToxicityLevel3Id());
                values.put("drugId", spcToxicityLinkVo.getDrugId());
                values.put("toxicityButtonText",
                        spcToxicityLinkVo.getToxicityButtonText());
                values.put("drugInfoText", spcToxicityLinkVo.getDrugInfoText());
                values.put("countryId", spcToxicityLinkVo.getCountryId());
                values.put("updatedAt", spcToxicityLinkVo.getS_UpdatedDate());
                m_database.update("LinkToxicitySPC", values,
                        generateWhereClause(columnNames), colValues);
                m_database.setTransactionSuccessful();
                m_database.endTransaction();
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
                // Ends the transaction only if one is open, since the failure may have come from
                // openToWrite before beginTransaction ran.
                if (m_database != null && m_database.inTransaction()) {
                    m_database.endTransaction();
                }
            } finally {
                close();
            }
        }
    }

    /**
     * Lists drugs for the country's drug tab, one row per drug title, with the names of its
     * ingredients joined into one string. A drug qualifies when it is linked to the country and
     * its spcPMTState is Authorised, or when its state is Authorised in any country. Drugs whose
     * objectId is in the country's restricted list are dropped. Returns null if an exception
     * occurs before the list is created.
     */
    @SuppressLint("Range")
    public List<SpcDruglistVo> getSpcDrugListAndIngredientsData(
            String selectedCountryId) throws CustomException {
        synchronized (dbLock) {
            StringBuilder strBufSelect = new StringBuilder();
            ArrayList<SpcDruglistVo> arrSpcDruglistVos = null;
            Cursor cursorSpcList = null;
            try {
                openToWrite();
                // GROUP_CONCAT(distinct ...) capitalises the first letter of each ingredient title
                // and joins the distinct results with SQLite's default comma separator, so
                // ingredients aspirin and caffeine read Aspirin,Caffeine. The OR sits inside the
                // outer parentheses, so the country test and the state test are alternatives, and
                // the join conditions after them apply to both. Grouping by title merges drug rows
                // that share a title, and objectId and state then come from one row of the group.
                strBufSelect
                        .append("Select s1.objectId, title, s1.state,s1.spcPMTState,ingredients_objectId,GROUP_CONCAT(distinct UPPER(SUBSTR(ingredients_title, 1, 1))|| SUBSTR(ingredients_title, 2))  as ingredients FROM ")
                        .append("SPC_Drug_List").append(" s1,")
                        .append("SPC_Ingredients").append(" s2, ")
                        .append("SPC_Drug_Ingredients").append(" s3,")
                        .append("SPC_Drug_List_Country").append(" s4 WHERE (")
                        .append("(").append("s1.objectId")
                        .append(" IN (SELECT ").append("spcDrugListId")
                        .append(" FROM ").append("SPC_Drug_List_Country")
                        .append(" WHERE ").append("SPC_Drug_List_Country")
                        .append(".").append("countryId")
                        .append("=?")
                        .append(") ").append("and s1.spcPMTState=").append("'Authorised')")
                        .append(" or ").append("s1.state").append("=").append("'Authorised') and ")
                        .append("s1.objectId=s3.drugId and s3.ingredientId=s2.ingredients_objectId group by s1.title");
                // The single bound argument is the country id used inside the IN subquery.
                cursorSpcList = m_database.rawQuery(
                        strBufSelect.toString(), new String[]{String.valueOf(selectedCountryId)});
                // Created after the query, so a failure in openToWrite or rawQuery returns null,
                // not an empty list.
                arrSpcDruglistVos = new ArrayList<SpcDruglistVo>();
                if (cursorSpcList != null && cursorSpcList.moveToFirst()) {
                    // The restriction lookup is made once per query. Countries with no entry take
                    // the else loop, which copies every row.
                    if (restrictedDrugsByCountry.containsKey(selectedCountryId)) {
                        do {
                            SpcDruglistVo spcDruglistVo = new SpcDruglistVo();
                            spcDruglistVo
                                    .setSpc_druglist_objectId(cursorSpcList
                                            .getString(cursorSpcList
                                                    .getColumnIndex("objectId")));
                            spcDruglistVo.setTitle(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("title")));
                            spcDruglistVo.setState(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("state")));
                            spcDruglistVo
                                    .setSpcPMTState(cursorSpcList
                                            .getString(cursorSpcList
                                                    .getColumnIndex("spcPMTState")));
                            spcDruglistVo.setsTitle(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("ingredients")));
                            // Compares the drug's objectId with the country's restricted ids, so a
                            // restricted drug is read from the cursor but not added.
                            if (!((List) restrictedDrugsByCountry.get(selectedCountryId)).contains(spcDruglistVo.getSpc_druglist_objectId()))
                                arrSpcDruglistVos.add(spcDruglistVo);
                        } while (cursorSpcList.moveToNext());
                    } else
                        do {
                            SpcDruglistVo spcDruglistVo = new SpcDruglistVo();
                            spcDruglistVo
                                    .setSpc_druglist_objectId(cursorSpcList
                                            .getString(cursorSpcList
                                                    .getColumnIndex("objectId")));
                            spcDruglistVo.setTitle(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("title")));
                            spcDruglistVo.setState(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("state")));
                            spcDruglistVo
                                    .setSpcPMTState(cursorSpcList
                                            .getString(cursorSpcList
                                                    .getColumnIndex("spcPMTState")));
                            spcDruglistVo.setsTitle(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("ingredients")));
                            arrSpcDruglistVos.add(spcDruglistVo);
                        } while (cursorSpcList.moveToNext());
                }
                if (cursorSpcList != null) cursorSpcList.close();
            } catch (Exception th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                close();
            }
            return arrSpcDruglistVos;
        }
    }

    /**
     * Returns the drugs that contain one ingredient and are available in the selected country, by
     * the same rule as the drug list: linked to the country with spcPMTState Authorised, or state
     * Authorised anywhere. Each row is checked again in Java for either state being Authorised,
     * and then restricted drugs for the country are dropped. Returns an empty list when nothing
     * matches and null if an exception occurs before the list is created.
     */
    @SuppressLint("Range")
    public ArrayList<SpcDruglistVo> getDrugsFromIngredientsObjectId(
            String ingredientsObjectId, String selectedCountryId) {
        synchronized (dbLock) {
            StringBuffer sql = new StringBuffer();
            ArrayList<SpcDruglistVo> listIngredients = null;
            Cursor cursor = null;
            try {
                openToWrite();
                // The first placeholder takes the ingredient id and the second, inside the
                // subquery, takes the country id. The subquery matches drugs listed for the
                // country whose spcPMTState is Authorised, and the outer OR also admits any drug
                // whose state is Authorised.
                sql.append("SELECT ").append("*").append(" FROM ").append("SPC_Drug_Ingredients").append(",").append("SPC_Drug_List").append(" WHERE ").append("SPC_Drug_Ingredients").append(".").append("ingredientId").append("=?")
                        .append(" AND ").append("SPC_Drug_Ingredients").append(".").append("drugId").append("=").append("SPC_Drug_List").append(".").append("objectId").append(" AND ").append("((").append("SPC_Drug_List").append(".")
                        .append("objectId").append(" IN ").append(" ( SELECT ").append("spcDrugListId").append(" FROM ")
                        .append("SPC_Drug_List_Country").append(",").append("SPC_Drug_List").append(" WHERE ")
                        .append("SPC_Drug_List_Country").append(".").append("spcDrugListId").append("=").append("SPC_Drug_List").append(".").append("objectId").append(" AND ")
                        .append(" ( ").append("SPC_Drug_List_Country").append(".").append("countryId").append("=?")
                        .append(" AND ")
                        .append("SPC_Drug_List").append(".").append("spcPMTState")
                        .append("=")
                        .append("'Authorised')))").append(" OR ")
                        .append("SPC_Drug_List").append(".").append("state").append("=").append("'Authorised')");
                cursor = m_database.rawQuery(sql.toString(),
                        new String[]{String.valueOf(ingredientsObjectId), String.valueOf(selectedCountryId)});
                listIngredients = new ArrayList<SpcDruglistVo>();

                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    // Same split as the drug list: the filtered loop runs only for countries
                    // present in the restriction map.
                    if (restrictedDrugsByCountry.containsKey(selectedCountryId)) {
                        do {
                            SpcDruglistVo druglistVo = new SpcDruglistVo();
                            if (cursor.getString(cursor
                                    .getColumnIndex("state")).equals("Authorised") || cursor.getString(cursor
                                    .getColumnIndex("spcPMTState")).equals("Authorised")) {

                                druglistVo.setSpc_druglist_objectId(cursor.getString(cursor
                                        .getColumnIndex("objectId")));
                                druglistVo.setTitle(cursor.getString(cursor
                                        .getColumnIndex("title")));
                                druglistVo.setState(cursor.getString(cursor
                                        .getColumnIndex("state")));
                                druglistVo.setSpcPMTState(cursor.getString(cursor
                                        .getColumnIndex("spcPMTState")));
                                // A drug that passes the Authorised check is still left out when
                                // its objectId is among the country's restricted ids.
                                if (!((List) restrictedDrugsByCountry.get(selectedCountryId)).contains(druglistVo.getSpc_druglist_objectId()))
                                    listIngredients.add(druglistVo);
                            }

                        } while (cursor.moveToNext());
                    } else
                        do {
                            SpcDruglistVo druglistVo = new SpcDruglistVo();
                            if (cursor.getString(cursor
                                    .getColumnIndex("state")).equals("Authorised") || cursor.getString(cursor
                                    .getColumnIndex("spcPMTState")).equals("Authorised")) {

                                druglistVo.setSpc_druglist_objectId(cursor.getString(cursor
                                        .getColumnIndex("objectId")));
                                druglistVo.setTitle(cursor.getString(cursor
                                        .getColumnIndex("title")));
                                druglistVo.setState(cursor.getString(cursor
                                        .getColumnIndex("state")));
                                druglistVo.setSpcPMTState(cursor.getString(cursor
                                        .getColumnIndex("spcPMTState")));
                                listIngredients.add(druglistVo);
                            }

                        } while (cursor.moveToNext());
                }

                if (cursor != null) {
                    cursor.close();
                }


            } catch (Exception ex) {
                // Exceptions are printed, and the list filled so far is returned, so callers can
                // receive the drugs read before a failure.
                ex.printStackTrace();
            } catch (CustomException c) {
                c.printStackTrace();
            } finally {
                close();
            }
            return listIngredients;
        }
    }

    /**
     * Fetches the custom link texts (patient support, MSL, medical info, AE reporting) for one
     * SPC, drug and country. mSelectedDrugname is matched against the drugId column. Only the
     * first matching row is copied. With no match an empty SPCCustomLinkVo comes back, so the
     * returned object is never null. openToWrite and the query run before the try, so their
     * exceptions propagate to the caller.
     */
    @SuppressLint("Range")
    public SPCCustomLinkVo getTabsDataFromSpcId(String spcId,
                                                String mSelectedDrugname,
                                                String mSelectedCountryId) throws CustomException {
        synchronized (dbLock) {
            SPCCustomLinkVo detailsVo = new SPCCustomLinkVo();
            StringBuffer sq = new StringBuffer();
            openToWrite();
            sq.append("SELECT ").append("*").append(" FROM ")
                    .append("spc_Custom_Link").append(" WHERE ")
                    .append("spcId").append(" = ?")
                    .append(" AND ").append("drugId").append(" = ?")
                    .append(" AND ").append("countryId").append(" = ?");
            // Bound in placeholder order: spcId, then drug, then country.
            Cursor cursor = m_database.rawQuery(sq.toString(),
                    new String[]{String.valueOf(spcId), String.valueOf(mSelectedDrugname),
                            String.valueOf(mSelectedCountryId)});
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        detailsVo.setPatientsupport(cursor
                                .getString(cursor
                                        .getColumnIndex("patientSupport")));
                        detailsVo.setMsl(cursor.getString(cursor
                                .getColumnIndex("msl")));
                        detailsVo.setMedicalinfo(cursor.getString(cursor
                                .getColumnIndex("medicalInfo")));
                        detailsVo.setAereporting(cursor.getString(cursor
                                .getColumnIndex("aeReporting")));

                    } while (cursor.moveToNext()) {
                    }
                }
            } catch (Throwable ex) {
                CustomLogHandler.printErrorlog(ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                close();
            }
            return detailsVo;
        }

    }

    /**
     * Lists the ingredients of drugs available in the selected country, ordered by ingredient
     * title, using the same country-or-Authorised rule as getDrugsFromIngredientsObjectId. When
     * the country has restricted entries, an ingredient is kept only if its own objectId is not in
     * that list and getDrugsFromIngredientsObjectId still finds at least one unrestricted drug for
     * it. Otherwise every row is returned. openToWrite and the query run before the try, so their
     * exceptions propagate.
     */
    @SuppressLint("Range")
    public ArrayList<SpcIngredientsVo> getActiveIngredientsData(
            String selectedCountryId) throws CustomException {
        synchronized (dbLock) {
            StringBuffer dbStringBuilder = new StringBuffer();
            ArrayList<SpcIngredientsVo> arrActiveSPC = null;
            openToWrite();
            // The SQL selects ingredients whose id is among the ingredientIds of drugs that are
            // either linked to the country and PMT-authorised, or in state Authorised. The single
            // bound argument is the country id.
            dbStringBuilder.append("SELECT").append("*").append(" FROM ")
                    .append("SPC_Ingredients").append(" WHERE ")
                    .append("SPC_Ingredients").append(".")
                    .append("ingredients_objectId").append(" IN (")
                    .append(" SELECT ").append("ingredientId")
                    .append(" FROM ").append("SPC_Drug_Ingredients")
                    .append(",").append("SPC_Drug_List").append(" WHERE ")
                    .append("SPC_Drug_Ingredients").append(".")
                    .append("drugId").append("=").append("SPC_Drug_List")
                    .append(".").append("objectId").append(" AND ")
                    .append("((").append("SPC_Drug_Ingredients").append(".")
                    .append("drugId").append(" IN ").append("(SELECT ")
                    .append("spcDrugListId").append(" FROM ")
                    .append("SPC_Drug_List_Country").append(",")
                    .append("SPC_Drug_Ingredients").append(" WHERE ")
                    .append("SPC_Drug_Ingredients").append(".")
                    .append("drugId").append("=")
                    .append("SPC_Drug_List_Country").append(".")
                    .append("spcDrugListId").append(" AND ")
                    .append("SPC_Drug_List_Country").append(".")
                    .append("countryId").append("=?")
                    .append(" AND ").append("SPC_Drug_List").append(".")
                    .append("spcPMTState").append("=")
                    .append("'Authorised')").append(")").append(" OR ")
                    .append("SPC_Drug_List").append(".").append("state")
                    .append("=").append("'Authorised')) ORDER BY ")
                    .append("ingredients_title");
            Cursor cursorSpcList = m_database.rawQuery(
                    dbStringBuilder.toString(), new String[]{String.valueOf(selectedCountryId)});

            try {
                arrActiveSPC = new ArrayList<SpcIngredientsVo>();

                if (cursorSpcList != null && cursorSpcList.getCount() > 0) {
                    if (cursorSpcList.moveToFirst()) {
                        if (restrictedDrugsByCountry.containsKey(selectedCountryId)) {
                            do {
                                SpcIngredientsVo ingredientsVo = new SpcIngredientsVo();
                                ingredientsVo
                                        .setsTitle(cursorSpcList.getString(cursorSpcList
                                                .getColumnIndex("ingredients_title")));
                                ingredientsVo
                                        .setsObjectId(cursorSpcList.getString(cursorSpcList
                                                .getColumnIndex("ingredients_objectId")));
                                // The containsKey test repeats the branch condition. The remaining
                                // test compares the ingredient's objectId with the country's
                                // restricted entries.
                                if ((restrictedDrugsByCountry.containsKey(selectedCountryId) && !((List) restrictedDrugsByCountry.get(selectedCountryId)).contains(ingredientsVo.getsObjectId()))) {
                                    // The nested call re-enters dbLock and runs its own query for
                                    // each ingredient row. It drops restricted drugs, so an
                                    // ingredient whose drugs are all restricted gets an empty list
                                    // and is left out.
                                    List<SpcDruglistVo> listDrugs = getDrugsFromIngredientsObjectId(ingredientsVo.getsObjectId(), selectedCountryId);
                                    if (listDrugs != null && listDrugs.size() > 0)
                                        arrActiveSPC.add(ingredientsVo);
                                }
                            } while (cursorSpcList.moveToNext());
                        }
                        else
                        do {
                            SpcIngredientsVo ingredientsVo = new SpcIngredientsVo();
                            ingredientsVo
                                    .setsTitle(cursorSpcList.getString(cursorSpcList
                                            .getColumnIndex("ingredients_title")));
                            ingredientsVo
                                    .setsObjectId(cursorSpcList.getString(cursorSpcList
                                            .getColumnIndex("ingredients_objectId")));
                            arrActiveSPC.add(ingredientsVo);
                        } while (cursorSpcList.moveToNext());
                    }
                }
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                // The cursor and the connection are closed here on success and on failure alike.
                if (cursorSpcList != null) cursorSpcList.close();
                close();
            }
            return arrActiveSPC;
        }
    }

    /**
     * Returns the detail-type metadata rows (isDetail = 1) whose order1 lies between 1 and 1.8,
     * with their title, order and header flag. Returns an empty list when nothing matches and null
     * if an exception occurs before the list is created.
     */
    @SuppressLint("Range")
    public ArrayList<SpcMetadataVo> getObjectIdAndName() {
        synchronized (dbLock) {
            StringBuffer strBufSelect = new StringBuffer();
            ArrayList<SpcMetadataVo> arrSpcMetadataVos = null;
            Cursor cursorSpcList = null;
            try {
                openToWrite();
                // BETWEEN includes both ends. The bounds are quoted, so how order1 compares with
                // them follows SQLite's affinity rules for that column.
                strBufSelect.append("SELECT ").append("*").append(" FROM ")
                        .append("SPC_Meta_Data").append(" WHERE ")
                        .append("order1").append(" between ").append("'")
                        .append("1").append("'").append(" and ").append("'")
                        .append("1.8").append("'").append(" AND ")
                        .append("isDetail").append("=").append(1);

                cursorSpcList = m_database.rawQuery(
                        strBufSelect.toString(), null);
                arrSpcMetadataVos = new ArrayList<SpcMetadataVo>();
                if (cursorSpcList != null && cursorSpcList.moveToFirst() && cursorSpcList.getCount() > 0) {
                    do {
                        SpcMetadataVo spcMetadataVo = new SpcMetadataVo();
                        spcMetadataVo
                                .setS_Metadata_ObjectId(cursorSpcList.getString(cursorSpcList
                                        .getColumnIndex("objectId")));
                        spcMetadataVo
                                .setS_Metadata_Title(cursorSpcList.getString(cursorSpcList
                                        .getColumnIndex("title")));
                        spcMetadataVo
                                .setS_Order(cursorSpcList.getString(cursorSpcList
                                        .getColumnIndex("order1")));
                        // Flags are stored as integers, and only the value 1 reads as true; 0 or
                        // any other value reads as false.
                        spcMetadataVo.setDetail(cursorSpcList.getInt(cursorSpcList
                                .getColumnIndex("isDetail")) == 1);
                        spcMetadataVo.setHeader(cursorSpcList.getInt(cursorSpcList
                                .getColumnIndex("isHeader")) == 1);
                        arrSpcMetadataVos.add(spcMetadataVo);
                    } while (cursorSpcList.moveToNext());
                }
                if (cursorSpcList != null) cursorSpcList.close();
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                close();
            }
            return arrSpcMetadataVos;
        }
    }

    /**
     * Joins SPC_Meta_Data with SPC_Detail for one spcId, keeps detail sections (isDetail = 1)
     * ordered by order1, and copies description, ids, flags, title and updatedDate into VOs. Only
     * the section whose order1 is 4.8 has its description rewritten: link placeholders are
     * replaced with mLinksString when it is non-empty, and four yellow card strings are removed.
     * openToWrite and the query run before the try, so their exceptions propagate. Later failures
     * are logged, and the list read so far is returned.
     */
    @SuppressLint("Range")
    public ArrayList<SpcMetadataDetailsVo> getMixMetadataAndDetails(
            String selectedSpcId, String mLinksString, Context context)
            throws CustomException {
        synchronized (dbLock) {
            StringBuffer strBufSelect = new StringBuffer();
            ArrayList<SpcMetadataDetailsVo> arrSpcMetadataDetailsVos = null;
            openToWrite();
            // s1.objectId is aliased to detailid because the * expansion holds objectId from both
            // tables, and the alias pins the SPC_Detail id.
            strBufSelect.append("SELECT ")
                    .append("s1.objectId as detailid,*").append(" FROM ")
                    .append("SPC_Meta_Data").append(", ")
                    .append("SPC_Detail").append(" s1 ").append(" WHERE ")
                    .append("isDetail").append("=").append(1)
                    .append(" AND ")
                    .append("spcMetaDataId").append(" = ")
                    .append("SPC_Meta_Data").append(".")
                    .append("objectId").append(" AND ")
                    .append("spcId").append(" = ?")
                    .append(" ORDER BY order1");

            Cursor cursorSpcList = m_database.rawQuery(
                    strBufSelect.toString(), new String[]{String.valueOf(selectedSpcId)});
            try {
                arrSpcMetadataDetailsVos = new ArrayList<SpcMetadataDetailsVo>();
                if (cursorSpcList != null
                        && cursorSpcList.moveToFirst()) {
                    do {
                        SpcMetadataDetailsVo spcMetadataVo = new SpcMetadataDetailsVo();
                        // Matched with String.equals on the text that getString returns, so this
                        // is an exact text comparison, not a numeric one.
                        if (cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("order1")).equals("4.8")) {
                            String str = cursorSpcList.getString(cursorSpcList
                                    .getColumnIndex("spcDescription"));
                            // When mLinksString is empty the placeholders are left in place, so
                            // the description still shows them.
                            if (!mLinksString.isEmpty()) {
                                if (str.contains(context
                                        .getString(R.string.str_spc_section_link_replacement))) {
                                    // replaceAll treats the resource string as a regular
                                    // expression and mLinksString as a replacement template, so
                                    // characters such as . $ or \ in them act as regex syntax,
                                    // while contains above tests the literal string.
                                    str = str.replaceAll(context
                                                    .getString(R.string.str_spc_section_link_replacement),
                                            mLinksString);
                                }
                                if (str.contains(context
                                        .getString(R.string.str_spc_section_link_without_http))) {
                                    str = str.replaceAll(context
                                                    .getString(R.string.str_spc_section_link_without_http),
                                            mLinksString);
                                }

                            }
                            // The yellow card keys are stripped from the 4.8 section whether or
                            // not mLinksString is empty, and each is replaced with an empty
                            // string.
                            if (str.contains(context
                                    .getString(R.string.str_spc_yellowcard_key1)))
                                str = str
                                        .replaceAll(
                                                context.getString(R.string.str_spc_yellowcard_key1),
                                                "");
                            if (str.contains(context
                                    .getString(R.string.str_spc_yellowcard_key2)))
                                str = str
                                        .replaceAll(
                                                context.getString(R.string.str_spc_yellowcard_key2),
                                                "");
                            if (str.contains(context
                                    .getString(R.string.str_spc_yellowcard_key3)))
                                str = str
                                        .replaceAll(
                                                context.getString(R.string.str_spc_yellowcard_key3),
                                                "");
                            if (str.contains(context
                                    .getString(R.string.str_spc_yellowcard_key4)))
                                str = str
                                        .replaceAll(
                                                context.getString(R.string.str_spc_yellowcard_key4),
                                                "");
                            spcMetadataVo.setS_spcdescription(str);
                        } else
                            spcMetadataVo.setS_spcdescription(cursorSpcList
                                    .getString(cursorSpcList
                                            .getColumnIndex("spcDescription")));

                        // Taken from the detailid alias, so this is the SPC_Detail row's id, not
                        // the metadata id.
                        spcMetadataVo.setS_objectid(cursorSpcList
                                .getString(cursorSpcList
                                        .getColumnIndex("detailid")));
                        spcMetadataVo.setS_spcid(cursorSpcList
                                .getString(cursorSpcList
                                        .getColumnIndex("spcId")));
                        spcMetadataVo.setS_spcmetadaid(cursorSpcList
                                .getString(cursorSpcList
                                        .getColumnIndex("spcMetaDataId")));
                        spcMetadataVo.setS_Order(cursorSpcList
                                .getString(cursorSpcList
                                        .getColumnIndex("order1")));
                        spcMetadataVo.setDetail(cursorSpcList.getInt(cursorSpcList
                                .getColumnIndex("isDetail")) == 1);
                        spcMetadataVo.setHeader(cursorSpcList.getInt(cursorSpcList
                                .getColumnIndex("isHeader")) == 1);
                        spcMetadataVo
                                .setS_Metadata_Title(cursorSpcList.getString(cursorSpcList
                                        .getColumnIndex("title")));
                        spcMetadataVo.setS_detailsupdatedDate(cursorSpcList.getString(cursorSpcList
                                .getColumnIndex("updatedDate")));

                        arrSpcMetadataDetailsVos.add(spcMetadataVo);
                    } while (cursorSpcList.moveToNext());
                }
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                if (cursorSpcList != null) cursorSpcList.close();
                close();
            }
            return arrSpcMetadataDetailsVos;
        }
    }

    /**
     * Overwrites the SPC_Meta_Data rows matched by mColumns and mValues with the VO's id, title,
     * order and flags. The booleans are stored as 1 or 0, the form the queries above test with =
     * 1. mValues must line up with the placeholders that generateWhereClause builds for mColumns.
     * A failure rolls back the transaction and is only logged.
     */
    public void updateSPCMetaData(SpcMetadataVo spcMetadataVo,
                                  String[] mColumns, String[] mValues) {
        synchronized (dbLock) {
        try {
            openToWrite();
            m_database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("objectId", spcMetadataVo.getS_Metadata_ObjectId());
            values.put("title", spcMetadataVo.getS_Metadata_Title());
            values.put("order1", spcMetadataVo.getS_Order());
            values.put("isDetail",
                    spcMetadataVo.isDetail() ? 1 : 0);
            values.put("isHeader",
                    spcMetadataVo.isHeader() ? 1 : 0);

            m_database.update("SPC_Meta_Data", values,
                    generateWhereClause(mColumns), mValues);
            m_database.setTransactionSuccessful();
            m_database.endTransaction();
        } catch (Throwable th) {
            CustomLogHandler.printErrorlog(th);
            if (m_database != null && m_database.inTransaction()) {
                m_database.endTransaction();
            }
        }
        // This sits outside the try but is still reached on failure, because the catch takes every
        // Throwable, so the connection is closed either way.
        close();
        }
    }

    /**
     * Same update pattern for SPC_Ingredients: rewrites the id and title of the matching rows. A
     * failure rolls back and is only logged. close runs after the catch for the same reason as in
     * updateSPCMetaData.
     */
    public void updateSPCIngredientsData(SpcIngredientsVo spcIngredientsVo,
                                         String[] mColumns, String[] mValues) {
        synchronized (dbLock) {
        try {
            openToWrite();
            m_database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("ingredients_objectId", spcIngredientsVo.getsObjectId());
            values.put("ingredients_title", spcIngredientsVo.getsTitle());

            m_database.update("SPC_Ingredients", values,
                    generateWhereClause(mColumns), mValues);
            m_database.setTransactionSuccessful();
            m_database.endTransaction();
        } catch (Throwable th) {
            CustomLogHandler.printErrorlog(th);
            if (m_database != null && m_database.inTransaction()) {
                m_database.endTransaction();
            }
        }
        close();
        }
    }

    /**
     * Same update pattern for SPC_Drug_List_Country, the table the country subqueries above read
     * through countryId and spcDrugListId. Changing these columns changes which drugs count as
     * available in a country.
     */
    public void updateSPCDrugListCountryData(
            SPCDrugListCountryVo spcIngredientsVo, String[] mColumns,
            String[] mValues) {
        synchronized (dbLock) {
        try {
            openToWrite();
            m_database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("objectId", spcIngredientsVo.getObjectId());
            values.put("countryId", spcIngredientsVo.getCountryId());
            values.put("spcDrugListId", spcIngredientsVo.getSpcDrugListId());
            values.put("updatedAt", spcIngredientsVo.getUpdatedAt());
            values.put("createdAt", spcIngredientsVo.getCreatedAt());

            m_database.update("SPC_Drug_List_Country", values,
                    generateWhereClause(mColumns), mValues);
            m_database.setTransactionSuccessful();
            m_database.endTransaction();
        } catch (Throwable th) {
            CustomLogHandler.printErrorlog(th);
            if (m_database != null && m_database.inTransaction()) {
                m_database.endTransaction();
            }
        }
        close();
        }
    }

    /**
     * Same update pattern for SPC_Drug_Ingredients, the link table the list queries join on drugId
     * and ingredientId. The ingredientId value comes from the VO's getnIngredientd.
     */
    public void updateSPCDrugIngredientsData(
            SpcDrugIngredientsVo spcDrugIngredientsVo, String[] mColumns,
            String[] mValues) {
        synchronized (dbLock) {
        try {
            openToWrite();
            m_database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("objectId", spcDrugIngredientsVo.getsObjectId());
            values.put("drugId", spcDrugIngredientsVo.getsDrugId());
            values.put("ingredientId",
                    spcDrugIngredientsVo.getnIngredientd());
            values.put("updatedDate",
                    spcDrugIngredientsVo.getS_Drug_IngredinetsUpdatedDate());


            m_database.update("SPC_Drug_Ingredients", values,
                    generateWhereClause(mColumns), mValues);
            m_database.setTransactionSuccessful();
            m_database.endTransaction();
        } catch (Throwable th) {
            CustomLogHandler.printErrorlog(th);
            if (m_database != null && m_database.inTransaction()) {
                m_database.endTransaction();
            }
        }
        close();
        }
    }

    /**
     * Upserts a drug row into SPC_Drug_List keyed on objectId, going through isRecordExists and
     * updateSPCDrugListData, which both re-enter dbLock. The state and spcPMTState values written
     * here drive the Authorised filters of the list queries.
     */
    public void insertTBLSPCData(SpcDruglistVo spcDruglistVo)
            throws CustomException {
        synchronized (dbLock) {
            try {
                boolean isRecordExists = isRecordExists(
                        spcDruglistVo.getSpc_druglist_objectId(),
                        "SPC_Drug_List", "objectId");
                if (isRecordExists) {
                    updateSPCDrugListData(spcDruglistVo,
                            new String[]{"objectId"},
                            new String[]{spcDruglistVo
                                    .getSpc_druglist_objectId()});
                } else {
                    // Reopened because isRecordExists closed the connection before returning.
                    openToWrite();
                    m_database.beginTransaction();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("objectId",
                            spcDruglistVo.getSpc_druglist_objectId());
                    contentValues.put("state", spcDruglistVo.getState());
                    contentValues.put("spcPMTState",
                            spcDruglistVo.getSpcPMTState());
                    contentValues.put("title", spcDruglistVo.getTitle());
                    m_database.insert("SPC_Drug_List", null, contentValues);
                    m_database.setTransactionSuccessful();
                    m_database.endTransaction();
                }
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
            } finally {
                close();
            }

        }
    }

    /**
     * Rewrites the id, title, state and spcPMTState of the SPC_Drug_List rows matched by mColumns
     * and mValues. insertTBLSPCData calls it with objectId as the only key. A failure rolls back
     * and is only logged.
     */
    public void updateSPCDrugListData(SpcDruglistVo spcDruglistVo,
                                      String[] mColumns, String[] mValues) {
        synchronized (dbLock) {
            try {
                openToWrite();
                m_database.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("objectId", spcDruglistVo.getSpc_druglist_objectId());
                values.put("title", spcDruglistVo.getTitle());
                values.put("state", spcDruglistVo.getState());
                values.put("spcPMTState", spcDruglistVo.getSpcPMTState());
                m_database.update("SPC_Drug_List", values,
                        generateWhereClause(mColumns), mValues);
                m_database.setTransactionSuccessful();
                m_database.endTransaction();
            } catch (Throwable th) {
                CustomLogHandler.printErrorlog(th);
                if (m_database != null && m_database.inTransaction()) {
                    m_database.endTransaction();
                }
            } finally {
                close();
            }
        }
    }

    /**
     * Returns those ingredient ids from strIngredientID that belong to at least one drug whose
     * state is Authorised. spcPMTState and the country play no part here. DISTINCT returns each id
     * once, even when several authorised drugs share it. Example: for the list 'i1','i2' where
     * only i2 has an authorised drug, the result is [i2]. The list is created before the try, so
     * failures yield an empty or partial list rather than null.
     */
    @SuppressLint("Range")
    public List<String> getAuthorizedDrugsFromIngredientIDs(String strIngredientID) {
        synchronized (dbLock) {
            ArrayList<String> listIngredientID = new ArrayList<>();
            StringBuilder dbStringBuilder = new StringBuilder();
            try {
                openToWrite();
                // strIngredientID is an already formatted list for the IN clause
                dbStringBuilder.append("SELECT DISTINCT").append(" t1." + "ingredientId").append(" FROM ").append("SPC_Drug_Ingredients").append(" t1 INNER JOIN ").append("SPC_Drug_List").append(" t2 ").append(" ON t1." + "drugId" + " = t2." + "objectId").append(" AND t2." + "state" + "='Authorised'").append(" WHERE t1." + "ingredientId").append(" IN ").append("(").append(strIngredientID).append(")");

                // No bound arguments: the whole filter, ids included, is already in the SQL text.
                Cursor cursorData = m_database.rawQuery(dbStringBuilder.toString(), null);

                if (cursorData != null) {
                    if (cursorData.moveToFirst()) {
                        do {
                            String strVal = cursorData.getString(cursorData.getColumnIndex("ingredientId"));
                            listIngredientID.add(strVal);
                        } while (cursorData.moveToNext());
                    }
                }
                if (cursorData != null) {
                    cursorData.close();
                }
            } catch (Exception ex) {
                CustomLogHandler.printErrorlog(ex);
            } catch (CustomException c) {
                CustomLogHandler.printErrorlog(c);
            } finally {
                // Closes the connection on every path. The cursor itself is closed only after a
                // normal read.
                close();
            }
            return listIngredientID;
        }
    }
}
