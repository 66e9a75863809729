/*
 * Stream filter that passes only LensEvent instances; null and every other type fail.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensPredicate implements StreamPredicate {
    @Override // com.belrorix.camerakit.internal.StreamPredicate
    public final boolean test(Object e) {
        return e instanceof LensEvent;
    }
}
