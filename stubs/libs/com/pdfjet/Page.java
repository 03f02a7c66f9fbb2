// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. One page of the document. Callers place things in points from the page's
// top-left corner with y growing downwards; the page turns that into PDF's bottom-up space.
package com.pdfjet;

import java.util.ArrayList;
import java.util.List;

public class Page {

    private final PDF pdf;
    private final float width;
    private final float height;
    final StringBuilder content = new StringBuilder();
    final List<Link> links = new ArrayList<>();

    static final class Link {
        final float x1, y1, x2, y2;
        final String uri;

        Link(float x1, float y1, float x2, float y2, String uri) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.uri = uri;
        }
    }

    /** Adds a page of the given {width, height} to the document. */
    public Page(PDF pdf, float[] pageSize) {
        this.pdf = pdf;
        this.width = pageSize[0];
        this.height = pageSize[1];
        pdf.addPage(this);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    private static String rgb(int color) {
        return PDF.num(((color >> 16) & 0xff) / 255f) + " " + PDF.num(((color >> 8) & 0xff) / 255f) + " "
                + PDF.num((color & 0xff) / 255f);
    }

    private String x(float v) {
        return PDF.num(v);
    }

    private String y(float v) {
        return PDF.num(height - v);
    }

    void drawLine(float x1, float y1, float x2, float y2, int color, float lineWidth, float[] dash) {
        content.append("q ").append(rgb(color)).append(" RG ").append(PDF.num(lineWidth)).append(" w ");
        appendDash(dash);
        content.append(x(x1)).append(' ').append(y(y1)).append(" m ").append(x(x2)).append(' ').append(y(y2))
                .append(" l S Q\n");
    }

    void drawRect(float x, float y, float w, float h, int color, float lineWidth, boolean fill) {
        content.append("q ").append(rgb(color)).append(fill ? " rg " : " RG ").append(PDF.num(lineWidth)).append(" w ")
                .append(x(x)).append(' ').append(y(y + h)).append(' ').append(PDF.num(w)).append(' ')
                .append(PDF.num(h)).append(fill ? " re f Q\n" : " re S Q\n");
    }

    /** Text with its baseline at y. */
    void drawText(Font font, float x, float y, String text, int color) {
        if (text == null || text.isEmpty()) return;
        content.append("BT ").append(rgb(color)).append(" rg /").append(font.resourceName).append(' ')
                .append(PDF.num(font.getSize())).append(" Tf 1 0 0 1 ").append(x(x)).append(' ').append(y(y))
                .append(" Tm ").append(font.encode(text)).append(" Tj ET\n");
    }

    /** An image with its top-left corner at (x, y). */
    void drawImage(Image image, float x, float y, float w, float h) {
        content.append("q ").append(PDF.num(w)).append(" 0 0 ").append(PDF.num(h)).append(' ').append(x(x))
                .append(' ').append(y(y + h)).append(" cm /").append(image.resourceName).append(" Do Q\n");
    }

    /** A clickable area that opens the URI. */
    void addLink(float x, float y, float w, float h, String uri) {
        if (uri == null || uri.isEmpty()) return;
        links.add(new Link(x, height - y - h, x + w, height - y, uri));
    }

    private void appendDash(float[] dash) {
        if (dash == null) return;
        content.append('[');
        for (int i = 0; i < dash.length - 1; i++) content.append(PDF.num(dash[i])).append(' ');
        content.append("] ").append(PDF.num(dash[dash.length - 1])).append(" d ");
    }
}
