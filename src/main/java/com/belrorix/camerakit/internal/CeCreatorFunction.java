/*
 * One-argument function that turns a LensCore2 into a new NetworkModelSwitcher. The switcher is
 * built from the five dependencies captured at construction plus fresh state and callback objects.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CeCreatorFunction extends AbstractFunction implements Function12 {
    public final SecondaryModelConfig secondary;
    public final ConfigMarker3 primary;
    public final Clock tracker;
    public final ChannelFactory2 scheduler;
    public final EventSink logger;

    public CeCreatorFunction(ConfigMarker3 primary, SecondaryModelConfig secondary, Clock tracker, ChannelFactory2 scheduler, EventSink logger) {
        super(1);
        this.primary = primary;
        this.secondary = secondary;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object core) {
        // The core is only cast and checked, never used. Each call returns a distinct switcher
        // with its own SwitcherState, so switchers share no state with one another.
        Intrinsics2.checkParam((LensCore2) core, "");
        return new NetworkModelSwitcher(primary, secondary, tracker, scheduler, new SwitcherState(), new SwitcherCallbacks(), logger);
    }
}
