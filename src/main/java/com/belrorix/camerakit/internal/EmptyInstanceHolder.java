/*
 * Shared singleton of EmptyBase, built by passing 0 to the superclass.
 */
package com.belrorix.camerakit.internal;

public final class EmptyInstanceHolder extends EmptyBase {
    public static final EmptyInstanceHolder instance = new EmptyInstanceHolder();

    public EmptyInstanceHolder() {
        super(0);
    }
}
