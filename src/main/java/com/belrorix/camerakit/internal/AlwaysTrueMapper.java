/*
 * Maps each input to Boolean.TRUE; the cast first rejects any non-null input that is not a
 * ZeroSingleton.
 */
package com.belrorix.camerakit.internal;

public final class AlwaysTrueMapper implements IoThrowingFunction {

    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public final Object apply(Object obj) {
        ZeroSingleton item = (ZeroSingleton) obj;
        return Boolean.TRUE;
    }
}
