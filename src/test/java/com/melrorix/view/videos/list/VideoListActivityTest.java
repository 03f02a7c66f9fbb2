package com.melrorix.view.videos.list;

import static com.melrorix.testing.AppFlow.find;
import static com.melrorix.testing.AppFlow.waitForText;
import static com.melrorix.testing.AppFlow.texts;
import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorix.common.BaseLightWeightActivity;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The video list a link opens (BaseLightWeightActivity.openVideoOrList), its pages and a video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VideoListActivityTest {

    @Before
    public void signIn() {
        AppFlow.signIn();
    }

    /** Taps a view after a moment: the screen drops taps that come within a second of the last. */
    static void tap(View view) {
        AppFlow.tap(view, 2000);
    }

    private static final String VIDEO = "Tumour board: HER2-positive early breast cancer";

    /** BaseLightWeightActivity.openVideoOrList's intent for a link without a video id. */
    static Activity openList() {
        return AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("fromWhere", "deeplink").putExtra("videoID", (String) null));
    }

    static Activity openVideo(Activity list) {
        waitForText(list, VIDEO);
        View row = find(list.getWindow().getDecorView(), VIDEO);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = AppFlow.next(list);
        assertEquals(com.melrorix.view.videos.details.VideoDetailActivity.class, detail.getClass());
        waitForText(detail, "Expert discussion for healthcare professionals");
        return detail;
    }

    @Test
    public void userOpensAVideoFromTheListAndSharesIt() {
        Activity detail = openVideo(openList());
        tap(detail.findViewById(R.id.ivShareLogo));
        // the page hands the text to its helper (a broadcast), which opens the share sheet
        Intent[] helper = new Intent[1];
        waitUntil(() -> (helper[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(com.melrorix.view.videos.details.ShareHelperActivity.class.getName(), helper[0].getComponent().getClassName());
        Activity share = AppFlow.start(helper[0]);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(VIDEO));
        assertTrue(share.isFinishing());
    }

    static com.melrorix.core.databinding.FragmentVideoCommentListBinding openComments(Activity detail) {
        tap(detail.findViewById(R.id.ivCommentsLogo));
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) detail)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melrorix.view.videos.details.comments.VideoCommentListFragment) {
                return androidx.databinding.DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no comments sheet");
    }

    @Test
    public void userCommentsOnTheVideoPage() {
        Activity detail = openVideo(openList());
        com.melrorix.core.databinding.FragmentVideoCommentListBinding sheet = openComments(detail);
        String comment = "Helpful case selection " + System.currentTimeMillis();
        sheet.etComment.setText(comment);
        tap(sheet.btnPostComment);
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StringBuilder shown = new StringBuilder();
            AppFlow.collectTexts(sheet.fclRvComments, shown);
            return shown.toString().contains(comment);
        }, 10000);
    }

    @Test
    public void aCommentPostedWhileTheNextPageLoadsIsShown() {
        Activity detail = openVideo(openList());
        com.melrorix.core.databinding.FragmentVideoCommentListBinding sheet = openComments(detail);
        // the loading row the list's scroll listener adds when the user reaches its end
        ((com.melrorix.adapter.VideoCommentListAdapter) sheet.fclRvComments.getAdapter()).addLoading();
        String comment = "Posted while loading " + System.currentTimeMillis();
        sheet.etComment.setText(comment);
        tap(sheet.btnPostComment);
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StringBuilder shown = new StringBuilder();
            AppFlow.collectTexts(sheet.fclRvComments, shown);
            return shown.toString().contains(comment);
        }, 10000);
    }

    @Test
    public void aBlankCommentCannotBePosted() {
        Activity detail = openVideo(openList());
        com.melrorix.core.databinding.FragmentVideoCommentListBinding sheet = openComments(detail);
        assertTrue(!sheet.btnPostComment.isEnabled());
        sheet.etComment.setText("   ");
        assertTrue(!sheet.btnPostComment.isEnabled());
        sheet.etComment.setText("Good");
        assertTrue(sheet.btnPostComment.isEnabled());
    }

    @Test
    public void theListPulledDownWhileTheNextPageLoadsShowsItsVideosAgain() {
        VideoListActivity list = (VideoListActivity) openList();
        waitForText(list, VIDEO);
        // the loading row the list's scroll listener adds when the user reaches its end
        list.getVideoListAdapter().addLoading();
        // the user pulls the list down (the refresh layout's listener)
        list.refreshVideos();
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return !list.getVideoListAdapter().getAllItems().isEmpty() && texts(list).contains(VIDEO);
        }, 10000);
    }

    @Test
    public void aLinkOfTheSchemeAloneShowsTheUnsupportedLinkMessage() {
        BaseLightWeightActivity<?> list = (BaseLightWeightActivity<?>) openList();
        list.handleDeeplinkAction("melrorix://");
        assertTrue(AppFlow.messageShown());
    }
}
