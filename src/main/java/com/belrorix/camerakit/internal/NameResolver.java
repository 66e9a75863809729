package com.belrorix.camerakit.internal;

/** Resolves a target name to the addresses that a channel connects to. */
public abstract class NameResolver {
    /** Starts resolving; the results go to {@code listener}. */
    public abstract void start(ResolverListener listener);

    /** Asks for the name to be resolved again. */
    public void refresh() {
    }

    public abstract void shutdown();
}
