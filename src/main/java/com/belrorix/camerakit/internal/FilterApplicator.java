/*
 * Declares seven parameterless factories: six return coroutine Flows, and one returns an
 * Observable2.
 */
package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;



import unnamed.*;

public interface FilterApplicator {
    Flow emitUnit();
    Flow retryUnit();
    Flow defaultFalse();
    Flow completeUnit();
    Flow emptyLocation();
    Flow failFalse();
    Observable2 emptyObservable();
}
