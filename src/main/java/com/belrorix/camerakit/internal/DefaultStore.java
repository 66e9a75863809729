/*
 * Message builder seeded with the default instance from DefaultStoreSource.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStore extends GeneratedMessageBase {
  public DefaultStore() {
    super(DefaultStoreSource.defaultInstance());
  }
}
