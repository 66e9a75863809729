/*
 * Abstract base with no state; each subclass must supply a NonBlankString from getCompletable.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDispatcher {

    public AbstractDispatcher() {
    }

    // Overload whose argument is ignored.
    public AbstractDispatcher(int marker) {
        this();
    }

    public abstract NonBlankString getCompletable();

}
