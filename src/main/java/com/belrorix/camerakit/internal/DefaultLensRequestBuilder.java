/*
 * j04 builder seeded with the default SuggestedFriendImpressionEvent instance, with no other
 * setup.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensRequestBuilder extends j04 {
    public DefaultLensRequestBuilder() {
        super(SuggestedFriendImpressionEvent.getDefaultInstance());
    }

}
