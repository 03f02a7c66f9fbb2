package com.melrorix.core.custom_tab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.torvivel.framework.log.CustomLogHandler;

/**
 * Opens links in a Custom Tab, or in any app that can view them when no browser supports Custom
 * Tabs.
 */
public class CustomTabsHelper {

    /**
     * @return the package of a browser that supports Custom Tabs, or null when there is none.
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }

    public static void open(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null) uri = Uri.parse("https://" + url.trim());
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build();
            String packageName = getPackageNameToUse(activity);
            if (packageName != null) customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ex) {
                CustomLogHandler.printErrorlog(ex);
            }
        }
    }
}
