package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensPairMapper implements ObservableComposer {
    public final i86 first;

    public final i86 second;

    public final i86 third;

    public final Clock scheduler;

    public LensPairMapper(Clock clock, i86 first, i86 second, i86 third) {
        this.first = first;

        this.second = second;

        this.third = third;

        this.scheduler = clock;
    }

    @Override
    public final PushSource a(i86 upstream) {
        IntrinsicChecks.c(upstream, "upstream");
        i86 source = ClockObservables.bind(this.third, this.scheduler);
        Boolean initialValue = Boolean.FALSE;
        return i86.a(upstream, source.f(initialValue), this.first.f(initialValue), this.second, new StateCombiner()).f();
    }
}
