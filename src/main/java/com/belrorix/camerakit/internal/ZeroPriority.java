/*
 * Shared singleton AbstractInstance whose superclass is built with 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroPriority extends AbstractInstance {
    public static final ZeroPriority INSTANCE = new ZeroPriority();

    public ZeroPriority() {
        super(0);
    }
}
