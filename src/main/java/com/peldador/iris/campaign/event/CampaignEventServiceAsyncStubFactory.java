/*
 * Creates async CampaignEventService stubs from a channel and call options. It goes through the
 * stub's package-private three-argument constructor, because its two-argument constructor is
 * private.
 */
package com.peldador.iris.campaign.event;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class CampaignEventServiceAsyncStubFactory implements AbstractStub.StubFactory<CampaignEventServiceGrpc.CampaignEventServiceStub> {
  @Override
  public CampaignEventServiceGrpc.CampaignEventServiceStub newStub(Channel channel, CallOptions callOptions) {
    return new CampaignEventServiceGrpc.CampaignEventServiceStub(channel, callOptions, (byte) 0);
  }
}
