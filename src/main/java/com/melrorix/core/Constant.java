package com.melrorix.core;

/**
 * The app's fixed links (stores, website, social pages) and preference keys.
 */
public class Constant {

    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.melrorix.core";
    public static final String APP_STORE_URL = "https://apps.apple.com/app/melrorix";
    public static final String WEBSITE_URL = "https://www.melrorix.example";
    public static final String FACEBOOK_URL = "https://www.facebook.com/melrorix";
    public static final String TWITTER_URL = "https://twitter.com/melrorix";
    public static final String EICOC_URL = "https://www.eicoc.example";

    // Set once the one-time fix of the stored drug and ingredient lists has run.
    public static final String PREF_UPDATE_ISSUE_FIX_DRUG = "PREF_UPDATE_ISSUE_FIX_DRUG";
    public static final String PREF_UPDATE_ISSUE_FIX_INGREDIENTS = "PREF_UPDATE_ISSUE_FIX_INGREDIENTS";
}
