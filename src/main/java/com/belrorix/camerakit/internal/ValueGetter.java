/*
 * Getter that returns the second element of a PrimarySecondaryPair; any other input fails the
 * cast.
 */
package com.belrorix.camerakit.internal;

public final class ValueGetter extends AbstractGetter {
    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override
    public final Object get(Object obj) {
        return ((PrimarySecondaryPair) obj).second();
    }
}
