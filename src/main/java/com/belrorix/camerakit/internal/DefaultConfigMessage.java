/*
 * Passes the default ContentProviderEventMessage instance to the GeneratedMessageBase constructor
 * and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigMessage extends GeneratedMessageBase {
   public DefaultConfigMessage() {
      super(ContentProviderEventMessage.getDefaultInstance());
   }
}
