package com.melbemex.androidadslibrary.ads;

import android.view.Gravity;

/**
 * Corner or edge of an MRAID ad where its close button sits.
 */
public enum CloseButtonPosition {
    TOP_LEFT(Gravity.TOP | Gravity.START),
    TOP_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
    TOP_RIGHT(Gravity.TOP | Gravity.END),
    CENTER(Gravity.CENTER),
    BOTTOM_LEFT(Gravity.BOTTOM | Gravity.START),
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL),
    BOTTOM_RIGHT(Gravity.BOTTOM | Gravity.END);

    private final int gravity;

    CloseButtonPosition(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
