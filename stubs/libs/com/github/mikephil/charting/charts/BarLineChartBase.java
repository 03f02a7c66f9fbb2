// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a chart with an x axis and a left and right y axis: ranges, the content area left
// between the axis labels, grid, limit lines, and a tap that selects the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    // Set in init(), which runs from the View constructor before field initialisers would.
    protected boolean mDrawGridBackground;
    protected Paint mGridBackgroundPaint;
    protected boolean mPinchZoom;
    protected boolean mDragEnabled;
    protected float mMinOffset;
    private float[] visibleYRangeLeft;
    private float[] visibleYRangeRight;
    private float downX, downY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** True for a chart whose bars run sideways. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        boolean h = isHorizontal();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler, h);
        mRightAxisTransformer = new Transformer(mViewPortHandler, h);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer, h);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer, h);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mXAxisRenderer.setHorizontalChart(h);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mDragEnabled = true;
        mMinOffset = Utils.convertDpToPixel(15f);
        visibleYRangeLeft = new float[]{0f, Float.MAX_VALUE};
        visibleYRangeRight = new float[]{0f, Float.MAX_VALUE};
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        renderer.setHorizontalChart(isHorizontal());
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Shows the whole data range again. */
    public void resetZoom() {
        invalidate();
    }

    /** Keeps the axis' visible span between minYRange and maxYRange. */
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
        float[] r = axis == YAxis.AxisDependency.LEFT ? visibleYRangeLeft : visibleYRangeRight;
        r[0] = minYRange;
        r[1] = maxYRange;
    }

    /** Extra room beyond the data's first and last x value (half a bar for bar charts). */
    protected float xAxisPadding() {
        return 0f;
    }

    protected void calcMinMax() {
        float pad = xAxisPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        clampRange(mAxisLeft, visibleYRangeLeft);
        clampRange(mAxisRight, visibleYRangeRight);
    }

    private static void clampRange(YAxis axis, float[] range) {
        float span = axis.mAxisMaximum - axis.mAxisMinimum;
        if (span > range[1]) {
            axis.mAxisMaximum = axis.mAxisMinimum + range[1];
        } else if (span < range[0]) {
            axis.mAxisMaximum = axis.mAxisMinimum + range[0];
        }
        axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        calculateOffsets();
    }

    protected void calculateOffsets() {
        float left = 0, top = 0, right = 0, bottom = 0;
        boolean h = isHorizontal();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float[] s = mAxisRendererLeft.getLabelSize();
            if (h) top += s[1] + mAxisLeft.getXOffset() / 2;
            else left += s[0] + mAxisLeft.getXOffset();
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            float[] s = mAxisRendererRight.getLabelSize();
            if (h) bottom += s[1] + mAxisRight.getXOffset() / 2;
            else right += s[0] + mAxisRight.getXOffset();
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float[] s = mXAxisRenderer.getLabelSize();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean start = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
            boolean end = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
            if (h) {
                float w = s[0] + mXAxis.getXOffset();
                if (start) left += w;
                if (end) right += w;
            } else {
                float hh = s[1] + mXAxis.getYOffset();
                if (start) bottom += hh;
                if (end) top += hh;
            }
        }
        bottom += legendHeight();
        ViewPortHandler v = mViewPortHandler;
        v.restrainViewPort(Math.max(mMinOffset, left + mExtraLeftOffset), Math.max(mMinOffset, top + mExtraTopOffset),
                Math.max(mMinOffset, right + mExtraRightOffset), Math.max(mMinOffset, bottom + mExtraBottomOffset));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);
    }

    @Override
    protected void drawChart(Canvas c) {
        notifyDataSetChanged();
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(c);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(c);
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(c);
        if (mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(c);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(c);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(c);

        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c);
        c.restoreToCount(save);

        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) mXAxisRenderer.renderGridLines(c);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(c);
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(c);
        mXAxisRenderer.renderAxisLine(c);
        mAxisRendererLeft.renderAxisLine(c);
        mAxisRendererRight.renderAxisLine(c);
        if (!mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(c);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(c);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(c);

        drawValues(c);
        mXAxisRenderer.renderAxisLabels(c);
        mAxisRendererLeft.renderAxisLabels(c);
        mAxisRendererRight.renderAxisLabels(c);
        drawLegend(c);
        drawDescription(c);
    }

    protected abstract void drawData(Canvas c);

    protected abstract void drawValues(Canvas c);

    /** The entry under a tap at (x, y) in pixels, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    Entry e = h != null ? getEntryForHighlight(h) : null;
                    if (mSelectionListener != null) {
                        if (e != null) mSelectionListener.onValueSelected(e, h);
                        else mSelectionListener.onNothingSelected();
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
