package com.belrorix.camerakit.internal;

/**
 * Passes results on to its {@link #target}.
 */
public abstract class ResultRelay {
    public Target target;

    /** Receives the relayed results. */
    public interface Target {
        void deliver(RelayResult result);
    }
}
