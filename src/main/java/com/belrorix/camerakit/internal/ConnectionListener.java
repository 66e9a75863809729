/*
 * Callbacks for a connection being opened, for typed incoming messages whose parsing may throw
 * ParserException, and for responses.
 */
package com.belrorix.camerakit.internal;

public interface ConnectionListener {
    void onOpen();

    void onMessage(int type, ParsableBuffer buffer) throws ParserException;

    void onResponse(
            TimestampAdjuster response,
            CarouselEventListener responseListener,
            IdGenerator readResponseListener);
}
