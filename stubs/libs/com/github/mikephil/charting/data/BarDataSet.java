// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a data set of (possibly stacked) bars; stack segment i takes colour i.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float[] yRange(BarEntry e) {
        return e.isStacked() ? new float[]{e.getNegativeSum(), e.getPositiveSum()} : new float[]{e.getY(), e.getY()};
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null) size = Math.max(size, e.getYVals().length);
        }
        return size;
    }
}
