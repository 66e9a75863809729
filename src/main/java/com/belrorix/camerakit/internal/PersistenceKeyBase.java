/*
 * Base for keys that each supply a NonBlankString persistence id. Both constructors end in
 * super(0) on BaseKey2, and the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class PersistenceKeyBase extends BaseKey2 {
    public PersistenceKeyBase() {
        super(0);
    }

    public PersistenceKeyBase(int ignored) {
        this();
    }

    public abstract NonBlankString getPersistenceId();
}
