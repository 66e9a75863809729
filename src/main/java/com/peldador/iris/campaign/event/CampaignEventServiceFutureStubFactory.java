/*
 * Makes future-style CampaignEventService stubs by passing a channel and call options to the
 * stub's package-private three-argument constructor, the only one reachable from outside the stub.
 */
package com.peldador.iris.campaign.event;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class CampaignEventServiceFutureStubFactory implements AbstractStub.StubFactory<CampaignEventServiceGrpc.CampaignEventServiceFutureStub> {
  @Override
  public CampaignEventServiceGrpc.CampaignEventServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
    return new CampaignEventServiceGrpc.CampaignEventServiceFutureStub(channel, callOptions, (byte) 0);
  }
}
