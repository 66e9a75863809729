package com.dorberel.kit.sdk.core.metrics;

/**
 * One stored metric: its payload and the metadata it was recorded with.
 */
public final class MetricsEntry<T> {
    private final T payload;
    private final Object metadata;

    public MetricsEntry(T payload, Object metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public T getPayload() {
        return this.payload;
    }

    public Object getMetadata() {
        return this.metadata;
    }
}
