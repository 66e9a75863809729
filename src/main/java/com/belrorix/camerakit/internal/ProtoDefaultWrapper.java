/*
 * Message parser built around WrappedMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultWrapper extends AbstractMessageParser {
   public ProtoDefaultWrapper() {
      super(WrappedMessage.getDefaultInstance());
   }
}
