package com.belrorix.camerakit.internal;

/** One of the standard kinds of duration. */
public final class StandardDurationKind extends DurationKind {
    public StandardDurationKind(String name) {
        super(name);
    }
}
