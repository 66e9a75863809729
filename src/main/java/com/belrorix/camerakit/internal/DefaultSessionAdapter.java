package com.belrorix.camerakit.internal;

public final class DefaultSessionAdapter extends j04 {
   public DefaultSessionAdapter() {
      super(AvatarBuilderEvent2.getDefaultInstance());
   }
}
