// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: axis labels with as many decimals as the step between labels needs.
package com.github.mikephil.charting.formatter;

public class DefaultAxisValueFormatter extends DefaultValueFormatter {
    public DefaultAxisValueFormatter(int digits) {
        super(digits);
    }
}
