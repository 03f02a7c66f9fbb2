package com.melrorix.testing;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.Inflater;

/** Reads the text lines a PDF written by the app draws. */
public final class PdfText {

    private PdfText() {
    }

    /** The PDF's header check and its inflated (FlateDecode) streams, where the drawn text lines are. */
    public static String pageText(byte[] pdf) throws Exception {
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(raw.startsWith("%PDF"));
        StringBuilder text = new StringBuilder();
        for (int at = raw.indexOf("stream\n"); at >= 0; at = raw.indexOf("stream\n", at + 1)) {
            int start = at + "stream\n".length();
            int end = raw.indexOf("\nendstream", start);
            if (end < 0 || raw.startsWith("end", at - 3)
                    || !raw.substring(raw.lastIndexOf(" obj", at), at).contains("/FlateDecode")) continue;
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, start, end - start);
            byte[] out = new byte[65536];
            text.append(new String(out, 0, inflater.inflate(out), StandardCharsets.ISO_8859_1));
            inflater.end();
        }
        return text.toString();
    }

    public static String pageText(File file) throws Exception {
        return pageText(Files.readAllBytes(file.toPath()));
    }
}
