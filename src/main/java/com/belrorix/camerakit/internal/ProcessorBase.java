/*
 * Empty abstract base; the int constructor ignores its argument and delegates to the no-argument
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class ProcessorBase {
    public ProcessorBase() {
    }

    public ProcessorBase(int i) {
        this();
    }
}
