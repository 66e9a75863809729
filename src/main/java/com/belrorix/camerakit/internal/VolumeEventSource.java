/*
 * For each Context2 from the owner's events, watches that room's event stream and turns volume
 * signals into events. After FiltersInitiated, the volume signal filtered with VolumeUpOptions is
 * flat-mapped to VolumeUpValue. After ArTarget, the one filtered with NoopTaskBase is flat-mapped
 * to NoopOptions. Any other event yields EmptyStream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class VolumeEventSource extends AbstractFunction implements Supplier {
    public final VolumeOwner owner;

    @Override
    public final Observable2 get() {
        final Observable2 r2 = ((Observable2) this.owner.events.flatMap((input) -> volumeFlow((Context2) input)));
        return r2;
    }

    public VolumeEventSource(VolumeOwner owner) {
        super(0);
        this.owner = owner;
    }

    public static final BadgeState volumeFlow(Context2 context) {
        return context
                .events()
                .toObservable()
                .flatMap((input) -> volumeFlowFor(context, (AbstractHolder2) input));
    }

    public static final BadgeState volumeFlowFor(Context2 room, AbstractHolder2 eventType) {
        Signal volume;
        IoThrowingFunction mapper;
        if (eventType instanceof FiltersInitiated) {
            volume = room.getSignals().getVolume().firstMatching(VolumeUpOptions.INSTANCE);
            mapper = (input) -> Observable2.just(VolumeUpValue.INSTANCE);
            return volume.flatMap(mapper);
        } else if (!(eventType instanceof ArTarget)) {
            return EmptyStream.INSTANCE;
        } else {
            volume = room.getSignals().getVolume().firstMatching(NoopTaskBase.INSTANCE);
            mapper = (input) -> Observable2.just(NoopOptions.INSTANCE);
            return volume.flatMap(mapper);
        }
    }
}
