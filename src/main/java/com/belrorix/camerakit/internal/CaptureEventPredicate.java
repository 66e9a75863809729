package com.belrorix.camerakit.internal;

public final class CaptureEventPredicate implements ObjectPredicate {
    @Override
    public final boolean test(Object t) {
        return t instanceof EmptyState5;
    }
}
