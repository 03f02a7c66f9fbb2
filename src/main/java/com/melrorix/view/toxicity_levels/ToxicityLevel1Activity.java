/*
 * Lists the top-level toxicity management entries for the user's country from the local database
 * and refreshes that database from Parse. On create, the local level-one rows are shown at once
 * and a remote refresh starts. The level-one query leads to level two and then level three through
 * checkLastUpdated, each step started from the previous step's callback, while the SPC drug list
 * and the toxicity-to-drug links sync on their own. Each sync upserts rows by objectId and keeps a
 * cutoff in shared preferences, so later runs ask for rows with a newer updatedAt. Tapping an
 * entry, or passing its id in the intent extras, opens the level two or level four screen.
 */
package com.melrorix.view.toxicity_levels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melrorix.adapter.ToxicityListAdapter;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.SPCDao;
import com.melrorix.dao.ToxicityLevelDao;
import com.melrorix.view.ctcae.CTCAEActivity;
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo;
import com.melrorix.view.emea_drugs.model.SpcDruglistVo;
import com.melrorix.vo.ToxicityLevel1Vo;
import com.melrorix.vo.ToxicityLevel2Vo;
import com.melrorix.vo.ToxicityLevel3Vo;
import com.melrorix.vo.User;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows the first level of the toxicity management items and syncs the
 * toxicity levels and SPC drug data from the server into the local db.
 */
