// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: maps chart values (x, y) to pixels in the content rectangle and back. In a
// horizontal bar chart x runs up the left side and y along the width.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private final boolean horizontal;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this(viewPortHandler, false);
    }

    public Transformer(ViewPortHandler viewPortHandler, boolean horizontal) {
        mViewPortHandler = viewPortHandler;
        this.horizontal = horizontal;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns pairs of values {x0, y0, x1, y1, ...} into pixel positions in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - xMin) / xRange;
            float fy = (pts[i + 1] - yMin) / yRange;
            if (horizontal) {
                pts[i] = v.contentLeft() + fy * v.contentWidth();
                pts[i + 1] = v.contentBottom() - fx * v.contentHeight();
            } else {
                pts[i] = v.contentLeft() + fx * v.contentWidth();
                pts[i + 1] = v.contentBottom() - fy * v.contentHeight();
            }
        }
    }

    /** Turns pixel pairs into values in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float fx, fy;
            if (horizontal) {
                fy = (pixels[i] - v.contentLeft()) / Math.max(1f, v.contentWidth());
                fx = (v.contentBottom() - pixels[i + 1]) / Math.max(1f, v.contentHeight());
            } else {
                fx = (pixels[i] - v.contentLeft()) / Math.max(1f, v.contentWidth());
                fy = (v.contentBottom() - pixels[i + 1]) / Math.max(1f, v.contentHeight());
            }
            pixels[i] = xMin + fx * xRange;
            pixels[i + 1] = yMin + fy * yRange;
        }
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] p = {x, y};
        pointValuesToPixel(p);
        return MPPointF.getInstance(p[0], p[1]);
    }
}
