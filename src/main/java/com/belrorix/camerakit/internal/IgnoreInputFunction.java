/*
 * Function that accepts only a Rect2, ignores it and returns its own shared instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IgnoreInputFunction extends AbstractTaskSubscriber implements Function {
    public static final IgnoreInputFunction INSTANCE = new IgnoreInputFunction();

    @Override
    public final Object apply(Object input) {
        // A non-Rect2 input fails the cast; a null input passes the cast but fails the null check.
        Preconditions3.checkNotNull((Rect2) input, "ignored");
        return this;
    }

    public IgnoreInputFunction() {
        super(0);
    }
}
