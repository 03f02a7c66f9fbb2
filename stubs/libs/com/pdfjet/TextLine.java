// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. One line of text in one font and colour; its position is the left end of the
// baseline. The font's size is read when the line is measured or drawn.
package com.pdfjet;

public class TextLine {

    final Font font;
    private String text;
    private float x;
    private float y;
    private int color = Color.black;
    private String uri;
    private boolean underline;

    public TextLine(Font font) {
        this(font, "");
    }

    public TextLine(Font font, String text) {
        this.font = font;
        this.text = text != null ? text : "";
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }

    public String getText() {
        return text;
    }

    public Font getFont() {
        return font;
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

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Draws a line under the text, in the text's colour. */
    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /** Makes the drawn text a link to the URI. */
    public void setURIAction(String uri) {
        this.uri = uri;
    }

    public float getWidth() {
        return font.stringWidth(text);
    }

    public float getHeight() {
        return font.getBodyHeight();
    }

    /** Draws the text; returns the end of the line: {x + width, y + descent}. */
    public float[] drawOn(Page page) {
        page.drawText(font, x, y, text, color);
        float w = getWidth();
        if (underline) {
            float uy = y + font.getDescent() / 2f;
            page.drawLine(x, uy, x + w, uy, color, font.getSize() / 16f, null);
        }
        if (uri != null) {
            page.addLink(x, y - font.getAscent(), w, font.getBodyHeight(), uri);
        }
        return new float[]{x + w, y + font.getDescent()};
    }
}
