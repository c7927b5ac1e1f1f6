/*
 * Stand-in for the product's string decoder, which is not part of this source tree. It keeps the
 * strings hidden: every token is returned unchanged, so names, keys and messages stay tokens.
 */
package runtime.strings;

public final class StringDecryptor {

    public static String decryptString(String s) {
        return s;
    }
}
