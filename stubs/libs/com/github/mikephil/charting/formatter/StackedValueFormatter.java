// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: labels for stacked bars: every segment's value (drawWholeStack) or only the
// bar's total at its top segment, with a fixed number of decimals and a suffix such as "%".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public class StackedValueFormatter extends ValueFormatter {

    private final boolean drawWholeStack;
    private final String suffix;
    private final DecimalFormat format;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < decimals; i++) b.append(i == 0 ? "." : "").append('0');
        format = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + suffix;
    }

    @Override
    public String getBarStackedLabel(float value, BarEntry entry) {
        if (!drawWholeStack && entry != null && entry.getYVals() != null) {
            float[] vals = entry.getYVals();
            // Only the top segment is labelled, with the whole bar's value.
            return vals[vals.length - 1] == value ? format.format(entry.getY()) + suffix : "";
        }
        return format.format(value) + suffix;
    }
}
