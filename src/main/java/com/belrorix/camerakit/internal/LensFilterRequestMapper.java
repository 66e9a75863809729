/*
 * Function that, given a FilterInfo, returns a stream of MediaSource values built from
 * media-picker requests in the lens core's event stream. Events are narrowed with RequestSelector,
 * filtered by isAllowed, attached as use cases and mapped through toMediaSource. With
 * strictFiltering on, show and update requests whose picker mode is in MediaModes.RESTRICTED_MODES
 * are dropped, while hide requests pass in every case.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.*;

public final class LensFilterRequestMapper extends Lambda implements Function1 {
    public final Context2 lensCoreComponent;
    public final boolean strictFiltering;
    public final MediaProvider mediaProvider;

    /**
     * True for a hide request, when strict filtering is off, or when the mode is not restricted; a
     * show request with a restricted mode under strict filtering gives false.
     */
    public static final boolean isAllowed(boolean strictFiltering, LensCoreEvent event) {
        UseCaseEvent useCaseEvent = (UseCaseEvent) event;
        // The mode is read before the hide check, so even a hide event must carry a
        // MediaPickerRequest whose picker is a MediaPicker or the casts throw.
        MediaPickerMode mode = ((MediaPicker) ((MediaPickerRequest) useCaseEvent.request).getPicker()).mode;
        return useCaseEvent.request instanceof MediaPickerHideRequest || !strictFiltering
                || !MediaModes.RESTRICTED_MODES.contains(mode);
    }

    public static final UseCaseAttachment attachUseCase(LensCoreEvent event) {
        UseCaseEvent useCaseEvent = (UseCaseEvent) event;
        // Attaches the Observable built from the event's request under the label
        // "AttachUseCaseToLensCore".
        return useCaseEvent.named("AttachUseCaseToLensCore").attach((Observable) Observable.d(useCaseEvent.request));
    }

    public static final MediaSource toMediaSource(MediaProvider mediaProvider, FilterInfo filterInfo,
            MediaPickerRequest request) {
        Intrinsics.c(mediaProvider, "");
        Intrinsics.c(filterInfo, "$filterInfo");
        Intrinsics.b(request, "request");
        MediaPickerMode mode = ((MediaPicker) request.getPicker()).mode;
        // Preset images are passed only when the filter supports presets.
        List list = filterInfo.supportsPresets ? filterInfo.presetImages : EmptyList.b;
        // Show and update requests map by picker mode to a source holding the request key and the
        // preset list; hide maps to the shared ClosedMediaSource, and any other type or unmatched
        // mode throws NoWhenBranchMatchedException.
        if ((request instanceof MediaPickerShowRequest) || (request instanceof MediaPickerUpdateRequest)) {
            switch (mode) {
                case ALL_MEDIAS:
                    return new AllMediaSource(request.getKey(), list);
                case IMAGES_WITH_FACES_AND_VIDEOS:
                    return new ImagesWithFacesAndVideosSource(request.getKey(), list);
                case IMAGES:
                    return new ImagesSource(request.getKey(), list);
                case IMAGES_WITH_FACES:
                    return new ImagesWithFacesSource(request.getKey(), list);
                case IMAGES_WITH_MULTIPLE_FACES:
                    return new ImagesWithMultipleFacesSource(request.getKey(), list);
                case VIDEOS:
                    return new VideosSource(request.getKey(), list);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (request instanceof MediaPickerHideRequest) {
            return ClosedMediaSource.instance;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public LensFilterRequestMapper(Context2 lensCoreComponent, boolean strictFiltering, MediaProvider mediaProvider) {
        // Arity one, matching the single argument of invoke.
        super(1);
        this.lensCoreComponent = lensCoreComponent;
        this.strictFiltering = strictFiltering;
        this.mediaProvider = mediaProvider;
    }

    public final ObservableSource observeFilteredMedia(FilterInfo filterInfo) {
        Intrinsics.c(filterInfo, "filterInfo");
        Observable events = lensCoreComponent.getLensCore().observeEvents().a(RequestSelector.INSTANCE);
        // Copied into a local so the filter lambda captures the value read at this call.
        boolean strictFiltering = this.strictFiltering;
        Observable attached = events.a((ObjectPredicate) event -> {
            return isAllowed(strictFiltering, (LensCoreEvent) event);
        }).s(event -> attachUseCase((LensCoreEvent) event));
        MediaProvider mediaProvider = this.mediaProvider;
        return attached.n(request -> toMediaSource(mediaProvider, filterInfo, (MediaPickerRequest) request));
    }

    @Override
    public final Object invoke(Object filterInfo) {
        return observeFilteredMedia((FilterInfo) filterInfo);
    }
}
