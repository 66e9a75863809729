/*
 * Stub factory that creates the future-based CampaignService stub for a given channel and call
 * options through its package-visible constructor.
 */
package com.peldador.iris.campaign;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class CampaignServiceGrpc$3 implements AbstractStub.StubFactory {
  @Override
  public final AbstractStub newStub(Channel channel, CallOptions options) {
    return new CampaignServiceGrpc.CampaignServiceFutureStub(channel, options, (byte)0);
  }
}
