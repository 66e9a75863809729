/*
 * Base for values tagged with a four-character code packed into an int, most significant byte
 * first.
 */
package com.belrorix.camerakit.internal;

public abstract class FourCc {
    public final int fourCc;

    public FourCc(int fourCc) {
        this.fourCc = fourCc;
    }

    public static int extractTypeByte(int fourCc) {
        // Returns only the top byte, which is the first character of the code.
        return (fourCc >> 24) & 0xFF;
    }

    public static String fourCcToString(int fourCc) {
        // Turns each byte into one char, high byte first. For example, 0x41424344 prints as ABCD.
        return Character.toString((char) ((fourCc >> 24) & 0xFF)) + Character.toString((char) ((fourCc >> 16) & 0xFF)) + Character.toString((char) ((fourCc >> 8) & 0xFF)) + Character.toString((char) (fourCc & 0xFF));
    }

    @Override
    public String toString() {
        return fourCcToString(fourCc);
    }
}
