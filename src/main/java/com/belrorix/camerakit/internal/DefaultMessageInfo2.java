/*
 * Parser tied to the default AnalyticsEventMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageInfo2 extends AbstractMessageParser {
   public DefaultMessageInfo2() {
      super(AnalyticsEventMessage.getDefaultInstance());
   }
}
