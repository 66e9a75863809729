package com.belrorix.camerakit.internal;

/** Names of the scheduler pools by their size. */
public final class PoolSizes {
    private PoolSizes() {
    }

    public static String of(int size) {
        return String.valueOf(size);
    }
}
