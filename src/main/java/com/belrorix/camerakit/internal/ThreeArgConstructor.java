/*
 * Stateless shared Function3 whose method a builds a new LensProperties from its three arguments
 * on every call.
 */
package com.belrorix.camerakit.internal;

public final class ThreeArgConstructor implements Function3 {

    public static final ThreeArgConstructor INSTANCE = new ThreeArgConstructor();

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        return new LensProperties(obj, obj2, obj3);
    }
}
