// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: what charts read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    int getColor();

    int getColor(int index);

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    float getValueTextSize();

    int getValueTextColor();

    Typeface getValueTypeface();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();
}
