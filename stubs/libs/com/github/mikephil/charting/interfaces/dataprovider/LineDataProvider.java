// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: what a fill formatter may ask the line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);
}
