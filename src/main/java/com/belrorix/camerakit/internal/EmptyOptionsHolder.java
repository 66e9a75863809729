/*
 * One shared options instance, built by passing 0 to its parent constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyOptionsHolder extends OptionsBase {
    public static final EmptyOptionsHolder INSTANCE = new EmptyOptionsHolder();

    public EmptyOptionsHolder() {
        super(0);
    }
}
