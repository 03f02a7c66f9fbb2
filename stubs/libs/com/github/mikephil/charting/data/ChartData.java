// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: the data sets of a chart and their combined extent per axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    protected float mXMin, mXMax;
    protected float mLeftYMin, mLeftYMax, mRightYMin, mRightYMax;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
        calcMinMax();
    }

    public void calcMinMax() {
        mXMin = mLeftYMin = mRightYMin = Float.MAX_VALUE;
        mXMax = mLeftYMax = mRightYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftYMin = Math.min(mLeftYMin, set.getYMin());
                mLeftYMax = Math.max(mLeftYMax, set.getYMax());
            } else {
                mRightYMin = Math.min(mRightYMin, set.getYMin());
                mRightYMax = Math.max(mRightYMax, set.getYMax());
            }
        }
        // An axis without data of its own takes the other axis' extent.
        if (mLeftYMin == Float.MAX_VALUE) {
            mLeftYMin = mRightYMin;
            mLeftYMax = mRightYMax;
        }
        if (mRightYMin == Float.MAX_VALUE) {
            mRightYMin = mLeftYMin;
            mRightYMax = mLeftYMax;
        }
    }

    public boolean isEmpty() {
        return getEntryCount() == 0;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMin : mRightYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMax : mRightYMax;
    }

    public float getYMin() {
        return Math.min(mLeftYMin, mRightYMin);
    }

    public float getYMax() {
        return Math.max(mLeftYMax, mRightYMax);
    }
}
