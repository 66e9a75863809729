/*
 * Function that subscribes to a component's audio events and passes the upstream callback a
 * Boolean for each AudioEvent: true for a started event, false for any other.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AudioComponentSubscriber extends ArityLambda implements UnaryFunction {
    public final UnaryFunction upstream;

    public AudioComponentSubscriber(UnaryFunction upstream) {
        super(1);
        this.upstream = upstream;
    }

    @Override
    public final Object invoke(Object obj) {
        return subscribeToAudio((AudioComponent) obj);
    }

    public final CallbackSubscription subscribeToAudio(AudioComponent audioComponent) {
        KotlinChecks.checkParameterNotNull(audioComponent, "audioComponent");
        // The event source is fetched from the provider on each call, and non-AudioEvent items are
        // filtered out before mapping.
        EventStream events = ((AudioEventSource) ((AudioComponentImpl) audioComponent).audioEventsProvider.get()).observeEvents().ofType(AudioEvent.class).map(event -> isStartedEvent((AudioEvent) event));
        UnaryFunction callback = this.upstream;
        // Errors go to the default handler and completion to the empty action; the returned
        // subscription is what stops delivery.
        return (CallbackSubscription) events.subscribeCallbacks(new CallbackConsumer(callback), StreamDefaults.ERROR_HANDLER, StreamDefaults.EMPTY_ACTION);
    }

    public static final Boolean isStartedEvent(AudioEvent event) {
        return event instanceof AudioStartedEvent;
    }
}
