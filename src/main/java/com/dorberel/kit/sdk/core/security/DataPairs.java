package com.dorberel.kit.sdk.core.security;

/** Pairs of strings kept by the secure store. */
public final class DataPairs {
    /** A first and a second string. */
    public static final class DataPair {
        public String first;
        public String second;
    }
}
