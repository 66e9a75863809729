/*
 * Abstract base holding no state; its constructor ignores the flags argument.
 */
package com.belrorix.camerakit.internal;

public abstract class SentinelBase {
    public SentinelBase(int flags) {
    }
}
