/*
 * Anything that supplies an identifier, as an Object, through id().
 */
package com.belrorix.camerakit.internal;

public interface ViewSpec {
    Object id();
}
