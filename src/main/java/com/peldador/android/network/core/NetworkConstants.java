package com.peldador.android.network.core;

/**
 * Commonly used network constants.
 */
public class NetworkConstants {
    /// a few useful time out settings...
    public static final int DEFAULT_TIMEOUT_MILLIS = 10*1000;
    public static final int MEDIUM_TIMEOUT_MILLIS = 30*1000;
    public static final int LONG_TIMEOUT_MILLIS = 60*1000;
    /**
     * Zero, not a large number, stands for no time limit.
     */
    public static final int INFINITE_TIMEOUT_MILLIS = 0;

    /**
     * A call's time limit, as named in its SNP annotation.
     */
    public enum Timeout {
        DEFAULT(DEFAULT_TIMEOUT_MILLIS),
        MEDIUM(MEDIUM_TIMEOUT_MILLIS),
        LONG(LONG_TIMEOUT_MILLIS),
        VERY_LONG(2 * LONG_TIMEOUT_MILLIS),
        INFINITE(INFINITE_TIMEOUT_MILLIS);

        public final int millis;

        Timeout(int millis) {
            this.millis = millis;
        }
    }
}
