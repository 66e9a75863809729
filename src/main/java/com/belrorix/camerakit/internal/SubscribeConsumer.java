/*
 * On subscribe, attaches a StatefulObserver to the lens source, carrying the state generator and
 * the initial state. The disposable that attach returns is set on the emitter, so disposing the
 * emitter detaches the observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscribeConsumer implements Consumer2 {

    public final StateGenerator stateGenerator;

    public final Object initialState;

    public final LensCore2 lensSource;

    public SubscribeConsumer(LensCore2 lensSourceFactory, StateGenerator initialStateGenerator, Object initialState) {
        this.lensSource = lensSourceFactory;
        this.initialState = initialState;
        this.stateGenerator = initialStateGenerator;
    }

    @Override // com.belrorix.camerakit.internal.Consumer2
    public final void subscribe(Emitter2 value) {
        SerializedEmitter serializedObserver = (SerializedEmitter) value;
        // An emitter that is already disposed gets nothing attached, since nothing would later
        // dispose that attachment.
        if (serializedObserver.isDisposed()) {
            return;
        }
        EmitterDisposables.setDisposable(serializedObserver, LensCore2.attach(this.lensSource, new StatefulObserver(serializedObserver, this.stateGenerator, this.initialState)));
    }
}
