/*
 * Shared singleton subclass of EmptyInstanceBase, passing 0 to its base constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyInstance extends EmptyInstanceBase {
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    public EmptyInstance() {
        super(0);
    }
}
