package com.melrorix.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.io.FileIO;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.util.CommonUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Provide all DB related helper method
 * </p>
 * 
 */
public class DataBaseHelper {

	public static final String TAG = DataBaseHelper.class.getSimpleName();

	public SQLiteDatabase m_database;
	public static DBHelper dbHelper;
	public static Context context;
	public static String dbPath, dbDirectory;
	public static final Object dbLock = new Object();
	public static List columnNames;

	public static String getDbDirectory() {
		return dbDirectory;
	}

	public static String getDbPath() {
		return dbPath;
	}

	public static String getLogTag() {
		return TAG;
	}

	/**
	 * Creates the shared {@link DataBaseHelper} and opens the database in
	 * writable mode if this has not been done yet. Errors are only logged.
	 * 
	 * @param context
	 */
	public static synchronized void checkDB(Context context) {
		try {

			// DB_ADAPTER is assigned only after the open succeeds, so a failed open is tried again
			// on the next call. Once it is set, later calls ignore the context they are given.
			if (DBConstant.DB_ADAPTER == null) {
				DataBaseHelper adapter = new DataBaseHelper(context);
				DBConstant.SQLITE_DATABASE = adapter.openToWrite();
				DBConstant.DB_ADAPTER = adapter;
			}

		} catch (CustomException e) {
			CustomLogHandler.printErrorlog(e);
		} catch (NullPointerException e) {
			CustomLogHandler.printErrorlog(e);
		} catch (Exception e) {
			CustomLogHandler.printErrorlog(e);
		}
	}

	/**
	 * Sets up the app cache directory if needed, resolves the database path,
	 * copies the database from the assets folder if it does not exist yet and
	 * instantiates the {@link SQLiteOpenHelper}.
	 * 
	 * @param context
	 */

