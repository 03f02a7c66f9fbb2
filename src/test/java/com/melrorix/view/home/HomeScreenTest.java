package com.melrorix.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeShowsEveryUsefulToolUnderItsHeading() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        AppFlow.layOut(home);
        StringBuilder row = new StringBuilder();
        AppFlow.collectTexts(home.findViewById(R.id.usefulToolsRV), row);
        assertTrue(AppFlow.texts(home), AppFlow.texts(home).contains("Useful tools"));
        for (UsefulToolVo tool : ((OAUsefulToolItem) home.viewModel.homeItems.get(0)).getUsefulToolVos()) {
            assertTrue(tool.getTitle() + " not in the row:\n" + row, row.toString().contains(tool.getTitle()));
        }
    }

    @Test
    public void theManufacturersToolAndItsListReadManufacturers() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        AppFlow.waitUntil(() -> AppFlow.screen(home).contains("Manufacturers"), 5000, () -> AppFlow.texts(home));
        assertNotNull(AppFlow.texts(home), AppFlow.find(home.getWindow().getDecorView(), "Manufacturers"));
        home.onToolSelected(OaHomeItem.TYPE_ITEM, OAHomeButtonItem.TYPE_MANUFACTURER, null);
        Activity manufacturers = AppFlow.next(home);
        assertNotNull(AppFlow.texts(manufacturers), AppFlow.find(manufacturers.getWindow().getDecorView(), "Manufacturers"));
    }

    @Test
    public void homeRightAfterSignInEndsNothingUncaught() {
        // the useful tools may answer before home has its list; a phone ends the app on an uncaught exception
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            HomeFlow.signInAndOpenHome();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals("[]", uncaught.toString());
    }
}
