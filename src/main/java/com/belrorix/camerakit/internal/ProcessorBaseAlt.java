/*
 * Empty abstract base; the int constructor ignores its argument and delegates to the no-argument
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class ProcessorBaseAlt {
    public ProcessorBaseAlt() {
    }

    public ProcessorBaseAlt(int i) {
        this();
    }
}
