/*
 * Message builder that starts from the default StoryKeyInfo instance handed to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link StoryKeyInfo}. */
public final class StoryKeyInfoBuilder extends GeneratedMessageBase {
    public StoryKeyInfoBuilder() {
        super(StoryKeyInfo.getDefaultInstance());
    }
}
