/*
 * Supplies blocking CampaignEventService stubs. It passes a channel and call options to the stub's
 * package-private three-argument constructor, which hands both on to AbstractBlockingStub.
 */
package com.peldador.iris.campaign.event;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class CampaignEventServiceBlockingStubFactory implements AbstractStub.StubFactory<CampaignEventServiceGrpc.CampaignEventServiceBlockingStub> {
  @Override
  public CampaignEventServiceGrpc.CampaignEventServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
    return new CampaignEventServiceGrpc.CampaignEventServiceBlockingStub(channel, callOptions, (byte) 0);
  }
}
