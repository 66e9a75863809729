/*
 * Abstract base whose subclasses deliver their result to an Observer3 in subscribeActual.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SingleStream {
    public abstract void subscribeActual(Observer3 observer);
}
