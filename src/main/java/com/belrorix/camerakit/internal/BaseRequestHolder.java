/*
 * Abstract observer base that keeps the given StateObserver in a final field for subclasses.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseRequestHolder extends DelegatingObserver4 {
    public final StateObserver request;

    public BaseRequestHolder(StateObserver request) {
        this.request = request;
    }
}
