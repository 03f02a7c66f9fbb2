// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: draws each line data set in order: its fill down to the fill formatter's level,
// the (optionally dashed) line, circles at the points and the value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class LineChartRenderer {

    protected final LineChart mChart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart) {
        mChart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private float[] points(ILineDataSet set) {
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float[] pts = points(set);
            if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
                Transformer t = mChart.getTransformer(set.getAxisDependency());
                float fillLevel = set.getFillFormatter().getFillLinePosition(set, mChart);
                float[] base = {set.getEntryForIndex(0).getX(), fillLevel};
                t.pointValuesToPixel(base);
                Path fill = new Path();
                fill.moveTo(pts[0], base[1]);
                for (int i = 0; i < pts.length; i += 2) fill.lineTo(pts[i], pts[i + 1]);
                fill.lineTo(pts[pts.length - 2], base[1]);
                fill.close();
                int fc = set.getFillColor();
                fillPaint.setColor(Color.argb(set.getFillAlpha(), Color.red(fc), Color.green(fc), Color.blue(fc)));
                c.drawPath(fill, fillPaint);
            }
            if (set.getEntryCount() > 1) {
                Path line = new Path();
                line.moveTo(pts[0], pts[1]);
                for (int i = 2; i < pts.length; i += 2) line.lineTo(pts[i], pts[i + 1]);
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(set.getLineWidth());
                linePaint.setPathEffect(set.getDashPathEffect());
                c.drawPath(line, linePaint);
            }
            if (set.isDrawCirclesEnabled()) {
                for (int i = 0; i < pts.length; i += 2) {
                    circlePaint.setColor(set.getCircleColor(i / 2));
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), circlePaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        circlePaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), circlePaint);
                    }
                }
            }
        }
    }

    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : mChart.getDefaultValueFormatter();
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(set.getValueTextSize());
            valuePaint.setTypeface(set.getValueTypeface());
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + Utils.convertDpToPixel(4f);
            float[] pts = points(set);
            for (int i = 0; i < pts.length; i += 2) {
                String text = f.getPointLabel(set.getEntryForIndex(i / 2));
                c.drawText(text, pts[i], pts[i + 1] - lift, valuePaint);
            }
        }
    }
}
