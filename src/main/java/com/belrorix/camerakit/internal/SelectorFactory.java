/*
 * Returns a new DefaultSelector while DefaultSelector.instance is null, otherwise a
 * FallbackSelector.
 */
package com.belrorix.camerakit.internal;

public abstract class SelectorFactory {
    public static Selector create() {
        return DefaultSelector.instance == null ? new DefaultSelector() : new FallbackSelector();
    }
}
