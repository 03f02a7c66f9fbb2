package com.melrorix.view.us_drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrorix.core.MelroRixApplication;
import com.melrorix.view.us_drug.data.ApiAttrsDBItem;
import com.melrorix.view.us_drug.data.CustomAttrsDBItem;
import com.melrorix.view.us_drug.data.Manufacturer;
import com.melrorix.view.us_drug.data.UsDrugDao;
import com.melrorix.view.us_drug.data.UsDrugIngredient;
import com.melrorix.view.us_drug.data.UsDrugWithIngredients;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The rules the US drug sync rests on: how UsDrugDataParser applies a payload to the US drug tables. */
@RunWith(RobolectricTestRunner.class)
public class UsDrugDataParserTest {

    /** The parser writes through Room, which (like the sync worker) runs off the main thread. */
    private static boolean apply(String json) throws Exception {
        JsonObject payload = JsonParser.parseString(json).getAsJsonObject();
        return Executors.newSingleThreadExecutor().submit(() -> UsDrugDataParser.parseAndUpdateDb(payload)).get();
    }

    private static <T> T read(Single<T> query) {
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static UsDrugDao dao() {
        return MelroRixApplication.getDb2().usDrugDao();
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (UsDrugWithIngredients d : read(dao().getDrugs())) {
            titles.add(d.getUsDrug().getTitle());
        }
        return titles;
    }

    private static String drug(int id, String title, int hideMetadata, String ingredients) {
        return "{\"id\":" + id + ",\"drugTitle\":\"" + title + "\",\"is_hide_metadata\":" + hideMetadata
                + ",\"hideEnhancedContent\":0,\"activeIngredient\":[" + ingredients + "],"
                + "\"manufacturer\":{\"id\":\"m" + id + "\",\"name\":\"Maker " + id + "\"},"
                + "\"api_attrs\":[{\"id\":" + id + "01,\"title\":\"Indications\",\"is_header\":0,\"content\":null}],"
                + "\"custom_attrs\":[{\"id\":" + id + "01,\"title\":\"Savings\",\"content_type\":1,\"order\":1}]}";
    }

    @Test
    public void hiddenMetadataDropsTheApiAttributesButKeepsTheRest() throws Exception {
        assertTrue(apply("{\"data\":{\"added_updated_drugs\":[" + drug(1, "Alpha", 0, "\"alphamab\",\"betamab\"")
                + "," + drug(2, "Beta", 1, "\"betamab\"") + "]}}"));

        assertEquals(List.of("Alpha", "Beta"), titles());
        List<ApiAttrsDBItem> alphaAttrs = read(dao().getApiAttrs(1));
        assertEquals(1, alphaAttrs.size());
        // a missing content or deeplink is stored as ""
        assertEquals("", alphaAttrs.get(0).getContent());
        assertEquals("", alphaAttrs.get(0).getDeep_link());
        assertEquals(0, read(dao().getApiAttrs(2)).size());
        List<CustomAttrsDBItem> betaCustom = read(dao().getCustomAttrs(2));
        assertEquals("Savings", betaCustom.get(0).getTitle());
        assertEquals("", betaCustom.get(0).getContent());
        Manufacturer maker = read(dao().getManufacturer(2));
        assertEquals("Maker 2", maker.getName());
        assertNull(maker.getMsl());
        List<String> ingredients = new ArrayList<>();
        for (UsDrugIngredient i : read(dao().getIngredients())) {
            ingredients.add(i.getIngredient());
        }
        assertEquals(List.of("alphamab", "betamab"), ingredients);
    }

    @Test
    public void aMalformedPayloadIsRefusedAndStoresNothing() throws Exception {
        // the second drug has no drugTitle: the whole array is refused
        assertFalse(apply("{\"data\":{\"added_updated_drugs\":[" + drug(1, "Alpha", 0, "")
                + ",{\"id\":2,\"is_hide_metadata\":0,\"hideEnhancedContent\":0}]}}"));
        assertFalse(apply("{\"status\":1}"));
        assertFalse(apply("{\"data\":[]}"));

        assertEquals(List.of(), titles());
    }

    @Test
    public void anUpdateReplacesADrugsRowsAndDeletionsComeAfterUpdates() throws Exception {
        assertTrue(apply("{\"data\":{\"added_updated_drugs\":[" + drug(1, "Alpha", 0, "\"alphamab\"") + ","
                + drug(2, "Beta", 0, "\"betamab\"") + "," + drug(3, "Gamma", 0, "\"gammamab\"") + "]}}"));

        assertTrue(apply("{\"data\":{\"added_updated_drugs\":[" + drug(1, "Alpha new", 0, "") + ","
                + drug(3, "Gamma", 0, "\"gammamab\"") + "],\"deleted_drugs\":[2,3]}}"));

        assertEquals(List.of("Alpha new"), titles());
        // drug 1 no longer lists an ingredient, and the deleted drugs' rows are gone
        assertEquals(0, read(dao().getIngredients()).size());
        assertEquals(0, read(dao().getApiAttrs(2)).size());
        assertEquals(0, read(dao().getCustomAttrs(3)).size());
    }
}
