/*
 * j04 builder seeded with the default AuthEventRequest instance and nothing more.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensGroupRequestBuilder extends j04 {
    public DefaultLensGroupRequestBuilder() {
        super(AuthEventRequest.getDefaultInstance());
    }
}
