/*
 * Wraps a stream listener so that, once completion or failure has been reported, later message
 * suppliers are closed instead of passed on. Until then, every call goes through to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ClosingObserver extends ForwardingStreamListener {
    public final StreamListener delegate;
    /**
     * Set by onComplete or onFailure and never cleared, so the switch to closing is one-way.
     */
    public boolean done;

    public ClosingObserver(StreamListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onComplete(boolean z) {
        this.done = true;
        this.delegate.onComplete(z);
    }

    @Override
    public void onFailure(Throwable th) {
        this.done = true;
        this.delegate.onFailure(th);
    }

    @Override
    public void onMessages(InputStreamSupplier inputStreamSupplier) {
        if (this.done) {
            // Messages arriving after completion are closed instead of delivered.
            if (inputStreamSupplier instanceof Closeable) {
                Closeable closeable = (Closeable) inputStreamSupplier;
                Logger logger = StreamUtils.LOGGER;
                try {
                    closeable.close();
                } catch (IOException e) {
                    // Close failures are logged as warnings and swallowed, so this path never
                    // throws.
                    StreamUtils.LOGGER.log(Level.WARNING, "exception caught in closeQuietly", e);
                }
            }
        } else {
            this.delegate.onMessages(inputStreamSupplier);
        }
    }
}
