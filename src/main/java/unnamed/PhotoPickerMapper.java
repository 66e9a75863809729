/*
 * Static helpers that turn image-picker models into requests and view states through instanceof
 * chains. toRenderable maps a SchedulerHolder2 to an AssetRequest, toViewState maps a processing
 * state to a PickerViewState, and toItem builds each list entry. Unmatched subtypes throw
 * NoMatchingBranchException, while the explicit empty cases give null or the shared
 * SingletonHolder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.resources.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PhotoPickerMapper {
    public static final BridgedObservable<SingletonHolder> emptyState = BridgedObservable.c(SingletonHolder.INSTANCE);

    /**
     * True only when the pair's first element matches lensId by NullSafeEquals.a and its second is an
     * ImagePickerState.
     */
    public static final boolean isFaceMatch(SourcePair sourcePair, Singletons lensId) {
        return NullSafeEquals.a(sourcePair.getFirst(), lensId) && ((sourcePair.getSecond()) instanceof ImagePickerState);
    }

    /**
     * Each slot kind maps to its own request type; NoSelection yields null, and any other kind
     * throws NoMatchingBranchException.
     */
    public static final AssetRequest toRenderable(SchedulerHolder2 schedulerHolder2) {
        AssetRequest assetRequest;
        if (schedulerHolder2 instanceof Preset) {
            // A Preset keeps only its index.
            assetRequest = new Preset2(((Preset) schedulerHolder2).index);
        } else {
            if (schedulerHolder2 instanceof RangeRequestBase) {
                Uri2 uri2 = schedulerHolder2.getUri();
                RangeRequestBase range = (RangeRequestBase) schedulerHolder2;
                int startIndex = range.startIndex;
                int endIndex = range.endIndex;
                ImageRotation request = range.request;

                // ImageInfo takes endIndex before startIndex, so a range with start 2 and end 5 is
                // passed as (uri, 5, 2, request).
                assetRequest = new ImageInfo(uri2, endIndex, startIndex, request);
            } else{
            if (schedulerHolder2 instanceof BaseSlot) {
                Uri2 uri2 = schedulerHolder2.getUri();
                BaseSlot faceRequest = (BaseSlot) schedulerHolder2;
                int i = faceRequest.index;
                int i2 = faceRequest.count;
                ImageRotation faceRequest1 = faceRequest.adapter;

                // FaceImage likewise takes count before index, so index 1 and count 3 become (uri,
                // 3, 1, adapter).
                assetRequest = new FaceImage(uri2, i2, i, faceRequest1);
            }
            else {

            // Compared with NullSafeEquals.a against NoSelection.INSTANCE rather than by type.
            if (NullSafeEquals.a(schedulerHolder2, NoSelection.INSTANCE)) {
                assetRequest = null;
            } else {
                throw new NoMatchingBranchException();
            }}}
        }


        return assetRequest;
    }

    /**
     * Each known state maps to one view state; NoOpComponent maps to the shared SingletonHolder,
     * and any other state throws NoMatchingBranchException.
     */
    public static final PickerViewState toViewState(ProcessingInfoState processingInfoState) {
        Collection arrayList;
        if (processingInfoState instanceof ProcessingInfo) {
            ProcessingInfo processingInfo = (ProcessingInfo) processingInfoState;
            NonEmptyString nonEmptyString = processingInfo.lensId;
            Singletons singletons = processingInfo.selected.getSelected();
            Iterable images = processingInfo.images;
            arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(images, 10));
            // Each image becomes an ImageDescriptor through toItem, in source order; any BaseSlot
            // image makes toItem throw, which aborts the whole mapping.
            for (SchedulerHolder2 image : (Iterable<SchedulerHolder2>) images) {
                arrayList.add(toItem(image));
            }
            List list = CollectionUtils.toList(arrayList);
            return new ImagesViewState(nonEmptyString, singletons, list);
        } else if (processingInfoState instanceof AlternateProcessingInfo) {
            AlternateProcessingInfo alternateInfo = (AlternateProcessingInfo) processingInfoState;
            NonEmptyString nonEmptyString = alternateInfo.lensId;
            Singletons singletons = alternateInfo.selected.getSelected();
            Iterable images = alternateInfo.images;
            arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(images, 10));
            for (SchedulerHolder2 image : (Iterable<SchedulerHolder2>) images) {
                arrayList.add(toItem(image));
            }
            List list = CollectionUtils.toList(arrayList);
            return new AlternateImagesViewState(nonEmptyString, singletons, list);
        } else if (processingInfoState instanceof NoImages) {
            // Both empty cases become a MessageViewState with the lens id and a string resource:
            // no photos here, no faces below.
            return new MessageViewState(((NoImages) processingInfoState).lensId, R.string.image_picker_no_photos);
        } else {
            if (processingInfoState instanceof NoFacesState) {
                return new MessageViewState(((NoFacesState) processingInfoState).lensId, R.string.image_picker_no_faces);
            }
            if (NullSafeEquals.a(processingInfoState, NoOpComponent.INSTANCE)) {
                return SingletonHolder.INSTANCE;
            }
            throw new NoMatchingBranchException();
        }
    }

    /**
     * False only when the carousel supports neither presets nor external images.
     */
    public static final boolean isActive(FilterInfo carouselInfo) {
        return carouselInfo.supportsPresets || carouselInfo.supportsExternalImage;
    }

    /**
     * Every item starts as ItemState.DEFAULT. A BaseSlot throws NullPointerException after its
     * identifier and uri are read.
     */
    private static ImageDescriptor toItem(SchedulerHolder2 schedulerHolder2) {
        Singletons identifier = schedulerHolder2.getIdentifier();
        Uri2 uri2 = schedulerHolder2.getUri();
        if (schedulerHolder2 instanceof BaseSlot) {
            throw new NullPointerException();
        }
        return new ImageDescriptor(identifier, uri2, ItemState.DEFAULT);
    }
}
