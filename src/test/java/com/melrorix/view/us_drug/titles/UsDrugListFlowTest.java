package com.melrorix.view.us_drug.titles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.home.OAHomeButtonItem;
import com.melrorix.view.home.OaHomeItem;
import com.melrorix.view.us_drug.UsDrugDataParser;
import com.melrorix.workmanager.UpdateUSDrugData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * A signed-in user opens the US drug info, finds a drug by part of its trade name and opens its
 * label; or lists the drugs of an ingredient found by part of its name.
 */
@RunWith(RobolectricTestRunner.class)
public class UsDrugListFlowTest {

    /** The US drug tables as the activity's scheduled UpdateUSDrugData fills them. */
    private static void syncUsDrugs() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        Executors.newSingleThreadExecutor()
                .submit(new UpdateUSDrugData(RuntimeEnvironment.getApplication(), params)::doWork).get();
    }

    private static String shown(Activity activity) {
        return com.melrorix.view.GuideScreens.texts(activity);
    }

    /** The visible view with this id (the pages of a ViewPager2 each have one). */
    private static View visible(View view, int id) {
        // on screen: a pager's neighbouring pages are laid out beside it, outside the screen
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            AppFlow.collectTexts(list.getChildAt(i), texts);
            if (texts.toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " is not listed");
    }

    /** Signs in, syncs, opens the US drug info with the Intent the home screen's openDrugInfo(true) builds, shows a tab. */
    private static Activity openDrugInfo(int tab, int searchField) throws Exception {
        AppFlow.signIn(AppFlow.US_EMAIL, AppFlow.DEMO_PASSWORD);
        syncUsDrugs();
        Activity list = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), UsDrugListActivity.class)
                .putExtra("subModule", ""));
        AppFlow.waitUntil(() -> { shown(list); return list.findViewById(R.id.tabLayout) != null; }, 10000);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(tab));
        AppFlow.waitUntil(() -> { shown(list); return visible(list.getWindow().getDecorView(), searchField) != null; }, 10000);
        return list;
    }

    @Test
    public void partOfAnIngredientListsItsDrugs() throws Exception {
        Activity list = openDrugInfo(0, R.id.ingSearchET);
        View decor = list.getWindow().getDecorView();
        ((android.widget.TextView) visible(decor, R.id.ingSearchET)).setText("TRASTU");
        AppFlow.idle();
        String found = shown(list);
        assertTrue(found, found.contains("trastuzumab"));
        assertFalse(found, found.contains("pembrolizumab"));

        row((RecyclerView) visible(decor, R.id.ingredientRV), "rastuzumab").performClick();
        AppFlow.waitUntil(() -> shown(list).contains("Trastuzumab for injection"), 10000);
        assertFalse(shown(list), shown(list).contains("Pembrolizumab injection"));
    }

    @Test
    public void partOfATradeNameFindsTheDrugAndOpensItsLabel() throws Exception {
        Activity list = openDrugInfo(1, R.id.tradenameSearchET);
        View decor = list.getWindow().getDecorView();

        // a part that matches nothing: the tab's own message
        ((android.widget.TextView) visible(decor, R.id.tradenameSearchET)).setText("zzz");
        String none = String.format(list.getString(R.string.no_results), "zzz");
        AppFlow.waitUntil(() -> shown(list).contains(none), 10000, () -> shown(list));

        ((android.widget.TextView) visible(decor, R.id.tradenameSearchET)).setText("pembro");
        AppFlow.waitUntil(() -> shown(list).contains("Pembrolizumab injection"), 10000, () -> shown(list));
        String found = shown(list);
        assertFalse(found, found.contains("Trastuzumab for injection"));

        row((RecyclerView) visible(decor, R.id.tradeNameRV), "Pembrolizumab injection").performClick();
        AppFlow.waitUntil(() -> shown(list).contains("Dosage and administration"), 10000);
        String label = shown(list);
        assertTrue(label, label.contains("Indications and usage"));
        assertTrue(label, label.contains("Adverse reactions"));

        row((RecyclerView) visible(decor, R.id.spcRV), "Dosage and administration").performClick();
        AppFlow.waitUntil(() -> pageHtml(list).contains("200 mg every 3 weeks"), 10000);
    }

    /** Finds Pembrolizumab by trade name and opens its label's dosage section; returns the screen's decor. */
    private static View openPembrolizumabDosage(Activity list) throws Exception {
        View decor = list.getWindow().getDecorView();
        ((android.widget.TextView) visible(decor, R.id.tradenameSearchET)).setText("pembro");
        AppFlow.waitUntil(() -> shown(list).contains("Pembrolizumab injection"), 10000, () -> shown(list));
        row((RecyclerView) visible(decor, R.id.tradeNameRV), "Pembrolizumab injection").performClick();
        AppFlow.waitUntil(() -> shown(list).contains("Dosage and administration"), 10000);
        row((RecyclerView) visible(decor, R.id.spcRV), "Dosage and administration").performClick();
        return decor;
    }

    @Test
    public void aLabelShowsItsDecimalNumbersAsWritten() throws Exception {
        Activity list = openDrugInfo(1, R.id.tradenameSearchET);
        // the next sync brings a label whose dosage section holds a decimal number
        String dosage = "<p>Administer through a sterile, non-pyrogenic, low-protein binding 0.2 micron to 5 micron"
                + " in-line or add-on filter.</p>";
        JsonObject payload = JsonParser.parseString("{\"data\":{\"added_updated_drugs\":[{\"id\":2,"
                + "\"drugTitle\":\"Pembrolizumab injection\",\"is_hide_metadata\":0,\"hideEnhancedContent\":0,"
                + "\"activeIngredient\":[\"pembrolizumab\"],\"manufacturer\":{\"id\":\"drugPembro\",\"name\":\"Sample Pharma Inc.\"},"
                + "\"api_attrs\":[{\"id\":203,\"title\":\"Dosage and administration\",\"is_header\":0,"
                + "\"content\":\"" + dosage + "\"}],\"custom_attrs\":[]}]}}").getAsJsonObject();
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> UsDrugDataParser.parseAndUpdateDb(payload)).get());

        openPembrolizumabDosage(list);
        AppFlow.waitUntil(() -> pageHtml(list).contains("0.2 micron to 5 micron"), 10000, () -> pageHtml(list));
    }

    @Test
    public void theLabelsManufacturerTilesWriteToItsLiaisonAndOpenItsPage() throws Exception {
        Activity list = openDrugInfo(1, R.id.tradenameSearchET);
        View decor = openPembrolizumabDosage(list);
        String msl = list.getString(R.string.str_msl);
        AppFlow.waitForText(list, msl);

        ((View) AppFlow.find(decor, msl).getParent()).performClick();
        Intent mail = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("msl@example.com", mail.getData().getSchemeSpecificPart());

        // home's Manufacturers stores the manufacturer pages of the user's country, which Other services opens
        OAHomeActivity home = HomeFlow.startHome().get();
        home.onToolSelected(OaHomeItem.TYPE_ITEM, OAHomeButtonItem.TYPE_MANUFACTURER, null);
        AppFlow.next(home);
        // Other services opens the manufacturer's page with its details for the user's country
        ((View) AppFlow.find(decor, list.getString(R.string.str_otherservices)).getParent()).performClick();
        Activity manufacturer = AppFlow.next(list);
        AppFlow.waitForText(manufacturer, "Pembrolizumab prescribing information");
    }

    @Test
    public void theEnhancedContentTabListsTheDrugWithEnhancedContentAndItsLabelShowsIt() throws Exception {
        Activity list = openDrugInfo(2, R.id.tradenameSearchET);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals(list.getString(R.string.str_enhanced_content), tabs.getTabAt(2).getText().toString());
        View decor = list.getWindow().getDecorView();
        AppFlow.waitUntil(() -> { shown(list); return visible(decor, R.id.tradeNameRV) != null
                && ((RecyclerView) visible(decor, R.id.tradeNameRV)).getChildCount() > 0; }, 10000);
        StringBuilder listed = new StringBuilder();
        AppFlow.collectTexts(visible(decor, R.id.tradeNameRV), listed);
        assertTrue(listed.toString(), listed.toString().contains("Pembrolizumab injection"));
        assertFalse(listed.toString(), listed.toString().contains("Trastuzumab"));

        row((RecyclerView) visible(decor, R.id.tradeNameRV), "Pembrolizumab injection").performClick();
        AppFlow.waitUntil(() -> shown(list).contains("Dosing guide"), 10000, () -> shown(list));
    }

    @Test
    public void theInfoTellsWhatTheDrugDataIsAndWhereItComesFrom() throws Exception {
        Activity list = openDrugInfo(0, R.id.ingSearchET);
        shadowOf(list).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(list);
        assertEquals(com.melrorix.view.us_drug.UsDrugInfoActivity.class, info.getClass());
        String text = shown(info);
        assertTrue(text, text.contains("prescribing information")
                && text.contains("U.S. Food and Drug Administration"));
    }

    /** The HTML the visible pages' WebViews show. */
    private static String pageHtml(Activity activity) {
        shown(activity);
        StringBuilder html = new StringBuilder();
        collectHtml(activity.getWindow().getDecorView(), html);
        return html.toString();
    }

    private static void collectHtml(View view, StringBuilder html) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (data != null) html.append(data.data);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectHtml(((ViewGroup) view).getChildAt(i), html);
            }
        }
    }
}
