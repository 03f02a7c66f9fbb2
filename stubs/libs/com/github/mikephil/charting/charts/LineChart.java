// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a chart of lines through the entries of each line data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    protected LineChartRenderer mRenderer;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderer.drawData(c);
    }

    @Override
    protected void drawValues(Canvas c) {
        mRenderer.drawValues(c);
    }

    /** The entry whose point is nearest the tap, within 40dp. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float best = com.github.mikephil.charting.utils.Utils.convertDpToPixel(40f);
        Highlight result = null;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            ILineDataSet set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = {e.getX(), e.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                float dist = (float) Math.hypot(p[0] - x, p[1] - y);
                if (dist < best) {
                    best = dist;
                    result = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return result;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }
}
