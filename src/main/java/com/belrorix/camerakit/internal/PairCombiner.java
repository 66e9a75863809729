/*
 * Combines two values into a new FloatPair, first then second, through one shared instance that
 * has no fields.
 */
package com.belrorix.camerakit.internal;

public final class PairCombiner implements dz {

    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        return new FloatPair(first, second);
    }
}
