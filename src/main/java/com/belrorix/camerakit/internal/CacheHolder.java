/*
 * Holds the analytics event handler it was built with, as a service component.
 */
package com.belrorix.camerakit.internal;

public final class CacheHolder implements ServiceComponent {
    public final AnalyticsEventHandler handler;

    public CacheHolder(AnalyticsEventHandler handler) {
        this.handler = handler;
    }
}
