/*
 * Composes an upstream stream with three streams held since construction. All four go with a
 * StateCombiner into ObservableBridge.a, and f is applied to the result.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensPairMapper implements ObservableComposer {
    public final ObservableBridge first;

    public final ObservableBridge second;

    public final ObservableBridge third;

    public final Clock scheduler;

    public LensPairMapper(Clock clock, ObservableBridge first, ObservableBridge second, ObservableBridge third) {
        this.first = first;

        this.second = second;

        this.third = third;

        this.scheduler = clock;
    }

    @Override
    public final PushSource a(ObservableBridge upstream) {
        IntrinsicChecks.c(upstream, "upstream");
        // The third stream is bound to the clock first. The third and the first are each given
        // Boolean.FALSE through f, while the second is passed unchanged.
        ObservableBridge source = ClockObservables.bind(this.third, this.scheduler);
        Boolean initialValue = Boolean.FALSE;
        return ObservableBridge.a(upstream, source.f(initialValue), this.first.f(initialValue), this.second, new StateCombiner()).f();
    }
}
