/*
 * Parser bound to the StoryBlockMessage default instance, which it hands to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageOne extends AbstractMessageParser {
  public DefaultMessageOne() {
    super(StoryBlockMessage.getDefaultInstance());
  }
}
