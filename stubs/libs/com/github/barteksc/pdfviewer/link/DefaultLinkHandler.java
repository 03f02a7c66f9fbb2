// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: opens a URI link in another app, or jumps to the page a page link names.
package com.github.barteksc.pdfviewer.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class DefaultLinkHandler implements LinkHandler {

    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        LinkTapEvent.Link link = event.getLink();
        if (link.getUri() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUri()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                pdfView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("DefaultLinkHandler", "No app opens " + link.getUri());
            }
        } else if (link.getDestPageIdx() != null) {
            pdfView.jumpTo(link.getDestPageIdx());
        }
    }
}
