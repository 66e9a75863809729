package com.belrorix.camerakit.internal;

import unnamed.ReturnKeyType;

/** Names the return key types held as ints: 0 for none, else the ordinal plus one. */
public final class ReturnKeyTypes {
    private ReturnKeyTypes() {
    }

    public static String name(int value) {
        return value == 0 ? "null" : ReturnKeyType.values()[value - 1].name();
    }
}
