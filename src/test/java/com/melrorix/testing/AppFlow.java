package com.melrorix.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melrorix.core.R;
import com.melrorix.view.SigninActivity;
import com.melrorix.vo.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Shared test steps: a signed-in demo user (through the app's own sign-in screen against the local
 * Parse server), waiting for async work, clicks, typing and following the next started activity.
 */
public final class AppFlow {

    public static final String DEMO_EMAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "Demo1234!";
    /** The seeded user in the United States (same password), whose drug info is the US drug list. */
    public static final String US_EMAIL = "demo.us@example.com";

    private AppFlow() {
    }

    /** Signs the demo user in through the sign-in screen; returns at once if already signed in. */
    public static void signIn() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
    }

    /**
     * Opens SigninActivity, taps "Sign in", types the credentials and taps the bottom "Log in",
     * then waits until the screen starts the next activity (the push prompt), which it takes off
     * the started list without building it. Fails with the screen's message if sign-in is refused.
     */
    public static void signIn(String email, String password) {
        startFirebase();
        if (User.isUserExist(RuntimeEnvironment.getApplication())) {
            return;
        }
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        idle();
        click(signin, R.id.si_btnSignIn);
        type(signin, R.id.si_et_username, email);
        type(signin, R.id.si_et_password, password);
        click(signin, R.id.rightClickContainer);
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(signin).getNextStartedActivity()) != null
                || messageShown(), 15000);
        if (started[0] == null) {
            fail("sign-in refused: " + dialogText());
        }
        // the screen's own callbacks still write a few things after navigation
        idle();
        if (!User.isUserExist(signin)) {
            fail("sign-in started " + started[0] + " but no user is stored");
        }
    }

    /**
     * Android installs the manifest's content providers at start, among them FirebaseInitProvider
     * (FirebaseApp, which home and sign-out use); Robolectric leaves that to the test.
     */
    public static void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.melrorix.core.firebaseinitprovider");
        }
    }

    /**
     * Deadlines are what a wait takes on a quick machine; a slower one (CI may have two cores for
     * the servers and the tests) gets this many times as long. A passing wait ends when its
     * condition holds.
     */
    public static final int SLOW_MACHINE_FACTOR = 3;

    /** Loops idleMainLooper + sleep 50 ms until the condition holds; fails after millis. */
    public static void waitUntil(BooleanSupplier condition, long millis) {
        waitUntil(condition, millis, () -> "condition not met within " + millis + " ms");
    }

    /** As waitUntil, failing with the given message (computed when it fails). */
    public static void waitUntil(BooleanSupplier condition, long millis, Supplier<String> failure) {
        long end = System.currentTimeMillis() + millis * SLOW_MACHINE_FACTOR;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail(failure.get());
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits (up to 15 s) for the next started activity, builds it with its Intent and sets it up.
     * Robolectric keeps one started list for the whole app, so this is the next start by any
     * screen (from names the screen shown in the failure message).
     */
    public static Activity next(Activity from) {
        return start(nextIntent(from));
    }

    /** The Intent of the next activity that the given one starts, without starting it. */
    public static Intent nextIntent(Activity from) {
        Intent[] next = new Intent[1];
        try {
            waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 15000);
        } catch (AssertionError e) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity; screen:\n"
                    + texts(from) + "dialog:\n" + dialogText());
        }
        return next[0];
    }

    /** Builds the activity an Intent names, with that Intent, and sets it up. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets 1.1 s of main-looper time pass first (as a user would; the app's single-click
     * listeners drop clicks within 1 s of the last one), then clicks the view.
     */
    public static void click(Activity activity, int viewId) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        View view = activity.findViewById(viewId);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(viewId), view);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int viewId, String text) {
        idle();
        TextView view = activity.findViewById(viewId);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(viewId), view);
        view.setText(text);
        idle();
    }

    /** True while a message dialog (not a progress dialog) is showing. */
    public static boolean messageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog);
    }

    /** The texts of the latest dialog shown (empty if none). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts of the visible TextViews under the activity's window, one per line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    public static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits (up to 10 s, letting 50 ms frames run so lists lay out their rows) until the screen shows text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitUntil(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return texts(activity).contains(text);
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + texts(activity));
        }
    }

    /** The first visible TextView (or button, checkbox) showing exactly text under view; null if none. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets afterMillis of main-looper time pass first (screens drop taps within a second of the last
     * one), then taps the view.
     */
    public static void tap(View view, long afterMillis) {
        ShadowLooper.idleMainLooper(afterMillis, TimeUnit.MILLISECONDS);
        view.performClick();
        idle();
    }

    /** Lays the window out on a tall phone screen (1080 x 6000), so every row is bound, and idles. */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        idle();
    }

    /** The visible texts of the activity after a layOut pass. */
    public static String screen(Activity activity) {
        layOut(activity);
        return texts(activity);
    }

    /** Taps (at once) the first visible view showing exactly text, after a layOut pass. */
    public static void tapText(Activity activity, String text) {
        String all = screen(activity);
        TextView view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in\n" + all);
        }
        view.performClick();
        idle();
    }

    /** Clicks the list row at position as the list does (performItemClick). */
    public static void clickRow(android.widget.ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        idle();
    }
}
