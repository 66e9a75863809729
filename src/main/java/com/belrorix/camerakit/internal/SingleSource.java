package com.belrorix.camerakit.internal;

/**
 * A source of one value or one error (implementations subscribe their observers).
 */
public interface SingleSource<T> {
}
