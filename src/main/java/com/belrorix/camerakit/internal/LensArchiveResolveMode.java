package com.belrorix.camerakit.internal;

/** The archive format that lens content is resolved to. */
public enum LensArchiveResolveMode {
    LNS_ZSTD
}
