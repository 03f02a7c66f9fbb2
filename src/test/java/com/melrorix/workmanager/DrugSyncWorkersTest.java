package com.melrorix.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melrorix.core.MelroRixApplication;
import com.melrorix.dao.AllDrugsDao;
import com.melrorix.view.us_drug.UsDrugDataParser;
import com.melrorix.view.us_drug.data.UsDrugDao;
import com.melrorix.view.us_drug.data.UsDrugWithIngredients;
import com.torvivel.framework.util.AppSetting;
import com.melrorix.vo.ADrug;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/** The drug sync workers fill the app's database from the local servers. */
@RunWith(RobolectricTestRunner.class)
public class DrugSyncWorkersTest {

    /** WorkManager runs doWork on a background thread (Room refuses the main thread). */
    private static ListenableWorker.Result run(Worker worker) throws Exception {
        return Executors.newSingleThreadExecutor().submit(worker::doWork).get();
    }

    private static WorkerParameters params() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                null, null, null, null);
    }

    @Test
    public void dicPepidWorkerFillsTheDrugListTheSearchReads() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        ListenableWorker.Result result = run(new DICPepidWorker(app, params()));

        assertEquals(ListenableWorker.Result.success(), result);
        List<String> names = new ArrayList<>();
        for (ADrug d : new AllDrugsDao(app).searchAllDrugsData("farin")) {
            names.add(d.getDrugName());
        }
        assertEquals(List.of("Warfarin"), names);
    }

    @Test
    public void updateUsDrugDataFillsTheUsDrugTablesAndMovesTheSyncTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ListenableWorker.Result result = run(new UpdateUSDrugData(app, params()));

        assertEquals(ListenableWorker.Result.success(), result);
        UsDrugDao dao = MelroRixApplication.getDb2().usDrugDao();
        List<String> titles = new ArrayList<>();
        for (UsDrugWithIngredients d : dao.getDrugs().subscribeOn(Schedulers.io()).blockingGet()) {
            titles.add(d.getUsDrug().getTitle());
        }
        assertEquals(List.of("Pembrolizumab injection", "Trastuzumab for injection"), titles);
        assertEquals("Sample Pharma Inc.", dao.getManufacturer(1).subscribeOn(Schedulers.io()).blockingGet().getName());
        assertTrue(AppSetting.getLongSharedPref(app, UsDrugDataParser.LAST_US_DRUG_SYNC, 0)
                > UsDrugDataParser.INITIAL_TIME);
    }
}
