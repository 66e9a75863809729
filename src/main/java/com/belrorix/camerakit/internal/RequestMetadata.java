package com.belrorix.camerakit.internal;

/**
 * What is known about a request when its result is reported.
 */
public class RequestMetadata {
}
