/*
 * Returns the value of one of two suppliers held by a LazyPairHolder, chosen by the device API
 * level.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;
import unnamed.*;

public final class ApiLevelSupplier extends AbstractFunction implements Supplier {
    public final LazyPairHolder config;

    public ApiLevelSupplier(LazyPairHolder config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object get() {
        // Short-circuiting means firstLazy is read only from API 24 to 27; for example, API 26
        // reads the flag, while API 30 and API 21 do not.
        int apiLevel = Build.VERSION.SDK_INT;
        // From API 28 always, from API 24 only when the flag is set.
        return (apiLevel >= 24 && (apiLevel >= 28 || ((Boolean) config.firstLazy.getValue()).booleanValue())
            ? config.thirdSource
            : config.secondSource).get();
    }
}
