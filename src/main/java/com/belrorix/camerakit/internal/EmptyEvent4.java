/*
 * Singleton EmptyEventBase subtype with no fields; INSTANCE is the shared value.
 */
package com.belrorix.camerakit.internal;

public final class EmptyEvent4 extends EmptyEventBase {
    public static final EmptyEvent4 INSTANCE = new EmptyEvent4();

    public EmptyEvent4() {
        super(0);
    }
}
