/*
 * Builds each string from characters that a SecureRandom picks evenly from the 62 letters and
 * digits, filling one buffer that every call reuses.
 */
package com.peldador.android.utils;

import java.security.SecureRandom;

/**
 * Makes random strings of letters and digits of a fixed length.
 */
public class RandomString {
    private static final char[] SYMBOLS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private final SecureRandom random = new SecureRandom();
    private final char[] buf;

    public RandomString(int length) {
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        buf = new char[length];
    }

    /**
     * Synchronized because each call overwrites the shared buffer; new String copies the buffer,
     * so strings already returned stay unchanged.
     */
    public synchronized String nextString() {
        for (int i = 0; i < buf.length; i++) {
            buf[i] = SYMBOLS[random.nextInt(SYMBOLS.length)];
        }
        return new String(buf);
    }
}