public class ToxicityLevel1Activity extends BaseThemingActivity {
    /**
     * Assigned to calName in onCreate.
     */
    public static final String TOXICITY_MANAGEMENT = "Toxicity Management";
    private Context context;
    private ListView listView;
    /**
     * Replaced rather than mutated on each reload from the db; the click handler and the level-one
     * callback read whatever list is current.
     */
    private ArrayList<ToxicityLevel1Vo> level1Items;
    private ToxicityListAdapter toxicityAdapter;
    private ToxicityLevelDao toxicityLevelDao = null;
    private SPCDao spcDao = null;
    /**
     * UTC formatter that checkLastUpdated uses to turn a server updatedAt into the text cutoff
     * handed to the level syncs; it is created in initViews, so no level sync can start before
     * that.
     */
    private DateFormat dateFormat = null;
    /**
     * Default SPC drug cutoff in epoch milliseconds; syncSpcDrugs also compares the stored value
     * with it to tell whether a cutoff was ever saved.
     */
    private long defaultFetchTime = 1598391075000L;
    /**
     * Epoch-millisecond cutoff that syncSpcDrugs uses instead of the saved one, on a single run,
     * the first time it finds a saved cutoff while Constant.PREF_UPDATE_ISSUE_FIX_DRUG is still
     * false.
     */
    private final long baseTimestamp = 1506172573000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they already hold these values while
        // the base class's onCreate runs.
        m_isFavRequired = true;
        m_favKeywordForTracking = "ToxicityManagement";
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toxicity_level1_layout);
        context = this;
        calName = TOXICITY_MANAGEMENT;
        favActivityName = CTCAEActivity.class.getSimpleName();
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.toxicity), "");
        setToolbarFavIcon();
        // Must run before loadLocalData, which needs the daos, the list view and dateFormat that
        // it creates.
        initViews();
        checkFav();
        sendScreen(R.string.ev_toxicity);
        sendIntercomEvent(R.string.ev_toxicity);
        loadLocalData();
        // Registered after the first load; the handler reads toxicityAdapter, which exists only
        // once a list has been bound.
        setupItemClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        listView = findViewById(R.id.toxicity_lvCategoryItems);
        // Empty placeholder until loadLocalData replaces it with the db rows.
        level1Items = new ArrayList<>();
        toxicityLevelDao = new ToxicityLevelDao(context);
        spcDao = new SPCDao(context);
    }

    private void setupItemClick() {
        /**
         * For selecting an item from level 1
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps while nothing is loaded; the row itself is taken from the adapter,
                // not from level1Items.
                if (level1Items != null && level1Items.size() > 0) {
                    ToxicityLevel1Vo itemVo = (ToxicityLevel1Vo) toxicityAdapter.getItem(position);
                    // Only this exact mix goes to level four, for example S_IsDeleted 1, isLeaf 1,
                    // isLeafDeleted 0. Any other mix, such as isLeaf 1 with S_IsDeleted 0, opens
                    // level two.
                    if (itemVo.getS_IsDeleted() == 1 && itemVo.getIsLeaf() == 1 && itemVo.getIsLeafDeleted() == 0) {
                        startLevel4Activity(itemVo);
                    } else {
                        startLevel2Activity(itemVo);
                    }
                }
            }
        });
    }

    private void loadLocalData() {
        try {
            // Only rows for the user's country are shown here; handleFirstLevelIntent reads with
            // an empty country argument instead.
            level1Items = toxicityLevelDao.getLevel1Data(User.getCountry(context));
            // Sorted before binding; sortLevel1Items iterates level1Items, so a null result throws
            // there and is logged by the outer catch.
            sortLevel1Items();
            if (level1Items != null && level1Items.size() > 0) {
                toxicityAdapter = new ToxicityListAdapter(context, level1Items, new ArrayList<>(), new ArrayList<>(), true, 1);
                listView.setAdapter(toxicityAdapter);
            } else {
                /**
                 * Fetching remote data
                 */
                try {
                    // The spinner is shown only when there is nothing local to display. The
                    // level-one callback dismisses it, checkLastUpdated does so when the level-one
                    // query finds no row, and fetchRemoteData does so when offline.
                    User.showProgress(this);
                    fetchRemoteData();
                } catch (Throwable ignored) {
                }
            }
            /**
             * Fetching remote data
             */
            fetchRemoteData();

            // Read with a default of false, so unless true has been stored, the item named in the
            // intent is opened. The same flag decides in checkLastUpdated whether the level syncs
            // run.
            boolean isFirstTime = AppSetting.getBooleanSharedPref(context, "KEY_IS_FIRST_TIME_FOR_TOXICITY", false);
            if (!isFirstTime) {
                /**
                 * Open the first level item passed in the intent extras
                 */
                handleFirstLevelIntent();
            }

        } catch (Throwable t) {
            // Any failure in loading, sorting, binding or starting the sync is logged, and the
            // screen stays as it is.
            CustomLogHandler.printErrorlog(t);
        }
    }

    private void fetchRemoteData() {
        // When offline nothing is queried and the list keeps the local rows.
        if (CommonUtills.isNetConnectedCheck()) {
            // These three start independently and their callbacks can arrive in any order; only
            // the level chain is sequential, with each table started from the previous table's
            // callback.
            checkLastUpdated("ToxicityLevel1");
            syncSpcDrugs();
            syncSpcToxicityLinks();
        } else {
            User.dismissProgress();
        }
    }

    /**
     * Sync Level1 data
     *
     * @param lastUpdatedTimeLevel1 fallback for the last fetched time of level 1
     */
    private void syncLevel1Data(String lastUpdatedTimeLevel1) {
        // Cutoff is the stored text, or the fallback passed in, which is the table's earliest
        // updatedAt as found by checkLastUpdated.
        String lastFetchedData = AppSetting.getStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY1_DATA", lastUpdatedTimeLevel1);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel1");
        query.setLimit(1000);
        // The key is overwritten with the fallback before the query runs, so the next call reads
        // the table's earliest updatedAt, not the newest time fetched here.
        AppSetting.setStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY1_DATA", lastUpdatedTimeLevel1);

        // Strictly greater, so a row whose updatedAt equals the cutoff is not returned; parseDate
        // yields null if the stored text does not match this pattern.
        query.whereGreaterThan("updatedAt", parseDate(lastFetchedData, "yyyy-MM-dd'T'HH:mm:ss"));
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjectList, com.parse.ParseException e) {
                // Dismissed before anything else, so the spinner clears on success, on an empty
                // result and on error.
                User.dismissProgress();

                try {
                    ToxicityLevel1Vo level1Vo;
                    if (e == null && parseObjectList.size() > 0) {
                        for (int i = 0; i < parseObjectList.size(); i++) {

                            // Upsert keyed on the Parse objectId: an existing row is updated in
                            // place, a new one is inserted.
                            if (toxicityLevelDao.is_ToxicityRecordExists(parseObjectList.get(i).getObjectId(), "ToxicityLevel1", "ToxicityLevel1Id")) {
                                // The countryId pointer is dereferenced directly; a row without it
                                // throws, the catch below logs it, and the remaining rows and the
                                // level-two step are skipped.
                                level1Vo = new ToxicityLevel1Vo(parseObjectList.get(i).getObjectId(), parseObjectList.get(i).getString("ToxicityLevel1Title"), parseObjectList.get(i).getBoolean("IsDeleted") ? 1 : 0, parseObjectList.get(i).getParseObject("countryId").getObjectId());
                                level1Vo.setIsLeaf(parseObjectList.get(i).getBoolean("isLeaf") ? 1 : 0);
                                level1Vo.setItemOrder(parseObjectList.get(i).getInt("itemOrder"));
                                level1Vo.setIsLeafDeleted(parseObjectList.get(i).getBoolean("isLeafDeleted") ? 1 : 0);
                                toxicityLevelDao.updateToxicityLevel1Data(level1Vo, new String[]{"ToxicityLevel1Id"}, new String[]{parseObjectList.get(i).getObjectId()});
                            } else {

                                /**
                                 * inserting level 1 record in local db
                                 */
                                level1Vo = new ToxicityLevel1Vo(parseObjectList.get(i).getObjectId(), parseObjectList.get(i).getString("ToxicityLevel1Title"), parseObjectList.get(i).getBoolean("IsDeleted") ? 1 : 0, parseObjectList.get(i).getParseObject("countryId").getObjectId());
                                level1Vo.setIsLeaf(parseObjectList.get(i).getBoolean("isLeaf") ? 1 : 0);
                                level1Vo.setItemOrder(parseObjectList.get(i).getInt("itemOrder"));
                                level1Vo.setIsLeafDeleted(parseObjectList.get(i).getBoolean("isLeafDeleted") ? 1 : 0);
                                toxicityLevelDao.insertTBLToxicityLevel1Data(level1Vo);
                            }

                            // After the last row, the list is reloaded from the db for the user's
                            // country, so it shows every stored row, not just the ones fetched
                            // now.
                            if (i == parseObjectList.size() - 1) {
                                level1Items = toxicityLevelDao.getLevel1Data(User.getCountry(context));
                                sortLevel1Items();
                                if (level1Items != null && level1Items.size() > 0) {
                                    toxicityAdapter = new ToxicityListAdapter(context, level1Items, new ArrayList<>(), new ArrayList<>(), true, 1);
                                    listView.setAdapter(toxicityAdapter);
                                } else {
                                    level1Items.clear();
                                    toxicityAdapter = new ToxicityListAdapter(context, level1Items, new ArrayList<>(), new ArrayList<>(), true, 1);
                                    listView.setAdapter(toxicityAdapter);
                                    // Shown when the reload for this country finds no rows.
                                    CommonUtills.showDialog(context, getString(R.string.toxicity_nodatafound_msg), 100);
                                }
                                // Level two starts only after every level-one row in the batch has
                                // been written.
                                checkLastUpdated("ToxicityLevel2");
                            }
                        }
                    } else {
                        // On error or no changes, the empty-data dialog appears only if nothing is
                        // on screen, and the chain still moves on to level two.
                        if (level1Items.size() == 0) {
                            level1Items.clear();
                            toxicityAdapter = new ToxicityListAdapter(context, level1Items, new ArrayList<>(), new ArrayList<>(), true, 1);
                            listView.setAdapter(toxicityAdapter);
                            CommonUtills.showDialog(context, getString(R.string.toxicity_nodatafound_msg), 100);
                        }
                        checkLastUpdated("ToxicityLevel2");
                    }
                } catch (Throwable t) {
                    CustomLogHandler.printErrorlog(t);
                }
            }
        });
    }

    private void syncLevel2Data(String lastUpdatedTimeLevel2) {
        // When offline the chain stops here, so level three is not synced either.
        if (CommonUtills.isNetConnectedCheck()) {
            ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel2");
            query.setLimit(1000);
            // Same cutoff rule as level one: the stored text is read first and is then replaced by
            // the fallback for the next run.
            String lastFetchedData = AppSetting.getStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY2_DATA", lastUpdatedTimeLevel2);
            query.whereGreaterThan("updatedAt", parseDate(lastFetchedData, "yyyy-MM-dd'T'HH:mm:ss"));
            AppSetting.setStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY2_DATA", lastUpdatedTimeLevel2);
            query.findInBackground(new FindCallback<ParseObject>() {
                public void done(List<ParseObject> parseObjectList, com.parse.ParseException e) {
                    try {
                        ToxicityLevel2Vo toxicityLevel2Vo;
                        if (e == null && parseObjectList.size() > 0) {
                            for (int i = 0; i < parseObjectList.size(); i++) {

                                //Pointer
                                ParseObject parentId = ParseObject.create("ToxicityLevel1");
                                parentId = parseObjectList.get(i).getParseObject("ToxicityLevel1Id");


                                // The parent id comes from the ToxicityLevel1Id pointer; if that
                                // pointer is missing, the call throws, the catch logs it, and
                                // later rows and the level-three step are skipped.
                                toxicityLevel2Vo = new ToxicityLevel2Vo(parseObjectList.get(i).getBoolean("IsDeleted") ? 1 : 0, parentId.getObjectId(), parseObjectList.get(i).getObjectId(), parseObjectList.get(i).getString("ToxicityLevel2Title"));
                                toxicityLevel2Vo.setIsLeaf(parseObjectList.get(i).getBoolean("isLeaf") ? 1 : 0);
                                toxicityLevel2Vo.setItemOrder(parseObjectList.get(i).getInt("itemOrder"));
                                toxicityLevel2Vo.setIsLeafDeleted(parseObjectList.get(i).getBoolean("isLeafDeleted") ? 1 : 0);

                                // Upsert keyed on objectId, as for level one.
                                if (toxicityLevelDao.is_ToxicityRecordExists(parseObjectList.get(i).getObjectId(), "ToxicityLevel2", "ToxicityLevel2Id")) {
                                    toxicityLevelDao.updateToxicityLevel2Data(toxicityLevel2Vo, new String[]{"ToxicityLevel2Id"}, new String[]{parseObjectList.get(i).getObjectId()});
                                } else {
                                    toxicityLevelDao.insertTBLToxicityLevel2Data(toxicityLevel2Vo);
                                }
                                // Level three starts after the last row of the batch is written.
                                if (i == parseObjectList.size() - 1) {
                                    checkLastUpdated("ToxicityLevel3");
                                }
                            }
                        } else {
                            // With an error or no changed rows, level three is still synced.
                            checkLastUpdated("ToxicityLevel3");
                        }
                    } catch (Throwable t) {
                        CustomLogHandler.printErrorlog(t);
                    }

                }
            });
        }
    }

    /**
     * Last link of the chain; nothing is started from its callback.
     */
    private void syncLevel3Data(String lastUpdatedTimeLevel3) {
        if (CommonUtills.isNetConnectedCheck()) {
            ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel3");
            query.setLimit(1000);
            // Same read-then-overwrite cutoff handling as the other levels.
            String lastFetchedData = AppSetting.getStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY3_DATA", lastUpdatedTimeLevel3);
            query.whereGreaterThan("updatedAt", parseDate(lastFetchedData, "yyyy-MM-dd'T'HH:mm:ss"));
            AppSetting.setStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY3_DATA", lastUpdatedTimeLevel3);
            query.findInBackground(new FindCallback<ParseObject>() {
                public void done(List<ParseObject> parseObjectList, com.parse.ParseException e) {
                    try {
                        ToxicityLevel3Vo toxicityLevel3Vo;
                        if (e == null && parseObjectList.size() > 0) {
                            for (int i = 0; i < parseObjectList.size(); i++) {
                                //Pointer
                                ParseObject parentId = ParseObject.create("ToxicityLevel2");
                                parentId = parseObjectList.get(i).getParseObject("ToxicityLevel2Id");


                                // Level three stores the parent link, title, deletion flag and
                                // item order, but no leaf flags.
                                toxicityLevel3Vo = new ToxicityLevel3Vo(parseObjectList.get(i).getBoolean("IsDeleted") ? 1 : 0, parentId.getObjectId(), parseObjectList.get(i).getObjectId(), parseObjectList.get(i).getString("ToxicityLevel3Title"));
                                toxicityLevel3Vo.setItemOrder(parseObjectList.get(i).getInt("itemOrder"));

                                // Upsert keyed on objectId; a failure part way through logs and
                                // leaves the remaining rows unsaved.
                                if (toxicityLevelDao.is_ToxicityRecordExists(parseObjectList.get(i).getObjectId(), "ToxicityLevel3", "ToxicityLevel3Id")) {
                                    toxicityLevelDao.updateToxicityLevel3Data(toxicityLevel3Vo, new String[]{"ToxicityLevel3Id"}, new String[]{parseObjectList.get(i).getObjectId()});
                                } else {
                                    toxicityLevelDao.insertTBLToxicityLevel3Data(toxicityLevel3Vo);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CustomLogHandler.printErrorlog(t);
                    }
                }
            });

        }
    }

    private void syncSpcDrugs() {
        // Stored as epoch milliseconds, unlike the text cutoffs of the level tables.
        long lastFetchedData = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DATA", defaultFetchTime);

        Date date1 = new Date(lastFetchedData);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("SPC_Drug_List");
        query.setLimit(1000);
        // Example: with a saved cutoff T that differs from defaultFetchTime and the flag still
        // false, the flag is set and this run queries from baseTimestamp. The next run sees the
        // flag true and queries from T again. If nothing was ever saved, the query starts from
        // defaultFetchTime.
        if(date1.getTime() != defaultFetchTime && !AppSetting.getBooleanSharedPref(context,Constant.PREF_UPDATE_ISSUE_FIX_DRUG,false)){
            AppSetting.setBooleanSharedPref(context,Constant.PREF_UPDATE_ISSUE_FIX_DRUG,true);
            date1 = new Date(baseTimestamp);
        }

        query.whereGreaterThan("updatedAt", date1);
        // Ascending order makes the last row the newest, which saveSpcDrugs stores as the next
        // cutoff. With the 1000-row limit, a larger backlog is worked through over later runs.
        query.orderByAscending("updatedAt");
        query.findInBackground((parseObjectList, e) -> saveSpcDrugs(parseObjectList, e));


    }

    private void saveSpcDrugs(List<ParseObject> parseObjectList, com.parse.ParseException e) {
        // On a query error nothing is written and the saved cutoff stays as it was.
        if (e == null) {
            try {
                // A null list throws here and is logged instead of reaching the loop.
                if (parseObjectList.size() <= 0) {
                    return;
                }
            } catch (Throwable t) {
                CustomLogHandler.printErrorlog(t);
                return;
            }
            try {
                List<String> retiredArray = new ArrayList<>();
                SpcDruglistVo spcDruglistVo;
                for (int i = 0; i < parseObjectList.size(); i++) {
                    spcDruglistVo = new SpcDruglistVo();

                    // The objectId is set before the title check, but a skipped record is never
                    // written to the db.
                    spcDruglistVo.setSpc_druglist_objectId(parseObjectList.get(i).getObjectId());
                    // A record with a null title or spcState is logged and skipped.
                    if (parseObjectList.get(i).getString("title") == null || parseObjectList.get(i).getString("spcState") == null) {
                        Log.w("Error", "SPC drug without title or state: " + parseObjectList.get(i).getObjectId());
                        continue;
                    }
                    spcDruglistVo.setTitle(parseObjectList.get(i).getString("title").trim());
                    spcDruglistVo.setState(parseObjectList.get(i).getString("spcState").trim());
                    // The PMT state is copied only when it is present and is not the literal text
                    // undefined; otherwise the value object keeps its default.
                    if (parseObjectList.get(i).getString("spcPMTState") != null && !parseObjectList.get(i).getString("spcPMTState").equals("undefined"))
                        spcDruglistVo.setSpcPMTState(parseObjectList.get(i).getString("spcPMTState").trim());

                    // Upsert keyed on objectId in the SPC_Drug_List table.
                    if (spcDao.isRecordExists(parseObjectList.get(i).getObjectId(), "SPC_Drug_List", "objectId"))
                        spcDao.updateSPCDrugListData(spcDruglistVo, new String[]{"objectId"}, new String[]{parseObjectList.get(i).getObjectId()});
                    else
                        spcDao.insertTBLSPCData(spcDruglistVo);

                    if (spcDruglistVo.getState().equals("Retired")) {
                        retiredArray.add(parseObjectList.get(i).getObjectId());
                    }
                }
                // The cutoff moves to the last row's updatedAt even if that row was skipped. An
                // exception earlier in the loop leaves it unchanged, so the whole batch is fetched
                // again next time.
                if (!parseObjectList.isEmpty())
                    AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_DATA", parseObjectList.get(parseObjectList.size() - 1).getUpdatedAt().getTime());
            } catch (Throwable t) {
                // Failures while saving the drug list are logged
                CustomLogHandler.printErrorlog(t);
            }
        }
    }

    /**
     * Syncs the links between toxicity levels and SPC drugs from the server into the local db
     */
    private void syncSpcToxicityLinks() {
        // Limited to 1000 rows per run; ascending order lets the saved cutoff step through a
        // larger backlog.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("LinkToxicitySPC");
        query.setLimit(1000);
        // Zero means no link was ever saved, so no updatedAt filter is applied and the table is
        // read from its start.
        long lastFetchedData = AppSetting.getLongSharedPref(context, "KEY_LAST_FETCHED_SPC_TOXICITY", 0);
        if (lastFetchedData != 0) {
            query.whereGreaterThan("updatedAt", new Date(lastFetchedData));
        }
        query.orderByAscending("updatedAt");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjectList, com.parse.ParseException e) {
                // Errors and empty results leave the local links and the cutoff untouched.
                if (e == null && parseObjectList.size() > 0) {
                    try {
                        SPCToxicityLinkVo toxicityLinkVo;
                        for (int i = 0; i < parseObjectList.size(); i++) {
                            toxicityLinkVo = new SPCToxicityLinkVo();
                            toxicityLinkVo.setObjectId(parseObjectList.get(i).getObjectId());
                            // The three pointers are dereferenced directly; a missing one throws,
                            // Log.d records it, and the rest of the batch is dropped.
                            ParseObject parseObject = parseObjectList.get(i).getParseObject("toxicityLevel3Id");
                            toxicityLinkVo.setToxicityLevel3Id(parseObject.getObjectId());
                            parseObject = parseObjectList.get(i).getParseObject("drugId");
                            toxicityLinkVo.setDrugId(parseObject.getObjectId());
                            toxicityLinkVo.setToxicityButtonText(parseObjectList.get(i).getString("toxicityButtonText"));
                            toxicityLinkVo.setDrugInfoText(parseObjectList.get(i).getString("drugInfoText"));
                            parseObject = parseObjectList.get(i).getParseObject("countryId");
                            toxicityLinkVo.setCountryId(parseObject.getObjectId());

                            // The stored update time uses a 24-hour pattern with a literal Z
                            // suffix. The level queries use the same hours without millis and Z.
                            String updatedDate = CommonUtills.convertDateToString(parseObjectList.get(i).getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                            toxicityLinkVo.setS_UpdatedDate(updatedDate);
                            // Upsert keyed on objectId in the LinkToxicitySPC table.
                            boolean isRecordExist = spcDao.isRecordExists(parseObjectList.get(i).getObjectId(), "LinkToxicitySPC", "objectId");
                            if (isRecordExist) {
                                spcDao.updateLinkToxicitySPC(toxicityLinkVo, new String[]{"objectId"}, new String[]{parseObjectList.get(i).getObjectId()});
                            } else {
                                spcDao.insertTBLLinkToxicitySPCDetails(toxicityLinkVo);
                            }
                            if (i == parseObjectList.size() - 1) {
                                // Written only after the last row is saved, so a failure mid-batch
                                // keeps the old cutoff and the batch is fetched again.
                                AppSetting.setLongSharedPref(context, "KEY_LAST_FETCHED_SPC_TOXICITY", parseObjectList.get(i).getUpdatedAt().getTime());

                            }
                        }
                    } catch (Throwable t) {
                        Log.d("Error", "Toxicity" + t);
                    }

                }
            }

        });
    }


    /**
     * Convert string to date type, read in UTC
     *
     * @param strDate date text
     * @param format  pattern of the date text
     * @return the parsed date, or null if it cannot be parsed
     */
    private Date parseDate(String strDate, String format) {
        // A new formatter is built on each call and reads the text as UTC, matching dateFormat,
        // which wrote it.
        DateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            // On a parse failure the stack trace is printed and null is returned to the caller.
            date = sdf.parse(strDate);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Opens the first level item whose id is passed in the intent extras
     */

    private void handleFirstLevelIntent() {
        // Extras may be absent when the screen is opened without them; in that case nothing
        // happens.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            String firstLevelGuidelineId = bun.getString("FIRST LEVEL", null);
            if (!TextUtils.isEmpty(firstLevelGuidelineId)) {
                try {
                    // Rows are read with an empty country argument here, not with the user's
                    // country as in loadLocalData.
                    ArrayList<ToxicityLevel1Vo> guidelineList = toxicityLevelDao.getLevel1Data("");
                    for (ToxicityLevel1Vo toxicityLevel1Vo : guidelineList) {
                        // Case-insensitive id match; every matching row starts a screen, not just
                        // the first.
                        if (toxicityLevel1Vo.getS_ToxicityLevel1ID().equalsIgnoreCase(firstLevelGuidelineId)) {
                            // Here a leaf value of 0 opens level two and any other value opens
                            // level four, with no check of the deletion flags that the click
                            // handler uses.
                            if (toxicityLevel1Vo.getIsLeaf() == 0)
                                startLevel2Activity(toxicityLevel1Vo);
                            else
                                startLevel4Activity(toxicityLevel1Vo);
                        }
                    }
                } catch (CustomException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void checkLastUpdated(String tablename) {
        // No updatedAt filter or limit is set; the query asks only for the single oldest row of
        // the table.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(tablename);
        // Ascending order makes getFirstInBackground return the row with the earliest updatedAt.
        query.orderByAscending("updatedAt");
        query.getFirstInBackground(new GetCallback<ParseObject>() {

            @Override
            public void done(ParseObject object, ParseException e) {
                // object is null when the table is empty or the query fails; for level one the
                // spinner is dismissed then, and the chain stops.
                if (object != null) {
                    // Formatted in UTC with the same pattern that parseDate reads back, and passed
                    // as the fallback cutoff.
                    String updatedAt = dateFormat.format(object.getUpdatedAt());
                    boolean isFirstTime = AppSetting.getBooleanSharedPref(context, "KEY_IS_FIRST_TIME_FOR_TOXICITY", false);
                    // With the flag true, no level table is synced and the chain ends here.
                    if (!isFirstTime) {
                        // Dispatches by table name; any other name is ignored.
                        if (tablename.equals("ToxicityLevel1"))
                            syncLevel1Data(updatedAt);
                        else if (tablename.equals("ToxicityLevel2"))
                            syncLevel2Data(updatedAt);
                        else if (tablename.equals("ToxicityLevel3"))
                            syncLevel3Data(updatedAt);
                    }
                } else if (tablename.equals("ToxicityLevel1")) {
                    User.dismissProgress();
                }
            }

        });
    }

    private void startLevel2Activity(ToxicityLevel1Vo itemVo) {
        // Reuses the incoming extras, so values such as the FIRST LEVEL id are passed on to level
        // two along with the new key.
        Bundle bundle = getIntent().getExtras();
        if(null == bundle){
            bundle = new Bundle();
        }
        bundle.putString("TOXICITYLEVEL1GUIDELINEID", itemVo.getS_ToxicityLevel1ID());

        // Analytics event tagged with the tapped row's title; it fires before the screen starts.
        BaseActionBarActivity.sendEvent(context, getResources().getString(R.string.toxicitylevel1), getResources().getString(R.string.ga_click), itemVo.getS_ToxicityLevel1Title());
        Intent intent = new Intent(context, ToxicityLevel2Activity.class).putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    private void startLevel4Activity(ToxicityLevel1Vo itemVo) {
        // A fresh bundle, so none of the incoming extras reach level four.
        Bundle bundle = new Bundle();
        bundle.putString("TOXICITYLEVEL_OBJECTID", itemVo.getS_ToxicityLevel1ID());
        // Tells level four it was opened from this list rather than from drug info.
        bundle.putBoolean("IS_FROM_DRUGINFO", false);
        BaseActionBarActivity.sendEvent(context, getResources().getString(R.string.toxicitylevel1), getResources().getString(R.string.ga_click), itemVo.getS_ToxicityLevel1Title());
        Intent intent = new Intent(context, ToxicityLevel4Activity.class).putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * If any row has an itemOrder of 0, the whole list is sorted by title; otherwise it is sorted
     * by itemOrder.
     */
    private void sortLevel1Items() {
        boolean itemOrderUpdated = false;
        for (ToxicityLevel1Vo object : level1Items) {
            // Example: orders 2, 0, 1 give a title sort, because one row is 0; orders 3, 1, 2 give
            // the order 1, 2, 3.
            if (object.getItemOrder() == 0) {
                itemOrderUpdated = true;
                break;
            }
        }
        if (itemOrderUpdated) {
            Collections.sort(level1Items, new Comparator<ToxicityLevel1Vo>() {
                @Override
                public int compare(ToxicityLevel1Vo toxicityLevel1Vo, ToxicityLevel1Vo t1) {
                    // Case-insensitive, so a title in lower case sorts next to the same title in
                    // capitals.
                    return toxicityLevel1Vo.getS_ToxicityLevel1Title().compareToIgnoreCase(t1.getS_ToxicityLevel1Title());
                }
            });
        } else {
            Collections.sort(level1Items, new Comparator<ToxicityLevel1Vo>() {
                @Override
                public int compare(ToxicityLevel1Vo toxicityLevel1Vo, ToxicityLevel1Vo t1) {
                    // Collections.sort is stable, so rows with equal itemOrder keep the order the
                    // db returned.
                    if (toxicityLevel1Vo.getItemOrder() == t1.getItemOrder())
                        return 0;
                    else if (toxicityLevel1Vo.getItemOrder() < t1.getItemOrder())
                        return -1;
                    else return 1;
                }
            });
        }
    }
}
