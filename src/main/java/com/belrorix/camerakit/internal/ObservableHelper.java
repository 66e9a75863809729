/*
 * Builds an observable that, on each subscription, passes the provider's snapshot and the
 * subscriber to Observables.attach and then emits one Unit. Both steps are skipped when the
 * subscriber is already disposed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ObservableHelper {

public static void emitSnapshot(Provider2 owner, Emitter emitter) {
        Intrinsics2.checkNotNullParameter(owner, "this$0");
        Subscriber2 subscriber = (Subscriber2) emitter;
        if (!subscriber.isDisposed()) {
            Observables.attach(subscriber, owner.snapshot());
            subscriber.onNext(Unit2.instance);

        }

}

    public static LazySubscriptionSource observe(Provider2 provider2) {
        Intrinsics2.checkNotNullParameter(provider2, "this");
        return Observable2.create((SubscriptionListener) emitter -> {
            emitSnapshot(provider2, emitter);
        });

    }

}
