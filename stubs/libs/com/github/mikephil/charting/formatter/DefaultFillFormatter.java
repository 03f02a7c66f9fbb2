// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: fills to zero when the data crosses it, else to the axis edge nearest the data.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        YAxis axis = dataProvider.getAxis(dataSet.getAxisDependency());
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) return 0f;
        return dataSet.getYMin() >= 0 ? axis.getAxisMinimum() : axis.getAxisMaximum();
    }
}
