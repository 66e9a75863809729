package com.belrorix.camerakit.internal;

/** The cache directives of an HTTP request, read from its headers. */
public final class CacheDirectives {
}
