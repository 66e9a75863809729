package com.belrorix.camerakit.internal;

/**
 * Signalled when a value arrives that no subscriber has requested.
 */
public final class l06 extends RuntimeException {
    public l06() {
        super("Could not emit value due to lack of requests");
    }
}
