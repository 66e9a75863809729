/*
 * Abstract base that holds a raw type as a plain Object field.
 */
package com.belrorix.camerakit.internal;

public abstract class TypeRef {
    public Object rawType;

}
