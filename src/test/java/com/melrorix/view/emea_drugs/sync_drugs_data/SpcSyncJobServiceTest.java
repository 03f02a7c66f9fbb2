package com.melrorix.view.emea_drugs.sync_drugs_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import com.melrorix.dao.SPCDao;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.emea_drugs.model.SpcDruglistVo;
import com.melrorix.vo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** The SPC sync job, as the home screen schedules it for a signed-in user, fills the SPC tables from Parse. */
@RunWith(RobolectricTestRunner.class)
public class SpcSyncJobServiceTest {

    /** JobParameters as JobScheduler hands them over (its constructor is hidden). */
    static JobParameters jobParameters() throws Exception {
        Constructor<?> c = null;
        for (Constructor<?> each : JobParameters.class.getDeclaredConstructors()) {
            if (c == null || each.getParameterCount() > c.getParameterCount()) c = each;
        }
        Object[] args = new Object[c.getParameterCount()];
        Class<?>[] types = c.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == int.class) args[i] = i == 2 ? SpcSyncJobService.JOB_ID : 0;
            else if (types[i] == boolean.class) args[i] = false;
        }
        c.setAccessible(true);
        return (JobParameters) c.newInstance(args);
    }

    @Test
    public void syncFillsTheTradeNamesOfTheUsersCountry() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        AppFlow.signIn();
        assertFalse(User.getDrugInfoSyncStatus(app));

        SpcSyncJobService service = Robolectric.buildService(SpcSyncJobService.class).create().get();
        service.onBind(new Intent());
        service.onStartJob(jobParameters());
        AppFlow.waitUntil(() -> User.getDrugInfoSyncStatus(app), 20000);

        List<String> titles = new ArrayList<>();
        for (SpcDruglistVo vo : new SPCDao(app).getSpcDrugListAndIngredientsData(User.getCountry(app))) {
            titles.add(vo.getTitle() + " | " + vo.getsTitle());
        }
        assertEquals(List.of(
                "Capecitabine 500 mg film-coated tablets | Capecitabine",
                "Nivolumab 10 mg/mL concentrate for solution for infusion | Nivolumab",
                "Pembrolizumab 25 mg/mL concentrate for solution for infusion | Pembrolizumab",
                "Rituximab 500 mg concentrate for solution for infusion | Rituximab",
                "Trastuzumab 150 mg powder for concentrate for solution for infusion | Trastuzumab"), titles);
    }
}
