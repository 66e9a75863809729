/*
 * On subscription, a serialized PublishSubject3 is passed to handler, which returns a control
 * BadgeState. The control stream is subscribed with RedoObserver's inner observer. The source is
 * then subscribed through a wip loop that RedoObserver shares.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class SwitchMapOperator extends SourceObservable2 {
    public final IoThrowingFunction handler;

    @Override
    public final void subscribeActual(Observer2 o) {
        // Serialized so signals reaching the subject from several threads are delivered one at a
        // time.
        AbstractWrapper containDuplicates = new PublishSubject3().toSerialized();

        BadgeState badgeState;
        try {
            Object handled = this.handler.apply(containDuplicates);
            Objects.requireNonNull(handled,"The handler returned a null ObservableSource");
            badgeState = (BadgeState) handled;
        } catch (Throwable throwable) {
            FatalErrors.throwIfFatal(throwable);
            o.onSubscribe(EmptyReleasable.INSTANCE);
            o.onError(throwable);
            return;
        }

        RedoObserver observer = new RedoObserver(o, containDuplicates, this.source);
        // The downstream holds the RedoObserver before either the control stream or the source
        // starts.
        o.onSubscribe(observer);
        badgeState.subscribe(observer.inner);

        // Only the caller that raises wip from 0 runs the loop. Requests arriving meanwhile
        // increment wip and cause another pass rather than a nested subscription.
        if (observer.wip.getAndIncrement() == 0) {
            do {
                if (observer.isReleased()) {
                    return;
                }
                // active is set before subscribing, so a pass triggered during subscribe does not
                // subscribe to source a second time.
                if (!observer.active) {
                    observer.active = true;
                    observer.source.subscribe(observer);
                }
            } while (observer.wip.decrementAndGet() != 0);
        }
    }

    public SwitchMapOperator(BadgeState source, IoThrowingFunction handler) {
        super(source);
        this.handler = handler;
    }
}
