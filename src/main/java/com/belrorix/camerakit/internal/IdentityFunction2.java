/*
 * Keeps one shared INSTANCE whose update requires a non-null Rect2 argument, otherwise ignores it,
 * and returns the same object unchanged.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IdentityFunction2 extends BaseModel {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    public IdentityFunction2() {
        super(0);
    }

    @Override
    public final Object update(Object exclamationMark) {
        Preconditions3.checkNotNullParameter((Rect2)exclamationMark, "ignored");

        return this;
    }
}
