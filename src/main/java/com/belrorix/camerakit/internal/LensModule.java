/*
 * Builds messages from the default InstallationInfo instance, handed to GeneratedMessageBuilder's
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensModule extends GeneratedMessageBuilder {
    public LensModule() {
        super(InstallationInfo.getDefaultInstance());
    }
}
