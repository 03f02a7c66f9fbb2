// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: draws a y axis: labels, grid lines, axis line and limit lines (with labels). In a
// horizontal bar chart the left axis runs along the top and the right one along the bottom.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean sideways;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean horizontalChart) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        sideways = horizontalChart;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        return mAxisLabelPaint;
    }

    public void computeAxis(float min, float max) {
        mYAxis.computeEntries(min, max);
    }

    public float[] getLabelSize() {
        Paint p = getPaintAxisLabels();
        return new float[]{p.measureText(mYAxis.getLongestLabel()), Utils.getLineHeight(p)};
    }

    private float pixel(float value) {
        float[] p = {0f, value};
        mTrans.pointValuesToPixel(p);
        return sideways ? p[0] : p[1];
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        Paint paint = getPaintAxisLabels();
        ViewPortHandler v = mViewPortHandler;
        float off = mYAxis.getXOffset();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float p = pixel(mYAxis.mEntries[i]);
            String label = mYAxis.getFormattedLabel(i);
            if (sideways) {
                if (isLeft()) Utils.drawXAxisValue(c, label, p, v.contentTop() - off / 2, paint, MPPointF.getInstance(0.5f, 1f), 0);
                else Utils.drawXAxisValue(c, label, p, v.contentBottom() + off / 2, paint, MPPointF.getInstance(0.5f, 0f), 0);
            } else {
                if (isLeft()) Utils.drawXAxisValue(c, label, v.contentLeft() - off, p, paint, MPPointF.getInstance(1f, 0.5f), 0);
                else Utils.drawXAxisValue(c, label, v.contentRight() + off, p, paint, MPPointF.getInstance(0f, 0.5f), 0);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float p = pixel(mYAxis.mEntries[i]);
            if (sideways) c.drawLine(p, v.contentTop(), p, v.contentBottom(), mGridPaint);
            else c.drawLine(v.contentLeft(), p, v.contentRight(), p, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        ViewPortHandler v = mViewPortHandler;
        if (sideways) {
            float y = isLeft() ? v.contentTop() : v.contentBottom();
            c.drawLine(v.contentLeft(), y, v.contentRight(), y, mAxisLinePaint);
        } else {
            float x = isLeft() ? v.contentLeft() : v.contentRight();
            c.drawLine(x, v.contentTop(), x, v.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        ViewPortHandler v = mViewPortHandler;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LimitLine l : mYAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            float p = pixel(l.getLimit());
            if (sideways) c.drawLine(p, v.contentTop(), p, v.contentBottom(), mLimitLinePaint);
            else c.drawLine(v.contentLeft(), p, v.contentRight(), p, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            text.setColor(l.getTextColor());
            text.setTextSize(l.getTextSize());
            text.setTypeface(l.getTypeface());
            float gap = l.getLineWidth() + l.getYOffset();
            if (sideways) {
                Utils.drawXAxisValue(c, label, p + gap, v.contentTop() + l.getYOffset(), text, MPPointF.getInstance(0f, 0f), 0);
            } else {
                Utils.drawXAxisValue(c, label, v.contentRight() - l.getXOffset(), p - gap, text, MPPointF.getInstance(1f, 1f), 0);
            }
        }
    }
}
