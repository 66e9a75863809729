package com.belrorix.camerakit.internal;

public abstract class t1 implements LiteMessageParser {
   static {
      LiteExtensionRegistry.a();
   }
}
