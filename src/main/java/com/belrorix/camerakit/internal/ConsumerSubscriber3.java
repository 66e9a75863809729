/*
 * Observable that subscribes each observer to the wrapped source through a new ObserverAdapter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConsumerSubscriber3 extends SourceObservable2 {
    public ConsumerSubscriber3(ControlAppearancePresenter controlAppearancePresenter) {
        super(controlAppearancePresenter);
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        this.source.subscribe(new ObserverAdapter(observer2));
    }
}
