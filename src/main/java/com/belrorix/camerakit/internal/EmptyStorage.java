/*
 * StorageState subclass with no fields, built with 0 and shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStorage extends StorageState {

    public static final EmptyStorage INSTANCE = new EmptyStorage();

    public EmptyStorage() {
        super(0);
    }
}
