/*
 * Combines a Boolean and an Integer into a Pair2 of flag and count.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PairCombiner3 implements dz {

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics2.checkValueNotNull(t, "t");
        Intrinsics2.checkValueNotNull(u, "u");
        // u is the Integer and t the Boolean, and the pair puts t first.
        Integer count = (Integer) u;
        Boolean flag = (Boolean) t;
        return new Pair2(flag, count);
    }
}
