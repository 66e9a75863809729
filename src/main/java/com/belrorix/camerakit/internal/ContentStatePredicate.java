/*
 * Accepts exactly the inputs that are ContentState instances; instanceof yields false for null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ContentStatePredicate implements ObjectPredicate {

    @Override // com.belrorix.camerakit.internal.ObjectPredicate
    public final boolean test(Object input) {
        return input instanceof ContentState;
    }
}
