// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: a handle beside the pages that shows the page number and can be dragged.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** position runs from 0 (start of the document) to 1 (end). */
    void setScroll(float position);

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setPageNum(int pageNum);

    boolean shown();

    void show();

    void hide();

    void hideDelayed();
}
