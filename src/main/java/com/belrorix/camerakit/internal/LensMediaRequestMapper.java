/*
 * Turns the media picker's request relay into a stream of media requests delivered on the IO
 * scheduler. A request that carries a MediaFilter is emitted again each time the controller's
 * showAllMedias value arrives, widened to all media when that value is true. Any other request
 * passes through once, unchanged.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensMediaRequestMapper extends AbstractFunction implements Function02 {
  public final MediaPickerController repository;

  @Override
  public final Observable2 invoke()
  {
    RequestProcessor requestsRelay = this.repository.requestsRelay;
    // Throws NullPointerException here if the controller's relay is null.
    requestsRelay.getClass();
    Observable2 stream = new ObservableFromProcessor(requestsRelay);
    MediaPickerController controller = this.repository;
    // switchMap replaces each request with the stream that resolveRequest builds for it.
    return stream.switchMap(given0 -> resolveRequest(controller, (MediaRequest) given0)).observeOn(ObservableSchedulers.IO);
  }

  public static final StreamSource resolveRequest(MediaPickerController controller, MediaRequest request)
  {
    Intrinsics2.checkParameterNotNull(controller, "");
    // instanceof is false for a null filter, so such a request takes the single-value path.
    return request.mediaFilter() instanceof MediaFilter
        ? controller.showAllMedias.map(given0 -> applyScope(request, (Boolean) given0))
        : Observable2.just(request);
  }

  public static final MediaRequest applyScope(MediaRequest request, Boolean showAllMedias)
  {
    Intrinsics2.checkValueNotNull(showAllMedias, "showAllMedias");
    // When the flag is false, the request is returned with its original filter.
    if (showAllMedias) {
      MediaScope scope = MediaScope.ALL_MEDIAS;
      // Each known kind is rebuilt as the same kind, with the same lens id and an ALL_MEDIAS
      // filter. Any other kind throws LensRuntimeException.
      if (request instanceof ImageMediaRequest) {
        Intrinsics2.checkValueNotNull(request, "request");
        ImageMediaRequest imageRequest = (ImageMediaRequest) request;
        MediaFilter filter = new MediaFilter(scope);
        NonBlankString lensId = imageRequest.lensId;
        Intrinsics2.checkParameterNotNull(lensId, "lensId");
        request = new ImageMediaRequest(lensId, filter);
      } else if (request instanceof VideoMediaRequest) {
        Intrinsics2.checkValueNotNull(request, "request");
        VideoMediaRequest videoRequest = (VideoMediaRequest) request;
        MediaFilter filter = new MediaFilter(scope);
        NonBlankString lensId = videoRequest.lensId;
        Intrinsics2.checkParameterNotNull(lensId, "lensId");
        request = new VideoMediaRequest(lensId, filter);
      } else {
        if (!(request instanceof AnyMediaRequest)) {
          throw new LensRuntimeException();
        }
        Intrinsics2.checkValueNotNull(request, "request");
        AnyMediaRequest anyRequest = (AnyMediaRequest) request;
        MediaFilter filter = new MediaFilter(scope);
        NonBlankString lensId = anyRequest.lensId;
        Intrinsics2.checkParameterNotNull(lensId, "lensId");
        request = new AnyMediaRequest(lensId, filter);
      }
    }
    return request;
  }

  public LensMediaRequestMapper(MediaPickerController paramMediaPickerController)
  {
    super(0);
    this.repository = paramMediaPickerController;
  }
}
