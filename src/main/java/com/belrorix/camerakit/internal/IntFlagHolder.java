/*
 * Holds an index and an enabled flag fixed at construction, plus a count that stays mutable.
 */
package com.belrorix.camerakit.internal;

public final class IntFlagHolder {
    public final boolean enabled;
    public int count;
    public final int index;

    public IntFlagHolder(int i, int i2, boolean z) {
        this.index = i;
        this.enabled = z;
        this.count = i2;
    }
}
