/*
 * Supplies a shared INSTANCE of an OptionsBase that is built by passing 0 to the superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptions extends OptionsBase {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public DefaultOptions() {
        super(0);
    }
}
