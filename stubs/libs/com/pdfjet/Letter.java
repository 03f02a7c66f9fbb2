// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Letter page sizes in points.
package com.pdfjet;

public final class Letter {
    public static final float[] PORTRAIT = new float[]{612f, 792f};
    public static final float[] LANDSCAPE = new float[]{792f, 612f};

    private Letter() {
    }
}
