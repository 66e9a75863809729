package com.dorberel.kit.sdk.core.security;

/** Stores string pairs. */
public final class PairStore {
    /** A first and a second string. */
    public static final class AltPairHolder {
        public String first;
        public String second;
    }
}
