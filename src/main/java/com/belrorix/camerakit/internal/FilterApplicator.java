package com.belrorix.camerakit.internal;

public interface FilterApplicator {
    Flow emitUnit();
    Flow retryUnit();
    Flow defaultFalse();
    Flow completeUnit();
    Flow emptyLocation();
    Flow failFalse();
    Observable2 emptyObservable();
}
