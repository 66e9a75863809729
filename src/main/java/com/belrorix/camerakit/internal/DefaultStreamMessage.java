/*
 * Passes StreamMessage's default instance to the AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStreamMessage extends AbstractMessageParser {
   public DefaultStreamMessage() {
      super(StreamMessage.getDefaultInstance());
   }
}
