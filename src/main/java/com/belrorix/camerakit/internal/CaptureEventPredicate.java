/*
 * Predicate that accepts only EmptyState5 instances and rejects everything else, including null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CaptureEventPredicate implements ObjectPredicate {
    @Override
    public final boolean test(Object t) {
        return t instanceof EmptyState5;
    }
}
