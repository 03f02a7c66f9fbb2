package com.melrorix.view.cop;

import static com.melrorix.view.cop.COPCommunityTest.asMember;
import static com.melrorix.view.cop.COPCommunityTest.page;
import static com.melrorix.view.cop.COPCommunityTest.rowOf;
import static com.melrorix.view.cop.COPCommunityTest.searchAndTapQuestion;
import static com.melrorix.view.cop.COPCommunityTest.shown;
import static com.melrorix.view.cop.COPCommunityTest.tap;
import static com.melrorix.testing.AppFlow.waitForText;
import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melrorix.core.R;
import com.melrorix.core.databinding.RowCopQuestionsListBinding;
import com.melrorix.model.cop.bookmarks.COPBookmarkContractData;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.cop.bookmarks.COPBookmarkContract;
import com.melrorix.view.cop.question_detail.CopQuestionDetailsActivity;
import com.melrorix.view.cop.questions_list.COPQuestionListActivity;
import com.melrorix.view.cop.report.COPReportViewModel;
import com.melrorix.view.cop.report.COPReportViewState;
import com.melrorix.vo.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A member taking bookmarks back on the bookmarks screen, and reporting a question while the
 * device is turned or the app goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class COPBookmarksAndReportTest {

    private static final String SEEDED = "Scalp cooling availability";

    @Before
    public void signIn() {
        AppFlow.signIn();
    }

    /** The bookmark mark on the bookmarks screen's row of the question with this title. */
    static View bookmarkMark(Activity bookmarks, String title) {
        return ((RowCopQuestionsListBinding) DataBindingUtil.getBinding(rowOf(bookmarks, title))).bookMarkCopQuestion;
    }

    @Test
    public void twoBookmarksTakenBackAtOnceRemoveTheirOwnRows() throws Exception {
        String me = User.getUserId(RuntimeEnvironment.getApplication());
        // the member starts with three bookmarked questions and no others
        Matcher held = Pattern.compile("\"question_uid\":\"(\\w+)\"").matcher(asMember(me, "question/get-bookmark", ""));
        while (held.find()) {
            asMember(me, "question/bookmark", "type=0&uId=" + held.group(1));
        }
        long now = System.currentTimeMillis();
        String[] titles = {"Kept for later A " + now, "Kept for later B " + now, "Kept for later C " + now};
        String[] ids = new String[3];
        for (int i = 0; i < 3; i++) {
            String asked = asMember(me, "question", "qTitle=" + URLEncoder.encode(titles[i], "UTF-8")
                    + "&qDescription=Worth+a+second+look&qTag[]=tag4");
            ids[i] = asked.replaceAll(".*\"questionId\":\"(\\w+)\".*", "$1");
            asMember(me, "question/bookmark", "type=1&uId=" + ids[i]);
        }

        Activity bookmarks = AppFlow.start(new COPBookmarkContract().createIntent(RuntimeEnvironment.getApplication(), null));
        waitUntil(() -> AppFlow.screen(bookmarks).contains(titles[2]), 10000);
        // the first two are taken back, the second before the first has come back from the server
        bookmarkMark(bookmarks, titles[0]).performClick();
        bookmarkMark(bookmarks, titles[1]).performClick();
        waitUntil(() -> {
            String screen = AppFlow.screen(bookmarks);
            return !screen.contains(titles[0]) && !screen.contains(titles[1]);
        }, 10000);
        assertTrue(AppFlow.screen(bookmarks).contains(titles[2]));

        bookmarks.onBackPressed();
        COPBookmarkContractData result = new COPBookmarkContract().parseResult(
                shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals(new HashSet<>(Arrays.asList(ids[0], ids[1])), new HashSet<>(result.getRemovedItems()));
    }

    /** Opens the seeded question from the list, on a screen the test can turn, and reports it. */
    static ActivityController<CopQuestionDetailsActivity> reportSeededQuestion() {
        Activity list = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), COPQuestionListActivity.class));
        searchAndTapQuestion(list, "Scalp", SEEDED);
        ActivityController<CopQuestionDetailsActivity> detail =
                Robolectric.buildActivity(CopQuestionDetailsActivity.class, AppFlow.nextIntent(list)).setup();
        waitForText(detail.get(), SEEDED);

        tap(page(detail.get()).btnMore);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.cop_question_report));
        AppFlow.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        return detail;
    }

    static boolean showsSuccess(ActivityController<CopQuestionDetailsActivity> detail) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Fragment sheet = detail.get().getSupportFragmentManager().findFragmentByTag("COPReportBSF");
        return sheet != null && sheet.getView() != null
                && shown(sheet.getView()).contains(detail.get().getString(R.string.label_success));
    }

    @Test
    public void turningTheDeviceWhileAQuestionIsReportedReportsItOnce() {
        ActivityController<CopQuestionDetailsActivity> detail = reportSeededQuestion();
        Fragment sheet = detail.get().getSupportFragmentManager().findFragmentByTag("COPReportBSF");
        COPReportViewModel report = new ViewModelProvider(sheet).get(COPReportViewModel.class);
        int[] sentAgain = {0};
        report.observe().observeForever(state -> {
            if (state instanceof COPReportViewState.Loading) {
                sentAgain[0]++;
            }
        });
        sentAgain[0] = 0;

        detail.recreate();   // the device is turned while the report is on its way
        waitUntil(() -> showsSuccess(detail), 10000);
        assertEquals(0, sentAgain[0]);
    }

    @Test
    public void leavingTheAppJustAfterAReportIsTakenLeavesNoSheet() throws Exception {
        ActivityController<CopQuestionDetailsActivity> detail = reportSeededQuestion();
        waitUntil(() -> showsSuccess(detail), 10000);
        detail.pause().stop();   // the member leaves the app before the sheet closes itself
        Thread.sleep(1500);
        AppFlow.idle();
        assertNull(detail.get().getSupportFragmentManager().findFragmentByTag("COPReportBSF"));
    }
}
