/*
 * Takes adjustment requests for landmarker marker URLs and builds its output stream only when
 * first asked. The consumer pushes each request into the requests subject. A named timer holds the
 * factory for a blocking gRPC stub over the channel. The outputs factory receives this handler
 * together with the schedulers and the response transformer. isActive always returns true and
 * release does nothing.
 */
package com.belrorix.camerakit.internal;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.Callable;
import unnamed.*;

/**
 * Handles lens landmarkers URI requests.
 */
public final class LensLandmarkersUriDataHandler implements TextInputPort {

  public final GrpcChannel channel;
  public final Clock clock;
  public final EventSubject requests;
  public final Timer blockingStubSupplier;
  public final Consumer consumer;
  public final Lazy outputs;

  /**
   * Constructs an implementation of the lens landmarks request interface.
   *
   * @param channel the GRPC channel to the landmarks endpoint
   * @param qualifiedSchedulers schedulers used for the outputs
   * @param responseTransformer transforms the responses
   * @param clock the clock
   */
  public LensLandmarkersUriDataHandler(GrpcChannel channel,
      QualifiedSchedulers qualifiedSchedulers,
      ScreenProvider responseTransformer,
      Clock clock) {
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
    Intrinsics.checkNotNullParameter(responseTransformer, "responseTransformer");
    Intrinsics.checkNotNullParameter(clock, "clock");
    this.channel = channel;
    this.clock = clock;
    this.requests = EventSubject.create();
    // The stub is created inside a Callable, so the constructor itself never opens a stub on the
    // channel.
    this.blockingStubSupplier = Timers.named(
        Timer.create((Callable<LandmarkersBlockingStub>) () ->
            (LandmarkersBlockingStub) AbstractBlockingStubBase.newBlockingStub(
                new LandmarkersStubFactory(), this.channel)),
        "GrpcLensLandmarkersUriDataHandler.blockingStub");
    this.consumer = event -> requests.onNext((AdjustmentRequest) event);
    // The factory receives this handler, whose public fields include the requests subject and the
    // stub supplier. Lazies.lazy defers building until getOutputs first reads the value.
    this.outputs = Lazies.lazy(new LandmarkersOutputsFactory(this, qualifiedSchedulers, responseTransformer));
  }

  @Override public final boolean accepts(AdjustmentRequest event) {
    // Accepts a request only when its marker URL is in the fixed MARKER_METADATA_URLS set.
    return LandmarkersUris.MARKER_METADATA_URLS.contains(event.markerUrl);
  }

  @Override public final Consumer getConsumer() {
    return consumer;
  }

  @Override public final EventStream getOutputs() {
    Object value = outputs.getValue();
    return (EventStream) value;
  }

  @Override public final boolean isActive() {
    return true;
  }

  @Override public final void release() {
  }
}
