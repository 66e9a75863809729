/*
 * Builder type seeded with CheeriosFlightMessage's default instance and adding nothing beyond its
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStoreAdapter extends GeneratedMessageBuilder {
   public DefaultStoreAdapter() {
      super(CheeriosFlightMessage.getDefaultInstance());
   }
}
