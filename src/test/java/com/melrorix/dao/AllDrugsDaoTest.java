package com.melrorix.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrorix.vo.ADrug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The SQL search the interaction checker's drug search runs (AllDrugsDao.searchAllDrugsData). */
@RunWith(RobolectricTestRunner.class)
public class AllDrugsDaoTest {

    @Test
    public void searchMatchesAnyPartOfTheNameInAnyCase() throws Throwable {
        AllDrugsDao dao = new AllDrugsDao(RuntimeEnvironment.getApplication());
        List<ADrug> drugs = new ArrayList<>();
        for (String name : new String[] {"Cisplatin", "Carboplatin", "Warfarin", "St John's wort"}) {
            ADrug d = new ADrug();
            d.setDrugID(String.valueOf(drugs.size() + 1));
            d.setDrugName(name);
            drugs.add(d);
        }
        dao.refreshPEPIDAllDrugs(drugs);

        assertEquals(List.of("Cisplatin", "Carboplatin"), names(dao.searchAllDrugsData("PLAT")));
        assertEquals(List.of("Warfarin"), names(dao.searchAllDrugsData("farin")));
        assertEquals(List.of("St John's wort"), names(dao.searchAllDrugsData("john's")));
        assertEquals(List.of(), names(dao.searchAllDrugsData("zzz")));
        // an empty search lists every drug
        assertEquals(4, dao.searchAllDrugsData("").size());
    }

    @Test
    public void aRefreshThatFailsDoesNotBlockTheNextOne() throws Throwable {
        AllDrugsDao dao = new AllDrugsDao(RuntimeEnvironment.getApplication());
        dao.refreshPEPIDAllDrugs(null);
        ADrug d = new ADrug();
        d.setDrugID("1");
        d.setDrugName("Cisplatin");
        assertTrue(dao.refreshPEPIDAllDrugs(List.of(d)));
        assertEquals(List.of("Cisplatin"), names(dao.searchAllDrugsData("")));
    }

    private static List<String> names(List<ADrug> drugs) {
        List<String> names = new ArrayList<>();
        for (ADrug d : drugs) {
            names.add(d.getDrugName());
        }
        return names;
    }
}
