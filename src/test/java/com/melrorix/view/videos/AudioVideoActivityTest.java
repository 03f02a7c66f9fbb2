package com.melrorix.view.videos;

import static com.melrorix.testing.AppFlow.find;
import static com.melrorix.testing.AppFlow.waitForText;
import static com.melrorix.testing.AppFlow.texts;
import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Videos as a signed-in user finds them: the list and a video's page. */
@RunWith(RobolectricTestRunner.class)
public class AudioVideoActivityTest {

    private static final String VIDEO = "Tumour board: HER2-positive early breast cancer";

    @Before
    public void signIn() {
        AppFlow.signIn();
    }

    /** The home tile's intent (BaseActionBarActivity.launchAudioVideo("home", null)). */
    private static Activity openVideosFromHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioVideoActivity.class)
                .putExtra("fromWhere", "home")
                .putExtra("videoID", (String) null);
        return AppFlow.start(intent);
    }

    /** Clicks the list row that shows text. */
    private static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppFlow.idle();
    }

    private static String fromServer(String path) throws Exception {
        String root = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        try (java.io.InputStream in = new java.net.URL(root + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static String views(String userId) {
        try {
            String detail = fromServer("api/audioVideoStreamingDetail?id=1&userObjectId=" + userId);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"views\":\"(\\d+)\"").matcher(detail);
            return m.find() ? m.group(1) : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static VideoDetailFragmentNew openVideoPage(Activity videos) {
        waitForText(videos, VIDEO);
        clickRow(videos, VIDEO);
        waitForText(videos, "Expert discussion for healthcare professionals");
        return (VideoDetailFragmentNew) ((androidx.fragment.app.FragmentActivity) videos)
                .getSupportFragmentManager().findFragmentById(R.id.main_root_layout);
    }

    private static com.melrorix.fragment.CommentListingFragment openComments(Activity videos) {
        View commentLink = videos.findViewById(R.id.ivCommentsLogo);
        commentLink.performClick();
        AppFlow.idle();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) videos)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melrorix.fragment.CommentListingFragment) {
                return (com.melrorix.fragment.CommentListingFragment) f;
            }
        }
        throw new AssertionError("no comment sheet");
    }

    @Test
    public void scrollingToTheEndOfTheFirstPageBringsTheSecond() {
        Activity videos = openVideosFromHome();
        waitForText(videos, VIDEO);
        androidx.recyclerview.widget.RecyclerView list = videos.findViewById(R.id.vlsRvVideoList);
        // the demo user's specialities have 32 videos: the oldest is on page 2 (30 a page)
        String oldest = "Lecture: integrating palliative care early in advanced cancer";
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return find(list, oldest) != null;
        }, 10000, () -> "no page 2; last rows:\n" + texts(videos));
    }

    @Test
    public void scrollingAVideosRelatedListToItsEndBringsTheSecondPage() {
        androidx.recyclerview.widget.RecyclerView related = openVideoPage(openVideosFromHome()).binding.rvRelatedVideoList;
        // video 1 has 32 related videos: the last is on page 2 (30 a page)
        String last = "Lecture: integrating palliative care early in advanced cancer";
        waitUntil(() -> {
            // a fling: the list goes on past the row that asks for the next page, before it comes
            related.scrollBy(0, related.getHeight());
            related.scrollBy(0, related.getHeight());
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return find(related, last) != null;
        }, 10000, () -> "no page 2 of the related videos");
    }

    @Test
    public void filterPopularPutsTheMostViewedVideoFirst() {
        Activity videos = openVideosFromHome();
        waitForText(videos, VIDEO);
        AppFlow.click(videos, R.id.action_filter);
        android.widget.PopupMenu filter = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("FILTER offers no choices", filter);
        filter.getMenu().performIdentifierAction(R.id.action_popular, 0);
        androidx.recyclerview.widget.RecyclerView list = videos.findViewById(R.id.vlsRvVideoList);
        String mostViewed = "Tumour board: next-generation sequencing in advanced solid tumours";
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StringBuilder first = new StringBuilder();
            if (list.getChildCount() > 0) AppFlow.collectTexts(list.getChildAt(0), first);
            return first.toString().contains(mostViewed);
        }, 10000, () -> "first rows:\n" + texts(videos));
    }

    @Test
    public void userPlaysAVideosPage() {
        Activity videos = openVideosFromHome();
        String userId = com.melrorix.vo.User.getUserId(videos);
        waitForText(videos, VIDEO);
        int before = Integer.parseInt(views(userId));
        openVideoPage(videos);
        // opening the page counts a view on the server, and so does pressing play
        waitUntil(() -> views(userId).equals(String.valueOf(before + 1)), 10000);
        AppFlow.click(videos, R.id.exo_play);
        waitUntil(() -> views(userId).equals(String.valueOf(before + 2)), 10000);
    }

    @Test
    public void aVideosPageOpensWithThePhoneInLandscape() {
        RuntimeEnvironment.setQualifiers("+land");
        VideoDetailFragmentNew page = openVideoPage(openVideosFromHome());
        assertNotNull("no player on the video's page", page.player);
        assertEquals(View.VISIBLE, page.fullscreenButton.getVisibility());
    }

    @Test
    public void userCommentsOnAVideo() {
        Activity videos = openVideosFromHome();
        openVideoPage(videos);
        com.melrorix.fragment.CommentListingFragment sheet = openComments(videos);
        // the field as a user finds it: laid out on screen within the sheet
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return sheet.binding.etComment.getGlobalVisibleRect(new android.graphics.Rect());
        }, 10000, () -> "the comment field is not on screen");
        String comment = "Clear explanation " + System.currentTimeMillis();
        sheet.binding.etComment.setText(comment);
        assertTrue(sheet.binding.btnPostComment.isEnabled());
        sheet.binding.btnPostComment.performClick();
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StringBuilder shown = new StringBuilder();
            AppFlow.collectTexts(sheet.binding.fclRvComments, shown);
            return shown.toString().contains(comment);
        }, 10000);

        assertEquals("", sheet.binding.etComment.getText().toString());
    }

    @Test
    public void anEmptyVideoCommentIsNotSent() {
        Activity videos = openVideosFromHome();
        openVideoPage(videos);
        com.melrorix.fragment.CommentListingFragment sheet = openComments(videos);
        // the post button stays off for blank text; the keyboard's done key asks for a comment
        sheet.binding.etComment.setText("   ");
        assertTrue(!sheet.binding.btnPostComment.isEnabled());
        sheet.binding.etComment.setText("");
        sheet.binding.etComment.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        AppFlow.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(videos.getString(R.string.av_commenting_insert_comment), message.getText().toString());
    }

    @Test
    public void aBlankVideoCommentIsNotSentFromTheKeyboard() {
        Activity videos = openVideosFromHome();
        openVideoPage(videos);
        com.melrorix.fragment.CommentListingFragment sheet = openComments(videos);
        sheet.binding.etComment.setText("   ");
        sheet.binding.etComment.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        AppFlow.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the blank comment was sent", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(videos.getString(R.string.av_commenting_insert_comment), message.getText().toString());
    }

    @Test
    public void aVideoForValidatedProfessionalsAsksForValidation() {
        Activity home = AppFlow.next(AppFlow.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("melrorix://individualvideo/36"))
                .setClass(RuntimeEnvironment.getApplication(), com.melrorix.view.DeepLinkActivity.class)));
        waitUntil(() -> AppFlow.dialogText().contains(home.getString(R.string.hcp_new_feature_no_info)), 10000);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvContinue).performClick();
        Activity validation = AppFlow.next(home);
        assertEquals(com.melrorix.view.CountrySelectionNewActivity.class, validation.getClass());
    }
}
