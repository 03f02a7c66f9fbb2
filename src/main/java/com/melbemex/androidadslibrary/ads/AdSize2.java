package com.melbemex.androidadslibrary.ads;

import android.content.Context;

/**
 * The ad slot sizes the server knows, in dp, with their size names ("320x50_as"...). Leader board
 * and full size are for tablets.
 */
public final class AdSize2 {

    public static final AdSize2 BANNER = new AdSize2(320, 50);
    public static final AdSize2 LARGE_BANNER = new AdSize2(320, 100);
    public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250);
    public static final AdSize2 FULL_SIZE = new AdSize2(468, 60);
    public static final AdSize2 LEADER_BOARD = new AdSize2(728, 90);

    private final int widthDp;
    private final int heightDp;

    private AdSize2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * @return the size name sent to the server, such as "320x50_as".
     */
    public String getAdSize() {
        return widthDp + "x" + heightDp + "_as";
    }

    public int getWidth() {
        return widthDp;
    }

    public int getHeight() {
        return heightDp;
    }

    public int getWidthInPixels(Context context) {
        return DimensionUtils.getDimenInPixels(context, widthDp);
    }

    public int getHeightInPixels(Context context) {
        return DimensionUtils.getDimenInPixels(context, heightDp);
    }

    @Override
    public String toString() {
        return getAdSize();
    }
}
