// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Paragraphs flowed word by word into a column of fixed width, line under line.
package com.pdfjet;

import java.util.ArrayList;
import java.util.List;

public class TextColumn {

    private final List<Paragraph> paragraphs = new ArrayList<>();
    private float x;
    private float y;
    private float w = 300f;
    private float h = 300f;
    private float spaceBetweenLines = 1f;
    private float spaceBetweenParagraphs = 2f;

    /** rotate is the text's rotation in degrees; columns are laid out unrotated. */
    public TextColumn(int rotate) {
    }

    public TextColumn() {
        this(0);
    }

    public void addParagraph(Paragraph paragraph) {
        paragraphs.add(paragraph);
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

    public void setWidth(float w) {
        this.w = w;
    }

    public void setSpaceBetweenLines(float space) {
        spaceBetweenLines = space;
    }

    public void setSpaceBetweenParagraphs(float space) {
        spaceBetweenParagraphs = space;
    }

    /** The column's width and the height its text takes. */
    public Dimension getSize() {
        return new Dimension(w, layout(null) - y);
    }

    /** Draws the text; returns the bottom-left corner of the column's text. */
    public Point drawOn(Page page) {
        return new Point(x, layout(page));
    }

    private static final class Word {
        final TextLine style;
        final String text;
        final boolean lineBreakAfter;

        Word(TextLine style, String text, boolean lineBreakAfter) {
            this.style = style;
            this.text = text;
            this.lineBreakAfter = lineBreakAfter;
        }
    }

    /** Lays out (and draws, when page is not null) every paragraph; returns the y reached. */
    private float layout(Page page) {
        float cy = y;
        for (int p = 0; p < paragraphs.size(); p++) {
            Paragraph para = paragraphs.get(p);
            List<Word> words = new ArrayList<>();
            for (TextLine tl : para.lines) {
                String[] parts = tl.getText().split("\\r?\\n", -1);
                for (int i = 0; i < parts.length; i++) {
                    String[] ws = parts[i].trim().isEmpty() ? new String[0] : parts[i].trim().split("\\s+");
                    for (int k = 0; k < ws.length; k++) {
                        words.add(new Word(tl, ws[k], k == ws.length - 1 && i < parts.length - 1));
                    }
                    if (ws.length == 0 && i < parts.length - 1) words.add(new Word(tl, "", true));
                }
            }
            int start = 0;
            while (start < words.size()) {
                float lineWidth = 0;
                int end = start;
                boolean forced = false;
                while (end < words.size()) {
                    Word wd = words.get(end);
                    float ww = wd.style.font.stringWidth(wd.text);
                    float gap = end > start ? wd.style.font.stringWidth(" ") : 0;
                    if (end > start && lineWidth + gap + ww > w) break;
                    lineWidth += gap + ww;
                    end++;
                    if (wd.lineBreakAfter) {
                        forced = true;
                        break;
                    }
                }
                boolean lastLine = end >= words.size() || forced;
                float ascent = 0, body = 0;
                for (int i = start; i < end; i++) {
                    Font f = words.get(i).style.font;
                    ascent = Math.max(ascent, f.getAscent());
                    body = Math.max(body, f.getBodyHeight());
                }
                if (page != null) drawLine(page, words, start, end, lineWidth, cy + ascent, para.alignment, lastLine);
                cy += body + spaceBetweenLines;
                start = end;
            }
            if (p < paragraphs.size() - 1) cy += spaceBetweenParagraphs;
        }
        return cy;
    }

    private void drawLine(Page page, List<Word> words, int start, int end, float lineWidth, float baseline,
                          int alignment, boolean lastLine) {
        float extraPerGap = 0;
        float cx = x;
        if (alignment == Align.CENTER) {
            cx += (w - lineWidth) / 2;
        } else if (alignment == Align.RIGHT) {
            cx += w - lineWidth;
        } else if (alignment == Align.JUSTIFY && !lastLine && end - start > 1) {
            extraPerGap = (w - lineWidth) / (end - start - 1);
        }
        for (int i = start; i < end; i++) {
            Word wd = words.get(i);
            Font f = wd.style.font;
            if (i > start) cx += f.stringWidth(" ") + extraPerGap;
            page.drawText(f, cx, baseline, wd.text, wd.style.getColor());
            cx += f.stringWidth(wd.text);
        }
    }
}
