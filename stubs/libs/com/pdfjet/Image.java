// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. A JPEG or PNG image: JPEG data goes into the PDF as it is; PNG is decoded here
// (all colour types and bit depths, interlaced or not) into 8-bit samples plus an alpha mask.
// Its size in points is its size in pixels times the scale.
package com.pdfjet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class Image {

    final String resourceName;
    int pixelWidth;
    int pixelHeight;
    String colorSpace = "DeviceRGB";
    byte[] data;
    byte[] alpha;
    boolean jpeg;
    boolean invertCmyk;

    private float x;
    private float y;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private String uri;

    /** Reads the whole stream; the type (ImageType.JPG or PNG) is also told by the data itself. */
    public Image(PDF pdf, InputStream inputStream, int imageType) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = inputStream.read(buf)) > 0; ) bos.write(buf, 0, n);
        inputStream.close();
        byte[] bytes = bos.toByteArray();
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            readJpeg(bytes);
        } else if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            readPng(bytes);
        } else {
            throw new IOException("Unsupported image data (type " + imageType + "): only JPEG and PNG are read");
        }
        resourceName = pdf.addImage(this);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(double x, double y) {
        setPosition((float) x, (float) y);
    }

    public void setLocation(float x, float y) {
        setPosition(x, y);
    }

    public void scaleBy(double factor) {
        scaleBy(factor, factor);
    }

    public void scaleBy(double factorX, double factorY) {
        scaleX *= (float) factorX;
        scaleY *= (float) factorY;
    }

    public float getWidth() {
        return pixelWidth * scaleX;
    }

    public float getHeight() {
        return pixelHeight * scaleY;
    }

    /** Makes the drawn image a link to the URI. */
    public void setURIAction(String uri) {
        this.uri = uri;
    }

    public float[] drawOn(Page page) {
        page.drawImage(this, x, y, getWidth(), getHeight());
        page.addLink(x, y, getWidth(), getHeight(), uri);
        return new float[]{x + getWidth(), y + getHeight()};
    }

    // ---- JPEG: only the frame header is read ----

    private void readJpeg(byte[] b) throws IOException {
        jpeg = true;
        data = b;
        int i = 2;
        boolean adobe = false;
        while (i + 4 <= b.length) {
            if ((b[i] & 0xff) != 0xff) {
                i++;
                continue;
            }
            int marker = b[i + 1] & 0xff;
            if (marker == 0xd8 || marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7) || marker == 0xff) {
                i += marker == 0xff ? 1 : 2;
                continue;
            }
            int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
            if (marker == 0xee && len >= 7 && i + 9 <= b.length && b[i + 4] == 'A' && b[i + 5] == 'd'
                    && b[i + 6] == 'o' && b[i + 7] == 'b' && b[i + 8] == 'e') {
                adobe = true;
            }
            boolean sof = marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc;
            if (sof && i + 10 <= b.length) {
                pixelHeight = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                pixelWidth = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                int components = b[i + 9] & 0xff;
                colorSpace = components == 1 ? "DeviceGray" : components == 4 ? "DeviceCMYK" : "DeviceRGB";
                invertCmyk = components == 4 && adobe;
                return;
            }
            i += 2 + len;
        }
        throw new IOException("JPEG without a frame header");
    }

    // ---- PNG ----

    private void readPng(byte[] b) throws IOException {
        int width = 0, height = 0, depth = 0, type = 0, interlace = 0;
        byte[] palette = null;
        byte[] trns = null;
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        int i = 8;
        while (i + 8 <= b.length) {
            int len = readInt(b, i);
            String chunk = new String(b, i + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
            int d = i + 8;
            switch (chunk) {
                case "IHDR":
                    width = readInt(b, d);
                    height = readInt(b, d + 4);
                    depth = b[d + 8] & 0xff;
                    type = b[d + 9] & 0xff;
                    interlace = b[d + 12] & 0xff;
                    break;
                case "PLTE":
                    palette = java.util.Arrays.copyOfRange(b, d, d + len);
                    break;
                case "tRNS":
                    trns = java.util.Arrays.copyOfRange(b, d, d + len);
                    break;
                case "IDAT":
                    idat.write(b, d, len);
                    break;
                default:
                    break;
            }
            if (chunk.equals("IEND")) break;
            i = d + len + 4;
        }
        byte[] raw = inflate(idat.toByteArray());
        int channels = type == 2 ? 3 : type == 4 ? 2 : type == 6 ? 4 : 1;
        boolean gray = type == 0 || type == 4;
        int outChannels = gray ? 1 : 3;
        pixelWidth = width;
        pixelHeight = height;
        colorSpace = gray ? "DeviceGray" : "DeviceRGB";
        byte[] out = new byte[width * height * outChannels];
        byte[] a = new byte[width * height];
        boolean anyAlpha = false;

        int bitsPerPixel = channels * depth;
        int bpp = Math.max(1, bitsPerPixel / 8);
        int[][] passes = interlace == 1
                ? new int[][]{{0, 0, 8, 8}, {4, 0, 8, 8}, {0, 4, 4, 8}, {2, 0, 4, 4}, {0, 2, 2, 4}, {1, 0, 2, 2}, {0, 1, 1, 2}}
                : new int[][]{{0, 0, 1, 1}};
        int pos = 0;
        int[] px = new int[4];
        for (int[] p : passes) {
            int pw = (width - p[0] + p[2] - 1) / p[2];
            int ph = (height - p[1] + p[3] - 1) / p[3];
            if (pw <= 0 || ph <= 0) continue;
            int rowBytes = (pw * bitsPerPixel + 7) / 8;
            byte[] prev = new byte[rowBytes];
            byte[] row = new byte[rowBytes];
            for (int r = 0; r < ph; r++) {
                int filter = raw[pos++] & 0xff;
                System.arraycopy(raw, pos, row, 0, rowBytes);
                pos += rowBytes;
                unfilter(filter, row, prev, bpp);
                int yy = p[1] + r * p[3];
                for (int c = 0; c < pw; c++) {
                    int xx = p[0] + c * p[2];
                    for (int ch = 0; ch < channels; ch++) px[ch] = sample(row, c * channels + ch, depth);
                    int o = yy * width + xx;
                    int alphaValue = 255;
                    if (type == 3) {
                        int idx = px[0];
                        out[o * 3] = palette[idx * 3];
                        out[o * 3 + 1] = palette[idx * 3 + 1];
                        out[o * 3 + 2] = palette[idx * 3 + 2];
                        if (trns != null && idx < trns.length) alphaValue = trns[idx] & 0xff;
                    } else if (gray) {
                        out[o] = (byte) to8(px[0], depth);
                        if (type == 4) alphaValue = to8(px[1], depth);
                        else if (trns != null && trns.length >= 2 && px[0] == readShort(trns, 0)) alphaValue = 0;
                    } else {
                        for (int k = 0; k < 3; k++) out[o * 3 + k] = (byte) to8(px[k], depth);
                        if (type == 6) alphaValue = to8(px[3], depth);
                        else if (trns != null && trns.length >= 6 && px[0] == readShort(trns, 0)
                                && px[1] == readShort(trns, 2) && px[2] == readShort(trns, 4)) alphaValue = 0;
                    }
                    a[o] = (byte) alphaValue;
                    if (alphaValue != 255) anyAlpha = true;
                }
                byte[] t = prev;
                prev = row;
                row = t;
            }
        }
        data = out;
        alpha = anyAlpha ? a : null;
    }

    private static void unfilter(int filter, byte[] row, byte[] prev, int bpp) throws IOException {
        for (int i = 0; i < row.length; i++) {
            int left = i >= bpp ? row[i - bpp] & 0xff : 0;
            int up = prev[i] & 0xff;
            int upLeft = i >= bpp ? prev[i - bpp] & 0xff : 0;
            int v = row[i] & 0xff;
            switch (filter) {
                case 0: break;
                case 1: v += left; break;
                case 2: v += up; break;
                case 3: v += (left + up) / 2; break;
                case 4: {
                    int pp = left + up - upLeft;
                    int pa = Math.abs(pp - left), pb = Math.abs(pp - up), pc = Math.abs(pp - upLeft);
                    v += (pa <= pb && pa <= pc) ? left : (pb <= pc ? up : upLeft);
                    break;
                }
                default: throw new IOException("Bad PNG filter " + filter);
            }
            row[i] = (byte) v;
        }
    }

    /** Sample number n of a row at the given bit depth. */
    private static int sample(byte[] row, int n, int depth) {
        switch (depth) {
            case 8: return row[n] & 0xff;
            case 16: return ((row[2 * n] & 0xff) << 8) | (row[2 * n + 1] & 0xff);
            default: {
                int bit = n * depth;
                int shift = 8 - depth - (bit % 8);
                return ((row[bit / 8] & 0xff) >> shift) & ((1 << depth) - 1);
            }
        }
    }

    private static int to8(int v, int depth) {
        if (depth == 8) return v;
        if (depth == 16) return v >> 8;
        return v * 255 / ((1 << depth) - 1);
    }

    private static int readInt(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    private static int readShort(byte[] b, int i) {
        return ((b[i] & 0xff) << 8) | (b[i + 1] & 0xff);
    }

    private static byte[] inflate(byte[] z) throws IOException {
        Inflater inf = new Inflater();
        inf.setInput(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream(z.length * 4);
        byte[] buf = new byte[65536];
        try {
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("Corrupt PNG data", e);
        } finally {
            inf.end();
        }
        return out.toByteArray();
    }
}
