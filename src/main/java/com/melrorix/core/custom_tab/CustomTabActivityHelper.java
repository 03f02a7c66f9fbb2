package com.melrorix.core.custom_tab;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Keeps a connection to the Custom Tabs service while a screen is started, so links open faster.
 * Bind in onStart, unbind in onStop.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {

    private CustomTabsClient client;
    private ServiceConnection connection;

    public void bindCustomTabsService(Activity activity) {
        if (client != null || connection != null) return;
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        if (packageName == null) return;
        connection = new ServiceConnection(this);
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            connection = null;
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) return;
        try {
            activity.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // Not bound any more.
        }
        client = null;
        connection = null;
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        this.client = client;
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
    }
}
