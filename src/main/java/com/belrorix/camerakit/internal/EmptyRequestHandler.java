/*
 * Shared RequestHandler, INSTANCE, built by passing 0 to the superclass, with no overrides.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyRequestHandler extends RequestHandler {
    public static final EmptyRequestHandler INSTANCE = new EmptyRequestHandler();

    public EmptyRequestHandler() {
        super(0);
    }
}
