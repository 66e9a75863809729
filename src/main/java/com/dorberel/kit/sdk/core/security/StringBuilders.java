package com.dorberel.kit.sdk.core.security;

/** String pairs built by the secure store. */
public final class StringBuilders {
    /** A first and a second string. */
    public static final class StringPair {
        public String first;
        public String second;
    }
}
