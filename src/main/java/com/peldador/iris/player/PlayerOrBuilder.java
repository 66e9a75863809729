/*
 * Lists the read-only getters shared by Player and its Builder, so callers can read fields from
 * either.
 */
package com.peldador.iris.player;

import com.google.protobuf.MessageOrBuilder;
import com.peldador.iris.app.App;

public interface PlayerOrBuilder
    extends MessageOrBuilder {

  long getPlayerId();

  int getAppValue();

  App getApp();

  long getAccountId();
}
