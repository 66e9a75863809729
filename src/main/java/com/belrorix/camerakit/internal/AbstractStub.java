/*
 * Stores the channel and call options that stub subclasses share, passing each through
 * Preconditions2.checkNotNull with its name as label before it is kept.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractStub {
  public final Environment2 callOptions;
  public final GrpcChannel channel;

  public AbstractStub(GrpcChannel channel, Environment2 callOptions) {
    this.channel = Preconditions2.checkNotNull(channel, "channel");
    this.callOptions = Preconditions2.checkNotNull(callOptions, "callOptions");
  }
}
