package com.melrorix.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.nccn.input.NCCNInputActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Steps shared by the guideline and trial screen tests: reading and tapping texts. */
public final class GuideScreens {

    private GuideScreens() {
    }

    /** Lays the view tree out on a phone-sized screen, so lists bind their rows. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The visible texts under root, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        AppFlow.collectTexts(laidOut(root), out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static View find(View view, String text) {
        return AppFlow.find(view, text);
    }

    /** Opens the NCCN tool with the Intent BaseActionBarActivity.openNCCNTool builds. */
    public static NCCNInputActivity openNCCN() {
        Bundle extras = new Bundle();
        extras.putString("ActiivityName", NCCNInputActivity.class.getSimpleName());
        extras.putString("ScreenName", RuntimeEnvironment.getApplication().getString(R.string.nccn_home_item_title));
        NCCNInputActivity nccn = Robolectric.buildActivity(NCCNInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NCCNInputActivity.class).putExtras(extras)).setup().get();
        pause(300);
        return nccn;
    }

    /** Taps the visible text as a user would: its clickable view, or its row in a list. */
    public static void tap(View root, String text) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        View view = find(laidOut(root), text);
        assertNotNull("no visible text \"" + text + "\" in\n" + texts(root), view);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int pos = list.getPositionForView(view);
                list.performItemClick(view, pos, list.getItemIdAtPosition(pos));
                AppFlow.idle();
                return;
            }
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing to tap at \"" + text + "\"");
            }
            view = (View) view.getParent();
        }
        view.performClick();
        AppFlow.idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The window of a bottom sheet or dialog fragment shown under tag. */
    public static View sheet(FragmentActivity activity, String tag) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no sheet " + tag, sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Taps the row that opens a bottom sheet (shown under sheetTag) and taps name in it. */
    public static void pickInSheet(FragmentActivity activity, int row, String sheetTag, String name) {
        activity.findViewById(row).performClick();
        pause(300);
        View list = sheet(activity, sheetTag);
        waitForText(list, name);
        tap(list, name);
        pause(800);
    }

    /** The view of the page a pager shows: the one resumed fragment of the activity. */
    public static View shownPage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The texts of the latest dialog if it is showing, else "". */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** Waits (up to 10 s) until the text shows under root. */
    public static void waitForText(View root, String text) {
        for (int i = 0; i < 200 * AppFlow.SLOW_MACHINE_FACTOR && find(laidOut(root), text) == null; i++) {
            pause(50);
        }
        assertNotNull("\"" + text + "\" did not show in\n" + texts(root), find(root, text));
    }

    /** Lets background work run for millis while the main looper keeps going. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
