/*
 * ValuePair that stores three sources and builds two lazy values from suppliers given this holder.
 * Both getters delegate to the ValuePair produced by secondLazy, so that value is computed on
 * first access and reused after that.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyPairHolder implements ValuePair {
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final ValueSource firstSource;
    public final ValueSource secondSource;
    public final ValueSource thirdSource;

    public LazyPairHolder(ValueSource firstSource, ValueSource secondSource, ValueSource thirdSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        // The sources are assigned before the lazies are built, so the suppliers that receive this
        // find them set.
        this.firstLazy = Lazies.lazy(new ConnectivityCallbackFlagSupplier(this));
        this.secondLazy = Lazies.lazy(new ApiLevelSupplier(this));
    }

    @Override
    public final Observable2 getFirstValue() {
        return ((ValuePair) this.secondLazy.getValue()).getFirstValue();
    }

    @Override
    public final Capability getSecondValue() {
        return ((ValuePair) this.secondLazy.getValue()).getSecondValue();
    }
}
