package com.belrorix.camerakit.internal;

/** Decodes metadata of one kind. */
public interface MetadataDecoder {
}
