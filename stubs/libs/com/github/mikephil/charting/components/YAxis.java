// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: a value axis on the left or right of the content. Without fixed bounds its range
// is the data's plus 10% room above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;
    private float spacePercentTop = 10f;
    private float spacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        axisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setSpaceTop(float percent) {
        spacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        if (!mCustomAxisMin) min = min - range / 100f * spacePercentBottom;
        if (!mCustomAxisMax) max = max + range / 100f * spacePercentTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
