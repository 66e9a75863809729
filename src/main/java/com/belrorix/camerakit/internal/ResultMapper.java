/*
 * Single-method contract that maps an arbitrary input object to a CompletableBase.
 */
package com.belrorix.camerakit.internal;

public interface ResultMapper {
    CompletableBase map(Object obj);
}
