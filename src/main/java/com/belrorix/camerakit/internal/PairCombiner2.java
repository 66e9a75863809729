/*
 * Singleton binary function that packs its two arguments, in order, into a new Pair2 without
 * checking them.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PairCombiner2 implements BiFunction {
    public static final PairCombiner2 INSTANCE = new PairCombiner2();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }
}
