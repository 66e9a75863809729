/*
 * Interface combining PropertyAccessor and Callback2 with a keyed get lookup.
 */
package com.belrorix.camerakit.internal;

public interface ValueLookup extends PropertyAccessor, Callback2 {
    Object get(Object key);
}
