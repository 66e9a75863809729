/*
 * Singleton getter that reads the second value of a ValuePair.
 */
package com.belrorix.camerakit.internal;

public final class StateGetter extends PropertyReferenceBase {
    public static final StateGetter INSTANCE = new StateGetter();

    @Override
    public final Object get(Object obj) {
        // The argument must be a ValuePair, or the cast throws.
        return ((ValuePair) obj).getSecondary();
    }
}
