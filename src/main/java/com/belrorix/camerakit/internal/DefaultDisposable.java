/*
 * Shared singleton disposable, built through the superclass constructor with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDisposable extends AbstractDisposable {
    public static final DefaultDisposable INSTANCE = new DefaultDisposable();

    public DefaultDisposable() {
        super(0);
    }
}
