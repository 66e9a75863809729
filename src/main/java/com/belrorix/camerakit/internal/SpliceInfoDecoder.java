package com.belrorix.camerakit.internal;

/** Decodes splice information of a stream. */
public final class SpliceInfoDecoder implements MetadataDecoder {
}
