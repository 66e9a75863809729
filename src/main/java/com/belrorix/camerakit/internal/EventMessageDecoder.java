package com.belrorix.camerakit.internal;

/** Decodes event messages. */
public final class EventMessageDecoder implements MetadataDecoder {
}
