/*
 * Looks up the system property named by its String argument, null when unset.
 */
package com.belrorix.camerakit.internal;

public final class SystemPropertyFunction implements IoThrowingFunction, unnamed.ThrowingFunction {

    @Override
    public final Object apply(Object key) {
        return System.getProperty((String) key);
    }
}
