/*
 * Turns a stream of maps from adjustment to LensProperties into a stream of the properties for one
 * chosen adjustment; observeAdjustments drops the first map and passes each later map to
 * findAdjustment.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.Map;

public abstract class AdjustmentsUtil {

    public static final WrappedStream observeAdjustments(EventStream observable, AdjustmentsComponent.Adjustment adjustment) {
        NullChecks.checkParameterNotNull(observable, "<this>");
        NullChecks.checkParameterNotNull(adjustment, "adjustment");
        // With switchMap, each new map replaces the lookup of the one before, and a map without
        // the key emits nothing instead of null.
        EventStream delayed = observable.skip(1L).switchMap(map -> findAdjustment(adjustment, (Map) map));

        return new WrappedStream(delayed);
    }

    public static final StreamSource findAdjustment(AdjustmentsComponent.Adjustment adjustment, Map map) {
        NullChecks.checkParameterNotNull(adjustment, "$adjustment");
        LensProperties lc = (LensProperties) map.get(adjustment);
        return lc == null ? EmptyStream.INSTANCE : EventStream.just(lc);
    }
}
