// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A font of one document at a changeable size: one of the standard fonts, or a
// TrueType font read from a stream and embedded whole (Unicode text, Identity-H encoding).
package com.pdfjet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

public class Font {

    final PDF pdf;
    final CoreFont coreFont;
    final TrueTypeData ttf;
    final String resourceName;
    /** Glyph id to the Unicode code point it was used for (embedded fonts). */
    final Map<Integer, Integer> usedGlyphs = new TreeMap<>();
    private float size = 12f;

    public Font(PDF pdf, CoreFont coreFont) {
        this.pdf = pdf;
        this.coreFont = coreFont;
        this.ttf = null;
        this.resourceName = pdf.addFont(this);
    }

    /**
     * Reads a TrueType font. codePage and embed are accepted as callers pass them; the font is
     * always embedded and addressed by Unicode.
     */
    public Font(PDF pdf, InputStream inputStream, int codePage, boolean embed) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = inputStream.read(buf)) > 0; ) bos.write(buf, 0, n);
        this.pdf = pdf;
        this.coreFont = null;
        this.ttf = new TrueTypeData(bos.toByteArray());
        this.resourceName = pdf.addFont(this);
    }

    public void setSize(float fontSize) {
        this.size = fontSize;
    }

    public void setSize(double fontSize) {
        this.size = (float) fontSize;
    }

    public float getSize() {
        return size;
    }

    /** Width of the text at the current size, in points. */
    public float stringWidth(String text) {
        if (text == null) return 0f;
        long units = 0;
        if (ttf != null) {
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                i += Character.charCount(cp);
                units += ttf.width1000(ttf.glyph(cp));
            }
        } else {
            for (int i = 0; i < text.length(); i++) {
                units += coreFont.width(toWinAnsiChar(text.charAt(i)));
            }
        }
        return units * size / 1000f;
    }

    /** Distance from the baseline to the top of the tallest glyph, in points. */
    public float getAscent() {
        return ttf != null ? ttf.yMax * size / ttf.unitsPerEm : coreFont.bboxUry * size / 1000f;
    }

    /** Distance from the baseline to the bottom of the deepest glyph, as a positive value. */
    public float getDescent() {
        return ttf != null ? -ttf.yMin * size / ttf.unitsPerEm : -coreFont.bboxLly * size / 1000f;
    }

    /** Height of one line of text: ascent plus descent. */
    public float getBodyHeight() {
        return getAscent() + getDescent();
    }

    public float getHeight() {
        return getBodyHeight();
    }

    /** The text as a PDF string operand for Tj in this font's encoding. */
    String encode(String text) {
        StringBuilder sb = new StringBuilder();
        if (ttf != null) {
            sb.append('<');
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                i += Character.charCount(cp);
                int g = ttf.glyph(cp);
                synchronized (usedGlyphs) {
                    usedGlyphs.put(g, cp);
                }
                sb.append(String.format("%04X", g));
            }
            return sb.append('>').toString();
        }
        sb.append('(');
        for (int i = 0; i < text.length(); i++) {
            int b = winAnsiByte(text.charAt(i));
            if (b == '(' || b == ')' || b == '\\') {
                sb.append('\\').append((char) b);
            } else if (b < 32 || b > 126) {
                sb.append('\\').append(String.format("%03o", b));
            } else {
                sb.append((char) b);
            }
        }
        return sb.append(')').toString();
    }

    private static final String WIN_ANSI_80 =
            "\u20ac\u0000\u201a\u0192\u201e\u2026\u2020\u2021\u02c6\u2030\u0160\u2039\u0152\u0000\u017d\u0000"
            + "\u0000\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u0000\u017e\u0178";

    /** The WinAnsi byte for a character; '?' when WinAnsi has none. */
    static int winAnsiByte(char c) {
        if (c >= 32 && c <= 126) return c;
        if (c >= 0xa0 && c <= 0xff) return c;
        if (c == '\t') return ' ';
        int i = WIN_ANSI_80.indexOf(c);
        return c != 0 && i >= 0 ? 0x80 + i : '?';
    }

    private static char toWinAnsiChar(char c) {
        int b = winAnsiByte(c);
        return b >= 0x80 && b < 0xa0 ? WIN_ANSI_80.charAt(b - 0x80) : (char) b;
    }
}
