/*
 * A single-method interface that maps one object to another.
 */
package com.belrorix.camerakit.internal;

public interface ResultConverter {
    Object convert(Object p0);
}
