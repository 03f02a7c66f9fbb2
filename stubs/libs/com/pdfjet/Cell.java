// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. One table cell: a line of text (or an image) in a box of fixed width with
// padding, background, text colour, alignment and borders.
package com.pdfjet;

public class Cell {

    Font font;
    String text;
    Image image;
    private float width = 50f;
    float topPadding = 2f, bottomPadding = 2f, leftPadding = 2f, rightPadding = 2f;
    private int fgColor = Color.black;
    private int bgColor = Color.white;
    int penColor = Color.black;
    float lineWidth = 0.2f;
    int textAlignment = Align.LEFT;
    boolean borderTop = true, borderBottom = true, borderLeft = true, borderRight = true;

    public Cell(Font font) {
        this(font, "");
    }

    public Cell(Font font, String text) {
        this.font = font;
        this.text = text != null ? text : "";
    }

    /** A cell with the same font, size and style, holding other text. */
    Cell copyStyle(String newText) {
        Cell c = new Cell(font, newText);
        c.width = width;
        c.topPadding = topPadding;
        c.bottomPadding = bottomPadding;
        c.leftPadding = leftPadding;
        c.rightPadding = rightPadding;
        c.fgColor = fgColor;
        c.bgColor = bgColor;
        c.penColor = penColor;
        c.lineWidth = lineWidth;
        c.textAlignment = textAlignment;
        c.borderLeft = borderLeft;
        c.borderRight = borderRight;
        c.borderTop = borderTop;
        c.borderBottom = borderBottom;
        return c;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }

    public Font getFont() {
        return font;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** One line of text (or the image) plus the top and bottom padding. */
    public float getHeight() {
        float content = image != null ? image.getHeight() : font.getBodyHeight();
        return content + topPadding + bottomPadding;
    }

    public float getPadding() {
        return topPadding;
    }

    public void setPadding(float padding) {
        topPadding = bottomPadding = leftPadding = rightPadding = padding;
    }

    public void setTopPadding(float padding) {
        topPadding = padding;
    }

    public void setBottomPadding(float padding) {
        bottomPadding = padding;
    }

    public void setLeftPadding(float padding) {
        leftPadding = padding;
    }

    public void setRightPadding(float padding) {
        rightPadding = padding;
    }

    /** Text colour. */
    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int color) {
        fgColor = color;
    }

    /** Text colour, as setFgColor. */
    public void setBrushColor(int color) {
        fgColor = color;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    /** Border colour. */
    public void setPenColor(int color) {
        penColor = color;
    }

    /** Border width. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setTextAlignment(int alignment) {
        textAlignment = alignment;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setNoBorders() {
        borderTop = borderBottom = borderLeft = borderRight = false;
    }

    void draw(Page page, float x, float y, float h) {
        // a white cell paints no background, and its borders go under its text, so neither covers text
        if (bgColor != Color.white) page.drawRect(x, y, width, h, bgColor, 0f, true);
        if (lineWidth > 0) {
            if (borderTop) page.drawLine(x, y, x + width, y, penColor, lineWidth, null);
            if (borderBottom) page.drawLine(x, y + h, x + width, y + h, penColor, lineWidth, null);
            if (borderLeft) page.drawLine(x, y, x, y + h, penColor, lineWidth, null);
            if (borderRight) page.drawLine(x + width, y, x + width, y + h, penColor, lineWidth, null);
        }
        if (image != null) {
            image.setPosition(x + leftPadding, y + topPadding);
            image.drawOn(page);
        } else if (!text.isEmpty()) {
            float tw = font.stringWidth(text);
            float tx = textAlignment == Align.CENTER ? x + (width - tw) / 2
                    : textAlignment == Align.RIGHT ? x + width - rightPadding - tw
                    : x + leftPadding;
            page.drawText(font, tx, y + topPadding + font.getAscent(), text, fgColor);
        }
    }
}
