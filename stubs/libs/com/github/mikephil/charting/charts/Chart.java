// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a chart View: holds the data, a description, a legend and the content area;
// subclasses draw the data. With no data it shows a short notice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected float mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset, mExtraLeftOffset;
    protected String mNoDataText = "No chart data available.";
    protected ValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(1);
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            float reference = Math.max(Math.abs(data.getYMin()), Math.abs(data.getYMax()));
            if (data.getEntryCount() < 2) reference = Math.abs(data.getYMax());
            mDefaultValueFormatter = new DefaultValueFormatter(Utils.getDecimals(reference));
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes ranges and the content area after the data changed. */
    public abstract void notifyDataSetChanged();

    public ValueFormatter getDefaultValueFormatter() {
        return mDefaultValueFormatter;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        if (mData != null) notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mViewPortHandler.hasChartDimens()) mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    protected void drawDescription(Canvas c) {
        Description d = mDescription;
        if (d == null || !d.isEnabled() || d.getText() == null || d.getText().isEmpty()) return;
        mDescPaint.setTypeface(d.getTypeface());
        mDescPaint.setTextSize(d.getTextSize());
        mDescPaint.setColor(d.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(d.getText(), getWidth() - mViewPortHandler.offsetRight() - d.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - d.getYOffset(), mDescPaint);
    }

    /** Height the legend needs under the chart, or 0. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return Math.max(Utils.getLineHeight(mLegendPaint), mLegend.getFormSize()) + 2 * mLegend.getYOffset();
    }

    /** One colour square and label per labelled data set, in a row along the bottom. */
    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled() || mData == null) return;
        mLegendPaint.setTypeface(mLegend.getTypeface());
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float form = mLegend.getFormSize();
        float centerY = getHeight() - legendHeight() / 2f;
        float x = mLegend.getXOffset() + mViewPortHandler.offsetLeft();
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null) continue;
            formPaint.setColor(set.getColor());
            c.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, formPaint);
            x += form + Utils.convertDpToPixel(5f);
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLegendPaint);
            x += mLegendPaint.measureText(label) + Utils.convertDpToPixel(10f);
        }
    }
}
