package com.melbemex.androidadslibrary.ads;

import android.view.View;

/**
 * Told what an MRAID creative asks for through MraidHandler.
 */
public interface MraidListener {
    void open(String url);

    void expand(String url);

    void close();

    void onLeavingApplication();

    void onLoaded(View view);

    void onFailedToLoad();
}
