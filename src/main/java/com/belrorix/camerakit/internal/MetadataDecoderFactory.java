package com.belrorix.camerakit.internal;

import unnamed.*;

/** Makes the metadata decoder for a format. */
public interface MetadataDecoderFactory {
    MetadataDecoder a(Format format);
}
