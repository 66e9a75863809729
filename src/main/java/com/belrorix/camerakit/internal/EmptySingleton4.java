/*
 * Single shared ContextBase instance, built with 0 passed to the superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptySingleton4 extends ContextBase {
    public static final EmptySingleton4 INSTANCE = new EmptySingleton4();

    public EmptySingleton4() {
        super(0);
    }
}
