/*
 * Parser base; loading this class first runs LiteExtensionRegistry.a() once.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractParser implements LiteMessageParser {
   static {
      LiteExtensionRegistry.a();
   }
}
