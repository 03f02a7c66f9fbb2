package com.melbemex.androidadslibrary.ads;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

/**
 * Singleton that stores the HCP profile as Moshi JSON in shared preferences.
 */
public final class HcpContextStore {

    private static HcpContextStore instance;
    private static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-20356878318129L);

    private HcpContextStore() {
    }

    /**
     * A new Moshi instance and adapter are built on every save.
     */
    private String getHcpJsonObjectString(Hcp hcp) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<Hcp> jsonAdapter = moshi.adapter(Hcp.class);
        return jsonAdapter.toJson(hcp);
    }

    /**
     * Creates the instance once, taking the lock only while it is still null.
     */
    public static HcpContextStore getInstance() {
        if (instance == null) {
            synchronized (HcpContextStore.class) {
                if (instance == null) {
                    instance = new HcpContextStore();
                }
            }
        }
        return instance;
    }

    private void saveUserData(Hcp hcpDetails) {
        SharedPrefManager.getInstance().saveValue(Deobfuscator$androidadslibrary$Release.getString(-20309633677873L),
                getHcpJsonObjectString(hcpDetails));
    }

    /**
     * Clears every key in the preferences returned by getSharedPref, not only the profile. apply()
     * writes asynchronously.
     */
    public void clearHcpContext() {
        MelbemexMobileAds.getSharedPref().edit().clear().apply();
    }

    /**
     * Saves the given profile and reads nothing back.
     */
    public void getHcpContext(Hcp hcpDetails) {
        saveUserData(hcpDetails);
    }
}
