/*
 * Turns a stream of values into a provider: each value goes to the factory, whose builder output
 * becomes a provider and then a stream. switchMap keeps only the stream for the latest value. Each
 * call to build() makes a new shared chain.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DeferredBuilder implements Builder3 {
    public final Observable2 switchStream;
    public final Callback2 factory;

    public DeferredBuilder(Observable2 observable2, Callback2 callback2) {
        this.switchStream = observable2;
        this.factory = callback2;
    }

    public static final StreamSource buildForValue(DeferredBuilder deferredBuilder, Object obj) {
        // The factory result must be a Builder3 whose build() returns a Provider2; any other type
        // fails here with ClassCastException.
        return ((Provider2) ((Builder3) deferredBuilder.factory.call(obj)).build()).toStream();
    }

    @Override
    public final Provider2 build() {
        SharedObservable shared = this.switchStream.switchMap(value -> buildForValue(this, value)).share();
        return new StreamProvider(shared);
    }
}
