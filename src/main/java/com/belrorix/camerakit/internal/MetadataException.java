package com.belrorix.camerakit.internal;

/** Media metadata could not be read from a file or uri. */
public final class MetadataException extends Exception {
    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
