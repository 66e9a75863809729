/*
 * Abstract source of a primary and a fallback message builder; the int constructor ignores its
 * argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class UriResolver {
    public UriResolver() {
    }

    public abstract AbstractMessageBuilder getFallbackUri();

    public abstract AbstractMessageBuilder getPrimaryUri();

    public UriResolver(int i) {
        this();
    }
}
