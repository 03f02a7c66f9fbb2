// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a chart of (possibly stacked) bars, one per entry, centred on its x value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> {

    protected BarChartRenderer mRenderer;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, isHorizontal());
    }

    public BarData getBarData() {
        return mData;
    }

    /** Value texts beyond the end of each bar (true) or inside it (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    @Override
    protected float xAxisPadding() {
        return mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderer.drawData(c);
    }

    @Override
    protected void drawValues(Canvas c) {
        mRenderer.drawValues(c);
    }

    /** The bar (and stack segment) under the tap. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            float[] v = {x, y};
            getTransformer(set.getAxisDependency()).pixelsToValue(v);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(v[0] - e.getX()) > mData.getBarWidth() / 2f) continue;
                if (e.isStacked()) {
                    float[][] ranges = e.getRanges();
                    for (int k = 0; k < ranges.length; k++) {
                        float lo = Math.min(ranges[k][0], ranges[k][1]);
                        float hi = Math.max(ranges[k][0], ranges[k][1]);
                        if (v[1] >= lo && v[1] <= hi) return new Highlight(e.getX(), e.getYVals()[k], d, k);
                    }
                } else if (v[1] >= Math.min(0, e.getY()) && v[1] <= Math.max(0, e.getY())) {
                    return new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }
}
