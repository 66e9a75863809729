/*
 * Builder type seeded with AvatarBuilderEvent2's default instance and adding nothing beyond its
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionAdapter extends GeneratedMessageBuilder {
   public DefaultSessionAdapter() {
      super(AvatarBuilderEvent2.getDefaultInstance());
   }
}
