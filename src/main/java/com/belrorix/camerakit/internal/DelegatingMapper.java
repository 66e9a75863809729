/*
 * Forwards each value to MapperDelegate.INSTANCE.map and returns its result.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingMapper implements IoThrowingFunction {

    @Override
    public final Object apply(Object obj) {
        return MapperDelegate.INSTANCE.map(obj);
    }
}
