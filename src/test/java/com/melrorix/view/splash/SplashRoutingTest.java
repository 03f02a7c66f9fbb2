package com.melrorix.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.PersonalizationActivity;
import com.melrorix.view.PushNotificationActivity;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.sponsored_splash.DisplayLogoImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Where the launcher screen sends a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void signedInUserIsAskedForNotificationsFirstThenGoesPastTheSponsorLogoToHome() {
        AppFlow.signIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // a new install has not answered the push prompt yet (KEY_PUSH_NOTIFICATION_FLAG)
        Activity push = AppFlow.next(splash);
        assertEquals(PushNotificationActivity.class, push.getClass());

        // refusing the permission still leads on to personalization
        AppFlow.click(push, R.id.aplBtnOk);
        ShadowActivity.PermissionsRequest request = shadowOf(push).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(push).getNextStartedActivity();   // the system's permission prompt
        push.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Activity personalization = AppFlow.next(push);
        assertEquals(PersonalizationActivity.class, personalization.getClass());
        AppFlow.click(personalization, R.id.aplBtnOk);
        AppFlow.next(personalization);

        // next launch: the demo user's country (Ireland) has a sponsor logo on the server, shown first
        Activity splashAgain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity logo = AppFlow.next(splashAgain);
        assertEquals(DisplayLogoImageActivity.class, logo.getClass());
        Intent[] home = new Intent[1];
        AppFlow.waitUntil(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (home[0] = shadowOf(logo).getNextStartedActivity()) != null;
        }, 15000);
        assertEquals(OAHomeActivity.class.getName(), home[0].getComponent().getClassName());
    }

    @Test
    public void turningThePhoneOnTheSponsorLogoOpensHomeOnce() {
        AppFlow.signIn();
        Activity push = AppFlow.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        shadowOf(push.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppFlow.click(push, R.id.aplBtnOk);
        Activity personalization = AppFlow.next(push);
        AppFlow.click(personalization, R.id.aplBtnOk);
        ActivityController<DisplayLogoImageActivity> logo =
                Robolectric.buildActivity(DisplayLogoImageActivity.class, AppFlow.nextIntent(personalization)).setup();
        Activity shown = logo.get();
        AppFlow.waitUntil(() -> shown.findViewById(R.id.pb).getVisibility() == View.GONE, 15000);
        assertNull(shadowOf(shown).getNextStartedActivity());

        logo.recreate();
        AppFlow.waitUntil(() -> logo.get().findViewById(R.id.pb).getVisibility() == View.GONE, 15000);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(OAHomeActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(shown).getNextStartedActivity());
    }
}
