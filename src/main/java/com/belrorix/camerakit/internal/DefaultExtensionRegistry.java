package com.belrorix.camerakit.internal;

public final class DefaultExtensionRegistry extends j04 {
  public DefaultExtensionRegistry() {
    super(DefaultExtensionRegistryProto.getDefaultInstance());
  }
}
