/*
 * Reducer for a stream of carousel results. Each call pairs the previous IndexedSessionResult with
 * the current CarouselResult and returns a new IndexedSessionResult. That result holds the current
 * result, a flag for changed inner content, a flag for a changed lens, and the current lens id.
 * When both results are lens sessions, the flags come from comparing lens ids and walking the
 * internal lens and lens feature lists element by element; for any other pair both flags are set.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import unnamed.*;

public final class ChangeDetectingReducer extends ArityLambda implements BiFunction {
    /**
     * Holds no state, so this one shared instance can serve every fold.
     */
    public static final ChangeDetectingReducer instance = new ChangeDetectingReducer();

    public ChangeDetectingReducer() {
        // Arity 2 matches the two arguments of apply.
        super(2);
    }

    // BiFunction methods

    @Override
    public final Object apply(Object previousArg, Object currentArg) {
        IndexedSessionResult previousResult = (IndexedSessionResult) previousArg;
        CarouselResult curr = (CarouselResult) currentArg;
        Intrinsics2.checkNotNullParameter(previousResult, "$dstr$previous");
        Intrinsics2.checkNotNullParameter(curr, "current");
        // Only the result part of the previous state is read; its stored flags and lens id do not
        // affect the outcome.
        CarouselResult prev = previousResult.result;
        if (prev instanceof LensSessionResult && curr instanceof LensSessionResult) {
            LensSessionResult prevSession = (LensSessionResult) prev;
            LensId prevLens = IndexFinder.lensId(prevSession);
            LensSessionResult currSession = (LensSessionResult) curr;
            // True when the two lens ids are not equal by Intrinsics2.areEqual.
            boolean isNewLens = !Intrinsics2.areEqual(prevLens, IndexFinder.lensId(currSession));

            // Element-wise comparison of the internal lenses
            Iterator prevInternalLensesIter = prevSession.internalLenses().iterator();
            Iterator currInternalLensesIter = currSession.internalLenses().iterator();
            boolean internalLensesEqual;
            // The lists count as equal only when both iterators run out together and every pair
            // matches on id, checksum and payload. For example, previous [A, B] against current
            // [A] matches A, then finds the current side exhausted and falls through to false.
            while (true) {
                if (prevInternalLensesIter.hasNext()) {
                    if (currInternalLensesIter.hasNext()) {
                        Object prevNext = prevInternalLensesIter.next();
                        InternalLens currLens = (InternalLens) currInternalLensesIter.next();
                        InternalLens prevLensItem = (InternalLens) prevNext;
                        if (Intrinsics2.areEqual(prevLensItem.id, currLens.id)
                                && Intrinsics2.areEqual(prevLensItem.checksum, currLens.checksum)
                                && Intrinsics2.areEqual(prevLensItem.getPayload(), currLens.getPayload())) {
                            prevLensItem.extensions.get(KotlinClasses.of(LensExtension.class));
                            currLens.extensions.get(KotlinClasses.of(LensExtension.class));
                            continue;
                        }
                    }
                } else if (!currInternalLensesIter.hasNext()) {
                    internalLensesEqual = true;
                    break;
                }
                // Reached when a pair differs or when only the current list still has items.
                internalLensesEqual = false;
                break;
            }
            boolean isNewInternal = !internalLensesEqual;

            // Element-wise comparison of the lens features
            Iterator prevLensFeatureIter = prevSession.lensFeatures().iterator();
            Iterator currLensFeaturesIter = currSession.lensFeatures().iterator();
            boolean lensFeaturesEqual;
            // Same walk as above, with features matched on name and value.
            while (true) {
                if (prevLensFeatureIter.hasNext()) {
                    if (currLensFeaturesIter.hasNext()) {
                        Object prevNext = prevLensFeatureIter.next();
                        LensFeature currFeature = (LensFeature) currLensFeaturesIter.next();
                        LensFeature prevFeature = (LensFeature) prevNext;
                        if (Intrinsics2.areEqual(prevFeature.name, currFeature.name)
                                && Intrinsics2.areEqual(prevFeature.value, currFeature.value)) {
                            continue;
                        }
                    }
                } else if (!currLensFeaturesIter.hasNext()) {
                    lensFeaturesEqual = true;
                    break;
                }
                lensFeaturesEqual = false;
                break;
            }
            boolean isNewInternalLensFeatures = !lensFeaturesEqual;

            // The first flag is set when either list changed; a changed lens id on its own sets
            // only the second flag.
            return new IndexedSessionResult(curr,
                    isNewInternal || isNewInternalLensFeatures, isNewLens, IndexFinder.lensId(currSession));
        } else {
            // Any pair that is not two sessions, including a session followed by a non-session, is
            // treated as new on both flags. The lens id comes from a LensIdResult or falls back to
            // EmptyLensId.INSTANCE.
            LensId currentLens = curr instanceof LensIdResult ?
                    ((LensIdResult) curr).getLensId() : EmptyLensId.INSTANCE;
            return new IndexedSessionResult(curr, true, true, currentLens);
        }
    }
}
