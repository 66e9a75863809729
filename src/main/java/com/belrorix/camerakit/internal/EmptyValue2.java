/*
 * Stateless value type whose string form is always Empty; the static empty field holds a shared
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValue2 extends SimpleAbstractBase {
    public static final EmptyValue2 empty = new EmptyValue2();

    @Override
    public final String toString() {
        return "Empty";
    }

    public EmptyValue2() {
        super(0);
    }
}
