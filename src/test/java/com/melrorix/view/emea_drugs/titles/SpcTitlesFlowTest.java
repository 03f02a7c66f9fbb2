package com.melrorix.view.emea_drugs.titles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.ManufacturerDetailActivity;
import com.melrorix.view.emea_drugs.details.SPCDrugDetailsDao;
import com.melrorix.view.emea_drugs.details.SpcDrugDetailsActivity;
import com.melrorix.view.emea_drugs.details.SpcMetadataDetailsActivity;
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.home.OAHomeButtonItem;
import com.melrorix.view.home.OaHomeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A signed-in user opens the EMEA drug info, finds a drug by part of its trade name and opens its SPC. */
@RunWith(RobolectricTestRunner.class)
public class SpcTitlesFlowTest {

    /** Opens the screen with the Intent the home screen's openDrugInfo(false) builds; shows the given tab. */
    private static Activity openDrugInfo(int tab) {
        AppFlow.signIn();
        Activity titles = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), SpcTitlesActivity.class)
                .putExtra("subModule", ""));
        // the screen syncs the SPC data from Parse itself, then rebuilds its tabs from the database
        // (the tab data comes twice: read once the restricted drugs are known, read again after the sync,
        // which may end before or after the first read)
        int[] tabData = {0}, atSync = {-1};
        ((SpcTitlesActivity) titles).getSpcTitlesVM().observeTabData().observeForever(data -> tabData[0]++);
        ((SpcTitlesActivity) titles).getSpcTitlesVM().observeSyncStatus().observeForever(ok -> atSync[0] = tabData[0]);
        ListView drugs = titles.findViewById(R.id.ssll_lvSection_Drug);
        AppFlow.waitUntil(() -> tabData[0] >= 2 && atSync[0] >= 0 && (tabData[0] > atSync[0] || atSync[0] >= 2)
                && drugs.getAdapter() != null && drugs.getAdapter().getCount() > 0, 20000);
        TabLayout tabs = titles.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(tab));
        AppFlow.idle();
        return titles;
    }

    private static String shown(Activity activity) {
        return com.melrorix.view.GuideScreens.texts(activity);
    }

    /** The row of a sectioned list whose text is the given title. */
    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            AppFlow.collectTexts(list.getChildAt(i), texts);
            if (texts.toString().contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    @Test
    public void aUserInEuropeOpensTheSpcTitlesFromHomesDrugInformation() {
        // the demo user lives in Ireland, whose drug information is the EMEA SPC
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        RecyclerView tools = home.findViewById(R.id.rvHomeScreen);
        for (int i = 0; i < home.viewModel.homeItems.size(); i++) {
            OaHomeItem item = home.viewModel.homeItems.get(i);
            if (item instanceof OAHomeButtonItem
                    && ((OAHomeButtonItem) item).getButtonType() == OAHomeButtonItem.TYPE_DRUGINFO_SPC) {
                tools.scrollToPosition(i);
                AppFlow.idle();
                tools.findViewHolderForAdapterPosition(i).itemView.performClick();
                // the route is checked on the Intent: a screen started here would go on syncing after the test
                assertEquals(SpcTitlesActivity.class.getName(), AppFlow.nextIntent(home).getComponent().getClassName());
                return;
            }
        }
        throw new AssertionError("no Drug information on home");
    }

    /** Finds pembrolizumab by part of its trade name and opens its SPC, once its sections show. */
    private static Activity openPembrolizumabSpc() {
        return openSpc("pembro", "Pembrolizumab 25 mg/mL concentrate for solution for infusion");
    }

    /** Finds a drug by the part of its trade name typed and opens its SPC, once its sections show. */
    private static Activity openSpc(String typed, String title) {
        Activity titles = openDrugInfo(1);
        AppFlow.type(titles, R.id.spc_etSearch, typed);

        ListView drugs = titles.findViewById(R.id.ssll_lvSection_Drug);
        AppFlow.waitUntil(() -> !shown(titles).contains("Nivolumab"), 10000, () -> shown(titles));
        String listed = shown(titles);
        assertTrue(listed, listed.contains(title));
        View drug = row(drugs, title);
        drugs.performItemClick(drug, drugs.getPositionForView(drug), 0);

        Activity details = AppFlow.next(titles);
        assertEquals(SpcDrugDetailsActivity.class, details.getClass());
        AppFlow.waitUntil(() -> shown(details).contains("Therapeutic indications"), 20000);
        return details;
    }

    @Test
    public void theSpcShowsEachSectionNumberOnceAndTheManufacturersLink() {
        // trastuzumab has no one-click button in Ireland; pembrolizumab's button stands in the manufacturers' place
        Activity details = openSpc("trast", "Trastuzumab 150 mg powder for concentrate for solution for infusion");
        StringBuilder section = new StringBuilder();
        AppFlow.collectTexts(row(details.findViewById(R.id.rvSpcMetadata), "4.1 Therapeutic indications"), section);
        assertEquals("  4.1 Therapeutic indications\n", section.toString());
        // the row is a link labelled Manufacturers that opens the manufacturer's page
        View link = details.findViewById(R.id.rlManufacturer);
        AppFlow.waitUntil(() -> link.getVisibility() == View.VISIBLE, 10000);
        link.performClick();
        assertEquals(ManufacturerDetailActivity.class, AppFlow.next(details).getClass());
        StringBuilder label = new StringBuilder();
        AppFlow.collectTexts(link, label);
        assertEquals("  Manufacturers\n", label.toString());
    }

    @Test
    public void aLinkStoredWithoutADateGivesWayToTheDatedOne() {
        // trastuzumab's Irish link, stored before the synced one and without an updated date
        SPCCustomLinkVo undated = new SPCCustomLinkVo();
        undated.spc_CustomLinkObjectId = "sclUndated";
        undated.spc_CustomLinkspcId = "spcTrast";
        undated.spc_CountryId = "countryIE";
        undated.s_customLinkUpdatedDate = null;
        new SPCDrugDetailsDao(RuntimeEnvironment.getApplication())
                .insertOrUpdateSPCCustomLinkData(new ArrayList<>(), Collections.singletonList(undated));
        Activity details = openSpc("trast", "Trastuzumab 150 mg powder for concentrate for solution for infusion");
        View link = details.findViewById(R.id.rlManufacturer);
        AppFlow.waitUntil(() -> link.getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void partOfATradeNameFindsTheDrugAndOpensItsSpc() {
        Activity details = openPembrolizumabSpc();
        String spc = shown(details);
        assertTrue(spc, spc.contains("Pembrolizumab 25 mg/mL concentrate for solution for infusion"));
        assertTrue(spc, spc.contains("4.2 Posology and method of administration"));

        RecyclerView sections = details.findViewById(R.id.rvSpcMetadata);
        row(sections, "4.1 Therapeutic indications").findViewById(R.id.ll_metadata).performClick();
        Activity section = AppFlow.next(details);
        assertEquals(SpcMetadataDetailsActivity.class, section.getClass());
        // the section's text is the HTML its page's WebView shows
        AppFlow.waitUntil(() -> sectionHtml(section).contains("Pembrolizumab is indicated"), 10000);
        assertTrue(shown(section), shown(section).contains("Therapeutic indications"));

        // swiping back from 4.1 reaches the summary pages, the last of them 5.1's
        ViewPager pager = section.findViewById(R.id.vp_details);
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertEquals("Pharmacodynamic properties", pageTitle(section, pager));
    }

    /** The title of the page the pager shows. */
    private static String pageTitle(Activity activity, ViewPager pager) {
        AppFlow.layOut(activity);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.tv_metadataName)).getText().toString();
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void theOneClickButtonOpensItsWebPage() {
        Activity details = openPembrolizumabSpc();
        View oneClick = details.findViewById(R.id.oneClickBtn);
        AppFlow.waitUntil(() -> oneClick.getVisibility() == View.VISIBLE, 10000);
        oneClick.performClick();
        String url = shadowOf(details).getNextStartedActivity().getStringExtra(details.getString(R.string.item_url));
        assertTrue(url, url.startsWith("http"));
    }

    @Test
    public void aSectionsMedicalInformationWritesToTheDrugsAddress() {
        // trastuzumab has contact links and no one-click button in Ireland, so its sections keep the support bar
        Activity details = openSpc("trast", "Trastuzumab 150 mg powder for concentrate for solution for infusion");
        View link = details.findViewById(R.id.rlManufacturer);
        AppFlow.waitUntil(() -> link.getVisibility() == View.VISIBLE, 10000);
        row(details.findViewById(R.id.rvSpcMetadata), "4.1 Therapeutic indications").findViewById(R.id.ll_metadata).performClick();
        Activity section = AppFlow.next(details);
        View bar = section.findViewById(R.id.ll_support_bottom);
        View oneClick = section.findViewById(R.id.oneClickBtn);
        // the one-click rows have come once the button is hidden (no row for this drug) or the bar is (a row)
        AppFlow.waitUntil(() -> oneClick.getVisibility() == View.GONE || bar.getVisibility() == View.GONE, 10000);
        assertEquals(View.VISIBLE, bar.getVisibility());

        section.findViewById(R.id.ll_medicalinfo).performClick();
        Intent mail = shadowOf(section).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("medinfo@example.com", mail.getData().getSchemeSpecificPart());
    }

    private static String sectionHtml(Activity section) {
        shown(section);
        StringBuilder html = new StringBuilder();
        List<WebView> pages = new ArrayList<>();
        collect(section.getWindow().getDecorView(), pages);
        for (WebView page : pages) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf(page).getLastLoadDataWithBaseURL();
            if (data != null) {
                html.append(data.data);
            }
        }
        return html.toString();
    }

    private static void collect(View view, List<WebView> out) {
        if (view instanceof WebView) {
            out.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void partOfAnIngredientListsItsDrugs() {
        Activity titles = openDrugInfo(0);
        AppFlow.type(titles, R.id.spc_etSearch, "nivo");

        ListView found = titles.findViewById(R.id.ssll_lvCategoryItemsFilter);
        AppFlow.waitUntil(() -> shown(titles).contains("Nivolumab") && !shown(titles).contains("Pembrolizumab"), 5000,
                () -> shown(titles));
        View nivo = row(found, "Nivolumab");
        found.performItemClick(nivo, found.getPositionForView(nivo), 0);

        Activity drugs = AppFlow.next(titles);
        AppFlow.waitUntil(() -> shown(drugs).contains("Nivolumab 10 mg/mL concentrate for solution for infusion"), 10000);
    }

    @Test
    public void theEnhancedContentTabListsTheDrugsWithEnhancedContent() {
        Activity titles = openDrugInfo(2);
        TabLayout tabs = titles.findViewById(R.id.tab_layout);
        assertEquals(titles.getString(R.string.str_enhanced_content), tabs.getTabAt(2).getText().toString());
        String listed = shown(titles);
        assertTrue(listed, listed.contains("Pembrolizumab 25 mg/mL concentrate for solution for infusion"));
        assertFalse(listed, listed.contains("Trastuzumab 150 mg"));
    }

    @Test
    public void theEnhancedContentTabShowsOneSectionLetterAtATime() {
        Activity titles = openDrugInfo(2);
        shown(titles);
        // the letters shown in the lists' frame: the pinned header of this tab's list only
        StringBuilder frame = new StringBuilder();
        AppFlow.collectTexts((View) titles.findViewById(R.id.ssll_lvSection_Enhanced).getParent(), frame);
        StringBuilder letters = new StringBuilder();
        for (String line : frame.toString().split("\n")) {
            if (line.trim().length() == 1) {
                letters.append(line.trim());
            }
        }
        assertEquals("P", letters.toString());
    }

    @Test
    public void aSearchThatMatchesNoTradeNameShowsTheScreensOwnMessage() {
        Activity titles = openDrugInfo(1);
        AppFlow.type(titles, R.id.spc_etSearch, "zzz");

        // the list filters as the user types, as in openPembrolizumabSpc: its message comes once the filter has run
        AppFlow.waitUntil(() -> shown(titles).contains(titles.getString(R.string.no_data_found)), 10000, () -> shown(titles));
        String shown = shown(titles);
        assertTrue(shown, shown.contains(titles.getString(R.string.no_data_found)));
        assertTrue(shown, shown.contains(titles.getString(R.string.us_drug_switch_to_ingredient_tab)));
        assertEquals(View.VISIBLE, ((TextView) titles.findViewById(R.id.noResultTV)).getVisibility());
    }
}
