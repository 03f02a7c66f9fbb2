// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A width and height in points.
package com.pdfjet;

public class Dimension {
    private final float width;
    private final float height;

    public Dimension(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
