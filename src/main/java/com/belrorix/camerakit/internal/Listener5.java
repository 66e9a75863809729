/*
 * Callback contract: init receives a timestamp adjuster, event listener and ID generator, and
 * consume receives parsable buffers.
 */
package com.belrorix.camerakit.internal;

public interface Listener5 {
    void consume(ParsableBuffer parsableBuffer);

    void init(TimestampAdjuster timestampAdjuster, CarouselEventListener carouselEventListener, IdGenerator idGenerator);
}
