/*
 * NOT THE REAL CLASS. The paranoid Gradle plugin generates a class of this name at build time,
 * holding the ad library's strings in encoded form; this build runs no such plugin. This class
 * decodes NOTHING: getString returns only the text form of the id it is given (for example
 * "-169598176130912"). No hidden string is restored, and none is written here in plain text.
 */
package io.michaelrocks.paranoid;

public final class Deobfuscator$androidadslibrary$Release {

    private Deobfuscator$androidadslibrary$Release() {
    }

    /**
     * @return the id as text; nothing is decoded.
     */
    public static String getString(long id) {
        return String.valueOf(id);
    }
}
