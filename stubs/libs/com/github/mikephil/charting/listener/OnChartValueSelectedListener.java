// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: told when a tap selects an entry or selects nothing.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
