/*
 * An abstract base whose single method reads a value from a given object.
 */
package com.belrorix.camerakit.internal;

public abstract class PropertyReferenceBase {
    public abstract Object get(Object obj);
}
