/*
 * Holds the consumer that tap events go to, inside an atomic reference.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import java.util.concurrent.atomic.AtomicReference;

/** Holds where tap events go. */
public final class TapActivationHost {
    /**
     * Starts with the constructor's consumer; a get() at each event sees any consumer set since.
     */
    public final AtomicReference<Consumer<TapEvent>> tapEvents;

    public TapActivationHost(Consumer<TapEvent> consumer) {
        this.tapEvents = new AtomicReference<>(consumer);
    }
}
