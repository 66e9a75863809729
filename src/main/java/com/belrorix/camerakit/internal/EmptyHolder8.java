/*
 * Shared singleton that passes 0 to its base and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder8 extends ArEvent {

    public static final EmptyHolder8 instance = new EmptyHolder8();

    public EmptyHolder8() {
        super(0);
    }
}
