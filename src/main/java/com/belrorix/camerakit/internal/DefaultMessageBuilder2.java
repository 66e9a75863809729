/*
 * Builder whose starting message is the app event message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder2 extends GeneratedMessageBase {
   public DefaultMessageBuilder2() {
      super(BitmojiAppEventMessage.getDefaultInstance());
   }
}
