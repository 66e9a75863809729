/*
 * Stateless holder whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder {
    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
        this();
    }
}
