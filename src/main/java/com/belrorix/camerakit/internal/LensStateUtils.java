/*
 * Helpers over lens session results: copying a lens list, testing and collecting lens state, and
 * rebuilding a result with a new list of right lenses. The three helpers that walk lenses cast
 * each one to InternalLens and call state.get(), discarding the value. withRightLenses picks its
 * rebuild path by the result's concrete subtype.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public abstract class LensStateUtils {

    /**
     * Returns a new list with every element of list in input order; empty input gives an empty
     * list, and a non-InternalLens element fails the cast.
     */
    public static final ArrayList invokeAll(
            List list) {

        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ((InternalLens) next).state.get();
            arrayList.add(next);
        }
        return arrayList;
    }

    /**
     * Traced with a list that does not change between its two getLenses() calls: empty skips the
     * block, non-empty reads the first lens's state and sets noneFound to false; either way result
     * stays false.
     */
    public static final boolean hasActions(LensSessionResult lensSessionResult) {
        boolean noneFound;
        boolean result = false;
        if (!lensSessionResult.getLenses().isEmpty()) {
            List lenses = lensSessionResult.getLenses();
            Iterator it;
            // lenses is a List, so the instanceof Collection test always holds and the check comes
            // down to non-empty with a first element.
            if ((!(lenses instanceof Collection) || !lenses.isEmpty()) && (it = lenses.iterator()).hasNext()) {
                ((InternalLens) it.next()).state.get();
                noneFound = false;
            } else {
                noneFound = true;
            }
            if (noneFound) {
                result = true;
            }
        }
        return result;
    }

    /**
     * For a LensSessionResult, reads the state of each lens from getAllLenses() and returns a new
     * ArrayList that nothing is added to; any other result gives EmptyFaceList.INSTANCE.
     */
    public static final List collectActions(CarouselResult carouselResult) {
        List result;
        if (carouselResult instanceof LensSessionResult) {
            Iterable<InternalLens> lenses = ((LensSessionResult) carouselResult).getAllLenses();
            result = new ArrayList();
            for (InternalLens internalLens : lenses) {
                internalLens.state.get();
            }
        } else {
            result = EmptyFaceList.INSTANCE;
        }
        return result;
    }

    /**
     * Returns a new result of the same subtype with list as its right lenses; the Plain and Offset
     * branches copy every other field across and check each for non-null.
     */
    public static final LensSessionResult withRightLenses(LensSessionResult lensSessionResult, List list) {
        if (lensSessionResult instanceof PlainSessionResult) {
            PlainSessionResult plainResult = (PlainSessionResult) lensSessionResult;
            List leftLenses = plainResult.leftLenses;
            List customActions = plainResult.customActions;
            CameraFacing cameraFacing = plainResult.cameraFacing;
            SourceType sourceType = plainResult.tag;
            Preconditions3.checkParameterNotNull(list, "rightLenses");
            Preconditions3.checkParameterNotNull(leftLenses, "leftLenses");
            Preconditions3.checkParameterNotNull(customActions, "customActions");
            Preconditions3.checkParameterNotNull(cameraFacing, "cameraFacing");
            Preconditions3.checkParameterNotNull(sourceType, "tag");
            return new PlainSessionResult(list, leftLenses, customActions, cameraFacing, sourceType);
        } else if (lensSessionResult instanceof ExtendedSessionResult) {
            return ExtendedSessionResult.copy((ExtendedSessionResult) lensSessionResult, null, list, 61);
        } else {
            if (lensSessionResult instanceof AlternateSessionResult) {
                return AlternateSessionResult.copy((AlternateSessionResult) lensSessionResult, null, list, 61);
            }
            if (lensSessionResult instanceof OffsetSessionResult) {
                OffsetSessionResult offsetSessionResult = (OffsetSessionResult) lensSessionResult;
                NonBlankString nonBlankString = offsetSessionResult.actionId;
                List leftLenses = offsetSessionResult.leftLenses;
                List customActions = offsetSessionResult.customActions;
                CameraFacing cameraFacing2 = offsetSessionResult.cameraFacing;
                SourceType sourceType2 = offsetSessionResult.tag;
                Preconditions3.checkParameterNotNull(nonBlankString, "actionId");
                Preconditions3.checkParameterNotNull(list, "rightLenses");
                Preconditions3.checkParameterNotNull(leftLenses, "leftLenses");
                Preconditions3.checkParameterNotNull(customActions, "customActions");
                Preconditions3.checkParameterNotNull(cameraFacing2, "cameraFacing");
                Preconditions3.checkParameterNotNull(sourceType2, "tag");
                return new OffsetSessionResult(nonBlankString, list, leftLenses, customActions, cameraFacing2, sourceType2);
            }
            // Any other subtype ends here, and so does a null argument, since it fails every
            // instanceof test.
            throw new LensRuntimeException();
        }
    }
}
