package com.belrorix.camerakit.internal;

/**
 * Work that completes or fails without items; subclasses run it in {@link #b(xd1)}.
 */
public abstract class mc1 {
    public abstract void b(xd1 observer);

    /** Subscribes {@code observer} to the work. */
    public final void a(xd1 observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        b(observer);
    }
}
