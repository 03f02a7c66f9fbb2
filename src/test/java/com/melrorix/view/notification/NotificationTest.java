package com.melrorix.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.model.notification.list.Notification;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.news.OncoNewsFeedActivity;
import com.melrorix.view.notification.section_rv.DataItem;
import com.melrorix.view.notification.section_rv.NotificationSectionRVAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void userOpensANotificationAndLandsOnTheScreenItNames() {
        ActivityController<OAHomeActivity> controller = HomeFlow.signInAndStartHome();
        OAHomeActivity home = controller.get();
        AppFlow.waitUntil(() -> home.viewModel.notificationCount.getValue() != null, 10000);
        int unread = home.viewModel.notificationCount.getValue();
        assertBadge(home, unread);

        AppFlow.click(home, R.id.ivNotification);
        Activity notifications = AppFlow.next(home);
        assertEquals(NotificationActivity.class, notifications.getClass());
        RecyclerView rv = notifications.findViewById(R.id.rvNotifications);
        AppFlow.waitUntil(() -> rv.getAdapter().getItemCount() > 1, 10000);
        NotificationSectionRVAdapter adapter = (NotificationSectionRVAdapter) rv.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getItemCount() && row < 0; i++) {
            DataItem item = adapter.getNotificationDataItem(i);
            if (item instanceof DataItem.Notification
                    && "New congress coverage".equals(((DataItem.Notification) item).getNotification().getTitle())) {
                row = i;
            }
        }
        assertTrue("no notification 'New congress coverage'", row >= 0);
        Notification opened = ((DataItem.Notification) adapter.getNotificationDataItem(row)).getNotification();
        boolean wasUnread = opened.getReadStatus() == null || opened.getReadStatus() == 0;
        rv.scrollToPosition(row);
        AppFlow.idle();
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // melrorix://news
        assertEquals(OncoNewsFeedActivity.class, AppFlow.next(notifications).getClass());

        // back on home the badge counts one unread fewer
        int expected = wasUnread ? unread - 1 : unread;
        home.viewModel.notificationCount.setValue(-1);
        controller.pause().resume();
        AppFlow.waitUntil(() -> home.viewModel.notificationCount.getValue() != -1, 10000);
        assertEquals(expected, (int) home.viewModel.notificationCount.getValue());
        assertBadge(home, expected);
    }

    @Test
    public void loadingTheFirstPageShowsNoEmptyState() {
        OAHomeActivity home = HomeFlow.signInAndStartHome().get();
        AppFlow.click(home, R.id.ivNotification);
        NotificationActivity notifications = (NotificationActivity) AppFlow.next(home);
        RecyclerView rv = notifications.findViewById(R.id.rvNotifications);
        AppFlow.waitUntil(() -> rv.getAdapter().getItemCount() > 1, 10000);
        notifications.getViewModel().observeLoading().setValue(new kotlin.Pair<>(1, true));
        String shown = AppFlow.texts(notifications);
        assertTrue(shown, shown.contains("Loading") && !shown.contains("You are all up to date"));
    }

    /** A positive count shows the number, zero hides the badge. */
    private static void assertBadge(OAHomeActivity home, int count) {
        AppFlow.idle();
        TextView dot = home.findViewById(R.id.ivNotificationDot);
        if (count > 0) {
            assertEquals(View.VISIBLE, dot.getVisibility());
            assertEquals(String.valueOf(count), dot.getText().toString());
        } else {
            assertEquals(View.INVISIBLE, dot.getVisibility());
        }
    }
}
