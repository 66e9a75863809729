/*
 * Builds ResourceLocatorMessage values; each new builder starts from the message's shared default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ResourceLocatorMessage}. */
public final class ResourceLocatorMessageBuilder extends GeneratedMessageBase {
    public ResourceLocatorMessageBuilder() {
        super(ResourceLocatorMessage.getDefaultInstance());
    }
}
