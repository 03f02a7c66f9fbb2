// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: draws the x axis: its labels, grid lines, axis line and limit lines. Subclasses
// may override drawLabel to lay a label out differently. In a horizontal bar chart the x axis
// runs up the left (or right) side.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean sideways;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        applyStyle();
    }

    /** Lays the axis along the left side, as a horizontal bar chart needs. */
    public void setHorizontalChart(boolean horizontal) {
        sideways = horizontal;
    }

    protected void applyStyle() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
    }

    public Paint getPaintAxisLabels() {
        applyStyle();
        return mAxisLabelPaint;
    }

    public void computeAxis(float min, float max) {
        mXAxis.computeEntries(min, max);
    }

    /** Width and height of the widest label. */
    public float[] getLabelSize() {
        applyStyle();
        String longest = mXAxis.getLongestLabel();
        return new float[]{mAxisLabelPaint.measureText(longest), Utils.getLineHeight(mAxisLabelPaint)};
    }

    private float pixel(float value) {
        float[] p = {value, 0f};
        mTrans.pointValuesToPixel(p);
        return sideways ? p[1] : p[0];
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyStyle();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        ViewPortHandler v = mViewPortHandler;
        if (sideways) {
            float off = mXAxis.getXOffset();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLabels(c, v.contentLeft() - off, MPPointF.getInstance(1f, 0.5f));
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLabels(c, v.contentRight() + off, MPPointF.getInstance(0f, 0.5f));
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) drawLabels(c, v.contentLeft() + off, MPPointF.getInstance(0f, 0.5f));
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) drawLabels(c, v.contentRight() - off, MPPointF.getInstance(1f, 0.5f));
            return;
        }
        float off = mXAxis.getYOffset();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, v.contentTop() - off, MPPointF.getInstance(0.5f, 1f));
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, v.contentBottom() + off, MPPointF.getInstance(0.5f, 0f));
        }
        if (pos == XAxis.XAxisPosition.TOP_INSIDE) drawLabels(c, v.contentTop() + off, MPPointF.getInstance(0.5f, 0f));
        if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) drawLabels(c, v.contentBottom() - off, MPPointF.getInstance(0.5f, 1f));
    }

    /** Draws every label at the given distance across the axis (y, or x when sideways). */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float angle = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String label = mXAxis.getFormattedLabel(i);
            float p = pixel(mXAxis.mEntries[i]);
            if (sideways) {
                drawLabel(c, label, pos, p, anchor, angle);
            } else {
                drawLabel(c, label, p, pos, anchor, angle);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float p = pixel(mXAxis.mEntries[i]);
            if (sideways) {
                c.drawLine(v.contentLeft(), p, v.contentRight(), p, mGridPaint);
            } else {
                c.drawLine(p, v.contentTop(), p, v.contentBottom(), mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        ViewPortHandler v = mViewPortHandler;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean atStart = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean atEnd = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE
                || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (sideways) {
            if (atStart) c.drawLine(v.contentLeft(), v.contentTop(), v.contentLeft(), v.contentBottom(), mAxisLinePaint);
            if (atEnd) c.drawLine(v.contentRight(), v.contentTop(), v.contentRight(), v.contentBottom(), mAxisLinePaint);
        } else {
            if (atStart) c.drawLine(v.contentLeft(), v.contentBottom(), v.contentRight(), v.contentBottom(), mAxisLinePaint);
            if (atEnd) c.drawLine(v.contentLeft(), v.contentTop(), v.contentRight(), v.contentTop(), mAxisLinePaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        ViewPortHandler v = mViewPortHandler;
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            float p = pixel(l.getLimit());
            if (sideways) {
                c.drawLine(v.contentLeft(), p, v.contentRight(), p, mLimitLinePaint);
            } else {
                c.drawLine(p, v.contentTop(), p, v.contentBottom(), mLimitLinePaint);
            }
        }
    }
}
