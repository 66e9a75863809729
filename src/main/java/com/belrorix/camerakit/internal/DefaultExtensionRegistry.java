/*
 * Message builder that starts from the default DefaultExtensionRegistryProto instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultExtensionRegistry extends GeneratedMessageBuilder {
  public DefaultExtensionRegistry() {
    super(DefaultExtensionRegistryProto.getDefaultInstance());
  }
}
