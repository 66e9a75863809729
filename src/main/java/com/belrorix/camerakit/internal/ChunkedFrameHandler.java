/*
 * Maps each upstream item to an inner source and subscribes to those sources one at a time, in
 * order. subscribeActual first lets ScalarSources try to handle the subscription. Otherwise it
 * picks an observer by errorMode: mode 1 serializes the downstream and uses ConcatMapObserver,
 * while other modes use the delay-error observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ChunkedFrameHandler extends SourceObservable2 {

    public final IoThrowingFunction mapper;

    public final int errorMode;

    public final int prefetch;

    public ChunkedFrameHandler(int i, BadgeState source, IoThrowingFunction mapper, int i2) {
        super(source);
        this.mapper = mapper;
        this.errorMode = i2;
        // Prefetch is at least 8, so a requested 2 becomes 8 and 16 stays 16.
        this.prefetch = Math.max(8, i);
    }

    @Override // com.belrorix.camerakit.internal.SourceObservable2
    public final void subscribeActual(Observer2 observer) {
        // If trySubscribe reports that it handled the subscription, no concat observer is
        // attached.
        if (ScalarSources.trySubscribe(this.source, observer, this.mapper)) {
            return;
        }
        int mode = this.errorMode;
        boolean z = true;
        if (mode == 1) {
            SerializedObserver serializedObserver = new SerializedObserver(observer);
            this.source.subscribe(new ConcatMapObserver(serializedObserver, this.mapper, this.prefetch));
            return;
        }
        BadgeState upstream = this.source;
        IoThrowingFunction ioThrowingFunction = this.mapper;
        int i = this.prefetch;
        // Only mode 3 passes true as the delay-error observer's last argument.
        if (this.errorMode != 3) {
            z = false;
        }
        upstream.subscribe(new ConcatMapDelayErrorObserver(observer, ioThrowingFunction, i, z));
    }
}
