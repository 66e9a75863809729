/*
 * Appends an int's decimal text to a string, so concat("n=", 5) gives "n=5".
 */
package com.belrorix.camerakit.internal;

public final class IntConcat {
    private IntConcat() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
