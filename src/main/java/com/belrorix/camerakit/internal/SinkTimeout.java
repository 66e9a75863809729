package com.belrorix.camerakit.internal;

/** The timeout of a sink's writes. */
public class SinkTimeout {
}
