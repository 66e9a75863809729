/*
 * Stateless singleton subclass of ParameterizedBase; callers use the shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class Empty extends ParameterizedBase {
    public static final Empty INSTANCE = new Empty();

    public Empty() {
        super(0);
    }
}
