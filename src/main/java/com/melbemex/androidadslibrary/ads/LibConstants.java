package com.melbemex.androidadslibrary.ads;

import com.melbemex.androidadslibrary.BuildConfig;

/**
 * The ad server the library talks to.
 */
public final class LibConstants {

    private LibConstants() {
    }

    public static String getBaseUrl() {
        return BuildConfig.BASE_URL.trim();
    }
}
