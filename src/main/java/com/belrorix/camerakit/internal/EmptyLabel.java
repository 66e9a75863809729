/*
 * Provides one shared label created with empty text and zero.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLabel extends BaseLabel {
    public static final EmptyLabel INSTANCE = new EmptyLabel();

    public EmptyLabel() {
        super("", 0);
    }
}
