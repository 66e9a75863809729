/*
 * Event sink whose consumeEvent accepts a loader and does nothing.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHandler {
    public static void consumeEvent(ResourceLoader2 resourceLoader2) {
    }
}
