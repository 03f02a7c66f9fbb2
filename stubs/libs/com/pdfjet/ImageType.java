// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. The image formats Image reads.
package com.pdfjet;

public final class ImageType {
    public static final int JPG = 0;
    public static final int PNG = 1;

    private ImageType() {
    }
}
