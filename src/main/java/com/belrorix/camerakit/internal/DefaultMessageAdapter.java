/*
 * Ties AbstractMessageParser to the BitmojiFriendCountEvent default instance and adds nothing
 * else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageAdapter extends AbstractMessageParser {
  public DefaultMessageAdapter() {
    super(BitmojiFriendCountEvent.getDefaultInstance());
  }
}
