package com.melbemex.androidadslibrary;

public final class BuildConfig {
    public static final String BASE_URL = com.melrorix.network.ApiClient.outside("https://bidder.adserver.example");
    public static final String BUILD_TYPE = "release";
    public static final String DATA_COLLECTION_BASE_URL = com.melrorix.network.ApiClient.outside(" https://dai.adserver.example/dop/curator");
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.melbemex.androidadslibrary";
    public static final String TRACKING_BASE_URL = com.melrorix.network.ApiClient.outside(" https://tracking.adserver.example");
    public static final long VERSION_CODE = 76;
    public static final String VERSION_NAME = "5.0.5";
}
