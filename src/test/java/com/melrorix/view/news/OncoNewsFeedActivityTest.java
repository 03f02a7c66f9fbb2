package com.melrorix.view.news;

import static com.melrorix.testing.AppFlow.find;
import static com.melrorix.testing.AppFlow.waitForText;
import static com.melrorix.testing.AppFlow.texts;
import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.vo.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** News as a signed-in user finds it: the feed, a story, its comments and adding one. */
@RunWith(RobolectricTestRunner.class)
public class OncoNewsFeedActivityTest {

    private static final String STORY = "Adjuvant therapy update in early breast cancer";

    @Before
    public void signIn() {
        AppFlow.signIn();
    }

    /** The home tile's intent (BaseActionBarActivity.openONCONewsFeed("", true)). */
    private static Activity openNewsFromHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OncoNewsFeedActivity.class)
                .putExtra("KEY_ONCO_NEWS_FROM_HOME", true)
                .putExtra("isFromDeepLink", true);
        return AppFlow.start(intent);
    }

    /** Clicks the view with id viewId inside the list row that shows text. */
    private static void clickInRow(Activity activity, String text, int viewId) {
        TextView label = find(activity.getWindow().getDecorView(), text);
        View row = label;
        while (row.findViewById(viewId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(viewId).performClick();
        AppFlow.idle();
    }

    /** The message of the dialog shown last (the app's dialogs are androidx AlertDialogs). */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static void pressDialogOk() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    private static String fromServer(String path) throws Exception {
        String root = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        try (InputStream in = new URL(root + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void userReadsGeneralAndConferenceNewsAndOpensAStory() throws Exception {
        Activity news = openNewsFromHome();
        waitForText(news, STORY);
        assertTrue(texts(news).contains("Oncology Daily"));

        TabLayout tabs = news.findViewById(R.id.oncoNewsTabLayout);
        tabs.getTabAt(1).select();
        waitForText(news, "Congress highlights: late-breaking abstracts");
        tabs.getTabAt(0).select();
        waitForText(news, STORY);

        clickInRow(news, STORY, R.id.onf_rl_main);
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(ONCONewsFeedWebViewActivity.class.getName(), open.getComponent().getClassName());
        Activity story = AppFlow.start(open);
        assertEquals("127.0.0.1", ((TextView) story.findViewById(R.id.toolbarText)).getText().toString());
        WebView page = story.findViewById(R.id.nfwvl_wvNewsFeed);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/files/news-1.html"));
        // the thumb votes on the server (or takes the vote back, on a later run)
        int voted = ((com.melrorix.model.onco_news.v2.NewsDetailsData)
                open.getSerializableExtra("KEY_ONCO_NEWS_FEED_LINK")).getVotedornot();
        AppFlow.click(story, R.id.ivUpload1);
        String userId = User.getUserId(story);
        String expected = "\"votedornot\":" + (voted == 0 ? 1 : 0);
        waitUntil(() -> {
            try {
                return fromServer("api/news/detail?news_id=1&user_object_id=" + userId).contains(expected);
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void userCommentsOnAStory() {
        Activity news = openNewsFromHome();
        waitForText(news, STORY);
        clickInRow(news, STORY, R.id.onf_tv_news_bubble_count);
        Activity comments = AppFlow.next(news);
        assertEquals(STORY, ((TextView) comments.findViewById(R.id.onfd_tv_news_details_title)).getText().toString());

        AppFlow.click(comments, R.id.fabAddComment);
        Intent addIntent = shadowOf(comments).getNextStartedActivity();
        Activity add = AppFlow.start(addIntent);
        String comment = "Useful summary, thanks " + System.currentTimeMillis();
        AppFlow.type(add, R.id.onfac_edt_add_comment, comment);
        AppFlow.click(add, R.id.onfac_btn_add_comment);
        waitUntil(() -> dialogMessage().equals("Your comment has been posted."), 10000);
        pressDialogOk();
        assertTrue(add.isFinishing());

        shadowOf(comments).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitForText(comments, comment);
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        Activity news = openNewsFromHome();
        waitForText(news, STORY);
        clickInRow(news, STORY, R.id.onf_tv_news_bubble_count);
        Activity comments = AppFlow.next(news);
        AppFlow.click(comments, R.id.fabAddComment);
        Activity add = AppFlow.start(shadowOf(comments).getNextStartedActivity());

        AppFlow.click(add, R.id.onfac_btn_add_comment);
        assertEquals(add.getString(R.string.alert_please_add_comment), dialogMessage());
        pressDialogOk();
        assertTrue(!add.isFinishing());
    }

    @Test
    public void aLinkToARemovedStoryDoesNotLeaveTheLoadingDialogUp() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), com.melrorix.common.DeepLinkRouterActivity.class)
                .putExtra("url", "melrorix://news/999999");
        Activity story = AppFlow.next(AppFlow.next(AppFlow.start(link)));
        assertEquals(ONCONewsFeedWebViewActivity.class, story.getClass());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof android.app.ProgressDialog);
        waitUntil(() -> !loading.isShowing(), 10000);
    }

    /** The colour the strip shows under the tab labels: its own fill, or the white window behind it. */
    private static int stripColour(View strip) {
        android.graphics.drawable.Drawable fill = strip.getBackground();
        if (fill instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            return ((com.google.android.material.shape.MaterialShapeDrawable) fill).getFillColor().getDefaultColor();
        }
        return fill instanceof android.graphics.drawable.ColorDrawable
                ? ((android.graphics.drawable.ColorDrawable) fill).getColor() : android.graphics.Color.WHITE;
    }

    /** The WCAG contrast ratio of two colours (1 to 21). */
    private static double contrast(int a, int b) {
        double la = androidx.core.graphics.ColorUtils.calculateLuminance(a);
        double lb = androidx.core.graphics.ColorUtils.calculateLuminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    @Test
    public void bothTabLabelsStandOutFromTheirStrip() {
        Activity news = openNewsFromHome();
        TabLayout tabs = news.findViewById(R.id.oncoNewsTabLayout);
        int strip = stripColour(tabs);
        int selected = tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
        int other = tabs.getTabTextColors().getDefaultColor();
        assertTrue("selected label on its strip: " + contrast(selected, strip), contrast(selected, strip) >= 3);
        assertTrue("other label on its strip: " + contrast(other, strip), contrast(other, strip) >= 3);
    }
}
