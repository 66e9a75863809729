/*
 * Combines the upstream with the primary/secondary pair, which starts with Boolean.TRUE so a
 * second value exists from the start, and merges each pairing through ConditionalResultSelector
 * before converting to a single.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConditionalTransform implements PromptSourceFactory {
    public final Observable2 primary;
    public final Clock secondary;

    public ConditionalTransform(Observable2 primary, Clock secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final SingleSource create(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        return Observable2.combine((SingleSource) upstream, (SingleSource) SourcePairs.pair(this.primary, this.secondary).startWith(Boolean.TRUE), (BiFunction) new ConditionalResultSelector()).toSingle();
    }
}
