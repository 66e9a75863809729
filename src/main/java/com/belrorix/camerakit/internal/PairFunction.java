/*
 * Combines two values into one result, all typed as Object.
 */
package com.belrorix.camerakit.internal;

public interface PairFunction {
    Object apply(Object obj, Object obj2);
}
