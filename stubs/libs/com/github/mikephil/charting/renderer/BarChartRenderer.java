// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: draws bars (stacked ones segment by segment, each in its own colour) and their
// value texts, inside the bar or beyond its end; vertical or, for a horizontal chart, sideways.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChartRenderer {

    protected final BarChart mChart;
    private final boolean horizontal;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, boolean horizontal) {
        mChart = chart;
        this.horizontal = horizontal;
        barPaint.setStyle(Paint.Style.FILL);
    }

    /** The bar (or segment) from value 'from' to 'to' at x, in pixels. */
    private RectF rect(Transformer t, float x, float from, float to, float barWidth) {
        float[] p = {x - barWidth / 2f, from, x + barWidth / 2f, to};
        t.pointValuesToPixel(p);
        RectF r = new RectF(p[0], p[1], p[2], p[3]);
        r.sort();
        return r;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e.isStacked()) {
                    float[][] ranges = e.getRanges();
                    for (int k = 0; k < ranges.length; k++) {
                        barPaint.setColor(set.getColor(k));
                        c.drawRect(rect(t, e.getX(), ranges[k][0], ranges[k][1], data.getBarWidth()), barPaint);
                    }
                } else {
                    barPaint.setColor(set.getColor(j));
                    c.drawRect(rect(t, e.getX(), 0f, e.getY(), data.getBarWidth()), barPaint);
                }
            }
        }
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        boolean above = mChart.isDrawValueAboveBarEnabled();
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : mChart.getDefaultValueFormatter();
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(set.getValueTextSize());
            valuePaint.setTypeface(set.getValueTypeface());
            Paint.FontMetrics fm = valuePaint.getFontMetrics();
            float halfText = (fm.descent - fm.ascent) / 2f;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e.isStacked()) {
                    float[][] ranges = e.getRanges();
                    float[] vals = e.getYVals();
                    for (int k = 0; k < ranges.length; k++) {
                        if (vals[k] == 0f) continue;
                        String text = f.getBarStackedLabel(vals[k], e);
                        RectF r = rect(t, e.getX(), ranges[k][0], ranges[k][1], data.getBarWidth());
                        drawCentered(c, text, r.centerX(), r.centerY(), halfText, fm);
                    }
                } else {
                    String text = f.getBarLabel(e);
                    RectF r = rect(t, e.getX(), 0f, e.getY(), data.getBarWidth());
                    boolean positive = e.getY() >= 0;
                    if (horizontal) {
                        float w = valuePaint.measureText(text);
                        float x = positive ? (above ? r.right + gap + w / 2 : r.right - gap - w / 2)
                                : (above ? r.left - gap - w / 2 : r.left + gap + w / 2);
                        drawCentered(c, text, x, r.centerY(), halfText, fm);
                    } else {
                        float y = positive ? (above ? r.top - gap - halfText : r.top + gap + halfText)
                                : (above ? r.bottom + gap + halfText : r.bottom - gap - halfText);
                        drawCentered(c, text, r.centerX(), y, halfText, fm);
                    }
                }
            }
        }
    }

    private void drawCentered(Canvas c, String text, float cx, float cy, float halfText, Paint.FontMetrics fm) {
        if (text == null || text.isEmpty()) return;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, cx, cy - halfText - fm.ascent, valuePaint);
    }
}
