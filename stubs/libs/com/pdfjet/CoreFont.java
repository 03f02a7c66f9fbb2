// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Standard Type 1 fonts every PDF reader has, with their published (AFM) advance
// widths in WinAnsi encoding, so text can be measured without embedding a font file.
package com.pdfjet;

import java.text.Normalizer;

public enum CoreFont {
    HELVETICA("Helvetica", Metrics.HELVETICA, -166, -225, 1000, 931),
    HELVETICA_BOLD("Helvetica-Bold", Metrics.HELVETICA_BOLD, -170, -228, 1003, 962),
    HELVETICA_OBLIQUE("Helvetica-Oblique", Metrics.HELVETICA, -170, -225, 1116, 931),
    HELVETICA_BOLD_OBLIQUE("Helvetica-BoldOblique", Metrics.HELVETICA_BOLD, -174, -228, 1114, 962),
    COURIER("Courier", null, -23, -250, 715, 805),
    COURIER_BOLD("Courier-Bold", null, -113, -250, 749, 801),
    COURIER_OBLIQUE("Courier-Oblique", null, -27, -250, 849, 805),
    COURIER_BOLD_OBLIQUE("Courier-BoldOblique", null, -57, -250, 869, 801);

    final String baseFont;
    private final int[] ascii;
    final int bboxLlx, bboxLly, bboxUrx, bboxUry;

    CoreFont(String baseFont, int[] ascii, int llx, int lly, int urx, int ury) {
        this.baseFont = baseFont;
        this.ascii = ascii;
        this.bboxLlx = llx;
        this.bboxLly = lly;
        this.bboxUrx = urx;
        this.bboxUry = ury;
    }

    /** Advance width in 1/1000 em of one WinAnsi-encodable character. */
    int width(char c) {
        if (ascii == null) return 600;
        boolean bold = ascii == Metrics.HELVETICA_BOLD;
        if (c >= 32 && c <= 126) return ascii[c - 32];
        switch (c) {
            case '\u00a0': return 278;
            case '\u00a9': case '\u00ae': return 737;
            case '\u00b0': return 400;
            case '\u00b7': return 278;
            case '\u00d7': case '\u00f7': case '\u00b1': case '\u00ac': return 584;
            case '\u00c6': return 1000;
            case '\u00e6': return 889;
            case '\u00df': return 611;
            case '\u00f8': return 611;
            case '\u00d8': return 778;
            case '\u2018': case '\u2019': case '\u201a': return bold ? 278 : 222;
            case '\u201c': case '\u201d': case '\u201e': return bold ? 500 : 333;
            case '\u2022': return 350;
            case '\u2013': return 556;
            case '\u2014': case '\u2026': case '\u2030': return 1000;
            case '\u20ac': return 556;
            case '\u2122': return 1000;
            default:
                String base = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
                if (!base.isEmpty() && base.charAt(0) >= 32 && base.charAt(0) <= 126) {
                    return ascii[base.charAt(0) - 32];
                }
                return 556;
        }
    }

    private static final class Metrics {
        // ' ' to '~' (0x20..0x7e); 0x27 is quotesingle and 0x60 grave, as in WinAnsi.
        static final int[] HELVETICA = {
                278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
                556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
                1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
                667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
                333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
                556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584};
        static final int[] HELVETICA_BOLD = {
                278, 333, 474, 556, 556, 889, 722, 238, 333, 333, 389, 584, 278, 333, 278, 278,
                556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 333, 333, 584, 584, 584, 611,
                975, 722, 722, 722, 722, 667, 611, 778, 722, 278, 556, 722, 611, 833, 722, 778,
                667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 333, 278, 333, 584, 556,
                333, 556, 611, 556, 611, 556, 333, 611, 611, 278, 278, 556, 278, 889, 611, 611,
                611, 611, 389, 556, 333, 611, 556, 778, 556, 556, 500, 389, 280, 389, 584};
    }
}
