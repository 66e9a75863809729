/*
 * Singleton function that casts its argument to Rect2 and passes it to checkParameter. It returns
 * this function instance regardless of the argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IgnoreArgumentFunction extends SingletonFunction {
    public static final IgnoreArgumentFunction INSTANCE = new IgnoreArgumentFunction();

    public IgnoreArgumentFunction() {
        super(0);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a Rect2 throws ClassCastException from the cast.
        Preconditions3.checkParameter((Rect2) obj, "ignored");
        return this;
    }
}
