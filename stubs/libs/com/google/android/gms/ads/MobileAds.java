// Stand-in for play-services-ads (not on the class path): ads are a service; with no ad server
// here, initialising records only that it was asked for.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
