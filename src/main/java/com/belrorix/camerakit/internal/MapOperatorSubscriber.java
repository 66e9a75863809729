/*
 * Subscribes the wrapped source with a distinct-filtering subscriber built from the key selector
 * and plain equality comparer, picking the conditional variant when the downstream supports it.
 */
package com.belrorix.camerakit.internal;

public final class MapOperatorSubscriber extends AbstractSourceWrapper {

    public final IoThrowingFunction keySelector;

    public final ObjectEquivalence comparer;

    public MapOperatorSubscriber(FlowableSource source, IoThrowingFunction keySelector) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = Equivalences.EQUALS;
    }

    @Override
    public final void subscribeActual(EventObserver2 subscriber) {
        // Keeping the conditional path preserves the downstream's conditional-subscriber interface
        // instead of hiding it behind a plain wrapper.
        if (subscriber instanceof ConditionalSubscriber2) {
            ConditionalSubscriber2 conditionalSubscriber = (ConditionalSubscriber2) subscriber;

            this.source.subscribe(
                    new DistinctConditionalSubscriber(conditionalSubscriber, this.keySelector, this.comparer));
            return;
        }

        this.source.subscribe(new DistinctSubscriber(subscriber, this.keySelector, this.comparer));
    }
}
