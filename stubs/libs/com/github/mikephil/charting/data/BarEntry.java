// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: one bar; a stacked bar holds several values laid end to end.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A stacked bar whose length is the sum of the values. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** {from, to} of each stack segment, positive values stacked up from 0, negative down. */
    public float[][] getRanges() {
        if (yVals == null) return new float[0][];
        float[][] ranges = new float[yVals.length][];
        float pos = 0, neg = 0;
        for (int i = 0; i < yVals.length; i++) {
            float v = yVals[i];
            if (v < 0) {
                ranges[i] = new float[]{neg, neg + v};
                neg += v;
            } else {
                ranges[i] = new float[]{pos, pos + v};
                pos += v;
            }
        }
        return ranges;
    }

    public float getPositiveSum() {
        float s = 0;
        if (yVals == null) return Math.max(0, getY());
        for (float v : yVals) if (v > 0) s += v;
        return s;
    }

    public float getNegativeSum() {
        float s = 0;
        if (yVals == null) return Math.min(0, getY());
        for (float v : yVals) if (v < 0) s += v;
        return s;
    }
}
