// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A straight line between two points.
package com.pdfjet;

public class Line {

    private float x1, y1, x2, y2;
    private int color = Color.black;
    private float width = 0.3f;
    private float[] dash;

    public Line() {
    }

    public Line(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public Line(double x1, double y1, double x2, double y2) {
        this((float) x1, (float) y1, (float) x2, (float) y2);
    }

    public void setStartPoint(float x, float y) {
        x1 = x;
        y1 = y;
    }

    public void setStartPoint(double x, double y) {
        setStartPoint((float) x, (float) y);
    }

    public void setEndPoint(float x, float y) {
        x2 = x;
        y2 = y;
    }

    public void setEndPoint(double x, double y) {
        setEndPoint((float) x, (float) y);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** Draws dashes of the given length with gaps of the same length. */
    public void setPattern(float dashLength) {
        dash = new float[]{dashLength, dashLength, 0f};
    }

    public float[] drawOn(Page page) {
        page.drawLine(x1, y1, x2, y2, color, width, dash);
        return new float[]{x2, y2};
    }
}
