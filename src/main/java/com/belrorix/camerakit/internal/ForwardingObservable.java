/*
 * Observable that null-checks each observer and forwards it to a reference-counting upstream
 * through that upstream's subscribeObserver method.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingObservable extends Observable2 {
    public final Observable2 upstream;

    public ForwardingObservable(RefCountingObservable refCountingDownload) {
        super();
        this.upstream = refCountingDownload;
    }

    @Override
    public final void subscribe(Observer2 observer) {
        Preconditions3.checkNotNullParameter(observer, "observer");
        this.upstream.subscribeObserver(observer);
    }
}
