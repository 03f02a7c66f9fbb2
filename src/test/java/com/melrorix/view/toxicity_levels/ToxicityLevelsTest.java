package com.melrorix.view.toxicity_levels;

import static com.melrorix.testing.AppFlow.clickRow;
import static com.melrorix.testing.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.ToxicityLevelDao;
import com.melrorix.testing.AppFlow;
import com.melrorix.vo.ToxicityLevel1Vo;
import com.melrorix.vo.ToxicityLevel2Vo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToxicityLevelsTest {

    @Test
    public void levelsSyncFromTheServerAndOpenDownToTheLevel4Document() throws Exception {
        // the demo user (Ireland): level 1 and the drug links are kept per country
        AppFlow.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToxicityLevel1Activity.class)
                .putExtra("FIRST LEVEL", "").putExtra("SECOND LEVEL", "").putExtra("THIRD LEVEL", "").putExtra("FOURTH LEVEL", "");
        Activity level1 = AppFlow.start(intent);
        ListView list = level1.findViewById(R.id.toxicity_lvCategoryItems);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        assertTrue(screen(level1).contains("Immune-related adverse events"));
        // level 2 and 3 rows are written by the same sync chain after level 1: wait for the rows each screen reads
        ToxicityLevelDao dao = new ToxicityLevelDao(level1);
        String level1Id = ((ToxicityLevel1Vo) list.getAdapter().getItem(0)).getS_ToxicityLevel1ID();
        AppFlow.waitUntil(() -> hasRows(() -> dao.getGuidlineInformationByGuidelineId(level1Id)), 10000);
        clickRow(list, 0);
        Activity level2 = AppFlow.next(level1);
        assertEquals(ToxicityLevel2Activity.class, level2.getClass());
        String texts2 = screen(level2);
        assertTrue(texts2, texts2.contains("Skin toxicity") && texts2.contains("Gastrointestinal toxicity"));
        ListView list2 = level2.findViewById(R.id.toxicity_lvCategoryItems);
        String level2Id = ((ToxicityLevel2Vo) list2.getAdapter().getItem(0)).getS_ToxicityLevel2ID();
        AppFlow.waitUntil(() -> hasRows(() -> dao.getMetadataInformationFromInformationId(level2Id)), 10000);
        clickRow(list2, 0);
        Activity level3 = AppFlow.next(level2);
        assertEquals(ToxicityLevel3Activity.class, level3.getClass());
        assertTrue(screen(level3).contains("Maculopapular rash"));
        // a device with its external storage mounted, where level 4 keeps its downloaded PDFs
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clickRow(level3.findViewById(R.id.toxicity_lvCategoryItems), 0);
        Activity level4 = AppFlow.next(level3);
        assertEquals(ToxicityLevel4Activity.class, level4.getClass());
        // first open: the server's row offers its PDF for download
        AppFlow.waitUntil(AppFlow::messageShown, 10000);
        String offer = AppFlow.dialogText();
        assertTrue(offer, offer.contains("Maculopapular rash: management by grade (2 KB). "
                + level4.getString(R.string.toxicity_firsttime)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File pdf = new File(CommonUtills.getToxicitySdcardpath(level4), "toxicity-maculopapular-rash.pdf");
        AppFlow.waitUntil(() -> pdf.length() > 1024 && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "latin1").contains("(Grade 3: more than 30% of the body surface"));
        // the drug linked to this level 3 item for the user's country
        String texts4 = screen(level4);
        assertTrue(texts4, texts4.contains("Managing skin toxicity"));
    }

    @Test
    public void offlineWithNothingStoredTheProgressDoesNotStayOnScreen() {
        AppFlow.signIn();
        // no toxicity rows are stored yet, and the device has no connection
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToxicityLevel1Activity.class)
                .putExtra("FIRST LEVEL", "").putExtra("SECOND LEVEL", "").putExtra("THIRD LEVEL", "").putExtra("FOURTH LEVEL", "");
        AppFlow.start(intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse("the please-wait dialog stays on screen", dialog instanceof ProgressDialog && dialog.isShowing());
    }

    /** A query of the DAO, which throws CustomException (a Throwable). */
    private interface Rows {
        List<?> get() throws Throwable;
    }

    private static boolean hasRows(Rows query) {
        try {
            return !query.get().isEmpty();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
