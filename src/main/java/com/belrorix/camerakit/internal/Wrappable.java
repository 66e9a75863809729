/*
 * Declares a single accessor, get, which returns an Object.
 */
package com.belrorix.camerakit.internal;

public interface Wrappable {
    Object get();
}
