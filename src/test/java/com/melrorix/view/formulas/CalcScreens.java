package com.melrorix.view.formulas;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.DiseaseScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper for the calculator screens: open, type, click, follow, read what the user sees. */
public final class CalcScreens {

    private CalcScreens() {
    }

    /** Opens a tool as CalculatorCategoryListActivity.launchActivity does. */
    public static <T extends Activity> T open(Class<T> screen, String screenName) {
        return DiseaseScreens.open(screen, screenName);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return DiseaseScreens.start(screen, intent);
    }

    /** Polls (up to 10 s) until the condition holds, running the main looper between tries. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        AppFlow.idle();
    }

    public static void type(Activity activity, int id, String text) {
        DiseaseScreens.type(activity, id, text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        // a user takes a moment between taps (the app drops taps within a second of each other)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        waitUntil(view::isEnabled);
        view.performClick();
        idle();
    }

    /** Taps option number index of a segmented switch (MultiSwitch). */
    public static void pickSwitch(Activity activity, int id, int index) {
        ViewGroup group = activity.findViewById(id);
        group.getChildAt(index).performClick();
        idle();
    }

    /** Taps the view as a finger does: a touch down and up at its centre, sent in from the window's root. */
    public static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks each view by id, in order. */
    public static void clickAll(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
            view.performClick();
            idle();
        }
    }

    /** Clicks the first visible view showing exactly this text. */
    public static void clickText(Activity activity, String text) {
        layout(activity.getWindow().getDecorView());
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view showing " + text + " in\n" + texts(activity), view);
        view.performClick();
        idle();
    }

    /** The first visible view showing exactly this text (or its first clickable parent). */
    public static View find(View view, String text) {
        return DiseaseScreens.find(view, text, 0);
    }

    /** The next activity this one started, built from the Intent it started, polled up to 10 s. */
    public static <T extends Activity> T follow(Activity from) throws Exception {
        return DiseaseScreens.follow(from);
    }

    /** Taps the toolbar's info icon (or its info menu item) and opens the screen it starts. */
    public static Activity info(Activity from) throws Exception {
        tapInfo(from);
        return follow(from);
    }

    public static void tapInfo(Activity from) {
        View icon = from.findViewById(R.id.ivInfo);
        if (icon != null && icon.getVisibility() == View.VISIBLE && icon.hasOnClickListeners()) {
            icon.performClick();
        } else {
            shadowOf(from).clickMenuItem(R.id.action_info);
        }
        idle();
    }

    /**
     * Answers questions: pairs of (start of the question's text, option text); the option clicked
     * is the first view showing that text below the question.
     */
    public static void choose(Activity activity, String... pairs) {
        for (int p = 0; p < pairs.length; p += 2) {
            View root = activity.getWindow().getDecorView();
            layout(root);
            java.util.List<TextView> views = new java.util.ArrayList<>();
            textViews(root, views);
            int q = -1;
            for (int i = 0; i < views.size() && q < 0; i++) {
                if (views.get(i).getText().toString().startsWith(pairs[p])) {
                    q = i;
                }
            }
            int at = -1;
            for (int i = q + 1; q >= 0 && i < views.size() && at < 0; i++) {
                if (pairs[p + 1].contentEquals(views.get(i).getText())) {
                    at = i;
                }
            }
            assertNotNull("no '" + pairs[p + 1] + "' under '" + pairs[p] + "' in\n" + texts(activity), at < 0 ? null : at);
            View v = views.get(at);
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
            idle();
        }
    }

    static void textViews(View view, java.util.List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks a row showing this text in the dialog (or bottom sheet) last shown. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        layout(root);
        View view = find(root, text);
        assertNotNull("no '" + text + "' in dialog:\n" + dialogText(), view);
        view.performClick();
        idle();
    }

    /** All visible texts of the screen, one a line. */
    public static String texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        return DiseaseScreens.textsUnder(root);
    }

    public static void layout(View root) {
        for (int pass = 0; pass < 2; pass++) {
            idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        idle();
    }

    /** Asserts the screen shows every text given; returns all it shows. */
    public static String shows(Activity screen, String... expected) {
        return DiseaseScreens.showsIn(screen, texts(screen), expected);
    }

    /** Title and message of the dialog last shown, or null. */
    public static String dialogText() {
        return DiseaseScreens.dialogText();
    }
}
