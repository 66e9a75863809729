/*
 * Builder whose build checks source and timestamp, then wraps both in a LazyCoreProviders.
 */
package com.belrorix.camerakit.internal;

public final class TimedEventBuilder extends AbstractRequestHandler {

    public MarkerInterface3 source;
    public Long timestamp;

    public final TimedEventBuilder setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public final Object build() {
        // Both checks run before construction, with source checked before timestamp.
        BuilderRequirements.check(source, MarkerInterface3.class);
        BuilderRequirements.check(timestamp, Long.class);
        return new LazyCoreProviders(source, timestamp);
    }
}
