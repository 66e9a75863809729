/*
 * j04 builder seeded with the default CheeriosFlightEvent instance, and it adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensSwapRequestBuilder extends j04 {
    public DefaultLensSwapRequestBuilder() {
        super(CheeriosFlightEvent.getDefaultInstance());
    }

}
