package com.melrorix.view.mcrpc;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.view.mcrpc.result.MCRPCResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** mCRPC as BaseLightWeightActivity.openMcrpcTool opens it. */
@RunWith(RobolectricTestRunner.class)
public class MCRPCScreensTest {

    /** Answers prior docetaxel and prior abiraterone or enzalutamide, continues and returns the result screen. */
    static Activity result(MCRPCInputActivity input, String docetaxel, String arta) throws Exception {
        // the view model reads the questions off the main thread
        com.melrorix.testing.AppFlow.waitForText(input, docetaxel);
        clickText(input, docetaxel, 0);
        clickText(input, arta, 1);
        click(input, R.id.btnContinue);
        Activity result = follow(input);
        assertEquals(MCRPCResultActivity.class, result.getClass());
        waitUntil(() -> texts(result).length() > 100, 10000);
        return result;
    }

    static MCRPCInputActivity open() {
        return start(MCRPCInputActivity.class,
                toolIntent(MCRPCInputActivity.class, "mCRPC", MCRPCInputActivity.class.getSimpleName()));
    }

    @Test
    public void continueShowsTheMatchingCombinations() throws Exception {
        // after docetaxel, before abiraterone or enzalutamide: the post-docetaxel trials
        MCRPCInputActivity input = open();
        Activity afterDocetaxel = result(input, "Yes", "No");
        shows(afterDocetaxel, "COU-AA-301", "Overall survival 14.8 versus 10.9 months", "PSA response",
                "Time to PSA progression", "AFFIRM");
        // after abiraterone or enzalutamide, no docetaxel: other trials
        Activity afterArta = result(open(), "No", "Yes");
        shows(afterArta, "PSMAfore", "Radiographic PFS 9.3 versus 5.6 months", "TRITON3");
        assertEquals(false, texts(afterArta).contains("COU-AA-301"));
        assertEquals(MCRPCInfoActivity.class, info(input).getClass());
    }

    @Test
    public void continueWaitsForTheMandatoryAnswers() {
        MCRPCInputActivity input = start(MCRPCInputActivity.class,
                toolIntent(MCRPCInputActivity.class, "mCRPC", MCRPCInputActivity.class.getSimpleName()));
        assertEquals(false, input.findViewById(R.id.btnContinue).isEnabled());
        clickText(input, "Yes", 0);
        clickText(input, "No", 1);
        clickText(input, "Yes", 1);
        clickText(input, "No/Unknown", 1);
        waitUntil(() -> input.findViewById(R.id.btnContinue).isEnabled(), 5000);
    }

    @Test
    public void answersAreKeptWhenTheRowsAreBoundAgain() throws Exception {
        MCRPCInputActivity input = open();
        com.melrorix.testing.AppFlow.waitForText(input, "Yes");
        clickText(input, "Yes", 0);
        clickText(input, "No", 1);
        // the rows are bound again, as when they scroll off the screen and back
        ((RecyclerView) input.findViewById(R.id.inputRV)).getAdapter().notifyDataSetChanged();
        layout(input.getWindow().getDecorView());
        click(input, R.id.btnContinue);
        Activity result = follow(input);
        waitUntil(() -> texts(result).length() > 100, 10000);
        shows(result, "COU-AA-301");
    }

    @Test
    public void resultPageShowsEveryRowOfItsLists() throws Exception {
        // PSMAfore: a hazard ratio, two PSA responses and two times to objective progression
        Activity result = result(open(), "No", "Yes");
        Fragment page = ((FragmentActivity) result).getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        for (int list : new int[]{R.id.subsetList, R.id.rvPsaList, R.id.rvObjectiveDiseaseProgressionList}) {
            RecyclerView rows = page.requireView().findViewById(list);
            assertEquals(true, rows.getAdapter().getItemCount() > 0 && lastRowShown(rows));
        }
    }

    @Test
    public void theStarOfASavedFavouriteShowsWhenMcrpcOpensAgain() {
        click(open(), R.id.ivfav);
        // the favourite check runs in the background
        ImageView star = open().findViewById(R.id.ivfav);
        waitUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_white_fav_icon, 5000);
    }
}
