package com.belrorix.camerakit.internal;

/**
 * The handler that a {@link MethodResolver} is given through setHandler. No caller invokes a
 * member of it yet.
 */
public interface ResolverHandler {
}
