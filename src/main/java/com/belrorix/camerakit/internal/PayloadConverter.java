/*
 * Shared stateless resolver that extracts an event from a payload and tests whether it is an
 * AbstractShopKitEventBuilder. resolve and observe both go through eventOf and differ only in the
 * form of their answer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PayloadConverter implements CarouselResolver {

    public static final PayloadConverter INSTANCE = new PayloadConverter();

    @Override
    public final AbstractMessageBuilder eventOf(ImportSource payload) {
        Intrinsics2.checkNotNullParameter(payload, "payload");
        // Payloads other than EventPayload map to NoEvent.INSTANCE instead of null.
        return (payload instanceof EventPayload) ? ((EventPayload) payload).event : NoEvent.INSTANCE;
    }

    @Override
    public final OptionalValue resolve(ResolveRequest request) {
        Intrinsics2.checkNotNullParameter(request, "request");

        AbstractMessageBuilder event = eventOf(request.payload);
        // On a match, wraps the event together with the original payload; otherwise returns the
        // shared empty value.
        return event instanceof AbstractShopKitEventBuilder
                ? OptionalValue.of(new ResolvedEvent(event, request.payload))
                : EmptyOptionalValue.INSTANCE;
    }

    @Override
    public final Observable2 observe(ImportSource payload) {
        Intrinsics2.checkNotNullParameter(payload, "payload");

        AbstractMessageBuilder event = eventOf(payload);
        // Wraps PresentState.INSTANCE on a match and EmptySingleton3.INSTANCE otherwise.
        return Observable2.just(event instanceof AbstractShopKitEventBuilder
                ? PresentState.INSTANCE
                : EmptySingleton3.INSTANCE);
    }
}
