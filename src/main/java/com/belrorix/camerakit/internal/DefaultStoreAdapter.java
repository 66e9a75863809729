package com.belrorix.camerakit.internal;

public final class DefaultStoreAdapter extends j04 {
   public DefaultStoreAdapter() {
      super(CheeriosFlightMessage.getDefaultInstance());
   }
}
