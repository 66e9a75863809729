/*
 * An abstract base whose only constructor ignores its int argument.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyEventBase {
    public EmptyEventBase(int flags) {
    }
}
