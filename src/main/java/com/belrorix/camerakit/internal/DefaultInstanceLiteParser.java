package com.belrorix.camerakit.internal;

/** Parses messages of the type of a default instance. */
public final class DefaultInstanceLiteParser extends AbstractParser {
    public final GeneratedLiteMessage defaultInstance;

    public DefaultInstanceLiteParser(GeneratedLiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
