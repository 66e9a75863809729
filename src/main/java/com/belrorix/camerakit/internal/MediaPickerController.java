/*
 * Controls the lens media picker. It listens to the lens core, reads a feature flag and exposes
 * location requests and visibility. A processor with a single-producer queue is the shared relay.
 * The requests and visibility streams are built lazily by helper objects that capture this
 * controller. The constructor registers a lens core listener, so the controller starts receiving
 * callbacks as soon as it is constructed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaPickerController implements ViewStateSource {
  public final LensCore2 lensCore;
  public final ComponentMarker3 systemUiElementsPositionProvider;
  public final PublishProcessor relay;
  public final ObservableFlag forceShowAllMedias;
  public final Lazy2 requests;
  public final Lazy2 visibility;
  public final RequestsHandler requestsHandler;

  public MediaPickerController(
      LensCore2 lensCore,
      ComponentMarker3 systemUiElementsPositionProvider,
      ChannelFactory2 configurationRepository) {
    Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
    Intrinsics2.checkNotNullParameter(systemUiElementsPositionProvider, "systemUiElementsPositionProvider");
    Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
    this.lensCore = lensCore;
    this.systemUiElementsPositionProvider = systemUiElementsPositionProvider;
    PublishProcessor relay = PublishProcessor.create();
    relay.useSpscQueue();
    this.relay = relay;
    // The flag defaults to 1 when the configuration has no value.
    forceShowAllMedias = ConfigurationProvider2.of(configurationRepository).flag(LensFeatureFlag.MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS).defaultValue(1L).asObservable();
    this.requests = Lazies.lazy(new LensMediaRequestMapper(this));
    visibility = Lazies.lazy(new CreatedSessionSupplier(this));
    requestsHandler = new RequestsHandler(this);
    // Registered last, after every field is set.
    lensCore.addListener(new LensCoreListener(this));
  }

  @Override
  public final Observable2 observeLocation() {
    Object value = requests.getValue();
    Intrinsics2.checkNotNullExpressionValue(value, "<get-requests>(...)");
    return (Observable2) value;
  }

  @Override
  public final FlowableProcessor observeVisibility() {
    return (FlowableProcessor) visibility.getValue();
  }
}
