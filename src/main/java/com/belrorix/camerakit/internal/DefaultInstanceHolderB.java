/*
 * Builder subclass handed AvatarBuilderEvent's shared default instance through the
 * GeneratedMessageBase constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link AvatarBuilderEvent}. */
public final class DefaultInstanceHolderB extends GeneratedMessageBase {
    public DefaultInstanceHolderB() {
        super(AvatarBuilderEvent.getDefaultInstance());
    }
}
