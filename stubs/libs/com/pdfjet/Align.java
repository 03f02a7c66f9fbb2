// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Text alignment flags (LEFT is 0 and JUSTIFY 0x300000, as the app passes them).
package com.pdfjet;

public final class Align {
    public static final int LEFT = 0x00000000;
    public static final int CENTER = 0x00100000;
    public static final int RIGHT = 0x00200000;
    public static final int JUSTIFY = 0x00300000;

    private Align() {
    }
}
