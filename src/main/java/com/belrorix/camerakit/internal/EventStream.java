/*
 * Observable that also acts as an observer; asReusable wraps it in ReusableEventStream, and an
 * instance that already is one comes back unwrapped.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class EventStream extends Observable2 implements Observer2 {
    public final EventStream asReusable() {
        return (this instanceof ReusableEventStream) ? this : new ReusableEventStream(this);
    }
}
