/*
 * Stateless event type; the static empty field holds a shared instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyEvent2 extends AbstractEmptyBase2 {
    public static final EmptyEvent2 empty = new EmptyEvent2();

    public EmptyEvent2() {
        super(0);
    }
}
