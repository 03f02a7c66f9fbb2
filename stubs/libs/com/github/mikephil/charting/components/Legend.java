// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: the key under the chart: a colour square and the label of each data set.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    private float formSize = Utils.convertDpToPixel(8f);

    public Legend() {
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public float getFormSize() {
        return formSize;
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = Utils.convertDpToPixel(size);
    }
}
