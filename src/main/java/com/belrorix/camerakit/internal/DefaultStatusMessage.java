/*
 * Passes the default CheeriosFailureEventMessage instance to the GeneratedMessageBase constructor
 * and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStatusMessage extends GeneratedMessageBase {
   public DefaultStatusMessage() {
      super(CheeriosFailureEventMessage.getDefaultInstance());
   }
}
