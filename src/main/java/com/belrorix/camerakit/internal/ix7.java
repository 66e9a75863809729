package com.belrorix.camerakit.internal;

/** Builds {@link jx7}. */
public final class ix7 extends j04 {
    public ix7() {
        super(jx7.h());
    }
}
