// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: told why a document could not be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
