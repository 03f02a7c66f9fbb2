package com.melrorix.view.home;

import static org.robolectric.Shadows.shadowOf;

import com.melrorix.testing.AppFlow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The signed-in user's home screen, opened as the app opens it after sign-in. */
public final class HomeFlow {

    private HomeFlow() {
    }

    /** Signs the demo user in and opens home with OAHomeActivity.newIntent, waiting for its tool grid. */
    public static ActivityController<OAHomeActivity> signInAndStartHome() {
        AppFlow.signIn();
        return startHome();
    }

    /** Opens the signed-in user's home as signInAndStartHome does. */
    public static ActivityController<OAHomeActivity> startHome() {
        ActivityController<OAHomeActivity> controller = Robolectric.buildActivity(OAHomeActivity.class,
                OAHomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        OAHomeActivity home = controller.get();
        AppFlow.waitUntil(() -> home.viewModel.homeItems.size() > 3
                && home.viewModel.homeItems.get(0) instanceof OAUsefulToolItem
                && !((OAUsefulToolItem) home.viewModel.homeItems.get(0)).isLoading(), 15000);
        // screens home starts on its own at launch (none for the demo user)
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return controller;
    }

    public static OAHomeActivity signInAndOpenHome() {
        return signInAndStartHome().get();
    }
}
