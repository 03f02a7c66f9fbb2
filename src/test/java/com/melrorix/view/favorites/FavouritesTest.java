package com.melrorix.view.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.abc.ABCInputsActivity;
import com.melrorix.view.ajcc.AJCCMainActivity;
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaActivity;
import com.melrorix.view.formulas.child_pugh.ChildPughScoreActivity;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.home.OAHomeButtonItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void userMarksAToolAsFavouriteAndFindsItUnderFavourites() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        Activity formulas = openHomeTool(home, OAHomeButtonItem.TYPE_FORMULA);
        RecyclerView tools = formulas.findViewById(R.id.rvTools);
        AppFlow.waitUntil(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0, 10000);
        tools.scrollToPosition(4);
        AppFlow.idle();
        tools.findViewHolderForAdapterPosition(4).itemView.performClick(); // Child-Pugh Score
        Activity childPugh = AppFlow.next(formulas);
        assertEquals(ChildPughScoreActivity.class, childPugh.getClass());
        AppFlow.click(childPugh, R.id.ivfav);

        AppFlow.click(home, R.id.ivFav);
        Activity favourites = AppFlow.next(home);
        assertTrue(AppFlow.texts(favourites), AppFlow.texts(favourites).contains("Child-Pugh Score"));
        ListView list = favourites.findViewById(R.id.ccl_lvFavItems);
        int row = positionOf(list, "Child-Pugh Score");
        list.performItemClick(null, row, row);
        Activity reopened = AppFlow.next(favourites);
        assertEquals(ChildPughScoreActivity.class, reopened.getClass());

        // a second tap on the star takes it off the list
        AppFlow.click(reopened, R.id.ivfav);
        AppFlow.click(home, R.id.ivFav);
        Activity again = AppFlow.next(home);
        assertFalse(AppFlow.texts(again), AppFlow.texts(again).contains("Child-Pugh Score"));
    }

    @Test
    public void aFavouriteStoredByItsClassNameOpensItsTool() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        Activity formulas = openHomeTool(home, OAHomeButtonItem.TYPE_FORMULA);
        RecyclerView tools = formulas.findViewById(R.id.rvTools);
        AppFlow.waitUntil(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0, 10000);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick(); // Body Surface Area
        AppFlow.click(AppFlow.next(formulas), R.id.ivfav);

        AppFlow.click(home, R.id.ivFav);
        Activity favourites = AppFlow.next(home);
        ListView list = favourites.findViewById(R.id.ccl_lvFavItems);
        int row = positionOf(list, "Body Surface Area");
        list.performItemClick(null, row, row);
        assertEquals(BodySurfaceAreaActivity.class, AppFlow.next(favourites).getClass());
    }

    @Test
    public void aFavouriteOfAToolHomeOpensByItsShortNameOpensIt() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        Activity abc = openHomeTool(home, OAHomeButtonItem.TYPE_ABC);
        AppFlow.click(abc, R.id.ivfav);

        AppFlow.click(home, R.id.ivFav);
        Activity favourites = AppFlow.next(home);
        ListView list = favourites.findViewById(R.id.ccl_lvFavItems);
        int row = positionOf(list, abc.getString(R.string.str_abctool_screen_name));
        list.performItemClick(null, row, row);
        assertEquals(ABCInputsActivity.class, AppFlow.next(favourites).getClass());

        Activity ajcc = openHomeTool(home, OAHomeButtonItem.TYPE_AJCC);
        AppFlow.click(ajcc, R.id.ivfav);
        AppFlow.click(home, R.id.ivFav);
        favourites = AppFlow.next(home);
        list = favourites.findViewById(R.id.ccl_lvFavItems);
        row = positionOf(list, "AJCC");
        list.performItemClick(null, row, row);
        assertEquals(AJCCMainActivity.class, AppFlow.next(favourites).getClass());
    }

    private static Activity openHomeTool(OAHomeActivity home, int buttonType) {
        RecyclerView rv = home.findViewById(R.id.rvHomeScreen);
        for (int i = 0; i < home.viewModel.homeItems.size(); i++) {
            if (home.viewModel.homeItems.get(i) instanceof OAHomeButtonItem
                    && ((OAHomeButtonItem) home.viewModel.homeItems.get(i)).getButtonType() == buttonType) {
                rv.scrollToPosition(i);
                AppFlow.idle();
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                return AppFlow.next(home);
            }
        }
        throw new AssertionError("no home tool " + buttonType);
    }

    private static int positionOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((com.melrorix.vo.FavouritesVo) list.getAdapter().getItem(i)).getS_CalculatorName())) {
                return i;
            }
        }
        throw new AssertionError("no favourite " + name);
    }
}
