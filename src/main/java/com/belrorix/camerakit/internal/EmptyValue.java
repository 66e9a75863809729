/*
 * Field-less dispatcher value, exposed through one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValue extends DispatcherBase {
    public static final EmptyValue INSTANCE = new EmptyValue();

    public EmptyValue() {
        super(0);
    }
}
