package com.belrorix.camerakit.metrics;

import com.belrorix.camerakit.common.Consumer;

/** A source of a lens extension's binary operational metric events, handed to the given sink. */
public final class ExtensionOperationalMetricBinaryEventSource {
    /** Creates the event source of an extension, claimed by its metric name prefix. */
    public interface Factory {
        ExtensionOperationalMetricBinaryEventSource createFor(String prefix);
    }

    public final Consumer<byte[]> sink;

    public ExtensionOperationalMetricBinaryEventSource(Consumer<byte[]> sink) {
        this.sink = sink;
    }
}
