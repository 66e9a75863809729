/*
 * A single shared TypeKinds value, created with the name FEED and 0.
 */
package com.belrorix.camerakit.internal;

public final class FeedKind extends TypeKinds {
    public static final FeedKind INSTANCE = new FeedKind();

    public FeedKind() {
        super("FEED", 0);
    }
}
