/*
 * A two-argument predicate over a previous and a next LensState that returns a boxed Boolean; one
 * shared instance is available as INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

// Decides whether two consecutive lens states count as the same.
public final class LensStateEquivalence extends KotlinLambda implements TwoArgLambda {
    public static final LensStateEquivalence INSTANCE = new LensStateEquivalence();

    public LensStateEquivalence() {
        super(2);
    }

    @Override
    public final Object a(Object p0, Object p1) {
        LensState previous = (LensState) p0;
        LensState next = (LensState) p1;
        IntrinsicChecks.c(previous, "previous");
        IntrinsicChecks.c(next, "next");
        boolean areEqual;
        // A DetailedLensState previous matches only a DetailedLensState next whose two values are
        // both 0 and whose stateKey is the same. For example, next(0, 0, key 4) after key 4 counts
        // as the same, but next(1, 0, key 4) does not.
        if (previous instanceof DetailedLensState) {
            if (next instanceof DetailedLensState) {
                DetailedLensState nextState = (DetailedLensState) next;
                if (nextState.firstValue == 0 && nextState.secondValue == 0
                        && ((DetailedLensState) previous).stateKey == nextState.stateKey) {
                    areEqual = true;
                    return areEqual;
                }
            }

            areEqual = false;
        } else if (next instanceof LensPlacement && ((LensPlacement) next).reapply) {
            areEqual = false;
        } else {
            areEqual = IntrinsicChecks.a(previous, next);
        }

        return areEqual;
    }
}
