/*
 * Wraps a source so that each subscriber gets per-signal callbacks. subscribeActual picks a
 * conditional or a plain per-event subscriber according to the observer's type, hands both the
 * same four callbacks, and subscribes it upstream. The after-terminate callback is always the
 * shared empty action.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ItemDispatcher extends AbstractSourceWrapper {

    public final ValueConsumer3 onNext;

    public final ValueConsumer3 onError;

    public final RunnableAction onComplete;

    public final RunnableAction onAfterTerminate;

    public ItemDispatcher(AbstractSubscriber source, ValueConsumer3 onNext, ValueConsumer3 onError, RunnableAction onComplete) {
        super(source);
        EmptyAction2 emptyAction = ActionDefaults.EMPTY;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = emptyAction;
    }

    @Override
    public final void subscribeActual(EventObserver2 eventObserver2) {
        AbstractSubscriber source;
        FlowSubscriber subscriber;
        // Conditional observers get the variant that keeps their conditional interface; every
        // other observer gets the default wrapper.
        if (eventObserver2 instanceof ConditionalObserver) {
            source = this.source;
            subscriber = new DoOnEachSubscriber((ConditionalObserver) eventObserver2, this.onNext, this.onError, this.onComplete, this.onAfterTerminate);
        } else {
            source = this.source;
            subscriber = new DoOnEachDefaultSubscriber(eventObserver2, this.onNext, this.onError, this.onComplete, this.onAfterTerminate);
        }
        source.subscribe(subscriber);
    }
}
