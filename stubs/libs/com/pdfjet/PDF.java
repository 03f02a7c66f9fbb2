// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. The document: it collects pages, fonts and images and, on flush() or close(),
// writes them to the output stream as one PDF 1.4 file with a cross-reference table.
package com.pdfjet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;

public class PDF {

    private final OutputStream os;
    final List<Page> pages = new ArrayList<>();
    final List<Font> fonts = new ArrayList<>();
    final List<Image> images = new ArrayList<>();
    private boolean written;

    private long position;
    private int[] offsets;

    public PDF(OutputStream os) {
        this.os = os;
    }

    String addFont(Font font) {
        fonts.add(font);
        return "F" + fonts.size();
    }

    String addImage(Image image) {
        images.add(image);
        return "Im" + images.size();
    }

    void addPage(Page page) {
        pages.add(page);
    }

    /** Writes the whole document, once, and flushes the stream. */
    public void flush() throws Exception {
        if (!written) {
            written = true;
            writeDocument();
        }
        os.flush();
    }

    /** Writes the document if flush() has not, then closes the stream. */
    public void close() throws Exception {
        flush();
        os.close();
    }

    private void writeDocument() throws IOException {
        int next = 3;
        int[] fontNums = new int[fonts.size()];
        for (int i = 0; i < fonts.size(); i++) {
            fontNums[i] = next;
            next += fonts.get(i).ttf != null ? 5 : 1;
        }
        int[] imageNums = new int[images.size()];
        for (int i = 0; i < images.size(); i++) {
            imageNums[i] = next;
            next += images.get(i).alpha != null ? 2 : 1;
        }
        int[] pageNums = new int[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            pageNums[i] = next;
            next += 2 + pages.get(i).links.size();
        }
        offsets = new int[next];

        write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        StringBuilder kids = new StringBuilder();
        for (int n : pageNums) kids.append(n).append(" 0 R ");
        object(1, "<< /Type /Catalog /Pages 2 0 R >>");
        object(2, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");

        StringBuilder resources = new StringBuilder("<< /ProcSet [/PDF /Text /ImageB /ImageC] /Font <<");
        for (int i = 0; i < fonts.size(); i++) {
            resources.append(" /").append(fonts.get(i).resourceName).append(' ').append(fontNums[i]).append(" 0 R");
        }
        resources.append(" >> /XObject <<");
        for (int i = 0; i < images.size(); i++) {
            resources.append(" /").append(images.get(i).resourceName).append(' ').append(imageNums[i]).append(" 0 R");
        }
        resources.append(" >> >>");

        for (int i = 0; i < fonts.size(); i++) writeFont(fonts.get(i), fontNums[i]);
        for (int i = 0; i < images.size(); i++) writeImage(images.get(i), imageNums[i]);
        for (int i = 0; i < pages.size(); i++) {
            Page p = pages.get(i);
            int n = pageNums[i];
            StringBuilder dict = new StringBuilder("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ")
                    .append(num(p.getWidth())).append(' ').append(num(p.getHeight())).append("] /Resources ")
                    .append(resources).append(" /Contents ").append(n + 1).append(" 0 R");
            if (!p.links.isEmpty()) {
                dict.append(" /Annots [");
                for (int k = 0; k < p.links.size(); k++) dict.append(n + 2 + k).append(" 0 R ");
                dict.append(']');
            }
            object(n, dict.append(" >>").toString());
            stream(n + 1, "", p.content.toString().getBytes(StandardCharsets.ISO_8859_1), true);
            for (int k = 0; k < p.links.size(); k++) {
                Page.Link l = p.links.get(k);
                object(n + 2 + k, "<< /Type /Annot /Subtype /Link /Rect [" + num(l.x1) + " " + num(l.y1) + " "
                        + num(l.x2) + " " + num(l.y2) + "] /Border [0 0 0] /A << /S /URI /URI "
                        + literal(l.uri) + " >> >>");
            }
        }

        long xref = position;
        StringBuilder sb = new StringBuilder("xref\n0 ").append(next).append("\n0000000000 65535 f \n");
        for (int i = 1; i < next; i++) sb.append(String.format(Locale.US, "%010d 00000 n \n", offsets[i]));
        sb.append("trailer\n<< /Size ").append(next).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(sb.toString());
    }

    private void writeFont(Font f, int n) throws IOException {
        if (f.ttf == null) {
            object(n, "<< /Type /Font /Subtype /Type1 /BaseFont /" + f.coreFont.baseFont
                    + " /Encoding /WinAnsiEncoding >>");
            return;
        }
        TrueTypeData t = f.ttf;
        String name = t.postScriptName;
        float k = 1000f / t.unitsPerEm;
        object(n, "<< /Type /Font /Subtype /Type0 /BaseFont /" + name + " /Encoding /Identity-H /DescendantFonts ["
                + (n + 1) + " 0 R] /ToUnicode " + (n + 4) + " 0 R >>");
        StringBuilder w = new StringBuilder();
        StringBuilder cmap = new StringBuilder();
        int count = 0;
        StringBuilder block = new StringBuilder();
        synchronized (f.usedGlyphs) {
            for (Map.Entry<Integer, Integer> e : f.usedGlyphs.entrySet()) {
                w.append(e.getKey()).append(" [").append(t.width1000(e.getKey())).append("] ");
                String utf16 = new String(Character.toChars(e.getValue()));
                StringBuilder hex = new StringBuilder();
                for (char c : utf16.toCharArray()) hex.append(String.format("%04X", (int) c));
                block.append(String.format("<%04X> <%s>\n", e.getKey(), hex));
                if (++count % 100 == 0) {
                    cmap.append("100 beginbfchar\n").append(block).append("endbfchar\n");
                    block.setLength(0);
                }
            }
        }
        if (count % 100 != 0) cmap.append(count % 100).append(" beginbfchar\n").append(block).append("endbfchar\n");
        object(n + 1, "<< /Type /Font /Subtype /CIDFontType2 /BaseFont /" + name
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor "
                + (n + 2) + " 0 R /DW " + t.width1000(0) + " /W [" + w + "] /CIDToGIDMap /Identity >>");
        object(n + 2, "<< /Type /FontDescriptor /FontName /" + name + " /Flags 32 /FontBBox ["
                + Math.round(t.xMin * k) + " " + Math.round(t.yMin * k) + " " + Math.round(t.xMax * k) + " "
                + Math.round(t.yMax * k) + "] /ItalicAngle " + t.italicAngle + " /Ascent " + Math.round(t.ascent * k)
                + " /Descent " + Math.round(t.descent * k) + " /CapHeight " + Math.round(t.capHeight * k)
                + " /StemV 80 /FontFile2 " + (n + 3) + " 0 R >>");
        stream(n + 3, "/Length1 " + t.file.length, t.file, true);
        String toUnicode = "/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n"
                + "/CIDSystemInfo << /Registry (Adobe) /Ordering (UCS) /Supplement 0 >> def\n"
                + "/CMapName /Adobe-Identity-UCS def\n/CMapType 2 def\n1 begincodespacerange\n<0000> <FFFF>\n"
                + "endcodespacerange\n" + cmap + "endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend\n";
        stream(n + 4, "", toUnicode.getBytes(StandardCharsets.ISO_8859_1), true);
    }

    private void writeImage(Image im, int n) throws IOException {
        StringBuilder dict = new StringBuilder("/Type /XObject /Subtype /Image /Width ").append(im.pixelWidth)
                .append(" /Height ").append(im.pixelHeight).append(" /ColorSpace /").append(im.colorSpace)
                .append(" /BitsPerComponent 8");
        if (im.invertCmyk) dict.append(" /Decode [1 0 1 0 1 0 1 0]");
        if (im.alpha != null) dict.append(" /SMask ").append(n + 1).append(" 0 R");
        if (im.jpeg) {
            stream(n, dict.append(" /Filter /DCTDecode").toString(), im.data, false);
        } else {
            stream(n, dict.toString(), im.data, true);
        }
        if (im.alpha != null) {
            stream(n + 1, "/Type /XObject /Subtype /Image /Width " + im.pixelWidth + " /Height " + im.pixelHeight
                    + " /ColorSpace /DeviceGray /BitsPerComponent 8", im.alpha, true);
        }
    }

    private void object(int n, String body) throws IOException {
        offsets[n] = (int) position;
        write(n + " 0 obj\n" + body + "\nendobj\n");
    }

    private void stream(int n, String extraDict, byte[] data, boolean deflate) throws IOException {
        byte[] bytes = deflate ? deflate(data) : data;
        offsets[n] = (int) position;
        write(n + " 0 obj\n<< " + extraDict + (deflate ? " /Filter /FlateDecode" : "") + " /Length " + bytes.length
                + " >>\nstream\n");
        os.write(bytes);
        position += bytes.length;
        write("\nendstream\nendobj\n");
    }

    private static byte[] deflate(byte[] data) {
        Deflater d = new Deflater(Deflater.BEST_COMPRESSION);
        d.setInput(data);
        d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, data.length / 2));
        byte[] buf = new byte[16384];
        while (!d.finished()) {
            int len = d.deflate(buf);
            out.write(buf, 0, len);
        }
        d.end();
        return out.toByteArray();
    }

    private void write(String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        os.write(b);
        position += b.length;
    }

    /** A number as PDF writes it: at most three decimals, no exponent. */
    static String num(float v) {
        if (Float.isNaN(v) || Float.isInfinite(v)) return "0";
        long r = Math.round(v * 1000.0);
        if (r % 1000 == 0) return Long.toString(r / 1000);
        String s = String.format(Locale.US, "%.3f", r / 1000.0);
        while (s.endsWith("0")) s = s.substring(0, s.length() - 1);
        return s;
    }

    /** A PDF literal string of ASCII text. */
    static String literal(String s) {
        StringBuilder sb = new StringBuilder("(");
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\').append(c);
            else if (c < 32 || c > 126) sb.append('?');
            else sb.append(c);
        }
        return sb.append(')').toString();
    }
}
