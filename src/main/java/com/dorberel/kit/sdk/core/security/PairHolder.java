package com.dorberel.kit.sdk.core.security;

/** Holds string pairs. */
public final class PairHolder {
    /** A first and a second string. */
    public static final class Entry {
        public String first;
        public String second;
    }
}
