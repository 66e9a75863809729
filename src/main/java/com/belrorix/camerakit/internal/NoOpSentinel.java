/*
 * Stateless sentinel shared through INSTANCE; adds nothing to SentinelBase.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSentinel extends SentinelBase {

    public static final NoOpSentinel INSTANCE = new NoOpSentinel();

    public NoOpSentinel() {
        super(0);
    }
}
