package com.peldador.android.console;

/**
 * Parsing helpers for console input.
 */
public class CFunc {
    /** The number in the text, or 0 when it is not one. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