	public DataBaseHelper(Context context) {
		try {

			DataBaseHelper.context = context;

			if (AppConstant.APP_STORAGE_DIRECTORY == null) {
				CommonUtility.setUpAppCacheDirectory(context);
			}

			if (dbPath == null) {

				try {
					dbPath = DataBaseHelper.context.getDatabasePath("MelroRix.db").getAbsolutePath();

					// For example, "/x/databases/MelroRix.db" gives "/x/databases".
					dbDirectory = dbPath.substring(0,
							dbPath.lastIndexOf(File.separatorChar + "MelroRix.db"));

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// The asset copy must exist before the helper first opens the path. Otherwise
			// SQLiteOpenHelper creates an empty file and onCreate builds the tables, all empty.
			ensureDatabaseFile();

			dbHelper = getDbHelper(DataBaseHelper.context);

		} catch (CustomException e) {
			CustomLogHandler.printErrorlog(e);
		}

	}

	/**
	 * <p>
	 * This method will return {@link DBHelper}. It will Initialize it if it
	 * is null otherwise will return the same.
	 * </p>
	 * 
	 * @param context
	 *            Context of the application
	 * 
	 * @return {@link DBHelper}.
	 */
	public static synchronized DBHelper getDbHelper(Context context) {

		if (dbHelper == null) {

			// Version 21 is compared with the version stored in the file. A lower stored version
			// triggers onUpgrade, so raising this number starts the data carry-over. dbPath has to
			// be resolved first, because a null name gives an in-memory database.
			dbHelper = new DBHelper(context.getApplicationContext(), dbPath, null, 21);
		}

		return dbHelper;
	}

	/**
	 * This method using {@link FileIO} will copy the database file from the
	 * assets to the database directory if it does not exist there yet.
	 * 
	 * @throws CustomException
	 */
	public final void ensureDatabaseFile() throws CustomException {

		// An existing file is never replaced here. A newer asset reaches existing installs only
		// through onUpgrade.
		if (!FileIO.isFileExist(dbPath)) {

			FileIO.copyFileFromAssets(context, "MelroRix.db", dbDirectory, true);
		}
	}

	/**
	 * This method is called to close the member {@link SQLiteDatabase}
	 * object.</br>
	 * 
	 * <p>
	 * If {@link DataBaseHelper#m_database} object is not null and is open
	 * than close is called on {@link DataBaseHelper#m_database} to close the
	 * connection
	 * 
	 */
	public void close() {
		if ((m_database != null && m_database.isOpen())) {
			m_database.close();
		}
	}

	/**
	 * This method will return {@link SQLiteDatabase} in readable mode
	 * 
	 * @return object of {@link SQLiteDatabase}
	 * 
	 * @throws CustomException
	 * 
	 */
	public SQLiteDatabase openToReadOnly() throws CustomException {
		// m_database is shared with openToWrite, so whichever mode opened first is returned by
		// both methods while it stays open.
		if (m_database != null && m_database.isOpen()) {
			return m_database;
		} else {
			try {
				m_database = getDbHelper(context).getReadableDatabase();
			} catch (Throwable e) {
				// Any Throwable is wrapped, including one thrown from onCreate or onUpgrade during
				// the open.
				throw new CustomException(context.getResources().getString(R.string.erron_in_opening_database),
						0, e);
			}
		}

		return m_database;
	}

	/**
	 * This method will return {@link SQLiteDatabase} in writable mode
	 * 
	 * @return object of {@link SQLiteDatabase}
	 * 
	 * @throws CustomException
	 * 
	 */
	public SQLiteDatabase openToWrite() throws CustomException {

		if ((m_database != null && m_database.isOpen())) {
			Log.d("db_status #180", "isOpen() is "+m_database.isOpen());
			Log.d("m_database", m_database.toString());
			return m_database;
		} else {
			try {
				m_database = getDbHelper(context).getWritableDatabase();
				Log.d("db_status #188", "isOpen() is "+m_database.isOpen());
				Log.d("m_database", m_database.toString());
			} catch (Throwable e) {
				throw new CustomException(context.getResources().getString(R.string.erron_in_opening_database),
						0, e);
			}
		}

		return m_database;

	}

	/**
	 * Helper class to enable Database loading from /data/data folder
	 */
	public static class DBHelper extends SQLiteOpenHelper {

		public SQLiteDatabase upgradedDatabase;

		public DBHelper(Context context, String dbPath, SQLiteDatabase.CursorFactory factory, int dbVersion) {
			super(context, dbPath, factory, dbVersion);

		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS LinkToxicitySPC(objectId  TEXT , toxicityLevel3Id TEXT, drugId TEXT, countryId TEXT ,drugInfoText TEXT,updatedAt TEXT,createdAt TEXT,toxicityButtonText TEXT );";

			db.execSQL(DATABASE_CREATE);
			// A database made here, without the bundled asset copy, gets every other table the
			// DAOs read and write, empty until the app's syncs fill them.
			for (String createTable : SCHEMA) {
				db.execSQL(createTable);
			}
		}

		/**
		 * The tables of MelroRix.db besides LinkToxicitySPC, with the columns the DAOs use.
		 */
		private static final String[] SCHEMA = {
				"CREATE TABLE IF NOT EXISTS AJCC_Disease_List(objectId TEXT, diseaseId TEXT, diseaseName TEXT, IsDeleted INTEGER)",
				"CREATE TABLE IF NOT EXISTS AJCC_Disease_Detail(objectId TEXT, diseaseId TEXT, stageName TEXT, stageDescription TEXT, IsDeleted INTEGER)",
				"CREATE TABLE IF NOT EXISTS AJCC_Image(Id INTEGER PRIMARY KEY AUTOINCREMENT, URL TEXT, diseaseDetailId TEXT, Count INTEGER, Reason TEXT, Status INTEGER)",
				"CREATE TABLE IF NOT EXISTS AllDrugs(DrugID TEXT, DrugName TEXT, DrugType TEXT, Pos TEXT)",
				"CREATE TABLE IF NOT EXISTS InteractSelect(DrugID TEXT, DrugName TEXT, DrugType TEXT, DrugSelect TEXT)",
				"CREATE TABLE IF NOT EXISTS CMS(cmsid INTEGER, parentid INTEGER, title TEXT, nodeHeadertitle TEXT, type INTEGER, brandImage TEXT, brandColor TEXT, description TEXT, childNodePosition INTEGER, headerTitle TEXT, headerSubTitle TEXT, footerTitle TEXT, footerDescription TEXT, file TEXT, categoryId TEXT, categoryName TEXT, cmsorder TEXT, targetLink TEXT, isHCPRequired INTEGER, googleAnalyticsKey TEXT, accessCodeId TEXT, codeImg TEXT, codeLink TEXT, codeName TEXT, code_number TEXT, cmsstatus INTEGER, isSharePdf INTEGER, isDeleted INTEGER)",
				"CREATE TABLE IF NOT EXISTS colondatatool(sex INTEGER, age INTEGER, nodes INTEGER, Grade INTEGER, T TEXT, N TEXT, M TEXT, proportionalriskreduction TEXT, \"5yrAlive(NAdj)\" REAL, \"Deathfromcancer(NAdj)\" REAL, \"Deathfromothercauses(NAdj)\" REAL, \"Alivewithoutchemo(WAdj)\" REAL, \"Aliveduetochemotherapy(WAdj)\" REAL, \"Deathfromcancer(WAdj)\" REAL, \"Deathfromothercauses(WAdj)\" REAL)",
				"CREATE TABLE IF NOT EXISTS Favourites(ActivityName TEXT, CalculatorName TEXT, isMannual INTEGER)",
				"CREATE TABLE IF NOT EXISTS TBL_ProtocolGuidelineItems(nItemID INTEGER PRIMARY KEY AUTOINCREMENT, nLeafCategoryId INTEGER, sLeafCategoryName TEXT, sCMSContent TEXT, bIsPublished INTEGER, bIsBookmark INTEGER)",
				"CREATE TABLE IF NOT EXISTS SEERSDATA(Gender TEXT, Age INTEGER, T TEXT, N TEXT, Y1 REAL, Y2 REAL, Y3 REAL, Y4 REAL, Y5 REAL, Y5PRR REAL, PRR REAL)",
				"CREATE TABLE IF NOT EXISTS ToxicityLevel1(ToxicityLevel1Id TEXT, ToxicityLevel1Title TEXT, IsDeleted INTEGER, countryId TEXT, isLeaf INTEGER, itemOrder INTEGER, isLeafDeleted INTEGER)",
				"CREATE TABLE IF NOT EXISTS ToxicityLevel2(ToxicityLevel2Id TEXT, ToxicityLevel2Title TEXT, IsDeleted INTEGER, ToxicityLevel1Id TEXT, isLeaf INTEGER, itemOrder INTEGER, isLeafDeleted INTEGER)",
				"CREATE TABLE IF NOT EXISTS ToxicityLevel3(ToxicityLevel3Id TEXT, ToxicityLevel3Title TEXT, IsDeleted INTEGER, ToxicityLevel2Id TEXT, itemOrder INTEGER)",
				"CREATE TABLE IF NOT EXISTS ToxicityLevel4(ToxicityLevel4Id TEXT, ToxicityLevel3Id TEXT, IsDeleted INTEGER, PdfUrl TEXT, PdfInfo TEXT, GoToPageNo INTEGER, zoomLevel REAL, zoomX REAL, zoomY REAL, toxicityLevel TEXT, toxicitylevelObjectId TEXT)",
				"CREATE TABLE IF NOT EXISTS Drug(objectId TEXT, drugName TEXT)",
				"CREATE TABLE IF NOT EXISTS DrugDetails(objectId TEXT, drugId TEXT, countryId TEXT, text TEXT, text2 TEXT, subHeader TEXT, subHeader2 TEXT, preparationDate TEXT, productCode TEXT, "
						+ "btn1Lable TEXT, btn1Value TEXT, btn2Lable TEXT, btn2Value TEXT, btn3Lable TEXT, btn3Value TEXT, btn4Lable TEXT, btn4Value TEXT, btn5Lable TEXT, btn5Value TEXT, "
						+ "btn6Lable TEXT, btn6Value TEXT, btn7Lable TEXT, btn7Value TEXT, btn8Lable TEXT, btn8Value TEXT, btn9Lable TEXT, btn9Value TEXT, btn10Lable TEXT, btn10Value TEXT, "
						+ "btn11Lable TEXT, btn11Value TEXT, btn12Lable TEXT, btn12Value TEXT, btn13Lable TEXT, btn13Value TEXT, btn14Lable TEXT, btn14Value TEXT, btn15Lable TEXT, btn15Value TEXT, "
						+ "companyNameAndCountry TEXT, companyAddress TEXT, productNameAndCode TEXT, sponsoredLine TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Drug_List(objectId TEXT, title TEXT, state TEXT, spcPMTState TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Drug_List_Country(objectId TEXT, spcDrugListId TEXT, countryId TEXT, createdAt TEXT, updatedAt TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Ingredients(ingredients_objectId TEXT, ingredients_title TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Drug_Ingredients(objectId TEXT, drugId TEXT, ingredientId TEXT, updatedDate TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Meta_Data(objectId TEXT, title TEXT, order1 TEXT, isDetail INTEGER, isHeader INTEGER)",
				"CREATE TABLE IF NOT EXISTS SPC_Detail(objectId TEXT, spcId TEXT, spcMetaDataId TEXT, spcDescription TEXT, updatedDate TEXT)",
				"CREATE TABLE IF NOT EXISTS SpcImage(Id INTEGER PRIMARY KEY AUTOINCREMENT, SPCDetailsId TEXT, URL TEXT, Count INTEGER, Reason TEXT, Status INTEGER)",
				"CREATE TABLE IF NOT EXISTS spc_Custom_Link(objectId TEXT, spcId TEXT, drugId TEXT, countryId TEXT, countrySPClink TEXT, countrySPCText TEXT, countryRegulatorlink TEXT, "
						+ "msl TEXT, medicalInfo TEXT, patientSupport TEXT, aeReporting TEXT, updatedDate TEXT, isHideMetaData INTEGER, "
						+ "button1Label TEXT, button1Value TEXT, button2Label TEXT, button2Value TEXT, button3Label TEXT, button3Value TEXT, button4Label TEXT, button4Value TEXT, "
						+ "button5Label TEXT, button5Value TEXT, button6Label TEXT, button6Value TEXT, button7Label TEXT, button7Value TEXT, button8Label TEXT, button8Value TEXT, "
						+ "button9Label TEXT, button9Value TEXT, button10Label TEXT, button10Value TEXT, button11Label TEXT, button11Value TEXT, button12Label TEXT, button12Value TEXT)",
				"CREATE TABLE IF NOT EXISTS SPC_Enhanced_Content(objectId TEXT, spcId TEXT, countryId TEXT, hideEnhancedContent INTEGER)"
		};

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			// With write-ahead logging off, committed data lives only in the .db file. The upgrade
			// reads that file by path through ATTACH and later deletes and replaces it.
			db.disableWriteAheadLogging();
		}

		public List<String> getColumnNames(SQLiteDatabase db, String tableName) {
			int MAX_LIMIT = 1;
			List<String> columnNames = null;
			Cursor cursor = null;

			try {
				// LIMIT 1 is enough, because column names come from the result metadata even when
				// the table has no rows. Returns null if the query fails.
				cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT " + MAX_LIMIT, null);
				if (null != cursor) {

					columnNames = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
					CustomLogHandler.printDebuglog(TAG, getContext().getResources()
							.getString(R.string.getcolumnnames_p_columnnames_of_table) + tableName + " ===" + columnNames);
				}

			} catch (Throwable e) {
				CustomLogHandler.printDebuglog(TAG,
						getContext().getResources().getString(R.string.error_in_getcolumnnames_) + e.getMessage());
			} finally {
				if (null != cursor) {
					cursor.close();
					cursor = null;
				}
			}
			return columnNames;
		}

		public List<String> getTableNameList(SQLiteDatabase db) {
			List<String> tableNameList = new ArrayList<String>();
			Cursor cursor = null;

			try {
				// sqlite_master also lists android_metadata and sqlite_sequence. DISTINCT is
				// needed because indexes and triggers repeat their table's name.
				String sqlQuery = "SELECT DISTINCT tbl_name FROM sqlite_master where tbl_name like '%'";
				cursor = db.rawQuery(sqlQuery, null);
				if (null != cursor) {

					while (cursor.moveToNext()) {
						tableNameList.add(cursor.getString(0));
					}

					CustomLogHandler.printDebuglog(TAG, getContext()
							.getString(R.string.getcolumnnames_p_columnnames_of_table) + "sqlite_sequence ===" + tableNameList);
				}

			} catch (Throwable e) {

				CustomLogHandler.printErrorlog(e);

			} finally {
				if (null != cursor) {
					cursor.close();
					cursor = null;
				}
			}

			return tableNameList;

		}

		public static void getCommonColumns(List<String> preserveColumnList, ArrayList<String> newDBTableColumn) {
			try {

				// The first list is cut down in place and keeps its own order. A failure leaves it
				// unchanged and is only logged.
				preserveColumnList.retainAll(newDBTableColumn);

			} catch (Throwable e) {
				CustomLogHandler.printDebuglog(getLogTag(),
						"Error in getCommonColumns " + e.getMessage());
			}
		}

		public String createTempFileFromAssets(Context context, String filenameWithExt, String destinationPath) {

			String newFilePath = null;

			try {

				if (destinationPath == null) {
					destinationPath = context.getCacheDir().getAbsolutePath();
				}

				if (filenameWithExt == null || destinationPath == null) {

					CustomLogHandler.printDebuglog(DataBaseHelper.getLogTag(),
							context.getResources().getString(R.string.filename_or_destinationpath_is_null));
					throw new CustomException(DataBaseHelper.getLogTag()
							+ context.getString(R.string.filename_or_destinationpath_is_null));
				}

				try {
					CustomLogHandler.printDebuglog(DataBaseHelper.getLogTag(),
							context.getResources().getString(R.string.destinationpath) + destinationPath);

					File destDir = new File(destinationPath);
					if (!destDir.exists()) {
						destDir.mkdirs();
					}
					// "MelroRix.db" becomes "MelroRix_temp.db". Only the first two
					// dot-separated parts are used, and a name without a dot ends in the catch
					// below.
					String[] split = filenameWithExt.split("\\.");
					String filename = split[0];
					String fileExtension = split[1];
					String fileNameModified = filename + "_temp" + "." + fileExtension;

					newFilePath = destinationPath + File.separator + fileNameModified;

					// The asset stream is closed by try as well, should the output file fail to open.
					try (InputStream in = context.getAssets().open(filenameWithExt, AssetManager.ACCESS_STREAMING)) {
						CommonUtills.copyAssetFiles(in, new FileOutputStream(newFilePath));
					}

					CustomLogHandler.printDebuglog(DataBaseHelper.getLogTag(),
							context.getResources().getString(R.string.file_copied_successfully));

				} catch (Throwable e) {

					CustomLogHandler.printErrorlog(e);

					throw new CustomException(DataBaseHelper.getLogTag() + context.getResources()
							.getString(R.string.error_in_copyfilefromassets_of_fileio), e);
				}
			} catch (Throwable e) {

				// Every failure stops here, so this method never throws to its caller and returns null.
				CustomLogHandler.printErrorlog(e);
				newFilePath = null;
			}

			return newFilePath;

		}

		/**
		 * This method receive path of old database and new database and if the
		 * old database could be deleted it renames the new database file to
		 * the old database
		 * 
		 * @param oldDbPath
		 *            Old database Path
		 * @param newDbPath
		 *            New database Path
		 */
		public void deleteOldDBFileAndRenameNewDBFile(String oldDbPath, String newDbPath) {
			try {

				boolean deleted = false;

				File oldDbFile = new File(oldDbPath);

				if (oldDbFile.exists()) {
					deleted = oldDbFile.delete();

					CustomLogHandler.printDebuglog(DataBaseHelper.getLogTag(),DataBaseHelper.getContext().getResources()
							.getString(R.string.old_database_deleted) + deleted);
				}

				// The temp file is renamed only when the old file existed and was deleted.
				// Otherwise both files stay and the current helper is kept.
				if (deleted) {

					File newDbFile = new File(newDbPath);

					newDbFile.renameTo(oldDbFile);

					// Closing this helper's database, which the DAOs that opened it still hold,
					// makes their next openToWrite open the path again, now the renamed file.
					// Clearing dbHelper makes the next getDbHelper call build a helper on it.
					close();
					dbHelper = null;
				}

			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			}

		}

		/**
		 * Copies the rows of the given table from the attached old database
		 * into the new one. Only toxicity tables (cleared first), favourites
		 * and empty tables are copied.
		 */
		public void preserveExistingData(SQLiteDatabase oldDbVersion, SQLiteDatabase newDbVersion, String tableName) {
			ArrayList<String> preserveColumnList = new ArrayList<String>();
			ArrayList<String> columnListForNewTable;

			String createTableQuery;

			SQLiteDatabase db = newDbVersion;

			Cursor cursor = null;

			try {

				// The row count is taken from the fresh asset copy, not the old file. If that copy
				// has rows, toxicity tables are cleared and refilled from the old file, Favourites
				// are merged, and every other table keeps the asset content. Tables that are empty
				// in the copy are always filled from the old file.
				cursor = db.query(tableName, null, null, null, null, null, null);

				if (cursor.getCount() > 0) {

					if (tableName.equalsIgnoreCase("ToxicityLevel1")) {
						db.delete(tableName, null, null);
					} else if (tableName.equalsIgnoreCase("ToxicityLevel2")) {
						db.delete(tableName, null, null);
					} else if (tableName.equalsIgnoreCase("ToxicityLevel3")) {

						db.delete(tableName, null, null);
					} else if (tableName.equalsIgnoreCase("ToxicityLevel4")) {
						db.delete(tableName, null, null);
					} else if (tableName.equalsIgnoreCase("Favourites")) {
						// do nothing
					} else {
						return;
					}

				}

				db.beginTransaction();

				// The static columnNames ends up holding the common columns of the table handled
				// last.
				columnNames = getColumnNames(oldDbVersion, tableName);
				columnListForNewTable = (ArrayList<String>) getColumnNames(newDbVersion, tableName);

				DBHelper.getCommonColumns(columnNames, columnListForNewTable);

				String csvColumns = TextUtils.join(",", columnNames);

				if (tableName.equalsIgnoreCase("Favourites")) {

					// Rows with isMannual = 1 are dropped from the asset copy before the old
					// file's Favourites are inserted below.
					String deleteUserFavQuery = String.format(Locale.ENGLISH, "DELETE FROM %s WHERE %s = 1",

							tableName,"isMannual");
					db.execSQL(deleteUserFavQuery);

				}

				// SELECT * hands over every column of the old table by position, so this only
				// succeeds when the common-column list equals the old table's full column list in
				// the same order. Otherwise the statement fails, the error is logged and that
				// table is not carried over.
				createTableQuery = String.format(Locale.ENGLISH, "INSERT INTO %s (%s) SELECT * FROM TEST.%s", tableName,
						csvColumns, tableName);

				db.execSQL(createTableQuery);

				db.setTransactionSuccessful();
				db.endTransaction();

			} catch (Throwable e) {
				if (db.inTransaction()) {
					db.endTransaction();
				}

				CustomLogHandler.printErrorlog(e);

				CustomLogHandler.printDebuglog(getLogTag(),getContext().getResources()
						.getString(R.string.error_in_backupolddatainnewdatabase) + e.getMessage());

			} finally {
				if (null != cursor) {
					cursor.deactivate();
					cursor.close();
					cursor = null;
				}
			}

		}

		// Data of the old database is carried over into a fresh copy of the
		// asset database on a background thread
		@Override
		public void onUpgrade(final SQLiteDatabase db, int oldVersion, final int newVersion) {
			// Old files may lack LinkToxicitySPC, so it is created here as on a fresh install.
			onCreate(db);

			upgradedDatabase = db;

			// The carry-over runs after onUpgrade returns, so the open finishes without waiting
			// for it. Callers keep using the old file until the copy has been renamed into its
			// place.
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {

					preserveOldDBVersionData(db, newVersion);

				}
			});
			thread.start();
		}

