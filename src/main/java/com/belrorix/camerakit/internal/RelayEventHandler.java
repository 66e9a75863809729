/*
 * Routes messages through a serialized relay and answers each RelayRequest. Once a request
 * arrives, every later RelayEvent on the relay becomes a RelayResult. Each result is pushed to the
 * results subject and mapped by RelayEventMapper. Values given to the consumer feed the relay, and
 * the outputs stream merges these mapped values with the results subject.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RelayEventHandler implements ExplorerPresenter {
  public final EventStream relay;
  public final Factories results;
  public final Consumer2 consumer;
  public final Observable2 outputs;

  public RelayEventHandler() {
    EventStream relay = this.relay = Factories.create().toSerialized();
    results = Factories.create();
    consumer = value -> relay.send(value);
    // The stream from createOutputs is made per subscription and then replayed and published, then
    // merged with the results subject.
    outputs = Observable2.create(() -> createOutputs(this)).replay().publish().mergeWith((SingleSource) results);
  }

  public static final SingleSource createOutputs(RelayEventHandler handler) {
    Intrinsics2.checkNotNullParameter(handler, "");
    // An error anywhere in the chain switches to EmptyRelayOutputs and does not propagate to
    // subscribers.
    return handler.relay.filter(value -> isRelayEvent((RelayMessage) value)).share().flatMap(value -> handleMessage(handler, (RelayMessage) value)).onErrorResumeNext(EmptyRelayOutputs.INSTANCE).share();
  }

  public static final boolean isRelayEvent(RelayMessage message) {
    return message instanceof RelayRequest;
  }

  public static final SingleSource handleMessage(RelayEventHandler handler, RelayMessage message) {
    Intrinsics2.checkNotNullParameter(handler, "");
    Observable2 result;
    if (message instanceof RelayRequest) {
      Observable2 relay = handler.relay;
      Intrinsics2.checkNotNullExpressionValue(relay, "relay");
      Observable2 relayEvents = relay.ofType(RelayEvent.class).map(value -> toResult((RelayEvent) value));
      Factories results = handler.results;
      // Each result is sent to the results subject before RelayEventMapper maps it.
      result = ZipHelper.wrap(relayEvents.doOnNext(value -> {
        results.send(value);
      })).mapWith(RelayEventMapper.INSTANCE);
    } else {
      result = EmptyRelayOutputs.INSTANCE;
    }
    return result;
  }

  public static final RelayResult toResult(RelayEvent event) {
    return RelayResult.INSTANCE;
  }

  @Override
  public final Consumer2 getConsumer() {
    return consumer;
  }

  @Override
  public final Observable2 getOutputs() {
    return outputs;
  }
}
