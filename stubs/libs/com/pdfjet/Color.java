// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Colours as 0xRRGGBB (an Android ARGB int works too: its alpha byte is ignored).
package com.pdfjet;

public final class Color {
    public static final int black = 0x000000;
    public static final int white = 0xffffff;
    public static final int red = 0xff0000;
    public static final int green = 0x008000;
    public static final int blue = 0x0000ff;
    public static final int gray = 0x808080;
    public static final int lightgray = 0xd3d3d3;
    public static final int darkgray = 0xa9a9a9;

    private Color() {
    }
}