		public void preserveOldDBVersionData(SQLiteDatabase oldDbVersion, int newVersion) {

			SQLiteDatabase newDbVersion = null;
			try {

				String copyTempDb = createTempFileFromAssets(DataBaseHelper.getContext(),
						"MelroRix.db", DataBaseHelper.getDbDirectory());
				if (copyTempDb == null) {
					return;
				}
				// The temp copy is opened at newVersion. If its stored version is lower,
				// MyDBHelper.onUpgrade resets the last-fetched times.
				MyDBHelper newDbVersionHelper = new MyDBHelper(DataBaseHelper.getContext(), copyTempDb, null,
						newVersion);
				newDbVersion = newDbVersionHelper.getWritableDatabase();

				this.getWritableDatabase();
				// The handle the open gave is shared, and any DAO's close() closes it, so once the
				// open has finished the old file is read through a connection of this thread's own.
				oldDbVersion = SQLiteDatabase.openDatabase(DataBaseHelper.getDbPath(), null, SQLiteDatabase.OPEN_READONLY);
				List<String> tableNameList = getTableNameList(oldDbVersion);

				int listSize = tableNameList.size();
				
				if(oldDbVersion.isOpen())
					CustomLogHandler.printDebuglog(getLogTag(),getContext().getResources().getString(R.string.old_database_is_open));
				else
					CustomLogHandler.printDebuglog(getLogTag(),getContext().getResources().getString(R.string.old_database_is_not_open));

				// The old file is attached under the alias TEST, which the INSERT in
				// preserveExistingData reads from. It has to be attached before the table loop.
				newDbVersion.execSQL(String.format(Locale.ENGLISH, "ATTACH DATABASE '%s' as TEST;", DataBaseHelper.getDbPath()));
				
				
				if(newDbVersion.isOpen())
					CustomLogHandler.printDebuglog(getLogTag(),getContext().getResources().getString(R.string.new_database_is_open));
				else
					CustomLogHandler.printDebuglog(getLogTag(),getContext().getResources().getString(R.string.new_database_is_not_open));

				for (int i = 0; i < listSize; i++) {
					preserveExistingData(oldDbVersion, newDbVersion, tableNameList.get(i));
				}

				// Closed before the rename so the temp file and the old file are no longer held open.
				newDbVersion.close();
				oldDbVersion.close();

				deleteOldDBFileAndRenameNewDBFile(DataBaseHelper.getDbPath(), copyTempDb);

			} catch (Throwable e) {
				CustomLogHandler.printErrorlog(e);
			} finally {
				if (newDbVersion != null && newDbVersion.isOpen()) {
					newDbVersion.close();
				}
			}
		}
	}

	/**
	 * This internal class {@link MyDBHelper} is used to connect with the
	 * original database in opened mode and perform copying operation
	 * 
	 */
	public static class MyDBHelper extends SQLiteOpenHelper {

		/**
		 * This constructor controller simply call the super constructor
		 * 
		 * @param context
		 * @param dbPath
		 * @param factory
		 * @param dbVersion
		 */
		public MyDBHelper(Context context, String dbPath, SQLiteDatabase.CursorFactory factory, int dbVersion) {
			super(context, dbPath, factory, dbVersion);

		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			CustomLogHandler.printDebuglog(TAG, "In onCreate of MyDBHelper");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			CustomLogHandler.printDebuglog(TAG, "In onUpgrade of MyDBHelper");
			// Zeroes the last-fetched times whenever the asset copy is opened at a higher version
			// than it stores.
			resetLastFetchedTimes();
		}

		/**
		 * Sets all the lastfetched times to zero
		 */
		public final void resetLastFetchedTimes() {
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_DRUG_LIST_COUNTRY",
					0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_DRUG_INGREDIENTS",
					0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_INGREDIENTS", 0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_DATA", 0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_METADATA", 0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_METADATA_DETAILS",
					0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_SPC_CUSTOMLINK", 0L);
			AppSetting.setLongSharedPref(DataBaseHelper.getContext(), "KEY_LAST_FETCHED_ENHANCED_CONTENT", 0L);
		}

	}

	/**
	 * Builds a where clause of the form "col1=? and_or col2=?".
	 * 
	 * @param cols
	 * @param and_or
	 * @return
	 */
	public static String generateWhereClause(String[] cols, String and_or) {

		// For {"a","b","c"} with "OR" this gives "a=? OR b=? OR c=?". An empty array throws on
		// cols[0]. Column names are inserted as given.
		if (null == cols)
			return null;

		StringBuffer sb = new StringBuffer();

		if (cols.length > 1) {
			for (int i = 0; i < (cols.length - 1); i++) {
				sb.append(cols[i]);
				sb.append("=? " + and_or + " ");

			}

			sb.append(cols[cols.length - 1]);
			sb.append("=?");

		} else {
			sb.append(cols[0]);
			sb.append("=?");
		}

		return sb.toString();
	}

	/**
	 * Same as the static overload, always joined with AND: {"a","b"} gives "a=? AND b=?".
	 */
	public String generateWhereClause(String[] cols) {

		if (null == cols)
			return null;

		StringBuffer sb = new StringBuffer();

		if (cols.length > 1) {
			for (int i = 0; i < (cols.length - 1); i++) {
				sb.append(cols[i]);
				sb.append("=? AND ");

			}

			sb.append(cols[cols.length - 1]);
			sb.append("=?");

		} else {
			sb.append(cols[0]);
			sb.append("=?");
		}

		return sb.toString();
	}

	public static Context getContext() {
		return context;
	}

}
