/*
 * Combines the upstream with the pairing of primary and secondary, started with Boolean.TRUE so it
 * has a value at once, and merges them through ToggleFilter, returning the result as a single.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConditionalTransformer implements PromptSourceFactory {
    public final Observable2 primary;
    public final Clock secondary;

    public ConditionalTransformer(Observable2 primary, Clock secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final SingleSource create(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        return Observable2.combine((SingleSource) upstream, (SingleSource) SourcePairs.pair(this.primary, this.secondary).startWith(Boolean.TRUE), (BiFunction) new ToggleFilter()).toSingle();
    }
}
