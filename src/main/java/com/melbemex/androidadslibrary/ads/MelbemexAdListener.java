package com.melbemex.androidadslibrary.ads;

/**
 * Told about an ad's life: loaded or failed, opened, clicked, left the app, closed. Every method
 * does nothing unless overridden.
 */
public abstract class MelbemexAdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String message) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
