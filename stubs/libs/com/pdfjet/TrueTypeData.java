// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Reads what embedding a TrueType/OpenType (glyf) font needs: units per em, bounding
// box, ascent and descent, advance widths, the Unicode-to-glyph map and the PostScript name.
package com.pdfjet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class TrueTypeData {

    final byte[] file;
    int unitsPerEm;
    int xMin, yMin, xMax, yMax;
    int ascent, descent, capHeight;
    int italicAngle;
    int[] advances;
    final Map<Integer, Integer> cmap = new HashMap<>();
    String postScriptName = "EmbeddedFont";

    TrueTypeData(byte[] file) throws IOException {
        this.file = file;
        ByteBuffer b = ByteBuffer.wrap(file);
        int numTables = b.getShort(4) & 0xffff;
        Map<String, int[]> tables = new HashMap<>();
        for (int i = 0; i < numTables; i++) {
            int rec = 12 + 16 * i;
            String tag = new String(file, rec, 4, StandardCharsets.US_ASCII);
            tables.put(tag, new int[]{b.getInt(rec + 8), b.getInt(rec + 12)});
        }
        int[] head = need(tables, "head");
        unitsPerEm = b.getShort(head[0] + 18) & 0xffff;
        xMin = b.getShort(head[0] + 36);
        yMin = b.getShort(head[0] + 38);
        xMax = b.getShort(head[0] + 40);
        yMax = b.getShort(head[0] + 42);
        int[] hhea = need(tables, "hhea");
        ascent = b.getShort(hhea[0] + 4);
        descent = b.getShort(hhea[0] + 6);
        int numberOfHMetrics = b.getShort(hhea[0] + 34) & 0xffff;
        int numGlyphs = b.getShort(need(tables, "maxp")[0] + 4) & 0xffff;
        int hmtx = need(tables, "hmtx")[0];
        advances = new int[numGlyphs];
        for (int g = 0; g < numGlyphs; g++) {
            int m = Math.min(g, numberOfHMetrics - 1);
            advances[g] = b.getShort(hmtx + 4 * m) & 0xffff;
        }
        capHeight = ascent;
        int[] os2 = tables.get("OS/2");
        if (os2 != null && (b.getShort(os2[0]) & 0xffff) >= 2 && os2[1] >= 90) {
            capHeight = b.getShort(os2[0] + 88);
        }
        int[] post = tables.get("post");
        if (post != null) {
            italicAngle = b.getShort(post[0] + 4);
        }
        readCmap(b, need(tables, "cmap")[0]);
        int[] name = tables.get("name");
        if (name != null) {
            readName(b, name[0]);
        }
    }

    private static int[] need(Map<String, int[]> tables, String tag) throws IOException {
        int[] t = tables.get(tag);
        if (t == null) throw new IOException("Not a TrueType font: no " + tag + " table");
        return t;
    }

    private void readCmap(ByteBuffer b, int cmapOff) throws IOException {
        int n = b.getShort(cmapOff + 2) & 0xffff;
        int best = -1;
        int bestFormat = 0;
        for (int i = 0; i < n; i++) {
            int rec = cmapOff + 4 + 8 * i;
            int platform = b.getShort(rec) & 0xffff;
            int encoding = b.getShort(rec + 2) & 0xffff;
            int off = cmapOff + b.getInt(rec + 4);
            int format = b.getShort(off) & 0xffff;
            boolean unicode = platform == 0 || (platform == 3 && (encoding == 1 || encoding == 10));
            if (unicode && (format == 12 || (format == 4 && bestFormat != 12))) {
                best = off;
                bestFormat = format;
            }
        }
        if (best < 0) throw new IOException("The font has no Unicode cmap");
        if (bestFormat == 4) {
            int segX2 = b.getShort(best + 6) & 0xffff;
            int ends = best + 14;
            int starts = ends + segX2 + 2;
            int deltas = starts + segX2;
            int ranges = deltas + segX2;
            for (int s = 0; s < segX2 / 2; s++) {
                int end = b.getShort(ends + 2 * s) & 0xffff;
                int start = b.getShort(starts + 2 * s) & 0xffff;
                int delta = b.getShort(deltas + 2 * s);
                int rangeOff = b.getShort(ranges + 2 * s) & 0xffff;
                for (int c = start; c <= end && c != 0xffff; c++) {
                    int g;
                    if (rangeOff == 0) {
                        g = (c + delta) & 0xffff;
                    } else {
                        int at = ranges + 2 * s + rangeOff + 2 * (c - start);
                        g = b.getShort(at) & 0xffff;
                        if (g != 0) g = (g + delta) & 0xffff;
                    }
                    if (g != 0) cmap.put(c, g);
                }
            }
        } else {
            long groups = b.getInt(best + 12) & 0xffffffffL;
            for (int i = 0; i < groups; i++) {
                int rec = best + 16 + 12 * i;
                int start = b.getInt(rec);
                int end = b.getInt(rec + 4);
                int glyph = b.getInt(rec + 8);
                for (int c = start; c <= end; c++) cmap.put(c, glyph + (c - start));
            }
        }
    }

    private void readName(ByteBuffer b, int nameOff) {
        int count = b.getShort(nameOff + 2) & 0xffff;
        int strings = nameOff + (b.getShort(nameOff + 4) & 0xffff);
        for (int i = 0; i < count; i++) {
            int rec = nameOff + 6 + 12 * i;
            int platform = b.getShort(rec) & 0xffff;
            int nameId = b.getShort(rec + 6) & 0xffff;
            int len = b.getShort(rec + 8) & 0xffff;
            int off = strings + (b.getShort(rec + 10) & 0xffff);
            if (nameId != 6) continue;
            String s = platform == 3 || platform == 0
                    ? new String(file, off, len, StandardCharsets.UTF_16BE)
                    : new String(file, off, len, StandardCharsets.ISO_8859_1);
            s = s.replaceAll("[^A-Za-z0-9+\\-_.]", "");
            if (!s.isEmpty()) {
                postScriptName = s;
                return;
            }
        }
    }

    int glyph(int codePoint) {
        Integer g = cmap.get(codePoint);
        return g != null ? g : 0;
    }

    /** Advance of a glyph in 1/1000 em. */
    int width1000(int glyph) {
        return Math.round(advances[glyph] * 1000f / unitsPerEm);
    }
}
