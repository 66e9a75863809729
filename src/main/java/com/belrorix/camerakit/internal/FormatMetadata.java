package com.belrorix.camerakit.internal;

/** What is known about the format of the buffered sample. */
public final class FormatMetadata {
}
