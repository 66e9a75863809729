/*
 * Turns a set of builders into one merged stream of badge states. Each builder is built inside
 * fromCallable, and the stream switches to the observeState stream of the resulting provider. The
 * per-builder streams are merged, so states from different builders interleave in arrival order.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import unnamed.*;

public abstract class LensBuildUtils {
    public static final Observable2 buildAll(Set set) {
        Preconditions3.checkParameterNotNull(set, "<this>");
        ArrayList arrayList = new ArrayList<>(set.size());
        for (Builder3 builder : (Set<Builder3>) set) {
            arrayList.add(Observable2.fromCallable((Callable<Provider2>) () -> buildProvider(builder)).switchMap(provider -> stateOf((Provider2) provider)));
        }
        return Observable2.merge(arrayList);
    }

    public static final BadgeState stateOf(Provider2 provider) {
        return provider.observeState();
    }

    public static final Provider2 buildProvider(Builder3 builder) {
        Preconditions3.checkParameterNotNull(builder, "");
        return (Provider2) builder.build();
    }
}
