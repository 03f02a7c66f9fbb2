// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A rectangle, outlined or filled.
package com.pdfjet;

public class Box {

    private float x, y, w, h;
    private int color = Color.black;
    private float lineWidth = 0.3f;
    private boolean fillShape;

    public Box() {
    }

    public Box(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(double x, double y) {
        setPosition((float) x, (float) y);
    }

    public void setLocation(float x, float y) {
        setPosition(x, y);
    }

    public void setSize(float w, float h) {
        this.w = w;
        this.h = h;
    }

    public void setSize(double w, double h) {
        setSize((float) w, (float) h);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setFillShape(boolean fillShape) {
        this.fillShape = fillShape;
    }

    public float[] drawOn(Page page) {
        page.drawRect(x, y, w, h, color, lineWidth, fillShape);
        return new float[]{x + w, y + h};
    }
}
