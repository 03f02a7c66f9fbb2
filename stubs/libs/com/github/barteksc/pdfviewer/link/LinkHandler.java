// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: decides what a tapped link does.
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkHandler {
    void handleLinkEvent(LinkTapEvent event);
}
