/*
 * Importance value paired with a visibility flag; the constructor accepts only importances from 0
 * to 1 inclusive.
 */
package com.belrorix.camerakit.internal;

public final class Importance extends Priority2 {

    public final boolean enabled;

    public final float importance2;

    @Override
    public final float getImportance() {
        return this.importance2;
    }

    @Override
    public final boolean isUserVisible() {
        return this.enabled;
    }

    public Importance(float f, boolean z) {
        super(f, z, 0);
        this.importance2 = f;
        this.enabled = z;
        int i = 0;
        // For example, 1.5 leaves i at 0 and throws, while 0 and 1 pass; NaN fails both
        // comparisons and is accepted.
        if (!(getImportance() < 0.0f) && !(getImportance() > 1.0f)) {
            i = 1;
        }
        if (i == 0) {
            throw new IllegalArgumentException(StringBuilders.newBuilder("Unexpected importance of [").append(getImportance()).append("], it should be in between 0 and 1").toString().toString());
        }
    }
}
