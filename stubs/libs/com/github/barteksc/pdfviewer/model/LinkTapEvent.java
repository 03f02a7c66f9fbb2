// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: a tap on a link of a page: where it was, in view and page coordinates, the link's
// area in the view and where the link leads.
package com.github.barteksc.pdfviewer.model;

import android.graphics.RectF;

public class LinkTapEvent {

    /** A link of a page: a URI or a page of the same document. */
    public static class Link {
        private final RectF bounds;
        private final String uri;
        private final Integer destPageIdx;

        public Link(RectF bounds, String uri, Integer destPageIdx) {
            this.bounds = bounds;
            this.uri = uri;
            this.destPageIdx = destPageIdx;
        }

        public RectF getBounds() {
            return bounds;
        }

        public String getUri() {
            return uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }
    }

    private final float originalX;
    private final float originalY;
    private final float documentX;
    private final float documentY;
    private final RectF mappedLinkRect;
    private final Link link;

    public LinkTapEvent(float originalX, float originalY, float documentX, float documentY, RectF mappedLinkRect,
                        Link link) {
        this.originalX = originalX;
        this.originalY = originalY;
        this.documentX = documentX;
        this.documentY = documentY;
        this.mappedLinkRect = mappedLinkRect;
        this.link = link;
    }

    public float getOriginalX() {
        return originalX;
    }

    public float getOriginalY() {
        return originalY;
    }

    public float getDocumentX() {
        return documentX;
    }

    public float getDocumentY() {
        return documentY;
    }

    public RectF getMappedLinkRect() {
        return mappedLinkRect;
    }

    public Link getLink() {
        return link;
    }
}
