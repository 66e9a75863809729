/*
 * Builds messages from the default CameraAppConfig instance, handed to GeneratedMessageBuilder's
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class CoreModule extends GeneratedMessageBuilder {
  public CoreModule() {
    super(CameraAppConfig.getDefaultInstance());
  }
}
