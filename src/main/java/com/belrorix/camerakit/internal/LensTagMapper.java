/*
 * Helpers that rebuild a content state with a new tag, and turn a stream of activated results into
 * a stream of lens states. withTag keeps each variant's own data, such as the lens id or flag, and
 * replaces only the tag. lensStream emits a result's state only when it differs from the last one,
 * and taggedStream applies withTag to every item.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class LensTagMapper {

    public static final ContentState withTag(
         String tag, ContentState lensTag) {
        Intrinsics2.checkNotNullParameter(tag, "");

        ContentState result;
        // Four variants are handled. Any other ContentState, including null, ends in
        // UnhandledCaseException, so a new variant needs its own branch here.
        if (lensTag instanceof LensTagged) {
            Intrinsics2.checkNotNull(lensTag, "");
            NonBlankString lensId = ((LensTagged) lensTag).lensId;
            Intrinsics2.checkNotNullParameter(lensId, "lensId");
            result = new LensTagged(lensId, tag);
        } else if (lensTag instanceof ValueTagged) {
            Intrinsics2.checkNotNull(lensTag, "");
            boolean flag = ((ValueTagged) lensTag).flag;
            result = new ValueTagged(tag, flag);
        } else if (lensTag instanceof FirstLensTagValue) {
            ((FirstLensTagValue) lensTag).getClass();
            // This variant carries only the tag, so no other data is copied over.
            result = new FirstLensTagValue(tag);
        } else {
            if (!(lensTag instanceof LensTagAlias)) {
                throw new UnhandledCaseException();
            }
            Intrinsics2.checkNotNull(lensTag, "");
            NonBlankString lensId = ((LensTagAlias) lensTag).lensId;
            Intrinsics2.checkNotNullParameter(lensId, "lensId");
            result = new LensTagAlias(lensId, tag);
        }
        return result;
    }

    public static final boolean sameLens(
             ActivatedResultWithLensState old,
             ActivatedResultWithLensState newLens) {
        return Intrinsics2.areEqual(old.result, newLens.result);
    }

    public static final ContentState lensOf(ActivatedResultWithLensState activatedResult) {
        return activatedResult.result;
    }

    public static final ObserverWrapper lensStream(Observable2 activeLens) {
        // Two items count as repeats when their result fields are equal, so an item is emitted
        // only when the lens state changes.
        return activeLens.distinctUntilChanged((EqualityCheck) (old, current) ->
                sameLens((ActivatedResultWithLensState) old, (ActivatedResultWithLensState) current))
                .map(it -> lensOf((ActivatedResultWithLensState) it));
    }

    public static final ObserverWrapper taggedStream(Observable2 lensStates, String tag) {
        return lensStates.map(it -> withTag(tag, (ContentState) it));
    }
}
