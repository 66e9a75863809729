package com.belrorix.camerakit.internal;

/**
 * Stateless singleton ResultSource2 exposed as INSTANCE; its getConsumer never returns a consumer
 * and instead throws a NullPointerException.
 */
public final class EmptyLensSource implements ResultSource2 {

    public static final EmptyLensSource INSTANCE;

    static {
        EmptyLensSource emptyLensSource = new EmptyLensSource();
        INSTANCE = emptyLensSource;
    }

    @Override
    public final ValueConsumer3 getConsumer() {
        throw null;
    }
}
