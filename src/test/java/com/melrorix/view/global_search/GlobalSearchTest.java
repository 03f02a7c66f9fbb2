package com.melrorix.view.global_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.model.GlobalSearchItem;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.calculator.CalculatorCategoryListActivity;
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalculatorCalvertActivity;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.us_drug.titles.UsDrugListActivity;

import com.torvivel.framework.util.AppSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    @Test
    public void userFindsAToolAndADrugByPartOfTheirNames() {
        // the drug tab searches the US drug list, a US user's drug info
        AppFlow.signIn(AppFlow.US_EMAIL, AppFlow.DEMO_PASSWORD);
        ActivityController<OAHomeActivity> controller = HomeFlow.signInAndStartHome();
        OAHomeActivity home = controller.get();
        AppFlow.waitUntil(() -> AppSetting.getLongSharedPref(home, "last_sync_date", 0L) > 0L, 15000);
        AppFlow.click(home, R.id.searchLayout);
        GlobalSearchActivity search = (GlobalSearchActivity) AppFlow.next(home);

        // tools: part of a name, any case
        AppFlow.type(search, R.id.searchET, "CARBOplatin");
        RecyclerView tools = search.findViewById(R.id.globalSearchToolRV);
        assertEquals("Carboplatin Dose Calculator (Calvert Formula with Cockcroft-Gault)", titleAt(tools, 0));
        assertEquals("Carboplatin Dose Calculator (Calvert Formula with Wright Equation)", titleAt(tools, 1));
        assertEquals(2, tools.getAdapter().getItemCount());
        // a synonym finds its tool too
        AppFlow.type(search, R.id.searchET, "bsa");
        assertEquals("Body Surface Area", titleAt(tools, 0));
        // nothing matches: the code's own message
        AppFlow.type(search, R.id.searchET, "zzqx");
        TextView none = search.findViewById(R.id.globalSearchNoResultTV);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(String.format(search.getString(R.string.no_results), "zzqx"), none.getText().toString());

        // the sponsored entry is found by its synonym and shows its sponsor; it links to drug info
        AppFlow.waitUntil(() -> search.searchViewModel.pmpItems.size() > 0, 10000);
        // the same list delivered again, as when the tools page is made anew, replaces the first
        search.searchViewModel.getPMPList().setValue(search.searchViewModel.getPMPList().getValue());
        AppFlow.type(search, R.id.searchET, "herceptin");
        assertEquals("Trastuzumab", titleAt(tools, 0));
        assertEquals(1, tools.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tools.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.globalSearchSponsoredIV).getVisibility());
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(UsDrugListActivity.class, AppFlow.next(search).getClass());

        AppFlow.type(search, R.id.searchET, "carboplatin");
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity list = AppFlow.next(search);
        assertEquals(CalculatorCategoryListActivity.class, list.getClass());
        assertEquals(CarboplatinDoseCalculatorCalvertActivity.class, AppFlow.next(list).getClass());

        // drugs: the second tab, once the drug list has loaded
        search.tabLayout.getTabAt(1).select();
        AppFlow.idle();
        RecyclerView drugs = search.findViewById(R.id.globalSearchDrugRV);
        AppFlow.waitUntil(() -> search.findViewById(R.id.globalSearchDrugProgress).getVisibility() == View.GONE
                && drugs.getAdapter() != null, 15000);
        AppFlow.type(search, R.id.searchET, "pembro");
        assertEquals("Pembrolizumab injection", titleAt(drugs, 0));
        assertEquals(1, drugs.getAdapter().getItemCount());
        drugs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity drug = AppFlow.next(search);
        assertEquals(UsDrugListActivity.class, drug.getClass());
        AppFlow.waitUntil(() -> AppFlow.texts(drug).contains("Pembrolizumab"), 10000, () -> AppFlow.texts(drug));
    }

    @Test
    public void theSpcDrugsTabFiltersByTheTermTypedBeforeItOpens() {
        // the demo user (Ireland) searches the EMEA SPC drugs
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        AppFlow.click(home, R.id.searchLayout);
        GlobalSearchActivity search = (GlobalSearchActivity) AppFlow.next(home);
        AppFlow.type(search, R.id.searchET, "pembro");
        search.tabLayout.getTabAt(1).select();
        RecyclerView drugs = search.findViewById(R.id.globalSearchDrugRV);
        // the drugs arrive with the sync the screen starts
        AppFlow.waitUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() > 0, 15000);
        assertEquals("Pembrolizumab 25 mg/mL concentrate for solution for infusion", titleAt(drugs, 0));
        assertEquals(1, drugs.getAdapter().getItemCount());
    }

    @Test
    public void afterASyncTheClearedSpcDrugsTabListsEachDrugOnce() {
        // the first opening syncs the SPC drugs; the second reads them, and reads them again when a sync ends
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        AppFlow.click(home, R.id.searchLayout);
        GlobalSearchActivity first = (GlobalSearchActivity) AppFlow.next(home);
        first.tabLayout.getTabAt(1).select();
        RecyclerView firstDrugs = first.findViewById(R.id.globalSearchDrugRV);
        AppFlow.waitUntil(() -> firstDrugs.getAdapter() != null && firstDrugs.getAdapter().getItemCount() > 0, 15000);
        first.finish();
        AppFlow.click(home, R.id.searchLayout);
        GlobalSearchActivity search = (GlobalSearchActivity) AppFlow.next(home);
        int[] loads = {0};
        new ViewModelProvider(search).get(GlobalSearchSPCVM.class).searchableLD.observeForever(list -> loads[0]++);
        search.tabLayout.getTabAt(1).select();
        AppFlow.waitUntil(() -> loads[0] >= 1, 15000);
        // whether this opening syncs again depends on when the first one's sync ended: its ending is posted as the sync posts it
        for (androidx.fragment.app.Fragment tab : search.getSupportFragmentManager().getFragments()) {
            if (tab instanceof GlobalSearchDrugsFragment) {
                new ViewModelProvider(tab).get(com.melrorix.view.global_search.drugs.GlobalSearchDrugsVM.class).observeSPCDrugSync().postValue(true);
            }
        }
        AppFlow.waitUntil(() -> loads[0] >= 2, 15000);
        AppFlow.type(search, R.id.searchET, "pembro");
        AppFlow.type(search, R.id.searchET, "");
        RecyclerView drugs = search.findViewById(R.id.globalSearchDrugRV);
        // the cleared field lists every drug again once its filter has run
        int all = firstDrugs.getAdapter().getItemCount();
        AppFlow.waitUntil(() -> drugs.getAdapter().getItemCount() >= all, 15000);
        assertEquals(all, drugs.getAdapter().getItemCount());
    }

    @Test
    public void everyToolEntryOfTheSearchOpensItsScreen() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        AppFlow.click(home, R.id.searchLayout);
        GlobalSearchActivity search = (GlobalSearchActivity) AppFlow.next(home);
        List<String> failures = new ArrayList<>();
        for (Object entry : search.allItems) {
            GlobalSearchItem item = (GlobalSearchItem) entry;
            String name = item.getTitle() + " (" + item.getDeeplink() + ")";
            try {
                search.handleGlobalSearchItemClick(item);
                Activity screen = AppFlow.next(search);
                if (screen instanceof CalculatorCategoryListActivity) {
                    // the list forwards to the tool the link names
                    screen = AppFlow.next(screen);
                }
                if (screen.isFinishing()) {
                    failures.add(name + ": " + screen.getClass().getSimpleName() + " finished at once");
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(failures.size() + " entries did not open:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static String titleAt(RecyclerView rv, int position) {
        AppFlow.idle();
        rv.scrollToPosition(position);
        AppFlow.idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.titleTV)).getText().toString();
    }
}
