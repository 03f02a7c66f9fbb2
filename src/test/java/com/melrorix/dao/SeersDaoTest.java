package com.melrorix.dao;

import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melrorix.db.DataBaseHelper;
import com.melrorix.vo.FavouritesVo;
import com.melrorix.vo.SeerVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** The bundled survival rows reach a device whose MelroRix.db came with an older version of the app. */
@RunWith(RobolectricTestRunner.class)
public class SeersDaoTest {

    @Test
    public void anInstalledVersion20DatabaseGetsTheBundledRows() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        // version 20 of the app shipped SEERSDATA empty
        SQLiteDatabase old = installBundledDatabase(app);
        old.delete("SEERSDATA", null, null);
        old.setVersion(20);
        old.close();

        // the first open finds version 20 and carries the user's data over into a fresh copy of
        // the asset in the background; the helper is dropped once that copy replaced the file
        new SeersDao(app).openToWrite();
        waitUntil(() -> DataBaseHelper.dbHelper == null, 30000);
        List<SeerVo> rows = new SeersDao(app).getTBLSeersList(null, new String[] {"Gender", "T", "N", "Age"},
                new String[] {"Male", "T2", "N1", "65"}, null, null, null);
        assertEquals(1, rows.size());
        assertEquals(36.9f, rows.get(0).getY5(), 0.01f);
    }

    @Test
    public void aTableThatCannotBeCarriedOverLeavesTheUsersFavouritesInPlace() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = installBundledDatabase(app);
        // a column the bundled AllDrugs lacks, so that table's rows cannot be copied over
        old.execSQL("ALTER TABLE AllDrugs ADD COLUMN Extra TEXT");
        old.execSQL("INSERT INTO Favourites VALUES ('BMIActivity', 'BMI', 1)");
        old.setVersion(20);
        old.close();

        new SeersDao(app).openToWrite();
        waitUntil(() -> DataBaseHelper.dbHelper == null, 30000);
        assertTheOnlyFavouriteIsBmi(app);
    }

    @Test
    public void theUsersFavouritesAreCarriedOverWhenTheOpenThatStartsTheUpgradeClosesAgain() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = installBundledDatabase(app);
        old.execSQL("INSERT INTO Favourites VALUES ('BMIActivity', 'BMI', 1)");
        old.setVersion(20);
        old.close();

        // the first screen reads the favourites: its DAO opens the database, which starts the
        // carry-over, and closes it again when it is done
        new FavouritesDao(app).getAllFavouritesData();
        waitUntil(() -> DataBaseHelper.dbHelper == null, 30000);
        assertTheOnlyFavouriteIsBmi(app);
    }

    @Test
    public void aFavouriteAddedThroughADaoOpenedBeforeTheUpgradeIsKept() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = installBundledDatabase(app);
        old.setVersion(20);
        old.close();

        FavouritesDao held = new FavouritesDao(app);
        held.openToWrite();
        waitUntil(() -> DataBaseHelper.dbHelper == null, 30000);
        held.insertTBLFavouritesData(new FavouritesVo("BMIActivity", "BMI", 1));
        assertTheOnlyFavouriteIsBmi(app);
    }

    @Test
    public void anInsertedRowIsReadBackWithItsValues() throws Throwable {
        SeerVo row = new SeerVo();
        row.setGender("Male");
        row.setAge(70);
        row.setTState("T4");
        row.setNState("N0");
        row.setY5(21.5f);
        new SeersDao(RuntimeEnvironment.getApplication()).insertTBLSeersData(row);
        List<SeerVo> rows = new SeersDao(RuntimeEnvironment.getApplication()).getTBLSeersList(null,
                new String[] {"Gender", "T", "N", "Age"}, new String[] {"Male", "T4", "N0", "70"}, null, null, null);
        assertEquals(1, rows.size());
        assertEquals(21.5f, rows.get(0).getY5(), 0.01f);
    }

    /** The bundled database installed as the app's MelroRix.db, opened for the test to age it. */
    private static SQLiteDatabase installBundledDatabase(Context app) throws Exception {
        File installed = app.getDatabasePath("MelroRix.db");
        installed.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open("MelroRix.db")) {
            Files.copy(in, installed.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return SQLiteDatabase.openDatabase(installed.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static void assertTheOnlyFavouriteIsBmi(Context app) throws Throwable {
        List<FavouritesVo> favourites = new FavouritesDao(app).getAllFavouritesData();
        assertEquals(1, favourites.size());
        assertEquals("BMI", favourites.get(0).getS_CalculatorName());
    }
}
