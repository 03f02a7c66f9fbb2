// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: told the (zero-based) page now in the middle of the view.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
