/*
 * An abstract base whose constructor takes a flags value and does not store it.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultInstanceBase {
    public DefaultInstanceBase(int flags) {
    }
}
