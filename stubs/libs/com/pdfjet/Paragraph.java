// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A paragraph: text lines (each with its own font and colour) flowed together,
// with an alignment.
package com.pdfjet;

import java.util.ArrayList;
import java.util.List;

public class Paragraph {

    final List<TextLine> lines = new ArrayList<>();
    int alignment = Align.LEFT;

    public Paragraph() {
    }

    public Paragraph(TextLine text) {
        lines.add(text);
    }

    public Paragraph add(TextLine text) {
        lines.add(text);
        return this;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public int getAlignment() {
        return alignment;
    }
}
