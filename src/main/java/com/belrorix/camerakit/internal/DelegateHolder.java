/*
 * DelegateOwner that keeps the one Delegate given at construction.
 */
package com.belrorix.camerakit.internal;

public final class DelegateHolder implements DelegateOwner {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
