/*
 * Stateless singleton event; its base constructor receives 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyEvent extends BaseWithIntConstructor2 {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    public EmptyEvent() {
        super(0);
    }
}
