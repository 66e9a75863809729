package com.belrorix.camerakit.internal;

/** Decodes stream metadata sent in ICY headers. */
public final class IcyDecoder implements MetadataDecoder {
}
