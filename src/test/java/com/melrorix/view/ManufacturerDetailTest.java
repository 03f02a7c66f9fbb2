package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.home.HomeFlow;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.home.OAHomeButtonItem;
import com.melrorix.view.home.OaHomeItem;
import com.melrorix.view.product_services.ManufacturerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ManufacturerDetailTest {

    /** The Intent with which the first manufacturer's row opens its detail screen. */
    private static Intent firstDetailIntent() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        home.onToolSelected(OaHomeItem.TYPE_ITEM, OAHomeButtonItem.TYPE_MANUFACTURER, null);
        Activity manufacturers = AppFlow.next(home);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView list = manufacturers.findViewById(R.id.ccl_lvCategoryItems);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        AppFlow.clickRow(list, 0);
        return AppFlow.nextIntent(manufacturers);
    }

    @Test
    public void medicalInformationWritesToTheManufacturersAddress() {
        Activity detail = AppFlow.start(firstDetailIntent());
        AppFlow.tapText(detail, "Medical information");
        Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("medinfo@example.com", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void turningTheDeviceKeepsTheRecordWithoutANotFoundMessage() {
        ActivityController<ManufacturerDetailActivity> detail = Robolectric.buildActivity(
                ManufacturerDetailActivity.class, firstDetailIntent()).setup();
        AppFlow.waitUntil(() -> AppFlow.texts(detail.get()).contains("Medical information"), 10000);
        detail.recreate();   // the device is turned
        AppFlow.waitUntil(() -> AppFlow.texts(detail.get()).contains("Medical information"), 10000);
        String dialog = AppFlow.dialogText();
        assertFalse(dialog, AppFlow.messageShown() && dialog.contains(detail.get().getString(R.string.accc_val_not_found)));
    }
}
