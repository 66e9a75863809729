/*
 * Immutable pairing of an HttpRequest with its RequestOptions, stored without checks.
 */
package com.belrorix.camerakit.internal;

public final class SessionPair {
    public final HttpRequest stateHolder;
    public final RequestOptions options;

    public SessionPair(HttpRequest stateHolder, RequestOptions options) {
        this.stateHolder = stateHolder;
        this.options = options;
    }
}
