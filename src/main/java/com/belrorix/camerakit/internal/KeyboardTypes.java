package com.belrorix.camerakit.internal;

import unnamed.KeyboardType;

/** Names the keyboard types held as ints: 0 for none, else the ordinal plus one. */
public final class KeyboardTypes {
    private KeyboardTypes() {
    }

    public static String name(int value) {
        return value == 0 ? "null" : KeyboardType.values()[value - 1].name();
    }
}
