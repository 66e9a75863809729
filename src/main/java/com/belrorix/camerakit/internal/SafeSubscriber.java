/*
 * Subscriber that wraps a downstream observer and runs hooks on subscribe, on request and on
 * cancel. The upstream field holds the active subscription until cancel replaces it with the
 * CANCELLED marker. After that, completion is suppressed and errors go to the global handler.
 * onSubscribe must come first, because setDeadline and cancel use upstream. Hook failures are
 * checked for fatal errors before they are handled.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SafeSubscriber implements FlowSubscriber, RequestHandle {
    public final EventObserver2 downstream;
    public final ValueConsumer3 onSubscribeAction;
    public final CancelAction onCancelAction;
    public final RequestConsumer onRequestAction;
    public RequestHandle upstream;

    public SafeSubscriber(EventObserver2 downstream, ValueConsumer3 onSubscribeAction, RequestConsumer onRequestAction, CancelAction onCancelAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribeAction;
        this.onCancelAction = onCancelAction;
        this.onRequestAction = onRequestAction;
    }

    @Override
    public final void setDeadline(long count) {
        try {
            // The request hook is only touched through getClass, which throws only when the hook
            // is null. That error goes to the global handler, and the request is still forwarded.
            this.onRequestAction.getClass();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            GlobalErrorHandler.onError(error);
        }

        // This uses the handle stored by onSubscribe. Before that call, upstream is null.
        this.upstream.setDeadline(count);
    }

    @Override
    public final void onSubscribe(RequestHandle s) {
        try {
            // The subscribe hook runs before validation. If it throws, the new subscription is
            // cancelled and marked CANCELLED. The downstream still gets an empty handle before the
            // error, so it always receives onSubscribe first.
            this.onSubscribeAction.accept(s);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            s.cancel();
            this.upstream = SubscriptionStatus.CANCELLED;
            EventObserver2 observer2 = this.downstream;
            observer2.onSubscribe(EmptyRequestHandle.INSTANCE);
            observer2.onError(error);
            return;
        }

        // The subscription is stored only when validate accepts it against the current upstream.
        if (SubscriptionStatus.validate(this.upstream, s)) {
            this.upstream = s;
            // The downstream receives this wrapper, so its requests and cancels pass through
            // setDeadline and cancel.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Items are forwarded without a cancelled check.
        this.downstream.onNext(obj);
    }

    @Override
    public final void onComplete() {
        // After cancel, completion is not passed downstream.
        if (this.upstream != SubscriptionStatus.CANCELLED) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void cancel() {
        // The current handle is kept so that the real upstream can still be cancelled after the
        // marker is stored. Storing the marker first turns repeated cancel calls into no-ops.
        RequestHandle current = this.upstream;
        SubscriptionStatus cancelled = SubscriptionStatus.CANCELLED;
        if (current != cancelled) {
            this.upstream = cancelled;

            try {
                this.onCancelAction.run();
            } catch (Throwable error) {
                // A failing cancel hook is reported, and the upstream below is still cancelled.
                FatalErrors.throwIfFatal(error);
                GlobalErrorHandler.onError(error);
            }

            current.cancel();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors that arrive after cancel are not dropped; they go to the global handler.
        if (this.upstream != SubscriptionStatus.CANCELLED) {
            this.downstream.onError(throwable);
        } else {
            GlobalErrorHandler.onError(throwable);
        }
    }
}
