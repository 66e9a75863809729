/*
 * Abstract source of a set. The int constructor ignores its argument and behaves like the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class SetProvider {
    public SetProvider() {
    }

    public SetProvider(int i) {
        this();
    }

    public abstract Set values();
}
