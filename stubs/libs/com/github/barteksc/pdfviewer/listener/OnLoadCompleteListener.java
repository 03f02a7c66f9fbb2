// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: told the page count once a document has opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
