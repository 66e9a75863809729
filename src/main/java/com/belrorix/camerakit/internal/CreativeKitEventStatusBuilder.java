package com.belrorix.camerakit.internal;

/** The builder of {@link CreativeKitEventStatus}. */
public final class CreativeKitEventStatusBuilder extends j04 {
    public CreativeKitEventStatusBuilder() {
        super(CreativeKitEventStatus.getDefaultInstance());
    }
}
